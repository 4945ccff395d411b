/*
 * Exercises the Retrofit-callback models against the test server through the call, ok and login
 * helpers imported from AccountModelTest. The first test reads video 104's detail, then stars,
 * plays, collects, records history and comments on it. It checks that the next detail, comment
 * list, collects and histories reflect each change, and it checks the status codes of refused
 * calls. The second test checks category filtering and paging, recommendations, banners and the
 * playlist against fixed seed ids.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.CommnetList;
import androidapp.sunovo.com.huanwei.model.bean.MediaItem;
import androidapp.sunovo.com.huanwei.model.bean.PlayListResponse;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Callback;

import static androidapp.sunovo.com.huanwei.model.AccountModelTest.call;
import static androidapp.sunovo.com.huanwei.model.AccountModelTest.login;
import static androidapp.sunovo.com.huanwei.model.AccountModelTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** VideoModel, CommentModel and PersonalCenterModel's collects and histories as the detail and channel screens call them. */
@RunWith(RobolectricTestRunner.class)
public class VideoModelTest {

    /**
     * Keeps the response order, so comparing against a list also checks order; an empty resource
     * list gives an empty list.
     */
    static List<Long> ids(VideoList list) {
        List<Long> ids = new ArrayList<>();
        for (VideoResource v : list.getResources()) ids.add(v.getId());
        return ids;
    }

    @Test
    public void starCollectPlayHistoryAndCommentShowInTheNextDetail() throws Exception {
        VideoModel videos = VideoModel.getInstance();
        CommentModel comments = CommentModel.getInstance();
        // Before any login, starring is refused with 401; call hands back the response so its code
        // can be checked.
        assertEquals(401, call((Callback<BaseResponse> c) -> comments.star(104, c)).code());
        String me = login("13900000201").getRoleName();
        PersonalCenterModel p = PersonalCenterModel.getInstance();

        VideoDetail before = ok(c -> videos.videoDetail(104, c));
        assertEquals("Desert Run", before.getResource().getTitle());
        assertEquals("Chase in the dunes", before.getResource().getProperties().getSubtitile());
        assertTrue(before.getResource().getPlayUrl().endsWith("/media/sample.mp4"));
        assertFalse(before.isStared());
        assertFalse(before.isInEnshrine());
        // The comment total is taken first, so the later check only needs +1 whatever the seed
        // comments are.
        CommnetList noComment = ok(c -> comments.getComments(104, 0, 10, c));

        ok((Callback<BaseResponse> c) -> comments.star(104, c));
        // A second star on the same video is refused with 409.
        assertEquals(409, call((Callback<BaseResponse> c) -> comments.star(104, c)).code());
        ok((Callback<BaseResponse> c) -> videos.playTime(104, c));
        ok((Callback<BaseResponse> c) -> p.addCollect(104, c));
        ok((Callback<BaseResponse> c) -> p.addHistory(104, c));
        // History is added for 104 and then 101; the listing below expects 101 first and 104
        // second.
        ok((Callback<BaseResponse> c) -> p.addHistory(101, c));
        ok((Callback<BaseResponse> c) -> comments.addComment("Hot sand, great chase", 104, c));
        // A blank comment gives 400, and collecting the unknown id 999 gives 404.
        assertEquals(400, call((Callback<BaseResponse> c) -> comments.addComment(" ", 104, c)).code());
        assertEquals(404, call((Callback<BaseResponse> c) -> p.addCollect(999, c)).code());

        VideoDetail after = ok(c -> videos.videoDetail(104, c));
        assertTrue(after.isStared());
        assertTrue(after.isInEnshrine());
        // One star and one playTime call must raise the star count and play count by exactly 1
        // each.
        assertEquals(before.getStarCount() + 1, after.getStarCount());
        assertEquals(before.getResource().getPlaytimes() + 1, after.getResource().getPlaytimes());
        CommnetList list = ok(c -> comments.getComments(104, 0, 10, c));
        assertEquals(noComment.getTotalSize() + 1, list.getTotalSize());
        // The comment list's total star must match the detail's star count, and the newest comment
        // comes first with the logged-in user's role name.
        assertEquals(after.getStarCount(), list.getTotalStar());
        assertEquals("Hot sand, great chase", list.getComments().get(0).getContent());
        assertEquals(me, list.getComments().get(0).getUser().getRoleName());
        assertEquals(Collections.singletonList(104L), ids(ok(c -> p.getCollects(0, 10, c))));
        assertEquals(Arrays.asList(101L, 104L), ids(ok(c -> p.getHistories(0, 10, c))));

        ok((Callback<BaseResponse> c) -> p.deleteCollect(Collections.singletonList(104L), c));
        // After the delete, the detail no longer reports the video as collected.
        assertFalse(ok((Callback<VideoDetail> c) -> videos.videoDetail(104, c)).isInEnshrine());
        assertEquals(404, call((Callback<VideoDetail> c) -> videos.videoDetail(999, c)).code());
    }

    @Test
    public void channelListsFilterByCategoryPageAndRecommendAlike() throws Exception {
        VideoModel videos = VideoModel.getInstance();
        // From 0 with size 10, "vr" yields the four ids below; the call with 2 and 2 yields 105
        // and 110, the third and fourth of those four.
        List<Long> vr = ids(ok(c -> videos.getCateryVideos(0, 10, c, Collections.singletonList("vr"))));
        assertEquals(Arrays.asList(101L, 102L, 105L, 110L), vr);
        assertEquals(Arrays.asList(105L, 110L), ids(ok(c -> videos.getCateryVideos(2, 2, c, Collections.singletonList("vr")))));
        // Adding "oumei" to "vr" narrows the result to 102, 105 and 110, so 101 drops out; an
        // unknown category gives an empty list rather than an error.
        assertEquals(Arrays.asList(102L, 105L, 110L), ids(ok(c -> videos.getCateryVideos(0, 10, c, Arrays.asList("vr", "oumei")))));
        assertTrue(ids(ok(c -> videos.getCateryVideos(0, 10, c, Collections.singletonList("no-such")))).isEmpty());

        // Recommendations for 101 never include 101 itself.
        List<Long> alike = ids(ok(c -> videos.getRecommend(c, 101)));
        assertFalse(alike.contains(101L));
        assertEquals(Arrays.asList(102L, 105L, 110L), alike);
        assertEquals(Arrays.asList(101L, 102L, 105L), ids(ok(c -> videos.getVRBanners(c))));
        assertEquals(Arrays.asList(103L, 104L), ids(ok(c -> videos.getMovieBanners(c))));
        // The playlist for 104 has three items with 104 in the middle, and recommending for the
        // unknown id 999 gives 404.
        List<MediaItem> playlist = ok((Callback<PlayListResponse> c) -> videos.getPlayList(104, c)).getResult();
        assertEquals(3, playlist.size());
        assertEquals(104L, playlist.get(1).getVideoId());
        assertEquals(404, call((Callback<VideoList> c) -> videos.getRecommend(c, 999)).code());
    }
}

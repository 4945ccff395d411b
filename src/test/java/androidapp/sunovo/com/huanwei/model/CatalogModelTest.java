/*
 * Runs the catalog models against the StubServer through AccountModelTest's call, ok and login
 * helpers, checking answers against data the server already holds: counts, ids, titles and URL
 * endings. Many checks read a value, make one change such as a follow, play, star, comment or
 * download, and read again to see a difference of exactly one, so they hold whatever the starting
 * value is. Calls that need a user come after login() with a mobile number used by no other test.
 * Since-based counts are asked with SINCE and then with the time the server returned, where they
 * drop to zero.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.model.bean.BrandList;
import androidapp.sunovo.com.huanwei.model.bean.BrandRecommendList;
import androidapp.sunovo.com.huanwei.model.bean.ChannelTagOut;
import androidapp.sunovo.com.huanwei.model.bean.ChoicenessVideoes;
import androidapp.sunovo.com.huanwei.model.bean.DisBannerList;
import androidapp.sunovo.com.huanwei.model.bean.GameBanner;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.GameDetail;
import androidapp.sunovo.com.huanwei.model.bean.GameSearch;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.model.bean.GameSubjectList;
import androidapp.sunovo.com.huanwei.model.bean.IndexBannerResponse;
import androidapp.sunovo.com.huanwei.model.bean.ListLoadPage;
import androidapp.sunovo.com.huanwei.model.bean.LiveBannerList;
import androidapp.sunovo.com.huanwei.model.bean.LiveDetail;
import androidapp.sunovo.com.huanwei.model.bean.LiveInfo;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.LivePreview;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplay;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplayResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplays;
import androidapp.sunovo.com.huanwei.model.bean.LiveResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveState;
import androidapp.sunovo.com.huanwei.model.bean.MsgCount;
import androidapp.sunovo.com.huanwei.model.bean.PageVideoandBannerOut;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.model.bean.SubjectInfo;
import androidapp.sunovo.com.huanwei.model.bean.SubjectInfoResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList1;
import androidapp.sunovo.com.huanwei.model.bean.SubjectListResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectMore;
import androidapp.sunovo.com.huanwei.model.bean.SubjectMoreResponse;
import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.model.bean.Top;
import androidapp.sunovo.com.huanwei.model.bean.TopRank;
import androidapp.sunovo.com.huanwei.model.bean.TopTop;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubjectList;
import androidapp.sunovo.com.huanwei.model.bean.Version;
import androidapp.sunovo.com.huanwei.model.bean.VersionResponse;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Callback;

import static androidapp.sunovo.com.huanwei.model.AccountModelTest.call;
import static androidapp.sunovo.com.huanwei.model.AccountModelTest.login;
import static androidapp.sunovo.com.huanwei.model.AccountModelTest.ok;
import static androidapp.sunovo.com.huanwei.model.VideoModelTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Subjects, channels, brands, games, lives, search, top lists, messages and the version calls as their screens make them. */
@RunWith(RobolectricTestRunner.class)
public class CatalogModelTest {
    /**
     * Sent as the last-visit time; with it subjects, follows and VR recommendations report nonzero
     * update counts, while the time the server hands back yields zero.
     */
    static final String SINCE = "2016-11-30 00:00:00";

    @Test
    public void subjectsCountUpdatesSinceTheLastVisitAndPageTheirVideos() throws Exception {
        SubjectModel subjects = SubjectModel.getInstance();
        VideoModel videos = VideoModel.getInstance();
        // Counts are collected in the server's subject order, so the expected 1, 0, 1 also checks
        // that order.
        SubjectList1 nav = ok(c -> subjects.getSubjectGuid(c, SINCE));
        List<Integer> updates = new ArrayList<>();
        for (Subject s : nav.getResult().getSubjects()) updates.add(s.getUpdateCount());
        assertEquals(Arrays.asList(1, 0, 1), updates);
        // Passing the returned last record time as the new since value zeroes every count, as a
        // revisit would.
        SubjectList1 later = ok(c -> subjects.getSubjectGuid(c, nav.getLastRecordTime()));
        for (Subject s : later.getResult().getSubjects()) assertEquals(0, s.getUpdateCount());
        assertEquals(4, ok((Callback<SubjectList> c) -> subjects.getTabSubjectList(c)).getResult().size());

        // Subject 201 from 0 with size 2: the total still reports all three videos while the page
        // holds two.
        PageVideoandBannerOut first = ok(c -> subjects.getTagSubjectPage(201, 0, 2, c));
        assertEquals(3, first.getResult().getPagedVideos().getTotal());
        assertEquals(2, first.getResult().getPagedVideos().getResults().size());
        assertEquals("Ocean Dive VR", first.getResult().getBanners().get(0).getTitle());
        // The play count is a string; the +1 check below holds only if the second video on this
        // page is video 102.
        String plays = first.getResult().getPagedVideos().getResults().get(1).getPlayTimes();
        ok((Callback<BaseResponse> c) -> videos.playTime(102, c));
        PageVideoandBannerOut again = ok(c -> subjects.getTagSubjectPage(201, 0, 2, c));
        // Re-reads the same page and expects exactly one more play.
        assertEquals(Long.parseLong(plays) + 1, Long.parseLong(again.getResult().getPagedVideos().getResults().get(1).getPlayTimes()));
        // From 2 with size 2 only the last of the three videos remains.
        assertEquals(1, ok((Callback<PageVideoandBannerOut> c) -> subjects.getTagSubjectPage(201, 2, 2, c)).getResult().getPagedVideos().getResults().size());
        // An unknown subject id gives 404 rather than an empty page.
        assertEquals(404, call((Callback<PageVideoandBannerOut> c) -> subjects.getTagSubjectPage(999, 0, 2, c)).code());

        VideoList movieNight = ok(c -> videos.getSubjects(203, c));
        assertEquals(Arrays.asList(103L, 104L, 106L), ids(movieNight));
        assertEquals("Movie Night collected by the editors.", movieNight.getIntro());
        // The three videos of subject 201 come back as one iconic video, 101, plus two rest
        // videos.
        SubjectMore more = ok((Callback<SubjectMoreResponse> c) -> videos.getSubjectsMore(201, c)).getResult();
        assertEquals(3, more.getAllVideos().size());
        assertEquals(101L, more.getIconicVideo().getResource().getId());
        assertEquals(2, more.getRestVideos().size());
        // The first index entry is of type BRAND_ENTRY and its first resource carries the brand
        // object.
        SubjectInfo brandEntry = ok((Callback<SubjectInfoResponse> c) -> videos.getSubjectsIndex(c)).getResult().get(0);
        assertEquals("BRAND_ENTRY", brandEntry.getType());
        assertEquals("Blue Studio", brandEntry.getSubjects().getResources().get(0).getBrand().getTitle());
        // The first VR subject has the single category vr and three resources.
        List<TopicSubject> vr = ok((Callback<TopicSubjectList> c) -> videos.getVRSubjects(c)).getResult();
        assertEquals(Collections.singletonList("vr"), vr.get(0).getCategories());
        assertEquals(3, vr.get(0).getResources().size());
        // With the same SINCE value the VR recommendation also reports one update.
        assertEquals(1, ok((Callback<Subjects> c) -> videos.getVRRecommendSubjects(SINCE, c)).getSubjects().get(0).getUpdateCount());
        // Banner destinations are plain strings; only the third one is checked.
        assertEquals("discoverSubjectMore", ok((Callback<DisBannerList> c) -> videos.getDiscoverBanner(c)).getResult().get(2).getDestination());
    }

    @Test
    public void followingABrandShowsInItsCountsAndMyFollowsUntilUnfollowed() throws Exception {
        BrandModel brands = BrandModel.getINSTANCE();
        // Following needs a session: before login the server answers 401.
        assertEquals(401, call((Callback<BaseResponse> c) -> brands.postFollowMsg(c, 1)).code());
        login("13900000301");
        // Unlike the other since calls, this one passes the literal string lasttime.
        BrandList all = ok(c -> brands.getBrandAll(c, "lasttime"));
        assertEquals(2, all.getBrands().size());
        assertFalse(all.getBrands().get(0).isFollowed());
        // The follower count is read from the first listed brand and compared with brand 1's
        // detail after following, so brand 1 must be listed first.
        int followers = all.getBrands().get(0).getFollowerCount();

        ok((Callback<BaseResponse> c) -> brands.postFollowMsg(c, 1));
        BrandList mine = ok(c -> brands.getMyFollow(c, SINCE));
        assertEquals(1, mine.getBrands().size());
        // The freshly followed brand reports one update since SINCE.
        assertEquals(1, mine.getBrands().get(0).getUpdateCount());
        Brand blue = ok((Callback<BrandList> c) -> brands.getBrandDetail(c, 1)).getBrand();
        assertTrue(blue.isFollowed());
        // Following adds exactly one to the follower count read before.
        assertEquals(followers + 1, blue.getFollowerCount());
        assertEquals(2, blue.getVideoCount());
        assertEquals(101L, blue.getResource().getId());
        assertEquals(Arrays.asList(101L, 102L), ids(ok(c -> brands.getBrandDetailList(c, 1))));
        // Video 102 is in brand 1's list, so its detail reports that brand as followed too.
        assertTrue(ok((Callback<VideoDetail> c) -> brands.getBrandMovieDetail(c, 102)).getResource().getBrand().isFollowed());

        ok((Callback<BaseResponse> c) -> brands.delFollowMsg(c, 1));
        assertTrue(ok((Callback<BrandList> c) -> brands.getMyFollow(c, SINCE)).getBrands().isEmpty());
        // Unfollowing a brand not followed, or following an unknown brand, gives 404 rather than
        // doing nothing.
        assertEquals(404, call((Callback<BaseResponse> c) -> brands.delFollowMsg(c, 1)).code());
        assertEquals(404, call((Callback<BaseResponse> c) -> brands.postFollowMsg(c, 99)).code());
    }

    @Test
    public void gamesListSearchAndTakeComments() throws Exception {
        GameModel games = GameModel.getInstance();
        assertEquals(2, ok((Callback<GameSubjectList> c) -> games.getGameSubjects(c)).getSubjects().size());
        assertEquals("Sky Racer", ok((Callback<GameBanner> c) -> games.getBanner(c)).getGames().get(0).getName());
        GameSubject action = ok(c -> games.getGameSubjectDetail("Action", c));
        assertEquals(303, action.getGames().get(0).getId());
        // Game subjects are looked up by name; an unknown name gives 404.
        assertEquals(404, call((Callback<GameSubject> c) -> games.getGameSubjectDetail("Nope", c)).code());
        assertEquals(2, ok((Callback<GameSubject> c) -> games.getHotSearch(c)).getGames().size());
        // The keyword Sky matches one game, while an empty keyword is refused with 400.
        GameSearch found = ok(c -> games.getSearchList("Sky", 10, 0, c));
        assertEquals(1, found.getResults().size());
        assertEquals(400, call((Callback<GameSearch> c) -> games.getSearchList("", 10, 0, c)).code());

        GameDetail detail = ok(c -> games.getGameDetail(302, c));
        // The Android download URL points at the server's media path.
        assertTrue(detail.getGame().getAndroidSource().getUrl().endsWith("/media/game.apk"));
        assertEquals(404, call((Callback<GameDetail> c) -> games.getGameDetail(999, c)).code());
        // Reading comments needs no login; the total is taken before posting so the later check
        // works whatever comments already exist.
        int total = ok((Callback<GameComments> c) -> games.getGameComments(302, 10, 0, c)).getTotal();
        login("13900000401");
        ok((Callback<BaseResponse> c) -> games.addGameComment(302, "Nice puzzles", c));
        assertEquals(400, call((Callback<BaseResponse> c) -> games.addGameComment(302, "", c)).code());
        GameComments comments = ok(c -> games.getGameComments(302, 10, 0, c));
        assertEquals(total + 1, comments.getTotal());
        // The new comment is first, so comments come back newest first.
        assertEquals("Nice puzzles", comments.getResults().get(0).getContent());
    }

    @Test
    public void livesShowStateAudienceStarsAndComments() throws Exception {
        LiveModel lives = LiveModel.getInstance();
        // Each keyed part of the index result is turned back into JSON and parsed again with a
        // TypeToken, which keeps the generic list type that erasure would lose, to get typed
        // lists.
        LiveResponse index = ok(c -> lives.getLiveIndex(c));
        Gson gson = new Gson();
        List<LiveInfo> running = gson.fromJson(gson.toJson(index.getResult().get("lives")), new TypeToken<List<LiveInfo>>() {
        }.getType());
        List<LivePreview> previews = gson.fromJson(gson.toJson(index.getResult().get("previews")), new TypeToken<List<LivePreview>>() {
        }.getType());
        List<LiveReplays> replays = gson.fromJson(gson.toJson(index.getResult().get("replays")), new TypeToken<List<LiveReplays>>() {
        }.getType());
        assertEquals(401, running.get(0).getId());
        // Live URLs are a map from a string key, here _2k, to a list of addresses.
        assertTrue(running.get(0).getUrls().get("_2k").get(0).endsWith("/media/sample.mp4"));
        // SimpleDateFormat parses in the JVM's default time zone, so the expected milliseconds
        // follow that zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2027-01-10 07:00:00").getTime(), previews.get(0).getStartTime());
        assertEquals(109L, replays.get(0).getResource().getId());
        assertEquals(2, ok((Callback<LiveBannerList> c) -> lives.getVRBanners(c)).getResults().size());

        // The audience is read first so joining and leaving can be checked as +1 and then back to
        // the starting value.
        long audience = ok((Callback<LiveState> c) -> lives.LiveState(401, c)).getCount();
        ok((Callback<BaseResponse> c) -> lives.AddOnLinePerson(401, c));
        LiveState state = ok(c -> lives.LiveState(401, c));
        assertEquals(1, state.getStatus());
        assertEquals(audience + 1, state.getCount());
        ok((Callback<BaseResponse> c) -> lives.QuitLinePerson(401, c));
        assertEquals(audience, ok((Callback<LiveState> c) -> lives.LiveState(401, c)).getCount());
        // Live 401 reports status 1 and live 403 status 2; an unknown id gives 404.
        assertEquals(2, ok((Callback<LiveState> c) -> lives.LiveState(403, c)).getStatus());
        assertEquals(404, call((Callback<LiveState> c) -> lives.LiveState(999, c)).code());

        // Starring and commenting on lives come after login.
        login("13900000501");
        LiveDetail before = ok((Callback<LiveMovieDetail> c) -> lives.getLiveDetail(c, 402)).getDetail();
        assertEquals("T", before.getType());
        ok((Callback<BaseResponse> c) -> lives.Livestar(402, c));
        LiveDetail starred = ok((Callback<LiveMovieDetail> c) -> lives.getLiveDetail(c, 402)).getDetail();
        assertTrue(starred.isStared());
        assertEquals(before.getStarCount() + 1, starred.getStarCount());
        ok((Callback<BaseResponse> c) -> lives.DelLivestar(402, c));
        // Unstarring a live that is no longer starred gives 404.
        assertEquals(404, call((Callback<BaseResponse> c) -> lives.DelLivestar(402, c)).code());

        // addLiveComment takes the text before the id; the new comment comes back first, and an
        // unknown live gives 404.
        ok((Callback<BaseResponse> c) -> lives.addLiveComment("Loud and clear", 401, c));
        assertEquals("Loud and clear", ok((Callback<GameComments> c) -> lives.getLiveComments(401, 0, 10, c)).getResults().get(0).getContent());
        assertEquals(404, call((Callback<BaseResponse> c) -> lives.addLiveComment("Hello?", 999, c)).code());
        // Replay 110 is commented and starred through CommentModel but read back through
        // LiveModel's replay calls.
        ok((Callback<BaseResponse> c) -> CommentModel.getInstance().addComment("Great replay", 110, c));
        assertEquals("Great replay", ok((Callback<GameComments> c) -> lives.getReLiveComments(110, 0, 10, c)).getResults().get(0).getContent());
        ok((Callback<BaseResponse> c) -> CommentModel.getInstance().star(110, c));
        LiveReplay replay = ok((Callback<LiveReplayResponse> c) -> lives.getLiveReplayDetail(110, c)).getResult();
        assertEquals("Safari Live Replay", replay.getResource().getTitle());
        assertTrue(replay.isStared());
        // Only a positive star count is checked, since the count before starring is not read.
        assertTrue(replay.getStarCount() > 0);
    }

    @Test
    public void searchTopListsMessageCountReviewFlagAndVersion() throws Exception {
        VideoModel videos = VideoModel.getInstance();
        // From 1 the first of the two results, 101, is dropped.
        assertEquals(Arrays.asList(101L, 102L), ids(ok(c -> videos.getSearchVideos("vr", 0, 10, c))));
        assertEquals(Collections.singletonList(102L), ids(ok(c -> videos.getSearchVideos("vr", 1, 10, c))));
        // A keyword of a single space is refused like an empty one.
        assertEquals(400, call((Callback<VideoList> c) -> videos.getSearchVideos(" ", 0, 10, c)).code());
        List<Top> top = ok((Callback<TopTop> c) -> TopModel.getInstance().getTop10(c)).getResult().getTop();
        // The top list has exactly ten entries ranked from 1, with video 103 first.
        assertEquals(10, top.size());
        assertEquals(1, top.get(0).getRank());
        assertEquals(103L, top.get(0).getId());
        assertEquals("VR", ok((Callback<TopRank> c) -> TopModel.getInstance().getRank(c)).getResult().getTags().get(0).getTag());

        PersonalCenterModel pc = PersonalCenterModel.getInstance();
        // This time gives a count of two; passing back the returned last record time gives none.
        MsgCount count = ok(c -> pc.getSysmsgCount("2016-12-01 00:00:00", c));
        assertEquals(2, count.getResult().getSystemMsgCount());
        assertEquals(0, ok((Callback<MsgCount> c) -> pc.getSysmsgCount(count.getResult().getLastRecordTime(), c)).getResult().getSystemMsgCount());

        DeviceModel devices = DeviceModel.getInstance();
        // Review status depends on the version string: 0.9.0 is under review, 1.1.0 is not, and an
        // empty version gives 400.
        assertTrue(ok((Callback<BaseResponse> c) -> devices.reviewing("0.9.0", "official", c)).isUnderReview());
        assertFalse(ok((Callback<BaseResponse> c) -> devices.reviewing("1.1.0", "official", c)).isUnderReview());
        assertEquals(400, call((Callback<BaseResponse> c) -> devices.reviewing("", "official", c)).code());
        Version version = ok((Callback<VersionResponse> c) -> devices.updateVersion(c)).getResult();
        // The update check reports v equal to 2 and an APK URL on the server's media path.
        assertEquals(2, version.getV());
        assertTrue(version.getUrl().endsWith("/media/update.apk"));
    }

    @Test
    public void callsNoScreenMakesAnswerParsedToo() throws Exception {
        VideoModel videos = VideoModel.getInstance();
        // Banners and discover items are compared as id lists in the order the server returns
        // them.
        assertEquals(Arrays.asList(101L, 103L, 109L), ids(ok(c -> videos.getBanners(c))));
        assertEquals(Arrays.asList(105L, 106L, 107L), ids(ok(c -> videos.getDiscover(c))));
        // Choiceness is a map keyed by string; the first title of the jxdy list is checked.
        assertEquals("City Lights 3D", ok((Callback<ChoicenessVideoes> c) -> videos.getChoiceness(c)).getChoiceness().get("jxdy").get(0).getTitle());
        assertEquals(2, ok((Callback<TopicSubjectList> c) -> videos.getindexSubjects(c)).getResult().size());
        assertEquals(4, ok((Callback<SubjectList> c) -> videos.getRecommendSubjects(c)).getResult().size());
        assertEquals(3, ok((Callback<SubjectInfoResponse> c) -> videos.getSubjects(c)).getResult().size());
        assertEquals(3, ok((Callback<SubjectListResponse> c) -> videos.getSubjectList(204, c)).getResult().getResources().size());
        // This call and the next are checked only for a 200 with a parsed body.
        ok((Callback<IndexBannerResponse> c) -> videos.getSubjectBanner(c));
        ok((Callback<ChannelTagOut> c) -> SubjectModel.getInstance().getTagSubject(201, c));
        assertEquals(2, ok((Callback<BrandRecommendList> c) -> BrandModel.getINSTANCE().getBrandRecommend(c, SINCE)).getBrands().size());
        // Only a 200 with a body is required here.
        ok((Callback<BaseResponse> c) -> BrandModel.getINSTANCE().getHasNew(c, SINCE));
        assertEquals(1, ok((Callback<ListLoadPage> c) -> LoadPageModel.getInstance().getLoadPic(c)).getResult().size());
        assertEquals(1, ok((Callback<ListLoadPage> c) -> LoadPageModel.getInstance().getLoadPage(c)).getResult().size());
        // Downloads are read, incremented for the android platform, then read again to see exactly
        // one more.
        int downloads = ok((Callback<GameDetail> c) -> GameModel.getInstance().getGameDetail(303, c)).getGame().getAndroidSource().getDownload();
        ok((Callback<BaseResponse> c) -> GameModel.getInstance().addDownload(303, "android", c));
        assertEquals(downloads + 1, ok((Callback<GameDetail> c) -> GameModel.getInstance().getGameDetail(303, c)).getGame().getAndroidSource().getDownload());
    }
}

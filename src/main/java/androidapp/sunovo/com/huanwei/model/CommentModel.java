/*
 * Sends comment, feedback, star and comment-list requests through the default HttpControl service,
 * enqueuing each call so the caller's Callback gets the result asynchronously. Write requests
 * build a HashMap body keyed by the field names the endpoint receives.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.CommnetList;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Comment;

import com.elravan.network.HttpControl;

import java.util.HashMap;

import retrofit2.Callback;

public class CommentModel implements Comment {
    private static CommentModel INSTANCE;

    /**
     * Private, so instances come only from getInstance.
     */
    private CommentModel() {
    }

    public static synchronized CommentModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CommentModel();
        }
        return INSTANCE;
    }

    @Override
    public void addComment(String content, long videoId, Callback<BaseResponse> callback) {
        // The body holds "comment" and "videoId"; the long id is boxed to a Long in the map.
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("comment", content);
        obj.put("videoId", videoId);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .addComment(obj).enqueue(callback);
    }

    @Override
    public void feedback(String content, Callback<BaseResponse> callback) {
        // Feedback reuses the "comment" key but carries no video id.
        HashMap<String, Object> text = new HashMap<>();
        text.put("comment", content);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .feedback(text).enqueue(callback);
    }

    @Override
    public void star(long videoId, Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .star(videoId).enqueue(callback);
    }

    @Override
    public void getComments(long videoId, int start, int pageSize, Callback<CommnetList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getComments(videoId, start, pageSize).enqueue(callback);
    }
}

/*
 * Fetches subject and tag data through the shared Retrofit service, enqueuing each Call so the
 * caller's callback gets the typed result asynchronously. No state is kept apart from the lazily
 * created singleton. Each method forwards its arguments to exactly one service call.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.ChannelTagOut;
import androidapp.sunovo.com.huanwei.model.bean.PageVideoandBannerOut;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList1;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Subject;

import com.elravan.network.HttpControl;

import retrofit2.Callback;

public class SubjectModel implements Subject {

    private static SubjectModel Instance;

    /**
     * The method is synchronized, so two threads calling it at the same moment still create only
     * one instance.
     */
    public static synchronized SubjectModel getInstance() {
        if (Instance == null) {
            Instance = new SubjectModel();
        }
        return Instance;
    }

    @Override
    public void getSubjectGuid(Callback<SubjectList1> callback, String category) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSubjectGuid(category).enqueue(callback);
    }

    @Override
    public void getTabSubjectList(Callback<SubjectList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getTabSubjectList().enqueue(callback);
    }

    @Override
    public void getTagSubject(long tagId, Callback<ChannelTagOut> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getTagSubject(tagId).enqueue(callback);
    }

    /**
     * This is the paged variant of getTagSubject. tagId, offset and limit are forwarded unchanged
     * to getTagSubjectpage, with no range checking here.
     */
    @Override
    public void getTagSubjectPage(long tagId, int offset, int limit, Callback<PageVideoandBannerOut> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().
                getTagSubjectpage(tagId, offset, limit).enqueue(callback);
    }

    /**
     * This uses the same service call as VideoModel.getSubjects(long), so both models return the
     * same VideoList type for a given id.
     */
    @Override
    public void getSubjects(long id, Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSubjects(id).enqueue(callback);
    }
}

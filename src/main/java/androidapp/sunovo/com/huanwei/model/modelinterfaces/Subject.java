/*
 * Declares the subject calls: the tab subject list, a tag's subjects by numeric id, a film subject
 * page by string guid, a subject's videos by id, and a tag's recommended subjects paged by page
 * and pagesize. Each is answered through a Retrofit Callback.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.ChannelTagOut;
import androidapp.sunovo.com.huanwei.model.bean.PageVideoandBannerOut;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList1;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;

import retrofit2.Callback;

public interface Subject {
    //标签页--专题接口
    void getTabSubjectList(Callback<SubjectList> callback);

    void getTagSubject(long id, Callback<ChannelTagOut> callback);

    /**
     * 更具guid获取影视专题页面
     */
    void getSubjectGuid(Callback<SubjectList1> callback, String id);

    /**
     * 更具id获取专门电影视频集合
     */
    void getSubjects(long id, Callback<VideoList> callback);
    /*标签专题推荐分页*/
    void getTagSubjectPage(long id,int page,int pagesize,Callback<PageVideoandBannerOut> callback);
}

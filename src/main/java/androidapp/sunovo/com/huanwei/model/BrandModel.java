/*
 * Issues the brand-related network requests behind the Brand interface. Each method gets the
 * default service from HttpControl, built with the application instance, calls one endpoint with
 * the caller's argument and passes the returned retrofit2 Call to enqueue. The request therefore
 * runs asynchronously, and the response or the failure reaches the supplied Callback. No state is
 * kept apart from the lazily created shared instance, and no method returns data directly.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.BrandList;
import androidapp.sunovo.com.huanwei.model.bean.BrandRecommendList;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Brand;

import com.elravan.network.HttpControl;

import retrofit2.Callback;

public class BrandModel implements Brand {
    private static BrandModel INSTANCE;

    /**
     * Synchronized so that two threads that both find INSTANCE null cannot each build their own
     * object; the first call creates it and later calls return that same object.
     */
    public static synchronized BrandModel getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new BrandModel();
        }
        return INSTANCE;
    }

    @Override
    public void getBrandRecommend(Callback<BrandRecommendList> callback, String brandIds) {
        // The brandIds string goes to the endpoint unchanged; no null or empty check is made here.
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getBrandRecommend(brandIds).enqueue(callback);
    }

    @Override
    public void getBrandAll(Callback<BrandList> callback, String token) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getBrandAll(token).enqueue(callback);
    }

    @Override
    public void getBrandDetail(Callback<BrandList> callback, long uid) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getBrandDetail(uid).enqueue(callback);
    }

    @Override
    public void getBrandDetailList(Callback<VideoList> callback, long uid) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getBrandDetailList(uid).enqueue(callback);
    }

    @Override
    public void postFollowMsg(Callback<BaseResponse> callback, long uid) {
        // Follow and unfollow go to separate endpoints, addFollow and delFollow, with the same
        // uid; nothing here tracks the current follow state.
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .addFollow(uid).enqueue(callback);
    }

    @Override
    public void delFollowMsg(Callback<BaseResponse> callback, long uid) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .delFollow(uid).enqueue(callback);
    }

    @Override
    public void getMyFollow(Callback<BrandList> callback, String token) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getMyFollow(token).enqueue(callback);
    }

    @Override
    public void getHasNew(Callback<BaseResponse> callback, String token) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getHasNew(token).enqueue(callback);
    }

    @Override
    public void getBrandMovieDetail(Callback<VideoDetail> callback, long uid) {
        // Calls the brandvideoDetail endpoint, and the Callback receives a VideoDetail rather than
        // a BrandList.
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .brandvideoDetail(uid).enqueue(callback);
    }
}

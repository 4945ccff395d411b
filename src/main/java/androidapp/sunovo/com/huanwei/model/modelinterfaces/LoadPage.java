/*
 * Declares two calls that fetch launch-screen images and carousel images, both returned as a
 * ListLoadPage through a Retrofit Callback.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.ListLoadPage;

import retrofit2.Callback;

public interface LoadPage {
    //获取启动页图片
    void getLoadPage(Callback<ListLoadPage> callback);
    //获取轮播图图片
    void getLoadPic(Callback<ListLoadPage> callback);
}

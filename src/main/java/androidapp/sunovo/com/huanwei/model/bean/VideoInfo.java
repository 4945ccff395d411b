/*
 * Holds one video list item and turns its category ids into display text, filter keys and a 2D/3D
 * play mode. Passing a list to setCatetoryIds runs init, which looks up each id through
 * FilterModel and fills the type and area builders, the filter key list and playType. The getters
 * for area, type, filter list and 3D then read what init left behind. getVideoSourceType maps the
 * playMode string onto a VideoSourceType. pullToContantValues packs a subset of the fields into a
 * ContentValues row for local storage.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import android.content.ContentValues;
import android.text.TextUtils;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.FilterModel;
import androidapp.sunovo.com.huanwei.model.VideoSourceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件名：VideoInfo
 * 描    述：视频列表item模型
 */
public class VideoInfo implements Serializable {
    /**
     * 视频id
     */
    long vid;
    /**
     * 视频清晰度类型
     */
    VideoSourceType videoSourceType = VideoSourceType.M720P;
    /**
     * 视频标题
     */
    String tilte;
    /**
     * 视频地址
     */
    String videoUrl;
    /**
     * 视频简介
     */
    String desc;
    /**
     * 视频播放数
     */
    long playcount;
    /**
     * 视频标签
     */
    List<Integer> catetoryIds;
    /**
     * 视频图片地址
     */
    String imgUrl;
    /**
     * 标签列表中各项的描述
     */
    StringBuilder typeBuilder = new StringBuilder();
    /**
     * Filled by init with each 地区 category value followed by a space, so two areas A and B give
     * getArea the string "A B " with a trailing space.
     */
    StringBuilder areaBuilder = new StringBuilder();
    StringBuilder timeBuilder = new StringBuilder();
    /**
     * 类型列表
     */
    List<String> fitlerlist = new ArrayList<>();
    /**
     * 视频状态
     */
    int status = -1;
    /**
     * Plain string set through setCategory; init never touches it and works from catetoryIds only.
     */
    String category;
    /**
     * 是否是缓存视频预览信息
     */
    boolean isNative = false;
    /**
     * 视频副标题
     */
    String subTilte;
    /**
     * 播放位置
     */
    int position;
    /**
     * 视频时长
     */
    int durtion;

    /**
     * Creation time as the caller supplies it; pullToContantValues writes the current clock time
     * to v_ctime instead of this value.
     */
    String ctime;

    // 视频播放质量
    String playMode;
    // 用户id
    String uid;
    // 缓存下来的文件本地地址
    String downloadUrl;
    // 视频源对应的播放地址
    HashMap<String, String> filmSource;
    /**
     * 视频播放缩率图片
     */
    String thumbUrl;
    /**
     * 直播主播信息
     */
    Owner liveOwner;
    /**
     *视频播放默认为3D
     */
    private PlayType playType = PlayType.en3D;
    /**
     * The field initializer sets en3D as the default. init overrides it only when a category of
     * type 播放方式 resolves. When no explicit string has been set, get3D reports this enum's name,
     * en2D or en3D.
     */
    private enum  PlayType{
        en2D,en3D
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getVid() {
        return vid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    public String getTilte() {
        return tilte;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getPlaycount() {
        return playcount;
    }

    public void setPlaycount(long playcount) {
        this.playcount = playcount;
    }

    public List<Integer> getCatetoryIds() {
        return catetoryIds;
    }

    /**
     * Stores the list and at once derives the display and filter data from it. init appends to the
     * builders and fitlerlist without clearing them, so calling this again adds to what an earlier
     * call produced.
     */
    public void setCatetoryIds(List<Integer> catetoryIds) {
        this.catetoryIds = catetoryIds;

        init();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Explicit 3D label set through set3D; when non-null it takes precedence over the playType
     * that init derives.
     */
    private String videoType;

    /**
     * Resolves each id to a CategoryInfo through FilterModel using the application instance; ids
     * that resolve to null are skipped entirely. Each resolved entry adds its key to fitlerlist,
     * and its type decides what else happens: 类型 and 地区 values go into the type and area builders,
     * 年代 is ignored, and 播放方式 sets playType. A null list leaves all derived state unchanged.
     */
    private void init() {
        if (catetoryIds != null) {
            for (int id : catetoryIds) {
                CategoryInfo categoryInfo = FilterModel.getInstance().getCategoryInfo(MewooApplication.getInstance(), id);
                if (categoryInfo != null)
                    fitlerlist.add(categoryInfo.getKey());//更新筛选id
                if (categoryInfo != null) {
                    switch (categoryInfo.getType()) {
                        case "类型":
                            typeBuilder.append(categoryInfo.getValue()).append(" ");
                            break;
                        case "地区":
                            areaBuilder.append(categoryInfo.getValue()).append(" ");
                            break;
                        case "年代":
                            break;
                        case "播放方式":
                            // Only the exact value 3D yields en3D; 2D and any other value yield
                            // en2D. If several 播放方式 categories are present, the last one in the
                            // list decides.
                            switch (categoryInfo.getValue()){
                                case "2D":
                                    playType = PlayType.en2D;
                                    break;
                                case "3D":
                                    playType = PlayType.en3D;
                                    break;
                                default:
                                    playType = PlayType.en2D;
                                    break;
                            }
                        default:
                            break;
                    }
                }
            }
        }

    }

    public String getArea() {
        return areaBuilder.toString();
    }

    public String getTime() {
        return timeBuilder.toString();
    }

    public String getType() {
        return typeBuilder.toString();
    }

    /**
     * With no set3D call and a 播放方式 category valued 2D, this returns "en2D"; with neither, it
     * returns "en3D".
     */
    public String get3D() {
        return videoType == null ? playType.toString() : videoType;
    }
    public void set3D(String videoType) {
        this.videoType = videoType;
    }
    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getFitlerlist() {
        return fitlerlist;
    }

    public String getSubTilte() {
        return subTilte;
    }

    public void setSubTilte(String subTilte) {
        this.subTilte = subTilte;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDurtion() {
        return durtion;
    }

    public void setDurtion(int durtion) {
        this.durtion = durtion;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public HashMap<String, String> getFilmSource() {
        return filmSource;
    }

    public void setFilmSource(HashMap<String, String> filmSource) {
        this.filmSource = filmSource;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Owner getLiveOwner() {
        return liveOwner;
    }

    public void setLiveOwner(Owner liveOwner) {
        this.liveOwner = liveOwner;
    }

    /**
     * Compares playMode with each type's getName in the order 2K, 4K, 480P, 720P, 1080P and
     * returns the first exact match. A null or empty playMode, or one that matches none of them,
     * falls back to the videoSourceType field, which starts as M720P. For example, an empty
     * playMode gives M720P.
     */
    public VideoSourceType getVideoSourceType() {
        if (!TextUtils.isEmpty(getPlayMode())) {
            if (getPlayMode().equals(VideoSourceType.M2K.getName())) {
                return VideoSourceType.M2K;
            }
            if (getPlayMode().equals(VideoSourceType.M4K.getName())) {
                return VideoSourceType.M4K;
            }
            if (getPlayMode().equals(VideoSourceType.M480P.getName())) {
                return VideoSourceType.M480P;
            }
            if (getPlayMode().equals(VideoSourceType.M720P.getName())) {
                return VideoSourceType.M720P;
            }
            if (getPlayMode().equals(VideoSourceType.M1080P.getName())) {
                return VideoSourceType.M1080P;
            }
        }

        return videoSourceType;
    }

    /**
     * Builds a row keyed by column name. v_ctime is the current time in milliseconds as a string,
     * not the ctime field. uid is read from the application's account settings rather than from
     * this object's uid field. vid is stored as a string, while duration and position go in as
     * integers.
     */
    public ContentValues pullToContantValues() {
        ContentValues reValue = new ContentValues();
        reValue.put("v_ctime", System.currentTimeMillis() + "");
        reValue.put("v_title", tilte);
        reValue.put("v_durtion", durtion);
        reValue.put("v_img", imgUrl);
        reValue.put("playmode", getPlayMode());
        reValue.put("v_position", position);
        reValue.put("uid", MewooApplication.getInstance().getSettings().account.getUid() + "");
        reValue.put("v_url", videoUrl);
        reValue.put("vid", vid + "");
        return reValue;
    }
}

/*
 * Gathers shared constants: the server endpoint and version, intent action keys for content
 * filters, download progress texts and keys, keys for stored user info, and the defaults shown
 * before login.
 */
package androidapp.sunovo.com.huanwei.staticmodel;

public class StaticParams {
    public static final int SYNC_SPAN = 30;
    public static final String REMOTE_IP = "203.0.113.10";
    public static final int REMOTE_PORT = 3201;
    public static final float Version = 1.0f;

    public static final String PAGE_TOCHATUSER_PARAM = "FRIENDS_CHATUSER_CHAT";

    /**
     * All eight filter keys are distinct action strings; KEY_FILETER_CHOICENESS alone leaves out
     * the FILTER_ part that the other seven share.
     */
    public static final String KEY_FILETER_GAME = "android.intent.action.ACTION_FILTER_GAME";
    public static final String KEY_FILETER_MOVIE = "android.intent.action.ACTION_FILTER_MOVIE";
    public static final String KEY_FILETER_CARTOON = "android.intent.action.ACTION_FILTER_CARTOON";
    public static final String KEY_FILETER_VARIETY = "android.intent.action.ACTION_FILTER_VARIETY";
    public static final String KEY_FILETER_360 = "android.intent.action.ACTION_FILTER_360";
    public static final String KEY_FILETER_TRAVEL = "android.intent.action.ACTION_FILTER_TRAVEL";
    public static final String KEY_FILETER_3D = "android.intent.action.ACTION_FILTER_3D";
    public static final String KEY_FILETER_CHOICENESS = "android.intent.action.ACTION_CHOICENESS";


    public static final String DownLoadUrl = "http://downloads.example/app.apk";


    /**
     * In these texts {0} and {1} are positional placeholders, so DOWNLOAD_MOVIE_PERCENT needs two
     * arguments and the other two need one.
     */
    public static final String DOWNLOAD_MOVIE_START = "{0} 开始缓存";
    public static final String DOWNLOAD_MOVIE_URL = "download_movie_url";
    public static final String DOWNLOAD_MOVIE_Name = "download_movie_name";
    public static final String DOWNLOAD_MOVIE_PERCENT = "{0} 已经缓存 {1}";
    public static final String DOWNLOAD_MOVIE_FINISHED = "{0} 已经缓存完成";

    /**
     * Each key string equals its own constant name, so the keys in this group and the next never
     * collide.
     */
    public static final String COOKIE_TOKEN_USERID = "COOKIE_TOKEN_USERID";
    public static final String COOKIE_TOKEN_UNIQUETYPE = "COOKIE_TOKEN_UNIQUETYPE";

    public static final String COOKIE_INFO_PORTRAIT = "COOKIE_INFO_PORTRAIT";
    public static final String COOKIE_INFO_ROLENAME = "COOKIE_INFO_ROLENAME";
    public static final String COOKIE_INFO_SIGNATURE = "COOKIE_INFO_SIGNATURE";
    public static final String COOKIE_INFO_ROLEACCOUNT = "COOKIE_INFO_ROLEACCOUNT";
    public static final String COOKIE_INFO_SEX = "COOKIE_INFO_SEX";
    public static final String COOKIE_INFO_AGE = "COOKIE_INFO_AGE";
    public static final String COOKIE_INFO_PLACE = "COOKIE_INFO_PLACE";
    public static final String COOKIE_INFO_EXP = "COOKIE_INFO_EXP";
    public static final String COOKIE_INFO_LEVEL = "COOKIE_INFO_LEVEL";

    /**
     * Fallback profile texts: the role name reads "not logged in" and the signature asks the user
     * to log in for more services.
     */
    public static final String DEFAULT_ROLE_NAME = "未登录";
    public static final String DEFAULT_SIGNATURE = "登录后可享受更多服务";
}

/*
 * Gathers shared helpers for Retrofit responses, image URLs, play counts, analytics events, the
 * login and save prompts, and the intents that open detail, player, brand and game screens. Most
 * public methods are alternate names forwarding to one implementation, so changing checkResponse,
 * resizeImageUrl, formatCount, requireLogin, openVideo, openVideoDetail, openBrandVideo,
 * openLiveReplay or setupDownloadButton reaches every alias. openVideo is the routing point for
 * VideoResource items and picks the screen by resource type, then brand. The class keeps no
 * fields; everything reads the intent, the application singleton or the file downloader at call
 * time.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.CancelCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.LiveBanner;
import androidapp.sunovo.com.huanwei.model.bean.LiveDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.player.LiveVRPlayerActivity;
import androidapp.sunovo.com.huanwei.ui.activity.BrandMovieDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.BrandZoneDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.DevicesActivity;
import androidapp.sunovo.com.huanwei.ui.activity.GameDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.LiveMovieDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.LiveReplayDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.LoginActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MovieDetailActivity;
import androidapp.sunovo.com.huanwei.widget.ProgressButton;

import com.google.unity.GoogleUnityActivity;
import com.umeng.analytics.MobclickAgent;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Response checks, image URLs, counts, login prompts and the routes that open the detail screens;
 * each job is written once and its other names hand on to it.
 */
public class ResponseUtils {

    /** A usable answer: HTTP 200 with a body. Otherwise the status is shown when a screen is given. */
    public static boolean checkResponse(Response<?> response, Object screen) {
        // All three must hold: a 200 with a null body is rejected, and so is any other success
        // code such as 204.
        if (response != null && response.code() == 200 && response.body() != null) return true;
        // The screen may be a support Fragment, whose activity is used and is null once detached,
        // or any Context; anything else, null included, means no toast.
        Context c = screen instanceof Fragment ? ((Fragment) screen).getActivity() : screen instanceof Context ? (Context) screen : null;
        // A null response returns false silently; otherwise the toast shows code and reason, for
        // example "404 Not Found".
        if (c != null && response != null) Toast.makeText(c, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
        return false;
    }

    public static boolean isSuccess(Response<?> response, Object screen) {
        return checkResponse(response, screen);
    }

    public static boolean isSuccessful(Response<?> response, Object screen) {
        return checkResponse(response, screen);
    }

    public static boolean isLoggedIn() {
        // Logged in means only that the application holds a user object; nothing else is checked
        // here.
        return MewooApplication.getInstance().getLoginUser() != null;
    }

    public static Page getPage(Activity activity) {
        // Reads the Serializable "page" extra: null when the intent has none, ClassCastException
        // if it holds another type.
        return (Page) activity.getIntent().getSerializableExtra("page");
    }

    public static Page getPageFromActivity(Activity activity) {
        return getPage(activity);
    }

    // ---- images and counts

    /** The server gives plain image URLs; the width is not used. */
    public static String resizeImageUrl(String url, int width) {
        // Null becomes the empty string, so no image-URL helper here ever returns null.
        return url == null ? "" : url;
    }

    /**
     * Resource overload forwards to getImageUrl, so the thumbnail is preferred.
     */
    public static String resizeImageUrl(VideoResource resource, int width) {
        return getImageUrl(resource, width);
    }

    public static String getImageUrl(String url, int width) {
        return resizeImageUrl(url, width);
    }

    /** The thumbnail, else the poster. */
    public static String getImageUrl(VideoResource resource, int width) {
        if (resource == null) return "";
        // Example: an empty thumbnail with a poster set gives the poster; both empty or null give
        // "".
        return resizeImageUrl(TextUtils.isEmpty(resource.getThumbnail_url()) ? resource.getPoster_url() : resource.getThumbnail_url(), width);
    }

    public static String getPosterUrl(String url, int width) {
        return resizeImageUrl(url, width);
    }

    /** The poster, else the thumbnail. */
    public static String getPosterUrl(VideoResource resource, int width) {
        if (resource == null) return "";
        // Same fallback as getImageUrl in the opposite order, so a resource with both URLs yields
        // different images from the two methods.
        return resizeImageUrl(TextUtils.isEmpty(resource.getPoster_url()) ? resource.getThumbnail_url() : resource.getPoster_url(), width);
    }

    /** 9999 stays as is; 12345 with 2 digits gives "1.23万". */
    public static String formatCount(long count, int digits) {
        // Anything below ten thousand, negatives included, is returned as the plain number.
        if (count < 10000) return String.valueOf(count);
        // Divides by 10000 to the given decimals, rounding down, then strips trailing zeros: 15000
        // with 2 digits gives 1.50, then "1.5万"; 100000 gives "10万" because toPlainString avoids
        // the "1E+1" form.
        return new BigDecimal(count).divide(new BigDecimal(10000), digits, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    public static String formatPlayCount(long count, int digits) {
        return formatCount(count, digits);
    }

    // ---- statistics

    public static void record(Context context, String event, String value) {
        // Sends a Umeng custom event with the value as its single label.
        MobclickAgent.onEvent(context, event, value);
    }

    public static void trackVideoEvent(Context context, String event, VideoInfo videoInfo) {
        // A null VideoInfo is still recorded, with an empty label.
        record(context, event, videoInfo == null ? "" : videoInfo.getTilte());
    }

    public static void openChannel(Context context, String event, VideoResource resource) {
        // Unlike trackVideoEvent, a null resource throws here.
        record(context, event, resource.getTitle());
    }

    // ---- dialogs

    /** Asks to log in: yes opens LoginActivity (for result requestCode), no or back calls callback. */
    public static void requireLogin(final Activity activity, final int requestCode, final CancelCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.userunlogin)
                .setPositiveButton(R.string.myfragment_loginstate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Started for result so the calling activity's onActivityResult receives
                        // requestCode when the login screen closes; choosing this button dismisses
                        // the dialog without the callback.
                        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel rather than dismiss, so the OnCancelListener below fires and runs
                        // the callback.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Runs for the cancel button and the back key, not for the login button; a
                        // null callback is allowed.
                        if (callback != null) callback.onCancel();
                    }
                })
                .show();
    }

    public static void showLoginDialog(Activity activity, int requestCode, CancelCallback callback) {
        requireLogin(activity, requestCode, callback);
    }

    public static void showLogin(Activity activity, int requestCode, CancelCallback callback) {
        requireLogin(activity, requestCode, callback);
    }

    public static void openLogin(Activity activity, int requestCode, CancelCallback callback) {
        requireLogin(activity, requestCode, callback);
    }

    /** Save the edit (listener) or leave without saving. */
    public static void showSaveDialog(final Activity activity, DialogInterface.OnClickListener onSave) {
        // The save listener is used as given, so whether the screen closes after saving is up to
        // it; cancel finishes the activity directly.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.save)
                .setPositiveButton(R.string.save, onSave)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    // ---- videos

    public static VideoInfo convertToVideoInfo(VideoResource resource) {
        // Copied field by field, with both the play and download URL taken from getPlayUrl. Null
        // properties give a null subtitle, and category ids are set only when present, leaving
        // that field untouched otherwise.
        VideoInfo info = new VideoInfo();
        info.setVid(resource.getId());
        info.setTilte(resource.getTitle());
        info.setDesc(resource.getDescription());
        info.setImgUrl(resource.getPoster_url());
        info.setThumbUrl(resource.getThumbnail_url());
        info.setPlaycount(resource.getPlaytimes());
        info.setSubTilte(resource.getProperties() == null ? null : resource.getProperties().getSubtitile());
        info.setLiveOwner(resource.getLiveOwner());
        if (resource.getCategoryIds() != null) info.setCatetoryIds(resource.getCategoryIds());
        info.setVideoUrl(resource.getPlayUrl());
        info.setDownloadUrl(resource.getPlayUrl());
        return info;
    }

    public static VideoInfo toVideoInfo(VideoResource resource) {
        return convertToVideoInfo(resource);
    }

    /**
     * Plays in the VR player. Until a headset has been chosen, an Activity first opens the device
     * choice (request 1001); the callers play again on its result 1000.
     */
    public static void playVideo(Context context, VideoInfo videoInfo) {
        // Only an Activity can receive the 1001 result, so any other context skips the device
        // choice even when the setting is on.
        if (context instanceof Activity && MewooApplication.getInstance().getSettings().playPrompt.get()) {
            ((Activity) context).startActivityForResult(new Intent(context, DevicesActivity.class).setAction("action_intent_vr"), 1001);
            return;
        }
        // The player receives only the URL and the title from the VideoInfo.
        Intent intent = new Intent(context, GoogleUnityActivity.class)
                .putExtra("url", videoInfo.getVideoUrl()).putExtra("name", videoInfo.getTilte());
        // From an Activity the player starts for result so the caller's onActivityResult gets
        // REQUEST_CODE_PLAY; other contexts need FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, MovieDetailActivity.REQUEST_CODE_PLAY);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Video detail by id. */
    public static void openVideoDetail(Activity activity, long id, View view) {
        // The view argument is not used here or in the other routes below; no shared-element
        // transition starts, and the screen gets only the action and the id.
        activity.startActivity(new Intent(activity, MovieDetailActivity.class).setAction("action_intent_id").putExtra("videoId", id));
    }

    /** The detail screen a resource's kind calls for: live replay, brand video or video. */
    public static void openVideo(Activity activity, VideoResource resource, View view) {
        // Checked in order: a "livereplay" type wins even when a brand is set, and a null type
        // falls through because the constant is compared first.
        if ("livereplay".equals(resource.getResourceType())) {
            openLiveReplay(activity, resource, view);
        } else if (resource.getBrand() != null) {
            // A branded resource passes only its id to the brand screen.
            openBrandVideo(activity, resource.getId(), view);
        } else {
            openVideoDetail(activity, resource.getId(), view);
        }
    }

    public static void openVideoDetail(Activity activity, VideoResource resource, View view) {
        openVideo(activity, resource, view);
    }

    public static void openResource(Activity activity, VideoResource resource, View view) {
        openVideo(activity, resource, view);
    }

    public static void openDetail(Activity activity, VideoResource resource, View view) {
        openVideo(activity, resource, view);
    }

    public static void startVideoDetail(Activity activity, VideoResource resource, View view) {
        openVideo(activity, resource, view);
    }

    public static void startDetailWithSharedView(Activity activity, VideoResource resource, View view) {
        openVideo(activity, resource, view);
    }

    public static void openItem(Activity activity, VideoResource resource, View view) {
        openVideo(activity, resource, view);
    }

    public static void openDetail(Activity activity, long id, View view) {
        openVideoDetail(activity, id, view);
    }

    public static void startVideoDetail(Activity activity, long id, View view) {
        openVideoDetail(activity, id, view);
    }

    public static void openCommonVideo(Activity activity, long id, View view) {
        openVideoDetail(activity, id, view);
    }

    /**
     * Opens the same video detail as any other id; no separate screen is chosen.
     */
    public static void openSubject(Activity activity, long id, View view) {
        openVideoDetail(activity, id, view);
    }

    public static void openItem(Activity activity, long id, View view) {
        openVideoDetail(activity, id, view);
    }

    /** Brand video detail by id. */
    public static void openBrandVideo(Activity activity, long id, View view) {
        activity.startActivity(new Intent(activity, BrandMovieDetailActivity.class).setAction("action_intent_id").putExtra("videoId", id));
    }

    public static void openBrandVideo(Activity activity, VideoResource resource, View view) {
        openBrandVideo(activity, resource.getId(), view);
    }

    public static void startBrandDetail(Activity activity, VideoResource resource, View view) {
        openBrandVideo(activity, resource.getId(), view);
    }

    /** Live replay detail; it reads a VideoInfo and loads the rest by its id. */
    public static void openLiveReplay(Activity activity, VideoResource resource, View view) {
        // Converted here because the replay screen takes a VideoInfo extra rather than a resource.
        openLiveReplay(activity, convertToVideoInfo(resource));
    }

    /** By id (a banner): the screen shows the VideoInfo it is given, so the video is fetched first. */
    public static void openLiveReplay(final Activity activity, long id, View view) {
        // Asynchronous: the replay screen opens only after the detail arrives, and a rejected
        // response shows just checkResponse's toast.
        VideoModel.getInstance().videoDetail(id, new Callback<VideoDetail>() {
            @Override
            public void onResponse(Call<VideoDetail> call, Response<VideoDetail> response) {
                // The fetched detail's resource goes through the same conversion as the resource
                // route.
                if (checkResponse(response, activity)) openLiveReplay(activity, convertToVideoInfo(response.body().getResource()));
            }

            @Override
            public void onFailure(Call<VideoDetail> call, Throwable t) {
            }
        });
    }

    /**
     * Private, so only the two public openLiveReplay routes reach the replay screen.
     */
    private static void openLiveReplay(Activity activity, VideoInfo info) {
        activity.startActivity(new Intent(activity, LiveReplayDetailActivity.class).putExtra("videoInfo", info));
    }

    /** A live event's detail page from its banner. */
    public static void openItem(Activity activity, LiveBanner banner, View view) {
        // Passes the whole banner object under the "livebanner" key.
        activity.startActivity(new Intent(activity, LiveMovieDetailActivity.class).putExtra("livebanner", banner));
    }

    /** The live player. */
    public static void openLiveDetail(Activity activity, LiveDetail detail) {
        // The key is "videoInfo" although the value is a LiveDetail, so the player reads it under
        // that name.
        activity.startActivity(new Intent(activity, LiveVRPlayerActivity.class).putExtra("videoInfo", detail));
    }

    public static void openBrand(Activity activity, long brandId) {
        // The brand id travels under the "brandid" key.
        activity.startActivity(new Intent(activity, BrandZoneDetailActivity.class).putExtra("brandid", brandId));
    }

    // ---- games

    public static void openGameDetail(Context context, long gameId) {
        // Narrowed to int for the extra: ids above Integer.MAX_VALUE wrap, for example 2147483648
        // becomes -2147483648.
        Intent intent = new Intent(context, GameDetailActivity.class).putExtra("gameId", (int) gameId);
        // Starting an activity from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openGame(Context context, long gameId) {
        openGameDetail(context, gameId);
    }

    /** Shows a running, paused or finished download of the game's APK on its button. */
    public static void setupDownloadButton(GameInfo gameInfo, ProgressButton button, Context context) {
        // Looked up by the APK URL, so a record exists only when that exact URL went through
        // FileDownloader.
        DownloadFileInfo info = FileDownloader.getDownloadFile(gameInfo.getAndroidSource().getUrl());
        // No record, status 0 or status 8 leaves the button in whatever state the caller set.
        if (info == null || info.getStatus() == 0 || info.getStatus() == 8) return;
        // Multiplying before dividing keeps precision: 1500 of 3000 bytes gives 50 rather than 0.
        // A total of 0 or less gives 0.
        int percent = info.getFileSizeLong() > 0 ? (int) (info.getDownloadedSizeLong() * 100 / info.getFileSizeLong()) : 0;
        // Status 5 shows install at 100 regardless of bytes, 6 and 7 show paused at the current
        // percent, and every other code is drawn as downloading.
        if (info.getStatus() == 5) button.setStatus(ProgressButton.Status.INSTALL, 100);
        else if (info.getStatus() == 6 || info.getStatus() == 7) button.setStatus(ProgressButton.Status.PAUSE, percent);
        else button.setStatus(ProgressButton.Status.DOWNLOADING, percent);
    }

    public static void updateDownloadStatus(GameInfo gameInfo, ProgressButton button, Context context) {
        setupDownloadButton(gameInfo, button, context);
    }
}

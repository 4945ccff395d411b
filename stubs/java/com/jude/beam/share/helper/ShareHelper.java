// Replacement of Beam's share ShareHelper for this project: shows a platform chooser, asks the
// callback for the chosen platform's content, and hands that text and link to Android's share
// sheet (no platform SDK is linked in this build).
package com.jude.beam.share.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.shareparam.BaseShareParam;

public class ShareHelper {
    public interface Callback {
        BaseShareParam getShareContent(ShareHelper helper, SocializeMedia target);
    }

    private final Activity activity;
    private final Callback callback;

    public ShareHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        final SocializeMedia[] media = SocializeMedia.values();
        String[] labels = new String[media.length];
        for (int i = 0; i < media.length; i++) labels[i] = label(media[i]);
        new AlertDialog.Builder(activity).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                share(media[which]);
            }
        }).show();
    }

    private static String label(SocializeMedia media) {
        switch (media.name()) {
            case "QZONE": return "QQ空间";
            case "SINA": return "新浪微博";
            case "WEIXIN": return "微信";
            case "WEIXIN_MONMENT": return "微信朋友圈";
            default: return media.name();
        }
    }

    public void share(SocializeMedia target) {
        BaseShareParam param = callback.getShareContent(this, target);
        if (param == null) return;
        String text = param.getContent() == null ? "" : param.getContent();
        if (param.getTargetUrl() != null) text = text.isEmpty() ? param.getTargetUrl() : text + " " + param.getTargetUrl();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, param.getTitle()).putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, param.getTitle()));
    }
}

// Stand-in for the share library's ShareParamWebPage (setThumb sets the thumbnail).
package com.lib.socialize.share.core.shareparam;

public class ShareParamWebPage extends BaseShareParam {
    private ShareImage thumb;

    public ShareParamWebPage(String title, String content, String targetUrl) {
        super(title, content, targetUrl);
    }

    public void setThumb(ShareImage thumb) {
        this.thumb = thumb;
    }

    public ShareImage getThumb() {
        return thumb;
    }
}

// Stand-in for the share library's ShareParamWebPage (a(ShareImage) = set the thumbnail, its obfuscated name).
package com.lib.socialize.share.core.shareparam;

public class ShareParamWebPage extends BaseShareParam {
    private ShareImage thumb;

    public ShareParamWebPage(String title, String content, String targetUrl) {
        super(title, content, targetUrl);
    }

    public void a(ShareImage thumb) {
        this.thumb = thumb;
    }

    public ShareImage getThumb() {
        return thumb;
    }
}

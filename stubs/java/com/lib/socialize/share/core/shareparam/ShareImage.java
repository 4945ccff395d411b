// Stand-in for the share library's ShareImage: an image given by URL.
package com.lib.socialize.share.core.shareparam;

public class ShareImage {
    private final String netImageUrl;

    public ShareImage(String netImageUrl) {
        this.netImageUrl = netImageUrl;
    }

    public String getNetImageUrl() {
        return netImageUrl;
    }
}

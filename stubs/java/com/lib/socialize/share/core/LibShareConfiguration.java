// Stand-in for the share library's LibShareConfiguration: holds the application context.
package com.lib.socialize.share.core;

import android.content.Context;

public class LibShareConfiguration {
    private final Context context;

    private LibShareConfiguration(Context context) {
        this.context = context.getApplicationContext();
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LibShareConfiguration build() {
            return new LibShareConfiguration(context);
        }
    }
}

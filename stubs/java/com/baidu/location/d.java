// Stand-in for Baidu's LocationClient (a location device; called here under its obfuscated name d: b(listener) registers, b() starts, c() stops): has no fix, so on start it reports a location without a city.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class d {
    private final List<b_2> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            for (b_2 listener : new ArrayList<>(listeners)) {
                listener.a(new a_2());
            }
        }
    };

    public d(Context context) {
    }

    public void b(b_2 listener) {
        listeners.add(listener);
    }

    public void b() {
        handler.post(report);
    }

    public void c() {
        handler.removeCallbacks(report);
    }
}

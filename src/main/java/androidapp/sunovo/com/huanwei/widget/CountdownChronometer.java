package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * Counts down to a wall-clock time (the base, in ms): each second shows the minutes left through
 * the format's %s and tells the visible listener; at the time it stops and tells the complete
 * listener. It ticks whether shown or not, so the visible listener can reveal it.
 */
public class CountdownChronometer extends Chronometer {
    private long target;
    private String format;
    private OnChronometerTickListener onVisible, onComplete;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public CountdownChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibleListener(OnChronometerTickListener listener) {
        onVisible = listener;
    }

    public void setOnCompleteListener(OnChronometerTickListener listener) {
        onComplete = listener;
    }

    @Override
    public void setBase(long base) {
        // This is kept apart from the superclass base. It is a wall-clock time, compared with
        // System.currentTimeMillis, not an elapsed-realtime value.
        target = base;
    }

    @Override
    public void setFormat(String format) {
        this.format = format == null ? "%s" : format;
    }

    @Override
    public void start() {
        // Drop any pending tick first, so that calling start twice does not run two tick loops.
        removeCallbacks(tick);
        update();
    }

    @Override
    public void stop() {
        removeCallbacks(tick);
    }

    private void update() {
        long left = target - System.currentTimeMillis();
        // At or past the target no tick is posted again, so complete fires once per start and the
        // loop ends.
        if (left <= 0) {
            if (onComplete != null) onComplete.onChronometerTick(this);
            return;
        }
        // Minutes are rounded up: 61,000 ms left shows 2, and 1 ms left still shows 1, so 0 never
        // appears.
        setText(String.format(format, (left + 59999) / 60000));
        if (onVisible != null) onVisible.onChronometerTick(this);
        postDelayed(tick, 1000);
    }
}

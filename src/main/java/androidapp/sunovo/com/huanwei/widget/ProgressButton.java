/*
 * Holds a status and a percent, labels itself from them and paints a translucent progress bar
 * behind the text while downloading or paused. A click only reports the current status, leaving
 * the listener to act and to call setStatus with the new state.
 */
package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A game's download button: shows its status (download, the percent while downloading, continue,
 * install, open, update) over a bar of the download's progress, and tells its listener the status
 * it was clicked in.
 */
public class ProgressButton extends TextView implements View.OnClickListener {
    public enum Status {DOWNLOAD, DOWNLOADING, PAUSE, INSTALL, OPEN, UPDATE}

    public interface OnStatusClickListener {
        void onStatusClick(ProgressButton button, Status status);
    }

    /**
     * Indexed by Status.ordinal(), so its order must follow the enum; only the DOWNLOADING label
     * uses the progress argument, e.g. 42 shows "42%".
     */
    private static final String[] LABELS = {"Download", "%d%%", "Continue", "Install", "Open", "Update"};
    private final Paint barPaint = new Paint();
    private Status status;
    private int progress;
    private OnStatusClickListener listener;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        barPaint.setColor(0x6633B5E5);
        setOnClickListener(this);
        setStatus(Status.DOWNLOAD, 0);
    }

    public void setOnStatusClickListener(OnStatusClickListener listener) {
        this.listener = listener;
    }

    public void setStatus(Status status, int progress) {
        this.status = status;
        this.progress = progress;
        setText(String.format(LABELS[status.ordinal()], progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (status == Status.DOWNLOADING || status == Status.PAUSE) {
            // Bar width is the progress share of the width, e.g. 40 on a 200-pixel button fills 80
            // pixels; it is drawn before super.onDraw so the text lands on top.
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), barPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onStatusClick(this, status);
    }
}

/*
 * Draws the 27 index entries, from "#" to "Z", spread evenly over the view's height, and maps
 * touch positions back to an entry. It reports an entry to the listener only when the touched
 * entry changes, and it forgets the last entry when the finger lifts.
 */
package androidapp.sunovo.com.huanwei.selcontrol.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index beside the city list; touching or dragging over a letter reports it.
 */
public class MyLetterListView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterTouchListener listener;
    private int touched = -1;

    public interface OnLetterTouchListener {
        void onTouchingLetterChanged(String s);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnLetterTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal share of the height; for example, 540 px / 27 = 20 px.
        float rowHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The text baseline sits a quarter row above the row's bottom edge. With 20 px rows,
            // "A" (i = 1) is drawn at y = 40 - 5 = 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * (i + 1) - rowHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Resetting here means touching the same entry again reports it again.
            touched = -1;
            return true;
        }
        // For example, y = 100 on a 540 px view gives 100 / 540 * 27 = 5.0, which is "E". The cast
        // truncates toward zero, so a small overshoot above the top, such as y = -5, still gives
        // 0, "#".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Dragging within one row reports once. Positions past the bottom edge are ignored.
        if (index != touched && index >= 0 && index < LETTERS.length) {
            touched = index;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
        }
        // Returning true keeps move events coming after the initial down event.
        return true;
    }
}

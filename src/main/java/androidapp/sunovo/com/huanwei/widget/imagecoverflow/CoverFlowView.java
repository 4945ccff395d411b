/*
 * Draws up to three pictures around the selection: the neighbours a third of the width to each
 * side at 55% of the height and reduced alpha, the selected one centred at 80% height and full
 * alpha. Setting the adapter or selection redraws.
 */
package androidapp.sunovo.com.huanwei.widget.imagecoverflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the selected picture large in the middle with its neighbours smaller and dimmed beside it.
 */
public class CoverFlowView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private CoverFlowAdapter adapter;
    private int selection;

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CoverFlowAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        // Neighbours are drawn first so the centre picture, drawn last, overlaps them.
        for (int d : new int[]{-1, 1, 0}) {
            int p = selection + d;
            Bitmap b = p >= 0 && p < adapter.getCount2() ? adapter.getBitmap(p) : null;
            if (b == null) continue;
            // Width keeps the bitmap's aspect ratio; e.g. on a 500-pixel-high view a 400x300
            // centre picture is 400 high and about 533 wide.
            float h = getHeight() * (d == 0 ? 0.8f : 0.55f), w = h * b.getWidth() / b.getHeight();
            float cx = getWidth() / 2f + d * getWidth() / 3f, cy = getHeight() / 2f;
            paint.setAlpha(d == 0 ? 255 : 140);
            canvas.drawBitmap(b, null, new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2), paint);
        }
    }
}

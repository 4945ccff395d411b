/*
 * A LinearLayoutManager whose smooth scrolls run at a set pace. smoothScrollToPosition builds a
 * LinearSmoothScroller that reports speedFactor divided by screen density as milliseconds per
 * pixel. The scroller takes its direction from this manager.
 */
package androidapp.sunovo.com.huanwei.selcontrol;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 重写的目的是为了控制动画的速度。
 */
public class MyCustomLayoutManager extends LinearLayoutManager
{
	/**
	 * Effectively milliseconds per dp: 0.03 covers 1000 dp in about 30 ms, and larger values
	 * scroll more slowly.
	 */
	private float speedFactor = 0.03f;
	private Context context;

	public MyCustomLayoutManager (Context context)
	{
		super(context);
		this.context = context;
	}

	@Override
	public void smoothScrollToPosition (RecyclerView recyclerView, RecyclerView.State state, int itemPosition)
	{
		LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext())
		{
			@Override
			protected float calculateSpeedPerPixel (DisplayMetrics displayMetrics)
			{
				return speedFactor / displayMetrics.density;
			}

			@Override
			public PointF computeScrollVectorForPosition (int targetPosition)
			{
				return MyCustomLayoutManager.this.computeScrollVectorForPosition(targetPosition);
			}
		};
		linearSmoothScroller.setTargetPosition(itemPosition);
		startSmoothScroll(linearSmoothScroller);
	}
}

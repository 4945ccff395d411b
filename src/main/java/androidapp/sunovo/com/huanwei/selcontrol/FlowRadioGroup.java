/*
 * A RadioGroup that wraps its children into rows like words in a paragraph, with a fixed 20 px gap
 * for each child. onMeasure and onLayout apply the same wrapping rule: a child starts a new row
 * when the row's used width plus the child and its gap would exceed the available width. Row
 * height comes from the child handled last, so the math assumes children of equal height. GONE
 * children are skipped in both passes.
 */
package androidapp.sunovo.com.huanwei.selcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {
    int horizontalSpacing = 20;

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);

        /** 子控件的行数 */
        int childLineCount = 0;
        /** 获取子View的数量 */
        int childCount = getChildCount();
        /** 当前行已占用的宽度 */
        int curWidth = 0;

        /*
	    * 行高就是子控件的高度。
	    * 父布局的高度＝行高 *（行号 + 1）
	    * */
        /** 子控件高度 */
        int childHeight = 0;
        /** 父布局高度 */
        int measureHeight = 0;

        /*
        * 获取每一个子控件，对它进行测量（没有考虑padding和margin）
        * 如果当前的宽度＋子控件的宽度 <= 父布局的宽度，那么就不需要换行，当前已占用的宽度就可以加上子控件的宽度了。
        * 否则就换行。
        * 每换行一次，子控件的行数就要＋1，父布局的高度也要变。
        * */
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);

            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            // UNSPECIFIED lets each child take its natural size, regardless of this group's width
            // or the child's LayoutParams.
            childView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int childWidth = childView.getMeasuredWidth();

            childHeight = childView.getMeasuredHeight();

            // Example with width 300 and children 120 wide: 0+140 fits, 140+140=280 fits, 280+140
            // exceeds 300 and wraps, so the height becomes two rows.
            if (curWidth + childWidth + horizontalSpacing > measureWidth) {
                curWidth = childWidth + horizontalSpacing;
                ++childLineCount;
                measureHeight = childHeight + childHeight * childLineCount;
            } else {
                curWidth += childWidth + horizontalSpacing;
                measureHeight = childHeight + childHeight * childLineCount;
            }
        }

        /*
        * 设置该容器的宽高
        * */
        setMeasuredDimension(measureWidth, measureHeight);
    }


    /**
     * 这个函数是用来定位控件中每一个子控件的位置的。
     * 两个参数中，r为父容器的右边，l为父容器的左边，b为父容器的底边，t为父容器的顶边。
     * 需要用这四个值来对子控件进行定位。
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        /**
         * 遍历所有孩子
         */
        int childCount = getChildCount();
        /** 已经占用的宽度 */
        int mLenx = 0;
        /** 已经占用的高度 */
        int mLeny = 0;
        /** 当前行号 */
        int lineCount = 0;

        /** 父容器可用宽度 */
        int mWidth = r - l;

        for (int i = 0; i < childCount; i++) {
            // 获取孩子
            View child = getChildAt(i);

            // 判断view是否不可见状态
            if (child.getVisibility() != View.GONE) {

                // 获取孩子的宽高
                int cw = child.getMeasuredWidth();
                int ch = child.getMeasuredHeight();

                // Each step adds the gap before the child, so the first child's left edge is at
                // 20, not 0.
                mLenx += (cw + horizontalSpacing);

                mLeny = ch + ch * lineCount;

                // 换行处理
                if (mLenx > mWidth) {
                    mLenx =  cw + horizontalSpacing;
                    lineCount++;
                    // After any wrap, the row bottom is ch times (row + 1); the child is laid out
                    // from 15 px below the row's top down to that bottom.
                    mLeny = ch + ch * lineCount;
                }


                // 确定孩子的位置
                child.layout(mLenx - cw, mLeny - ch + 15, mLenx, mLeny);

            }
        }

    }
}

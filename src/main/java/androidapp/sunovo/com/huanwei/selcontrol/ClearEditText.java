/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when a touch is released over that icon. init registers the view as its own focus
 * listener and text listener, and both callbacks toggle the icon through setClearIconVisible,
 * which swaps only the right compound drawable. The focused flag, kept by onFocusChange, lets
 * onTextChanged leave the icon hidden when text changes while the field is unfocused. Setting
 * another OnFocusChangeListener would replace this one and stop the focus-driven toggling.
 */
package androidapp.sunovo.com.huanwei.selcontrol;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidapp.sunovo.com.huanwei.R;

/**
 * 带清空按钮编辑框
 */
public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearIcon;
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight, 假如没有设置，就使用默认的图片
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon =
                    getResources().getDrawable(
                            R.drawable.delete_selector);
        }

        // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
        // icon would draw with empty bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 抬起手指时若落在清除图标区域内则清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The icon's presence, not the focused flag, gates the hit test, so while the icon is
            // hidden a release never clears the text.
            if (getCompoundDrawables()[2] != null) {

                // The icon spans from width minus total right padding, which includes the drawable
                // and its gap, to width minus plain right padding; with width 600, total 80 and
                // padding 16, a release at x between 520 and 584 clears.
                boolean ctbt = event.getX() > (getWidth() - getTotalPaddingRight()) &&
                                (event.getX() < (getWidth() - getPaddingRight()));

                if (ctbt) {

                    this.setText("");
                }
            }
        }

        // The event still goes to EditText, so the same release also moves the cursor and runs
        // normal touch handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText()
                    .length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}

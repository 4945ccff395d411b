/*
 * Builds a vertical stack of filter rows: each addCategory call adds one RadioGroup, tagged with
 * its key and wrapped in a horizontal scroll view without a scrollbar, holding one button per
 * value with the first pre-checked. Check changes from every group go through this view to the
 * single OnClickCategoryListener, which can read the group's tag to tell which filter changed.
 */
package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Filter header: one horizontally scrolling row of radio buttons per filter, the row's group tagged with the filter's key.
 */
public class CategoryView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    public interface OnClickCategoryListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }

    private OnClickCategoryListener listener;

    public CategoryView(Context context) {
        this(context, null);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnClickCategoryListener(OnClickCategoryListener listener) {
        this.listener = listener;
    }

    public void addCategory(String key, String[] values) {
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(HORIZONTAL);
        group.setTag(key);
        for (int i = 0; i < values.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Generated ids keep buttons distinct across all groups, and RadioGroup needs an id on
            // a button to check it.
            button.setId(View.generateViewId());
            button.setText(values[i]);
            group.addView(button);
            if (i == 0) {
                // Checked before the group's listener is attached, so the default choice is never
                // reported; an empty values array adds a row with nothing checked.
                group.check(button.getId());
            }
        }
        group.setOnCheckedChangeListener(this);
        HorizontalScrollView row = new HorizontalScrollView(getContext());
        row.setHorizontalScrollBarEnabled(false);
        row.addView(group);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (listener != null) {
            listener.onCheckedChanged(group, checkedId);
        }
    }
}

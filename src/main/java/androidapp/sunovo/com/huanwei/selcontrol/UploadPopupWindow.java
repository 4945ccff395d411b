/*
 * A full-width popup holding album, camera and cancel buttons, all wired to the one click listener
 * the caller passes, so that listener must tell them apart by view id. The window is focusable and
 * has a half-transparent black background, and its height wraps the inflated upload_dialog layout.
 * A touch released on the content view above the pop_dialog panel dismisses the window.
 */
package androidapp.sunovo.com.huanwei.selcontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidapp.sunovo.com.huanwei.R;

public class UploadPopupWindow extends PopupWindow{

    private View contentView;
    private Button photoButton;               // 从相册选择
    private Button photographButton;          // 拍照
    private Button cancelButton;              // 取消按钮

    @SuppressLint("InflateParams")
    public UploadPopupWindow(Context context, View.OnClickListener itemsOnClickListener) {

        super(context);
        // With a null parent, the root layout params in upload_dialog are not applied, and the
        // width and height set below decide the window size.
        this.contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.upload_dialog, null);

        // 初始化组件
        photoButton = (Button) contentView.findViewById(R.id.photo);
        photographButton = (Button) contentView.findViewById(R.id.photograph);
        cancelButton = (Button) contentView.findViewById(R.id.cancel);

        // 设置按钮的监听器
        photoButton.setOnClickListener(itemsOnClickListener);
        photographButton.setOnClickListener(itemsOnClickListener);
        cancelButton.setOnClickListener(itemsOnClickListener);

        // 设置弹出窗口的View
        setContentView(contentView);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(dw);


        // contentView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is relative to pop_dialog's parent, while event.getY is relative to
                // contentView; the comparison lines up when that parent is contentView itself. For
                // example, with the panel top at 400, a release at y 250 dismisses.
                int height = contentView.findViewById(R.id.pop_dialog).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the content view, whether or
                // not it dismisses.
                return true;
            }
        });
    }
}

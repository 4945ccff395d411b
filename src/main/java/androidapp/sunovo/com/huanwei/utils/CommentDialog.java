/*
 * Shows a bottom-anchored dialog with a text field and a submit button, and posts the typed
 * comment to one of three backends chosen by the int type. On submit, input that is blank after
 * trimming only shows a toast and leaves the dialog open. Otherwise the request is queued, and the
 * dialog is dismissed and the soft keyboard hidden at once, without waiting for the reply. The
 * caller's Retrofit callback hears only of replies that pass ResponseUtils.checkResponse; network
 * failures show a toast and never reach it.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.CommentModel;
import androidapp.sunovo.com.huanwei.model.GameModel;
import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDialog {
     /**
      * These hold the views of the most recently shown dialog. Each showCommentDialog call
      * reassigns them, and the click listener reads them through the shared instance rather than
      * keeping its own copies.
      */
     InputMethodManager inputMethodManager;
     Button submitButton;
     Dialog dialog;
     EditText commentInput;

    private static CommentDialog instance;
    /**
     * Lazily builds the single shared instance; synchronized so that concurrent first calls create
     * only one.
     */
    public static synchronized CommentDialog getInstance() {
        if (instance==null)
            instance = new CommentDialog();
        return instance;
    }


    /**
     * type 1 posts to GameModel with id narrowed to int, 2 to CommentModel with the full long id,
     * and 3 to LiveModel with id narrowed to int. Narrowing keeps only the low 32 bits, so
     * 4294967297L becomes 1. Any other type sends nothing but still closes the dialog. callback
     * may be null.
     */
    public void showCommentDialog(final Context context, final long id, final Callback<BaseResponse> callback, final int type) {
        dialog = new Dialog(context, R.style.dialogTheme);
        View view = View.inflate(context, R.layout.comment_dialog_item, null);
        submitButton = (Button) view.findViewById(R.id.comment_dialog_submit);
        commentInput = (EditText) view.findViewById(R.id.comment_dialog_comment);
        submitButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trimmed text is used only for this emptiness check; the untrimmed
                        // text is what gets posted, so "  hi " is sent with its spaces.
                        if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
                            ToastUtils.showToastResId(R.string.commnet_not_null);
                        } else {
                            if (type == 1) {
                                GameModel.getInstance().addGameComment((int) id, commentInput.getText().toString(), new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        // Only replies accepted by checkResponse are forwarded,
                                        // and only when the caller supplied a callback.
                                        if (ResponseUtils.checkResponse(response, null)) {
                                            if (callback != null) {
                                                callback.onResponse(call, response);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {

                                        // A transport failure is shown to the user only; the
                                        // caller's callback gets neither onResponse nor onFailure.
                                        ToastUtils.showToastResId(R.string.comment_fail);
                                    }
                                });
                            } else if (type == 2) {
                                CommentModel.getInstance().addComment(commentInput.getText().toString(), id, new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        if (ResponseUtils.checkResponse(response, null)){
                                            if (callback != null) {
                                                callback.onResponse(call, response);
                                            }
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {

                                        ToastUtils.showToastResId(R.string.comment_fail);
                                    }
                                });
                            } else if (type == 3) {
                                LiveModel.getInstance().addLiveComment(commentInput.getText().toString(), (int) id, new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        if (ResponseUtils.checkResponse(response, null)){
                                            if (ResponseUtils.checkResponse(response, null)) {
                                                if (callback != null) {
                                                    callback.onResponse(call, response);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {

                                        ToastUtils.showToastResId(R.string.comment_fail);
                                    }
                                });
                            }
                            // This runs right after the request is queued, so the dialog closes
                            // even if the comment later fails.
                            dialog.dismiss();
                            inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
                        }
                    }
                });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Asks for the keyboard to be shown whenever this window takes focus, so the user can type
        // at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        // The params are edited and then written back with setAttributes so the dialog spans the
        // full width. Clearing the decor view's padding removes the window's default side insets.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        dialog.show();
    }
}

/*
 * Runs a small comment-entry activity for one video. onCreate reads the video id and paging extras
 * from the launching intent, binds the text field and opens the keyboard. The confirm button and
 * the keyboard's done or enter key both check for blank text before sendMessage posts the comment,
 * requests the first five comments and closes the activity. A touch released outside the text
 * field also closes it without sending.
 */
package androidapp.sunovo.com.huanwei.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidapp.sunovo.com.huanwei.model.message.CommentProto;
import com.umeng.analytics.MobclickAgent;

public class ActivityDialog extends Activity {
    @Bind(R.id.comment_text_viewer)
    EditText commentText;
    Long movieIndex;
    private int curIndex;
    private int perSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra leaves movieIndex at -1, and that value is what sendMessage then puts in
        // both messages as the video id.
        movieIndex = intent.getLongExtra("movieIndex", -1);
        curIndex = intent.getIntExtra("curIndex", 0);
        perSize = intent.getIntExtra("perSize", 10);
        // Shows the keyboard on entry and resizes the window so the field stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
         commentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
             @Override
             public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                 // The event is null for plain IME actions, so the enter-key check guards against
                 // null first.
                 if (actionId == EditorInfo.IME_ACTION_DONE ||
                         (event != null
                                 && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                     // Text made only of spaces counts as empty; returning true consumes the
                     // action so the keyboard stays open while the toast shows.
                     if (StringHelper.isStringEmptyOrNull(commentText.getText())||commentText.getText().toString().trim().length()<1) {
                         Toast.makeText(ActivityDialog.this, R.string.comment_is_empty, Toast.LENGTH_LONG).show();
                         return true;
                     } else {
                         sendMessage();
                     }
                 }
                 // After a send, returning false leaves the action unconsumed, so the default
                 // editor handling still runs.
                 return false;
             }
         });
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger release is tested; a release outside the field's hit rectangle finishes
        // the dialog and consumes the event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect(0, 0, 0, 0);
            commentText.getHitRect(r);
            boolean isInside = r.contains((int) event.getX(), (int) event.getY());
            if (!isInside) {
                finish();
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    @OnClick(R.id.comment_confirm)
    public void onConfirm(View view) {
        if (StringHelper.isStringEmptyOrNull(commentText.getText())||commentText.getText().toString().trim().length()<1) {
            Toast.makeText(ActivityDialog.this, R.string.comment_is_empty, Toast.LENGTH_LONG).show();
        } else {
            sendMessage();
        }
    }

    public void sendMessage() {
        CommentProto.VideoCommentCGMessage videoCommentCGMessage = CommentProto.VideoCommentCGMessage.newBuilder()
                .setVideoId(movieIndex)
                .setComment(commentText.getText().toString())
                .build();

        NativeBridgeService.sendMessage(videoCommentCGMessage);    //发送对指定ID电影的评论


        // Follows the post with a request for comments on the same video at offset 0 and limit 5.
        CommentProto.ViewCommentCGMessage viewCommentCGMessage = CommentProto.ViewCommentCGMessage.newBuilder().setVideoId(movieIndex)
                .setOffset(0).setLimit(5).build();
        NativeBridgeService.sendMessage(viewCommentCGMessage);
        Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show();
        finish();

    }
}

/*
 * Shows one friend request passed in through intent extras and sends the user's reply. onCreate
 * registers successMessage for the server's success reply, fills the avatar, name and greeting
 * from the extras, and wires the back button. A tap on accept, reject or blacklist records the
 * choice in userAction and sends a reply carrying userId and that code; when the success message
 * arrives, successMessage reads userAction to choose the toast text.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.MsgActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

public class MessageDetailActivity extends MsgActivity implements View.OnClickListener{
    public static final String TAG="MessageDetailActivity";

    //返回按钮
    @Bind(R.id.messagedetail_header_goBack)
    ImageButton goBack;

    //头像
    @Bind(R.id.messagedetail_imageview_avator)
    CircleImageView avator;

    //角色名
    @Bind(R.id.messagedetail_imageview_title)
    TextView txtUserName;

    //签名
    @Bind(R.id.messagedetail_imageview_signature)
    TextView txtSignature;

    //声明
    @Bind(R.id.messagedetail_text_display)
    TextView txtDisplay;

    /**
     * Filled from the userId extra in onCreate; it stays -1 when the extra is absent.
     */
    Long userId=-1L;
    int userAction=-1;//0为拒绝好友，1为接受好友，2为加入黑名单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagedetail);

        // Must follow setContentView so the bound views exist before the Picasso loads and setText
        // calls below.
        ButterKnife.bind(this);

        //初始化一个控制器，用来分发消息，接收后台传来的消息
        ProtoMessageHelper.registerCallback(
                new CallBack(this,
                        "successMessage",
                        SystemProto.SuccessMessage.class));


        Intent intent=getIntent();
        userId=intent.getLongExtra("userId",-1L);
        String portrait=intent.getStringExtra("portrait");
        String roleName=intent.getStringExtra("roleName");
        // An absent or empty portrait extra shows the default avatar instead.
        if (StringHelper.isStringEmptyOrNull(portrait)){
            Picasso.with(getApplicationContext()).load(R.drawable.tool_user_default_logo).into(avator);
        }
        else {
            Picasso.with(getApplicationContext()).load(portrait).into(avator);
        }
        txtUserName.setText(roleName);
        // roleName fills the {0} slot in the greeting text.
        txtDisplay.setText(MessageFormat.format("我是{0}，土豪，咱们做朋友吧",roleName));

        //返回按钮
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageDetailActivity.this, MessageCenterActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd and onPause in onPause; the page name must match in both.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.messagedetail_button_accept,R.id.messagedetail_button_reject,R.id.messagedetail_button_toblacklist})
    public void UserDetailInfo(View v){
        // The tapped view's id picks the code: accept gives 1, so the reply below carries 1 with
        // the stored userId.
        switch (v.getId())
        {
            case (R.id.messagedetail_button_accept):
                userAction=1;
                break;
            case (R.id.messagedetail_button_reject):
                userAction=0;
                break;
            case (R.id.messagedetail_button_toblacklist):
                userAction=2;
                break;
            default:
                break;
        }

        // Built on every tap from the current userId and userAction, so tapping accept and then
        // blacklist sends two replies, and a later success toast names whichever action was tapped
        // last.
        FriendShipProto.ReplyFriendCGMessage replyFriendCGMessage=FriendShipProto.ReplyFriendCGMessage.newBuilder()
                .setUserId(userId)
                .setAgreeOrDisagreeOrBlack(userAction)
                .build();
        NativeBridgeService.sendMessage(replyFriendCGMessage);
    }

    @Override
    public void onClick(View v) {

    }

    public void successMessage(SystemProto.SuccessMessage successMessage){
        String actionString="";
        // Reads userAction when the reply arrives rather than a value kept with the request: after
        // a reject tap, code 0 yields the toast 拒绝好友成功.
        switch (userAction)
        {
            case 0:
                actionString="拒绝好友";
                break;
            case 1:
                actionString="添加好友";
                break;
            case 2:
                actionString="添加黑名单";
                break;
            default:
                break;
        }

        Toast.makeText(getApplicationContext(),MessageFormat.format("{0}成功",actionString),Toast.LENGTH_LONG).show();
    }

}

/*
 * Shows another user's nickname, avatar and signature, read from the "userInfo" bundle of the
 * launching intent, and lets the viewer send a friend request. onCreate binds the views, registers
 * successMessage as the handler for SystemProto.SuccessMessage, fills in the views and wires both
 * buttons. The add button sends an AddFriendsCGMessage carrying userId through
 * NativeBridgeService. When a success message arrives, successMessage shows a toast and leaves the
 * screen the same way the back button does. onResume and onPause report page start and end to the
 * analytics agent.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

public class ProfiileActivity extends MsgActivity {


    public static final String TAG = "ProfiileActivity";

    @Bind(R.id.profile_header_goBack)
    ImageButton goBack;
    @Bind(R.id.profile_imageView_avator)
    CircleImageView civAvator;
    @Bind(R.id.profile__nickname)
    TextView txtNickname;
    @Bind(R.id.profile__signature)
    TextView txtSignature;
    @Bind(R.id.profile_button_addfriend)
    Button btnAddFriend;

    /**
     * Starts at -1, but onCreate always overwrites it from the bundle before either button can be
     * pressed.
     */
    Long userId = -1l;
    String comeFrom = StringHelper.Empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must come after setContentView, because the binder finds the views in the layout that
        // call inflated; until then every @Bind field is null.
        ButterKnife.bind(this);

        //  注册响应函数
        ProtoMessageHelper.registerCallback(new CallBack(this, "successMessage", SystemProto.SuccessMessage.class));

        Intent intent = this.getIntent();
        // getBundleExtra returns null when the intent has no "userInfo" extra, and the getString
        // call on the next line then throws, so callers must always supply this bundle.
        Bundle bundle = intent.getBundleExtra("userInfo");
        String userName = bundle.getString("userName");
        // Bundle.getLong returns 0 for a missing key, so a bundle without "userId" gives a request
        // for user 0 rather than keeping -1.
        this.userId = bundle.getLong("userId");
        String portrait = bundle.getString("portrait");
        String signature = bundle.getString("signature");
        // Replaces the empty default with the "From" extra, which is null when absent; both
        // comparisons put the literal first so that null simply fails to match.
        comeFrom = intent.getStringExtra("From");

        //加载头像
        if (!StringHelper.isStringEmptyOrNull(portrait)) {
            Picasso.with(this.getApplicationContext())
                    .load(portrait)
                    .into(this.civAvator);

        } else {
            Picasso.with(this.getApplicationContext())
                    .load(R.drawable.tool_user_default_logo)
                    .into(this.civAvator);

        }
        this.txtNickname.setText(userName);
        // With no signature, the text view keeps whatever text the layout gave it.
        if (!StringHelper.isStringEmptyOrNull(signature)) {
            this.txtSignature.setText(signature);
        }


        this.goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // comeFrom comes from the intent and may be null.
                if ("FindFriendsActivity".equals(comeFrom)) {
                    intent = new Intent(ProfiileActivity.this, FindFriendsActivity.class);
                }
                // Only a caller named "FindFriendsActivity" gives a target; any other caller is
                // gone back to by closing this screen.
                if (intent != null) startActivity(intent); else finish();
            }
        });


        // addFriendsListener is an instance field, so it is already built at construction, before
        // onCreate runs.
        this.btnAddFriend.setOnClickListener(addFriendsListener);
    }

    View.OnClickListener addFriendsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads userId when the click happens, not when the listener is created, so it sends
            // the id that onCreate stored.
            FriendShipProto.AddFriendsCGMessage msg = FriendShipProto.AddFriendsCGMessage.newBuilder()
                    .setUserId(userId)
                    .build();
            // Sends the request and returns at once; the result arrives separately through the
            // successMessage callback registered in onCreate.
            NativeBridgeService.sendMessage(msg);

        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The page name given here must match the one passed to onPageEnd in onPause, so that
        // start and end pair up.
        MobclickAgent.onPageStart("SplashScreen"); //统计页面
        MobclickAgent.onResume(this);   //统计时长
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }



    /**
     * Invoked through the registered callback on success; it returns to the search screen the same
     * way as the back button.
     */
    public void successMessage(SystemProto.SuccessMessage message)
    {
        Toast.makeText(getApplicationContext(),"添加好友成功",Toast.LENGTH_LONG).show();
        // Uses the same rule as the back button: only a caller named "FindFriendsActivity" is
        // opened again; any other value, including null, closes this screen.
        Intent intent = null;
        if("FindFriendsActivity".equals(this.comeFrom)){
            intent = new Intent(ProfiileActivity.this,FindFriendsActivity.class);
        }
        if(intent != null) startActivity(intent); else finish();
    }



}

/*
 * Searches users by name and opens the profile of a chosen result. Pressing send or enter in the
 * search field sends SearchUserByNameCGMessage and disables the field. searchListMessage,
 * registered in onCreate as the reply handler, replaces mFriends, refreshes the adapter and
 * enables the field again. The adapter reads mFriends directly on every call, so the field is the
 * one list shared by the adapter and the click handler. Tapping a result packs that user's name,
 * id and portrait into a bundle for ProfiileActivity.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.MainActivity;
import androidapp.sunovo.com.huanwei.MsgActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.EntityProto;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FindFriendsActivity extends MsgActivity {

    public static final String TAG = "FindFriendsActivity";
    @Bind( R.id.searchfriend_text_content )
    TextView txtSearchText;
    @Bind( R.id.findFriends_resultlist )
    ListView lvSearchResult;
    @Bind( R.id.findFriends_header_goBack )
    ImageButton goBack;
    FriendsSearchResultAdapter friendsAdapter;
    /**
     * Empty until the first reply, so the list starts with no rows; each reply replaces the whole
     * reference rather than editing it.
     */
    List<EntityProto.ProtoUser> mFriends = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_findfriends);
        ButterKnife.bind(this);

        // searchFriendsListener is already set here, because field initialisers run when the
        // activity is constructed, before onCreate.
        txtSearchText.setOnEditorActionListener(searchFriendsListener);

        // The application context is used to inflate rows and to load images with Picasso.
        friendsAdapter = new FriendsSearchResultAdapter(getApplicationContext());

        lvSearchResult.setAdapter(friendsAdapter);
        // Registers searchListMessage, by name, as the handler for SearchListGCMessage replies.
        ProtoMessageHelper.registerCallback(new CallBack(this, "searchListMessage", FriendShipProto.SearchListGCMessage.class));
        lvSearchResult.setOnItemClickListener(addFriendsListener);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts MainActivity with a new intent rather than finishing this activity.
                Intent intent=new Intent(FindFriendsActivity.this,MainActivity.class);
                FindFriendsActivity.this.startActivity(intent);
            }
        });
    }

    //输入框按发送键或回车时按昵称搜索用户
    TextView.OnEditorActionListener searchFriendsListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean bRes = false;
            // Accepts the IME send action or an enter key event; event is null for plain IME
            // actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                // Empty input shows a toast and returns false, so the event is left unhandled.
                if (txtSearchText.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
                } else {
                    FriendShipProto.SearchUserByNameCGMessage searchUserByNameCGMessage =
                            FriendShipProto.SearchUserByNameCGMessage.newBuilder()
                                    .setName(txtSearchText.getText().toString())
                                    .build();
                    NativeBridgeService.sendMessage(searchUserByNameCGMessage);
                    // The field is disabled after sending and enabled again when the search reply
                    // arrives.
                    v.setEnabled(false);
                    // Returning true marks the editor action as handled.
                    bRes = true;
                }
            }
            return bRes;
        }
    };

    AdapterView.OnItemClickListener addFriendsListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes mFriends, the same list the adapter shows.
            EntityProto.ProtoUser user = mFriends.get(position);

            Bundle bundle=new Bundle();
            bundle.putString("userName",user.getRoleName());
            bundle.putLong("userId",user.getUserId());
            bundle.putString("portrait",user.getPortrait());
            // The signature is set to StringHelper.Empty rather than a value taken from the user.
            bundle.putString("signature", StringHelper.Empty);

            Intent intent=new Intent(FindFriendsActivity.this,ProfiileActivity.class);
            // The bundle travels nested under "userInfo", and "From" names this activity as the
            // caller.
            intent.putExtra("userInfo",bundle);
            intent.putExtra("From","FindFriendsActivity");
            FindFriendsActivity.this.startActivity(intent);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    public void searchListMessage(FriendShipProto.SearchListGCMessage searchListGCMessage) {
        // Replacing the reference is enough, because the adapter reads mFriends on each call.
        mFriends = searchListGCMessage.getUsersList();
        friendsAdapter.notifyDataSetChanged();
        // Enables the field that was disabled when the search was sent.
        txtSearchText.setEnabled(true);
    }

    class FriendsSearchResultAdapter extends BaseAdapter {
        Context mContext;

        public FriendsSearchResultAdapter(Context _content) {
            mContext = _content;
        }

        @Override
        public int getCount() {
            // Read live from the activity field, so the count follows each new reply.
            return mFriends.size();
        }

        @Override
        public Object getItem(int position) {
            return mFriends.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mFriends.get(position).getUserId();
        }

        /**
         * Holds the row's child views, stored as the row tag so recycled rows skip findViewById.
         */
        class FriendsResultViewHolder {
            CircleImageView imageAvator;
            TextView txtNickName;
            ImageView moreDetail;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FriendsResultViewHolder holder;

            // A fresh row is inflated and gets a new holder; a recycled row takes its holder back
            // from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.findfriends_list_item, parent, false);
                holder = new FriendsResultViewHolder();

                holder.imageAvator = (CircleImageView) convertView.findViewById(R.id.findfriends_list_avator);
                holder.txtNickName = (TextView) convertView.findViewById(R.id.findfriends_list_item_nickname);
                holder.moreDetail = (ImageView) convertView.findViewById(R.id.findfriends_list_item_more);

                convertView.setTag(holder);
            } else {
                holder = (FriendsResultViewHolder) convertView.getTag();
            }

            EntityProto.ProtoUser item = mFriends.get(position);
            holder.txtNickName.setText(item.getRoleName());
            // An empty or null portrait falls back to the default avatar drawable.
            if (StringHelper.isStringEmptyOrNull(item.getPortrait())) {
                Picasso.with(mContext).load(R.drawable.tool_user_default_logo).into(holder.imageAvator);
            } else {
                Picasso.with(mContext).load(item.getPortrait()).into(holder.imageAvator);
            }
            // The same arrow icon is loaded into every row.
            Picasso.with(mContext).load(R.drawable.icon_left_menu_friends_more).into(holder.moreDetail);

            return convertView;
        }
    }

}

/*
 * Shows incoming friend requests as a vertical list and opens a detail screen for the one tapped.
 * onCreate binds views, registers requestFriends as the handler for the server's friend-request
 * reply, wires the adapter and back button, and then sends a default request message. Each user in
 * a reply becomes a RequestFriendsMessage row appended through the adapter's Add. The activity and
 * adapter share one list: the adapter draws and counts rows from it, and the click handler indexes
 * it by the holder's layout position to fill the intent extras that MessageDetailActivity reads.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.MainActivity;
import androidapp.sunovo.com.huanwei.MsgActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.commonInterfaces.RecyclerItemClickListener;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;
import android.support.v7.widget.DividerItemDecoration;
import androidapp.sunovo.com.huanwei.models.RequestFriendsMessage;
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

public class MessageCenterActivity extends MsgActivity {

    public static final String TAG="MessageCenterActivity";

    @Bind(R.id.messagecenter_header_goBack)
    ImageButton goBack;

    @Bind(R.id.messagecenter_header_content)
    RecyclerView messagecenterContentList;

    /**
     * Assigned in onCreate before the request is sent, so requestFriends has an adapter to append
     * through when the reply arrives.
     */
    MessageCenterAdapter messageCenterAdapter;
    /**
     * Backing list shared by reference with the adapter; rows should be added through the
     * adapter's Add so the RecyclerView is told of each change. It starts empty, so the screen
     * shows no rows until the first reply.
     */
    List<RequestFriendsMessage> requestFriendsMessages=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagecenter);

        // Must follow setContentView: binding looks up goBack and messagecenterContentList in the
        // inflated layout, and both are used just below.
        ButterKnife.bind(this);

        //初始化一个控制器，用来分发消息，接收后台传来的消息
        ProtoMessageHelper.registerCallback(
                new CallBack(this,
                        "requestFriends",
                        FriendShipProto.RequestFriendsGCMessage.class));

        //配置listview
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // LinearLayoutManager defaults to vertical orientation, giving one stacked row per
        // request.
        messagecenterContentList.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that inserting rows does not change the view's own size, so an insert
        // only lays out its children again.
        messagecenterContentList.setHasFixedSize(true);

        //adapter
        messageCenterAdapter=new MessageCenterAdapter(getApplicationContext(), requestFriendsMessages);
        // Set before setAdapter and before any holder exists, because each holder captures the
        // listener when it is created; a listener set later would not reach holders already built.
        messageCenterAdapter.setRecyclerItemClickListener(new RecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                Intent intent=new Intent(MessageCenterActivity.this,MessageDetailActivity.class);
                // postion is the holder's layout position, an index into the same list the adapter
                // draws from, so the third row on screen opens requestFriendsMessages.get(2).
                RequestFriendsMessage requestFriendsMessage=requestFriendsMessages.get(postion);
                // The keys userId, portrait and roleName must match what MessageDetailActivity
                // reads; a missing userId reads back there as -1.
                intent.putExtra("userId",requestFriendsMessage.userId);
                intent.putExtra("portrait",requestFriendsMessage.portrait);
                intent.putExtra("roleName",requestFriendsMessage.roleName);
                startActivity(intent);
            }
        });
        messagecenterContentList.setAdapter(messageCenterAdapter);

        messagecenterContentList.setItemAnimator(new DefaultItemAnimator());

        // 1 is the vertical orientation value, drawing a divider between the stacked rows.
        messagecenterContentList.addItemDecoration(new DividerItemDecoration(
                this, 1));

        //返回按钮点击事件
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCenterActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        //向后台发送消息
        FriendShipProto.RequestFriendsCGMessage requestFriendsGCMessage=FriendShipProto.RequestFriendsCGMessage.getDefaultInstance();
        // Sent last, after the callback is registered and the adapter exists, so the reply has a
        // handler and a list to append to. The callback pairs the name string with requestFriends
        // and the message class with its parameter type; keep them in step when renaming.
        NativeBridgeService.sendMessage(requestFriendsGCMessage);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is paired: onPageStart and onResume here match onPageEnd and onPause in
        // onPause, and the page name must be the same in both.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    //收到好友请求
    public void requestFriends(FriendShipProto.RequestFriendsGCMessage requestFriendsGCMessage){
        // Each user in the reply becomes one row; the list is never cleared or deduplicated, so a
        // second reply with the same three users shows six rows.
        List<EntityProto.RequestFriendState> requestFriendStates=requestFriendsGCMessage.getUsersList();
        for (EntityProto.RequestFriendState temp:requestFriendStates){
            RequestFriendsMessage requestFriendsMessage=new RequestFriendsMessage();
            requestFriendsMessage.portrait=temp.getPortrait();
            requestFriendsMessage.roleName=temp.getRoleName();
            requestFriendsMessage.userId=temp.getUserId();
            // Goes through Add rather than the list directly so the RecyclerView gets an insert
            // notification; with an empty list and three users, rows land at positions 0, 1 and 2.
            messageCenterAdapter.Add(requestFriendsMessage);
        }
    }

    /**
     * Renders rows from the activity's requestFriendsMessages and hands every holder the click
     * listener set through setRecyclerItemClickListener.
     */
    class MessageCenterAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private List<RequestFriendsMessage> mDatas;
        RecyclerItemClickListener mRecyclerItemClickListener;

        public MessageCenterAdapter(Context _context, List<RequestFriendsMessage> _datas){
            mDatas = _datas;
            mContext = _context;
        }

        //创建新View，被LayoutManager所调用
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false so RecyclerView attaches the row itself while the
            // parent still supplies layout parameters; the listener passed here stays fixed for
            // the holder's lifetime.
            View holder = LayoutInflater.from(MessageCenterActivity.this).inflate(R.layout.messagecenter_item_friendapplication,parent,false);
            return new FriendsApplicationHolder(holder,mRecyclerItemClickListener);
        }

        //设置RecyclerView的点击事件
        public void setRecyclerItemClickListener(RecyclerItemClickListener _recyclerItemClickListener){
            this.mRecyclerItemClickListener=_recyclerItemClickListener;
        }

        //将数据与界面进行绑定的操作
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RequestFriendsMessage requestFriendsMessage=requestFriendsMessages.get(position);

            FriendsApplicationHolder friendsApplicationHolder=(FriendsApplicationHolder)holder;
            // A null or empty portrait falls back to the default avatar drawable; otherwise
            // Picasso loads the portrait string as the image location.
            if (StringHelper.isStringEmptyOrNull(requestFriendsMessage.portrait)){
                Picasso.with(mContext).load(R.drawable.tool_user_default_logo).into(friendsApplicationHolder.logo);
            }
            else {
                Picasso.with(mContext).load(requestFriendsMessage.portrait).into(friendsApplicationHolder.logo);
            }
            friendsApplicationHolder.title.setText(requestFriendsMessage.roleName);
            // Set on every bind so a recycled holder does not keep subtitle text from a previous
            // row.
            friendsApplicationHolder.subTitle.setText(StringHelper.Empty);
        }

        @Override
        public int getItemCount() {
            // Counts the same list onBindViewHolder indexes, so every position it binds is within
            // range.
            return requestFriendsMessages.size();
        }

        public void Add(RequestFriendsMessage requestFriendsMessage){
            requestFriendsMessages.add(requestFriendsMessage);
            // After appending, the new row's index is size minus one: adding to a list of 4 makes
            // it 5 and notifies position 4.
            this.notifyItemInserted(requestFriendsMessages.size()-1);
        }

        public void Remove(int position){
            requestFriendsMessages.remove(position);
            this.notifyItemRemoved(position);
        }


        class MessageHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            ImageView logo;
            TextView title;
            ImageButton goDetail;
            RecyclerItemClickListener mRecyclerItemClickListener;

            public MessageHolder(View itemView,RecyclerItemClickListener _recyclerItemClickListener){
                super(itemView);

                logo=(ImageView)itemView.findViewById(R.id.messagecenter_item_message_logo);
                title=(TextView)itemView.findViewById(R.id.messagecenter_item_message_title);
                goDetail=(ImageButton)itemView.findViewById(R.id.messagecenter_item_message_button);

                itemView.setOnClickListener(this);
                this.mRecyclerItemClickListener=_recyclerItemClickListener;
            }

            @Override
            public void onClick(View v) {
                if (mRecyclerItemClickListener!=null){
                    mRecyclerItemClickListener.onItemClick(v, getLayoutPosition());
                }
            }
        }


        /**
         * Holds the avatar, name, subtitle and button views of one request row and forwards a tap
         * anywhere on the row to the shared listener.
         */
        class FriendsApplicationHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            CircleImageView logo;
            TextView title;
            TextView subTitle;
            ImageButton goDetail;
            RecyclerItemClickListener mRecyclerItemClickListener;

            public FriendsApplicationHolder(View itemView,RecyclerItemClickListener _recyclerItemClickListener) {
                super(itemView);

                logo=(CircleImageView)itemView.findViewById(R.id.messagecenter_item_friendsapplication_avator);
                title=(TextView)itemView.findViewById(R.id.messagecenter_item_friendsapplication_username);
                subTitle=(TextView)itemView.findViewById(R.id.messagecenter_item_friendsapplication_signature);
                goDetail=(ImageButton)itemView.findViewById(R.id.messagecenter_item_friendsapplication_button);

                this.mRecyclerItemClickListener=_recyclerItemClickListener;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (mRecyclerItemClickListener!=null){
                    // getLayoutPosition gives the row's current place in the layout, which the
                    // listener uses as a list index; with a null listener a tap does nothing.
                    mRecyclerItemClickListener.onItemClick(v, getLayoutPosition());
                }
            }
        }

    }


}

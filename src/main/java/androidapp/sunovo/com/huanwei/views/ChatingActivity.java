/*
 * Runs a one-to-one chat screen with the peer whose id, role name and portrait arrive in the
 * starting intent. onCreate seeds a vertical message list from the cached conversation for that
 * peer, registers for incoming chat messages, and sends a typed message when the keyboard's send
 * or Enter action fires. Sent messages are pushed to the native bridge and appended locally;
 * received ones arrive through chatMessage and are appended too. ChatAdapter draws every message
 * with one item layout and picks colours and the portrait slot from whether the sender is the
 * local user.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.MainActivity;
import androidapp.sunovo.com.huanwei.MsgActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.ChatMessage;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.protodata.datacache.ChatingCache;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.PreferencesUtils;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.ChatProto;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ChatingActivity extends MsgActivity {
    /**
     * Peer's identity, read from the intent bundle; mUserId keys the chat cache and is the
     * recipient of sent messages.
     */
    Long mUserId;
    String mRoleName;
    String mPortrait;

    /**
     * Local user's identity, read from stored preferences; meUserId is compared against each
     * message's sender when binding.
     */
    Long meUserId;
    String meUserName;
    String mePortrait;

    @Bind(R.id.chating_header_goBack)
    ImageButton goBack;

    @Bind(R.id.chating_header_title)
    TextView userTitle;

    @Bind(R.id.chating_header_content)
    RecyclerView chatContentList;

    @Bind(R.id.chating_header_msg)
    EditText chatMsg;

    ChatAdapter chatsAdapter;
    public static final String TAG = "ChatingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chating);
        // Initiate ButterKnife
        ButterKnife.bind(this);
        // Requires the "FRIENDS_CHATUSER_CHAT" bundle, and the caller must supply USERID, ROLENAME
        // and PORTRAIT in it.
        Bundle userBundle = getIntent().getBundleExtra("FRIENDS_CHATUSER_CHAT");
        mUserId = userBundle.getLong("USERID");
        mRoleName = userBundle.getString("ROLENAME");
        mPortrait = userBundle.getString("PORTRAIT");

        mePortrait = PreferencesUtils.getString(getApplicationContext(), "COOKIE_INFO_PORTRAIT");
        meUserId = PreferencesUtils.getLong(getApplicationContext(), "COOKIE_TOKEN_USERID");
        meUserName = PreferencesUtils.getString(getApplicationContext(), "COOKIE_INFO_ROLENAME");

        // The title reads peer name, a hyphen, then own name.
        userTitle.setText(MessageFormat.format("{0}-{1}", mRoleName, meUserName));
        List<ChatMessage> chats = new ArrayList<ChatMessage>();
        // Cached messages are copied into a new list, so appending to the adapter leaves the
        // cached list untouched.
        LinkedList<ChatMessage> chatsList = ChatingCache.CHATCACHE.get(mUserId);
        if (chatsList != null) {
            for (ChatMessage chat : chatsList) {
                chats.add(chat);
            }
        }
        // Registers a CallBack naming this activity, the method "chatMessage" and the
        // ChatGCMessage type; the public chatMessage method below has that name and parameter
        // type.
        ProtoMessageHelper.registerCallback(new CallBack(this, "chatMessage", ChatProto.ChatGCMessage.class));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        chatContentList.setLayoutManager(linearLayoutManager);
        chatContentList.setHasFixedSize(true);
        chatsAdapter = new ChatAdapter(getApplicationContext(), chats);
        chatContentList.setAdapter(chatsAdapter);

        //实现初始item出现和消失的动画
        chatContentList.setItemAnimator(new DefaultItemAnimator());

        chatMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Fires for the IME send action or for any event carrying the Enter key code.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Empty input still counts as handled, so the action is consumed without
                    // sending anything.
                    if (!StringHelper.isStringEmptyOrNull(chatMsg.getText())) {
                        ChatProto.ChatCGMessage chatCGMessage = ChatProto.ChatCGMessage.newBuilder()
                                .setChatTo(mUserId)
                                .setChatContent(chatMsg.getText().toString()).build();
                        // The outgoing message carries only the recipient and the text; the local
                        // copy below adds sender and time for display.
                        NativeBridgeService.sendMessage(chatCGMessage);
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.from = meUserId;
                        chatMessage.receiveDate = new Date();
                        chatMessage.chatContent = chatMsg.getText().toString();
                        chatMessage.chatTo = mUserId;
                        chatMessage.voice = null;
                        // add returns the new item's index, so the list scrolls to show the
                        // message just sent.
                        int position = chatsAdapter.add(chatMessage);
                        linearLayoutManager.scrollToPosition(position);
                        chatMsg.setText(StringHelper.Empty);
                        chatMsg.setFocusable(true);
                        chatMsg.requestFocus();
                    }
                    handled = true;
                }
                return handled;
            }
        });

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the main activity with a new intent; this activity is not finished here.
                Intent intent = new Intent(ChatingActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        // Opens scrolled to the newest cached message; with three cached messages that is position
        // 2.
        linearLayoutManager.scrollToPosition(chats.size() - 1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed here matches the one ended in onPause.
        MobclickAgent.onPageStart("SplashScreen"); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    /**
     * Handles incoming chat messages: copies sender, recipient, sender name, text and voice from
     * the proto and stamps the local receive time. Unlike the send path, it does not scroll the
     * list.
     */
    public void chatMessage(ChatProto.ChatGCMessage chatGCMessage) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.from = chatGCMessage.getFrom();
        chatMessage.chatTo = chatGCMessage.getChatTo();
        chatMessage.fromName = chatGCMessage.getFromName();
        chatMessage.chatContent = chatGCMessage.getChatContent();
        chatMessage.voice = chatGCMessage.getVoice();
        chatMessage.receiveDate = new Date();
        chatsAdapter.add(chatMessage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps its own message list, which add appends to; the four colours are parsed once in the
     * constructor.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {
        private Context mContext;
        private List<ChatMessage> mDatas;
        int friendBgColor;
        int friendTextColor;
        int meBgColor;
        int meTextColor;

        public ChatAdapter(Context _context, List<ChatMessage> _datas) {
            mDatas = _datas;
            mContext = _context;
            friendBgColor = Color.parseColor("#f2f3f5");
            friendTextColor = Color.parseColor("#000000");
            meBgColor = Color.parseColor("#3d3e4a");
            meTextColor = Color.parseColor("#ffffff");
        }

        @Override
        public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One layout serves both directions; onBindViewHolder decides the colours and which
            // logo slot shows a portrait.
            View holder = LayoutInflater.from(ChatingActivity.this).inflate(R.layout.chat_item_friend, parent,
                    false);
            ChatHolder chatHolder = new ChatHolder(holder);
            return chatHolder;
        }

        @Override
        public void onBindViewHolder(ChatHolder holder, final int position) {
            ChatMessage chatMessage = mDatas.get(position);
            // Messages sent by meUserId get the light background with black text; all others get
            // the dark background with white text.
            if (chatMessage.from == meUserId) {
                holder.bgCardView.setCardBackgroundColor(friendBgColor);
                holder.chatContext.setTextColor(friendTextColor);
                holder.chatContext.setText(chatMessage.chatContent);
                // This branch loads the local user's own portrait; only the logo view on the
                // chosen side is filled and the other is cleared, which also resets a recycled
                // holder.
                if (StringHelper.isStringEmptyOrNull(mePortrait)) {
                    Picasso.with(mContext).load(R.drawable.tool_user_default_logo).into(holder.friendLogo);
                } else {
                    Picasso.with(mContext).load(mePortrait).into(holder.friendLogo);
                }
                holder.meLogo.setImageBitmap(null);
            } else {
                // Peer branch: the peer's portrait, or the default logo when none is stored, goes
                // into meLogo, and friendLogo is cleared.
                holder.bgCardView.setCardBackgroundColor(meBgColor);
                holder.chatContext.setTextColor(meTextColor);
                holder.chatContext.setText(chatMessage.chatContent);
                if (StringHelper.isStringEmptyOrNull(mPortrait)) {
                    Picasso.with(mContext).load(R.drawable.tool_user_default_logo).into(holder.meLogo);
                } else {
                    Picasso.with(mContext).load(mPortrait).into(holder.meLogo);
                }
                holder.friendLogo.setImageBitmap(null);
            }
        }

        /**
         * Appends and notifies only the inserted row. For example, with three messages the new one
         * lands at index 3, which is returned.
         */
        public int add(ChatMessage chatMessage) {
            mDatas.add(chatMessage);
            notifyItemInserted(mDatas.size() - 1);
            return mDatas.size() - 1;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        public class ChatHolder extends RecyclerView.ViewHolder {
            ImageView friendLogo;
            ImageView meLogo;
            CardView bgCardView;
            TextView chatContext;

            public ChatHolder(View itemView) {
                super(itemView);
                friendLogo = (ImageView) itemView.findViewById(R.id.chat_item_friend_logo);
                meLogo = (ImageView) itemView.findViewById(R.id.chat_item_me_logo);
                bgCardView = (CardView) itemView.findViewById(R.id.chat_item_bg_card);
                chatContext = (TextView) itemView.findViewById(R.id.chat_item_content);
            }

        }
    }


}

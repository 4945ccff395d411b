/*
 * Shows the user's friends and blacklist as two groups in an ExpandableListView. onCreate sets up
 * the group list and map, registers a CallBack that names OnFriendsDataLoaded for
 * FriendListGCMessage, and sends a friend-list request. OnFriendsDataLoaded rebuilds both groups
 * and attaches a new adapter. The adapter keeps references to the same headers list and
 * friendMessages map that the click listeners read, so all of them see one shared state. Tapping a
 * blacklisted user offers to send a DeleteBlacklistCGMessage, and tapping a friend opens
 * ChatingActivity with that friend's details.
 */
package androidapp.sunovo.com.huanwei.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.EntityProto;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import com.elravan.Native.NativeBridge;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FriendsFragment extends Fragment {
    /**
     * Filled in by the generated ViewBinder when onCreateView calls ButterKnife.bind.
     */
    @Bind(R.id.friends_list)
    ExpandableListView friendsView;
    /**
     * Group order for the list: the group position is an index into this list, and each entry is a
     * key into friendMessages.
     */
    List<String> headers;
    /**
     * Maps each header string to its group's friends and arrow state. Both the listeners and the
     * adapter look groups up here by header text.
     */
    HashMap<String, Friendslist> friendMessages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headers = new ArrayList<>();
        friendMessages = new HashMap<>();
        ProtoMessageHelper.registerCallback(new CallBack(this, "OnFriendsDataLoaded", FriendShipProto.FriendListGCMessage.class));
        FriendShipProto.FriendListCGMessage friendListCGMessage = FriendShipProto.FriendListCGMessage.getDefaultInstance();
        // The request is sent as soon as the fragment is created, and the reply fills the list
        // through OnFriendsDataLoaded.
        NativeBridgeService.sendMessage(friendListCGMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_friends, container, false);
        ButterKnife.bind(this, v);
        friendsView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false lets the list expand or collapse the group itself. The arrow
                // animation is picked from the stored isExpanded flag, not from the list's own
                // state.
                Friendslist friendslist = friendMessages.get(headers.get(groupPosition));
                ImageView iv = (ImageView) v.findViewById(R.id.friends_group_header_floding);
                if (!friendslist.isExpanded) {
                    Animation animation = AnimationUtils.loadAnimation(FriendsFragment.this.getActivity(),
                            R.anim.view_open);
                    // Keeps the arrow at the last frame of the animation instead of snapping back.
                    animation.setFillAfter(true);
                    iv.startAnimation(animation);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(FriendsFragment.this.getActivity(),
                            R.anim.view_close);
                    animation.setFillAfter(true);
                    iv.startAnimation(animation);
                }
                // The stored flag is flipped after every click so the next click plays the
                // opposite animation.
                friendslist.isExpanded = (!friendslist.isExpanded);
                return false;
            }
        });

        friendsView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                String groupName = headers.get(groupPosition);
                // Finds the tapped friend through the group's header text and the child position.
                final EntityProto.Friend friend = friendMessages.get(groupName).friends.get(childPosition);
                // This literal must match the blacklist header added in OnFriendsDataLoaded, or
                // blacklisted users would open a chat instead.
                if ("黑名单".equals(groupName)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(FriendsFragment.this.getContext());
                    builder.setTitle("提示");
                    builder.setMessage(MessageFormat.format("是否从黑名单删除{0}",friend.getRoleName()));
                    builder.setPositiveButton("删除", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // While the TCP link is down the delete button sends nothing, and the
                            // dialog still closes.
                            if(NativeBridge.IsTcpDisconnect()) return;
                            FriendShipProto.DeleteBlacklistCGMessage cGMessage = FriendShipProto.DeleteBlacklistCGMessage.newBuilder().setUserId(friend.getUserId()).build();
                            // The local group is not changed here; what the list shows comes only
                            // from OnFriendsDataLoaded.
                            NativeBridgeService.sendMessage(cGMessage);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                        }
                    });
                    builder.show();
                }
                else {
                    Intent intent = new Intent(FriendsFragment.this.getActivity(),
                            ChatingActivity.class);
                    // The friend's details are nested in one bundle under the
                    // "FRIENDS_CHATUSER_CHAT" extra, so the receiver reads that bundle first and
                    // then these keys.
                    Bundle bundle = new Bundle();
                    bundle.putLong("USERID", friend.getUserId());
                    bundle.putString("ROLENAME", friend.getRoleName());
                    bundle.putString("PORTRAIT", friend.getPortrait());
                    bundle.putString("SIGNATURE", friend.getSignature());
                    bundle.putInt("LEVEL", friend.getLevel());
                    intent.putExtra("FRIENDS_CHATUSER_CHAT", bundle);
                    startActivity(intent);
                }
                return false;
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onDestroy() {
        // The callback registered in onCreate would otherwise keep this fragment and take its
        // replies after it is gone.
        ProtoMessageHelper.unRegisterCallback(this);
        super.onDestroy();
    }

    /**
     * Reached through the proto callback and also the "friends_loaded" event tag. Each call
     * rebuilds both headers, so a second delivery replaces the groups rather than duplicating
     * them.
     */
    @Subscriber(tag = "friends_loaded")
    public void OnFriendsDataLoaded(FriendShipProto.FriendListGCMessage friendListGCMessage){
        Log.v("friendsList","get friends list");
        // Only headers is cleared. The two put calls below overwrite the same map keys, so the map
        // keeps exactly two entries across deliveries.
        headers.clear();
        Friendslist friendslist = new Friendslist();
        {
            friendslist.friends = friendListGCMessage.getUsersList();
            // The friends group starts marked as expanded and the blacklist as collapsed; these
            // flags only decide which arrow animation the next click plays.
            friendslist.isExpanded = true;
            friendMessages.put("好友列表", friendslist);
            headers.add("好友列表");
        }
        {
            friendslist = new Friendslist();
            friendslist.friends = friendListGCMessage.getBlackUsersList();
            friendslist.isExpanded = false;
            friendMessages.put("黑名单", friendslist);
            headers.add("黑名单");
        }
        // A new adapter is built on every reply instead of notifying the old one, so the list
        // redraws from the rebuilt groups.
        friendsView.setAdapter(new ExpandableListAdapter(getContext(), headers, friendMessages));
    }

    /**
     * Per-group state: the users in the group and the arrow direction flag.
     */
    class Friendslist {
        public boolean isExpanded = false;
        public List<EntityProto.Friend> friends;
    }

    /**
     * Reads groups from the shared header list and map passed in, so changes to them show up on
     * the next redraw.
     */
    class ExpandableListAdapter extends BaseExpandableListAdapter {
        Context mContext;
        List<String> mHeaders;
        HashMap<String, Friendslist> mData;

        public ExpandableListAdapter(Context _context, List<String> _headers,
                                     HashMap<String, Friendslist> _data) {
            mContext = _context;
            mHeaders = _headers;
            mData = _data;
        }

        class GroupItem {
            public ImageView iv;
            public TextView tv;
            public ImageView moreItem;
        }


        @Override
        public int getGroupCount() {
            // A null header list counts as zero groups.
            return mHeaders != null?mHeaders.size():0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes every header has a map entry; a header without one would fail here.
            Friendslist friendslist = mData.get(mHeaders.get(groupPosition));
            int count = friendslist.friends.size();
            return count;
        }

        @Override
        public Object getGroup(int groupPosition) {
            String header = mHeaders.get(groupPosition);
            return header;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            Friendslist friendslist = mData.get(mHeaders.get(groupPosition));
            return friendslist.friends.get(childPosition) ;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group ids are just positions, which matches hasStableIds returning false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids are user ids taken from the proto, not row positions.
            return mData.get(mHeaders.get(groupPosition)).friends.get(childPosition).getUserId();
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) this.mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the row uses default layout parameters.
                convertView = inflater.inflate(
                        R.layout.friends_list_group,
                        null);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.friends_group_header_title);
            tv.setText(mHeaders.get(groupPosition));

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // GroupItem is used as a per-row tag, but its views are looked up again on every bind,
            // so the tag only saves creating a new holder.
            GroupItem groupItem;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.friends_list_group_item, null);
                groupItem = new GroupItem();
                convertView.setTag(groupItem);

            } else {
                groupItem = (GroupItem) convertView.getTag();
            }
            groupItem.tv = (TextView) convertView.findViewById(R.id.friends_list_item_nickname);
            groupItem.iv = (ImageView) convertView.findViewById(R.id.friends_list_avator);
            groupItem.moreItem = (ImageView) convertView.findViewById(R.id.friends_list_item_more);
            Friendslist friendslist = mData.get(mHeaders.get(groupPosition));
            EntityProto.Friend friend  = friendslist.friends.get(childPosition);
            groupItem.tv.setText(friend.getRoleName());
            // A null or empty portrait falls back to the bundled default avatar.
            if(StringHelper.isStringEmptyOrNull(friend.getPortrait())){
                Picasso.with(FriendsFragment.this.getContext()).load(R.drawable.tool_user_default_logo).into(groupItem.iv);
            }else{
                Picasso.with(FriendsFragment.this.getContext()).load(friend.getPortrait()).into(groupItem.iv);
            }
            // The "more" icon is the same drawable for every row.
            Picasso.with(FriendsFragment.this.getContext()).load(R.drawable.icon_left_menu_friends_more).into(groupItem.moreItem);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable for the list to deliver onChildClick to the listener set
            // in onCreateView.
            return true;
        }

    }
}

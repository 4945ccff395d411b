/*
 * Lets the user pick a portrait from nine built-in drawables shown in a grid. onCreateView shows
 * the saved choice from the "COOKIE_INFO_PORTRAIT" preference as the preview. Tapping a grid cell
 * updates the preview and remembers its position in index. The save button sends that position as
 * a string in a ChangePortraitCGMessage, stores it in the same preference and leaves the screen
 * without waiting for a reply. Grid positions map one-to-one to entries of imgs, so the stored
 * number is an index into that array.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class SetPortraitFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.setme_userAvator)
    ImageView setme_userAvator;
    @Bind(R.id.GridView1)
    GridView GridView1;
    /**
     * The stored portrait number is a position in this array, so 0 shows touxiang7 and 6 shows
     * touxiang1. Reordering the entries changes what every saved number displays.
     */
    private Integer[] imgs={
            R.drawable.icon9_touxiang7,
            R.drawable.icon9_touxiang2,
            R.drawable.icon9_touxiang3,
            R.drawable.icon9_touxiang4,
            R.drawable.icon9_touxiang5,
            R.drawable.icon9_touxiang6,
            R.drawable.icon9_touxiang1,
            R.drawable.icon9_touxiang8,
            R.drawable.icon9_touxiang9,
    };
    private SharedPreferences sp;
    /**
     * Position of the last tapped grid cell. It starts at 0, so saving without tapping sends and
     * stores "0" rather than the previously saved value.
     */
    private int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanShowHeaderBar(true);
        // The string must match the public onMsgCallback method below, which takes a
        // SuccessMessage.
        ProtoMessageHelper.registerCallback(new CallBack(this, "onMsgCallback", SystemProto.SuccessMessage.class));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setportrait, container, false);
        ButterKnife.bind(this, v);
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.titleString = "修改头像";
        headerSettingModel.menuMode = 3;
        headerSettingModel.canGoback = true;
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // Defaults to "0" when nothing is stored, which shows imgs[0].
        String portrait = sp.getString("COOKIE_INFO_PORTRAIT","0");
        if(!portrait.isEmpty()){
            int m = Integer.parseInt(portrait);
            // A number past the end, such as "12" with nine images, falls back to the first image.
            if(m >= imgs.length)
                m = 0;
            setme_userAvator.setImageResource(imgs[m]);
        }

        GridView1.setAdapter(new MyAdapter(getActivity()));
        GridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Only the preview and index change here; nothing is saved until the button is
                // tapped.
                setme_userAvator.setImageResource(imgs[position]);
                index = position;

            }
        });
        return v;
    }
    /**
     * Grid adapter over imgs: one cell per entry, each showing that drawable.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        MyAdapter(Context c){
            context=c;
        }
        @Override
        public int getCount() {
            return imgs.length;
        }
        @Override
        public Object getItem(int item) {
            // Returns the position itself rather than a drawable; the click listener works from
            // the position directly.
            return item;
        }
        @Override
        public long getItemId(int id) {
            return id;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh cell on each call rather than reusing convertView.
            View view = View.inflate(getActivity(),R.layout.gridlist_item, null);
            ImageView item_iv = (ImageView) view.findViewById(R.id.item_iv);
            item_iv.setImageResource(imgs[position]);
            return view;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }
    @OnClick(R.id.set_btn)
    public void onSetNickName(View v){

        // The portrait goes out as the decimal string of index, for example "3" for the fourth
        // cell.
        PersonalProto.ChangePortraitCGMessage changePortraitCGMessage = PersonalProto.ChangePortraitCGMessage.newBuilder().setPortrait(""+index).build();
        NativeBridgeService.sendMessage(changePortraitCGMessage);
        // Stored locally right away, in the same string form that onCreateView parses.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("COOKIE_INFO_PORTRAIT",String.valueOf(index));
        editor.commit();
        // popBackStack is asynchronous, so getActivity() still returns the activity for the toast
        // that follows.
        getFragmentManager().popBackStack();
        Toast.makeText(getActivity(),"头像修改成功", Toast.LENGTH_SHORT).show();
    }
    /**
     * The reply needs no handling, because the choice was already stored when the button was
     * tapped.
     */
    public void onMsgCallback(SystemProto.SuccessMessage SucMessage) {

    }
}

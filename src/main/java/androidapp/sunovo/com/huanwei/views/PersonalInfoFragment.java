/*
 * Shows and edits the signed-in user's profile: account, nickname, avatar, sex, birth date, place
 * and signature. onCreateView binds the views, posts toolbar settings over EventBus, hides the tab
 * bar and fills the rows from stored preferences, showing each info_ hint when its value is empty.
 * Sex and birth date are edited in dialogs, sent as PersonalProto messages through
 * NativeBridgeService and written to the "config" preferences; nickname, portrait and signature
 * open other fragments and place opens GetAddressActivity. onResume rereads "config" so stored
 * values are redrawn on return, and the quit button clears the stored login data and pops the back
 * stack.
 */
package androidapp.sunovo.com.huanwei.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.GetAddressActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.PreferencesUtils;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

//个人信息Fragment
public class PersonalInfoFragment extends BaseFragment implements
		View.OnClickListener {

	@Bind(R.id.me_userAvator)
	CircleImageView avator;

	@Bind(R.id.me_nickname)
	TextView nickname;

	@Bind(R.id.me_sex)
	TextView sex;

	@Bind(R.id.me_age)
	TextView age;

	@Bind(R.id.me_place)
	TextView place;

	@Bind(R.id.me_info_description)
	TextView me_info_description;

	@Bind(R.id.me_info_quit)
	Button me_info_quit;

	@Bind(R.id.info_age)
	TextView info_age;
	@Bind(R.id.info_sex)
	TextView info_sex;
	@Bind(R.id.info_nickname)
	TextView info_nickname;
	@Bind(R.id.info_description)
	TextView info_description;
	@Bind(R.id.info_address)
	TextView info_address;
	@Bind(R.id.personal_default_account)
	TextView personal_account;

	/**
	 * Last sex label chosen in the onSetSex dialog; it is written to COOKIE_INFO_SEX right after
	 * being set.
	 */
	private String newsex;
	/**
	 * The "config" preferences, opened in onCreateView; onResume and the dialog callbacks read or
	 * write through it, so it must be assigned before they run.
	 */
	private SharedPreferences sp;

	/**
	 * 加载头像资源
	 */
	public static Integer[] imgs = {
			R.drawable.icon9_touxiang7,
			R.drawable.icon9_touxiang2, R.drawable.icon9_touxiang3,
			R.drawable.icon9_touxiang4, R.drawable.icon9_touxiang5,
			R.drawable.icon9_touxiang6, R.drawable.icon9_touxiang1,
			R.drawable.icon9_touxiang8, R.drawable.icon9_touxiang9 };



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanShowHeaderBar(true);

		//注册回调
		ProtoMessageHelper.registerCallback(new CallBack(this,"onMsgCallback",SystemProto.SuccessMessage.class));

	}

	/**
	 * Target of the callback registered in onCreate by its name string, so renaming this method
	 * means changing that string too.
	 */
	public void onMsgCallback(SystemProto.SuccessMessage SucMessage) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_me_info, container, false);
		ButterKnife.bind(this,v);
		// sp is opened before the reads below and before onResume, which runs after onCreateView
		// and uses it without a null check.
		sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
		//接收地址
		Bundle bundle = getArguments();
		// Arguments carrying "str" set the place text and hide its hint, but the rolePlace block
		// further down overwrites place again with the stored value or an empty string.
		if(bundle!=null){
			place.setText(bundle.getString("str"));

			info_address.setVisibility(View.INVISIBLE);
		}
		//广播toolbar
		HeaderSettingModel headerSettingModel = new HeaderSettingModel();
		headerSettingModel.titleString = "个人中心";
		headerSettingModel.menuMode = 3;
		headerSettingModel.canGoback = true;
		EventBus.getDefault().post(headerSettingModel, "toolbar_setter");

		StaticInstance.getMainActivity().SetHideTabBar(true);
		// Role name, account and portrait come through PreferencesUtils, while sex, age and place
		// are read straight from sp; an empty value leaves its field blank and shows the matching
		// info_ hint.
		String roleName = PreferencesUtils.getString(getContext(),"COOKIE_INFO_ROLENAME");
		String roleUserID = PreferencesUtils.getString(getContext(),"COOKIE_INFO_ROLEACCOUNT");
		String portrait = PreferencesUtils.getString(getContext(),"COOKIE_INFO_PORTRAIT");
		PreferencesUtils.getString(getContext(),"COOKIE_INFO_SIGNATURE");
		String roleSex = sp.getString("COOKIE_INFO_SEX","");
		String roleAge = sp.getString("COOKIE_INFO_AGE","");
		String rolePlace = sp.getString("COOKIE_INFO_PLACE","");
		if (!StringHelper.isStringEmptyOrNull(roleUserID)){
			personal_account.setText(roleUserID);
		}else {
			personal_account.setText("");
		}

		// An empty portrait falls back to the default logo drawable; otherwise the string is
		// handed to Picasso as the location to load.
		if(StringHelper.isStringEmptyOrNull(portrait)){
			Picasso.with(getContext()).load(R.drawable.tool_user_default_logo).into(avator);
		}else {
			Picasso.with(getContext()).load(portrait).into(avator);
		}
		if (!StringHelper.isStringEmptyOrNull(roleName)){
			nickname.setText(roleName);
			info_nickname.setVisibility(View.INVISIBLE);
		}else {
			nickname.setText("");
			info_nickname.setVisibility(View.VISIBLE);
		}
		if ("".equals(roleSex)){
			info_sex.setVisibility(View.VISIBLE);
		}else {
			info_sex.setVisibility(View.INVISIBLE);
		}
			sex.setText(roleSex);
		if (!StringHelper.isStringEmptyOrNull(roleAge)){
			age.setText(roleAge);
			info_age.setVisibility(View.INVISIBLE);
		}else {
			age.setText("");
			info_age.setVisibility(View.VISIBLE);
		}
		if (!StringHelper.isStringEmptyOrNull(rolePlace)){
			place.setText(rolePlace);
			info_address.setVisibility(View.INVISIBLE);
		}else {
			place.setText("");
			info_address.setVisibility(View.VISIBLE);
		}
		//点击事件
		me_info_quit.setOnClickListener(this);
		return v;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		//退出登录
		case R.id.me_info_quit:
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("退出登录");
			//判断用户选择
			builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
			// Confirming removes the login and profile keys, and commit writes synchronously, so
			// the keys are gone before popBackStack returns to the previous screen.
			builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//清空信息
					SharedPreferences.Editor editor = sp.edit();
					editor.remove("COOKIE_INFO_USERNAME");
					editor.remove("COOKIE_INFO_PASSWORD");
					editor.remove("COOKIE_INFO_ROLENAME");
					editor.remove("COOKIE_INFO_PORTRAIT");
					editor.remove("COOKIE_INFO_SIGNATURE");
					editor.remove("COOKIE_INFO_SEX");
					editor.remove("COOKIE_INFO_AGE");
					editor.remove("COOKIE_INFO_PLACE");
					editor.commit();
                    //返回上一级目录

                    getActivity().getSupportFragmentManager().popBackStack();

				}
			});
			
			builder.create();
			builder.show();
			break;
		}
	}
	//更换头像
	@OnClick(R.id.me_info)
    public void onSetPortrait(View v){
        // Each navigation handler of this kind does nothing when StaticInstance holds no main
        // activity.
        SetPortraitFragment setportraitfragment = new SetPortraitFragment();
        if(StaticInstance.getMainActivity() != null){
            StaticInstance.getMainActivity().changeFragmentContent(setportraitfragment);
        }
	}

	//更换账号
	@OnClick(R.id.me_info_native)
	public void onSetAccount(View v){

    }

	//更换昵称
	@OnClick(R.id.me_info_Name)
	public void onSetNickName(View v){
        SetNickName NickName = new SetNickName();
        if(StaticInstance.getMainActivity() != null){
            StaticInstance.getMainActivity().changeFragmentContent(NickName);
        }
    }
	//更换性别
	@OnClick(R.id.me_info_Sex)
	public void onSetSex(View v){
		// The item index doubles as the protocol value: 0 for 男 and 1 for 女, so reordering areas
		// changes what setSex sends.
		final String[] areas = { "男", "女" };
		new AlertDialog.Builder(getActivity()).setTitle("选择性别")
				.setItems(areas, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						//选择男
						case 0:
							sex.setText("男");
							newsex = "男";
							break;
							//选择女
						case 1:
							sex.setText("女");
							newsex = "女";
							break;
						}
						// Picking 女 gives which = 1: the label becomes 女, setSex(1) is sent,
						// COOKIE_INFO_SEX is stored as "女", and since newsex is not empty the
						// info_sex hint is hidden.
						PersonalProto.ChangeSexCGMessage changeSexCGMessage =
								PersonalProto.ChangeSexCGMessage.newBuilder().setSex(which).build();
						NativeBridgeService.sendMessage(changeSexCGMessage);
						//保存信息
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("COOKIE_INFO_SEX",newsex);
						editor.commit();
						Toast.makeText(getActivity(), "性别修改成功", Toast.LENGTH_SHORT).show();
						if("".equals(newsex)){
							info_sex.setVisibility(View.VISIBLE);
						}else {
							info_sex.setVisibility(View.INVISIBLE);
						}
						dialog.dismiss();
					}
				}).show();

	}

	//更换出生日期
	@OnClick(R.id.me_info_history)
	public void onSetAge	(View v){
		// This DatePicker is never shown; it only supplies the current year, month and day as the
		// dialog's starting values.
		DatePicker _now = new DatePicker(getContext());
		int Year = _now.getYear();
		int Month = _now.getMonth();
		int	Day	= _now.getDayOfMonth();
		DatePickerDialog _picker = new DatePickerDialog(getContext(),new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
								  int dayOfMonth) {
				// DatePicker months are zero-based, hence monthOfYear+1; the same unpadded
				// year-month-day string is shown, sent and stored, e.g. monthOfYear 0 and
				// dayOfMonth 7 give a string ending in "-1-7".
				age.setText(String.valueOf(year) + "-" + String.valueOf(monthOfYear+1)+"-"+String.valueOf(dayOfMonth));
				info_age.setVisibility(View.INVISIBLE);
				//更新日期
				PersonalProto.ChangeBirthDayCGMessage changeBirthDayCGMessage = PersonalProto.ChangeBirthDayCGMessage
						.newBuilder().setBirthDay(String.valueOf(year) + "-" + String.valueOf(monthOfYear+1)+"-"+String.valueOf(dayOfMonth)).build();
				NativeBridgeService.sendMessage(changeBirthDayCGMessage);
				//保存更新日期
				SharedPreferences.Editor editor = sp.edit();
				String birthday = String.valueOf(year) + "-" + String.valueOf(monthOfYear+1)+"-"+String.valueOf(dayOfMonth);
				editor.putString("COOKIE_INFO_AGE",birthday);
				editor.commit();
				Toast.makeText(getActivity(), "出生日期设置成功", Toast.LENGTH_SHORT).show();
			}
		}, Year, Month, Day);
		_picker.show();

	}

	//更换地址
	@OnClick(R.id.me_info_position)
	public void onSetPlace(View v){
		// No result is requested; place is redrawn from COOKIE_INFO_PLACE in onResume when this
		// fragment resumes.
		Intent intent = new Intent(getActivity(), GetAddressActivity.class);
		startActivity(intent);
	}


	//更换签名
	@OnClick(R.id.me_info_signature)
	public void onSetsignature(View v){
        SetSignatureFragment singnature = new SetSignatureFragment();
        if(StaticInstance.getMainActivity() != null){
            StaticInstance.getMainActivity().changeFragmentContent(singnature);
        }
    }

	@Override
	public void onResume() {

		String result = sp.getString("COOKIE_INFO_SEX","");
		if(result.equals(2)){
			sex.setText("");
		} else if(result.equals(0)){
				sex.setText("男");
		} else if(result.equals(1)){
				sex.setText("女");
		}

		if (sp.getString("COOKIE_INFO_PLACE","") == null){
			info_description.setVisibility(View.VISIBLE);
		}else {
			info_description.setVisibility(View.INVISIBLE);
		}
		place.setText(sp.getString("COOKIE_INFO_PLACE",""));
		nickname.setText(sp.getString("COOKIE_INFO_ROLENAME",""));
		// info_description visibility is set twice in this method; this signature check runs last,
		// so its outcome is the one that stays.
		if (sp.getString("COOKIE_INFO_SIGNATURE","") == null ||
				"".equals(sp.getString("COOKIE_INFO_SIGNATURE",""))){
			info_description.setVisibility(View.VISIBLE);
		}else {
			info_description.setVisibility(View.INVISIBLE);
		}
		me_info_description.setText(sp.getString("COOKIE_INFO_SIGNATURE",""));
		age.setText(sp.getString("COOKIE_INFO_AGE",""));
		String portrait = sp.getString("COOKIE_INFO_PORTRAIT","");
		System.out.println("-------------------------------------------------portrait--------"+portrait);
		if (!portrait.isEmpty()){
			// The stored portrait is read as an index into imgs: "3" selects icon9_touxiang4,
			// while "12" or "-1" lies outside the nine entries and becomes imgs[0],
			// icon9_touxiang7.
			int m = Integer.parseInt(portrait);
			//超出头像范围时使用第一个
			if (m < 0 || m >= imgs.length){
				m=0;
			}
			avator.setImageResource(imgs[m]);
		}

		// The page start recorded here pairs with onPageEnd in onPause under the same "MainScreen"
		// name.
		super.onResume();
		MobclickAgent.onPageStart("MainScreen");
	}
}

/*
 * Turns server result codes, given as strings, into user-facing messages from the app's string
 * resources. The lookup table is filled once, by a static block, the first time the class is used.
 * The MewooApplication instance must already exist at that moment, and the text is fixed in
 * whatever locale is active then. getCodeString is a plain map lookup and returns null for any
 * code not in the table.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;

import java.util.HashMap;

public class MessageCode {
	
	/**
	 * Keys are the decimal text of each code, such as "-1" or "10000", so an int code must be
	 * converted with String.valueOf before the lookup; a form like "-01" will not match.
	 */
	private static HashMap<String,String> messageMap = new HashMap<>();
	/**
	 * Registers 22 distinct codes, each read once from resources.
	 */
	static
	{
		messageMap.put("-1", MewooApplication.getInstance().getResources().getString(R.string.logintyperror));
		messageMap.put("-2", MewooApplication.getInstance().getResources().getString(R.string.usernamenull));
		messageMap.put("-3", MewooApplication.getInstance().getResources().getString(R.string.usererror));
		messageMap.put("-4", MewooApplication.getInstance().getResources().getString(R.string.passworderror));
		messageMap.put("-9", MewooApplication.getInstance().getResources().getString(R.string.yanzhengmanotmatch));
		messageMap.put("-10", MewooApplication.getInstance().getResources().getString(R.string.registertypenull));
		messageMap.put("-11", MewooApplication.getInstance().getResources().getString(R.string.usernamenullornotexit));
		messageMap.put("-12", MewooApplication.getInstance().getResources().getString(R.string.passwordnull));
		messageMap.put("-13", MewooApplication.getInstance().getResources().getString(R.string.registernull));
		messageMap.put("-14", MewooApplication.getInstance().getResources().getString(R.string.accountexit));
		messageMap.put("-15", MewooApplication.getInstance().getResources().getString(R.string.registercodewuxiao));
		messageMap.put("-20", MewooApplication.getInstance().getResources().getString(R.string.commentillegal));
		messageMap.put("-21", MewooApplication.getInstance().getResources().getString(R.string.commentisnull));
		messageMap.put("-22", MewooApplication.getInstance().getResources().getString(R.string.userunlogin));
		messageMap.put("-5", MewooApplication.getInstance().getResources().getString(R.string.telisnull));
		messageMap.put("-6", MewooApplication.getInstance().getResources().getString(R.string.passwordisnull));
		messageMap.put("-7", MewooApplication.getInstance().getResources().getString(R.string.accountnotexit));
		messageMap.put("400", MewooApplication.getInstance().getResources().getString(R.string.badvertifation));
		messageMap.put("10018", MewooApplication.getInstance().getResources().getString(R.string.opinionmore));
		messageMap.put("10019", MewooApplication.getInstance().getResources().getString(R.string.legalopinion));
		messageMap.put("10020", MewooApplication.getInstance().getResources().getString(R.string.inputisnull));
		messageMap.put("10000", MewooApplication.getInstance().getResources().getString(R.string.success));
		
		//10000 success
		//400 非法请求
		//-1 登录类型错误
		//-2 用户名为空
		//-3 用户错误
		//-4 密码错误
		
		
		//-5登录电话或者邮箱号为空
		//-6登录密码为空
		//-7登录账号不存在
	}
    
	/**
	 * Returns null when the code is not mapped or is itself null, so callers need their own
	 * fallback text.
	 */
	public static String getCodeString(String code)
	{
		return messageMap.get(code);
	}
	
}

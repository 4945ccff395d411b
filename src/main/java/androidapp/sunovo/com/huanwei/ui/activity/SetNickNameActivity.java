/*
 * Screen that edits either the user's nickname or their personal signature; the mode comes from
 * the settype extra, compared against two string resources. onCreateView reads the extras and
 * prefills the field. It attaches a watcher that updates the length counter and warns past the
 * limit, and an editor-action listener that submits on send or Enter. initData sets the title and
 * the first counter value from the type read there. The keyboard action and the toolbar save
 * button both pass the trimmed text to the presenter, with a 10-character limit for nicknames and
 * 50 for signatures.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.SetNickNameActivityPresenter;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

/**
 * 设置昵称、个性签名
 */

@RequiresPresenter(SetNickNameActivityPresenter.class)
public class SetNickNameActivity extends NavigationBarActivity<SetNickNameActivityPresenter>{

    /**
     * Assigned by the generated view binder when ButterKnife.bind runs in onCreateView.
     */
    @Bind(R.id.setnickname)EditText setnickname;
    @Bind(R.id.num) TextView num;

    /**
     * type is the settype extra: it is the screen title and is compared with the nickname and
     * signature strings to pick the limit. inputText holds the last trimmed submission; nickname
     * is the prefilled text.
     */
    private String type, inputText,nickname;
    private InputMethodManager inputMethodManager;
    /**
     * Set on each text change: 10 in nickname mode, 50 otherwise.
     */
    private int maxLength;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.setnicknameactivity,null);
        ButterKnife.bind(this, view);
        // The launching intent must carry settype and nickname as strings, since both values are
        // dereferenced later.
        type  = (String) getIntent().getExtras().get("settype");
        nickname = (String) getIntent().getExtras().get("nickname");

        // The text is set before the watcher is attached, so the prefill does not trigger
        // onTextChanged; initData writes the first counter value instead.
        setnickname.setText(nickname);
        // Moves the cursor after the prefilled text so typing appends to it.
        if (nickname.length() > 0){
            setnickname.setSelection(nickname.length());
        }
        // Shows the keyboard on entry and resizes the window so the field stays visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE|
                              WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setnickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every keystroke from type; any type other than the nickname string
                // gets the 50 limit.
                if(type.equals(getResources().getString(R.string.person_nickname))){
                    maxLength = 10;
                } else {
                    maxLength = 50;
                }
                // The counter shows current/limit on untrimmed text. Example: typing 12 characters
                // in nickname mode shows 12/10 and raises the toast below; the watcher itself does
                // not truncate.
                num.setText(s.length()+"/"+maxLength);
                if (setnickname.getText().toString().length() > maxLength){
                    AppUtils2.showToast(getResources().getString(R.string.input_nomorethan,String.valueOf(maxLength)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setnickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Reacts to the IME send action or to any key event whose code is Enter; event is
                // null for plain IME actions, hence the guard.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    inputText = setnickname.getText().toString().trim();
                    // Checks run in order: an empty nickname gets a toast, over-length text is
                    // silently ignored, and only then is the text sent. The rejected cases return
                    // false, so the action is not consumed.
                    if(type.equals(getResources().getString(R.string.person_nickname)) && inputText.length() == 0){
                        AppUtils2.showToastResId(R.string.input_not_null); //空提示
                    } else if(type.equals(getResources().getString(R.string.person_nickname)) && inputText.length() > 10 ){
                        // 超出长度，不提交
                    } else if(type.equals(getResources().getString(R.string.personal_sifnature)) && inputText.length() > 50 ){
                        // 超出长度，不提交
                    } else {
                        // Example: a 10-character nickname is sent; an empty signature also
                        // reaches here and is sent as an empty string.
                        if(type.equals(getResources().getString(R.string.person_nickname)) && inputText.length() < 11) {
                            getPresenter().sendSetNickName(inputText);
                        }  else if(type.equals(getResources().getString(R.string.personal_sifnature)) && inputText.length() < 51) {
                            getPresenter().sendSetSignature(inputText);
                        }
                       handled = true;
                    }
                }
                return handled;
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        // Relies on type having been read in onCreateView; the counter uses the same format as the
        // watcher, applied to the prefilled text.
        setTitle(type);
        setRightTitle(R.string.save);

        if(type.equals(getResources().getString(R.string.person_nickname))){
            num.setText(setnickname.length()+"/10");
        } else {
            num.setText(setnickname.length()+"/50");
        }
    }

    @Override
    protected void onLeftCLick() {
        // Finishes first, then hides the keyboard through the field's window token so it does not
        // stay open.
        super.onLeftCLick();
        finish();
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(setnickname.getWindowToken(), 0);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        inputText = setnickname.getText().toString().trim();
       // Limits apply to trimmed text: nickname accepts 1–10 characters, signature 0–50. Example:
       // a 12-character nickname skips the first two branches and shows the 10-limit toast; an
       // empty nickname falls through to the not-null toast.
       if(type.equals(getResources().getString(R.string.person_nickname)) && inputText.length() < 11 && inputText.length() > 0) {
            getPresenter().sendSetNickName(inputText);
        }  else if(type.equals(getResources().getString(R.string.personal_sifnature)) && inputText.length() < 51 && inputText.length() > -1) {
           getPresenter().sendSetSignature(inputText);
        }  else if(type.equals(getResources().getString(R.string.person_nickname)) && inputText.length() > 10  ){
            AppUtils2.showToastResId(R.string.input_nomorethan10);
        }  else if(type.equals(getResources().getString(R.string.personal_sifnature)) && inputText.length() > 50 ){
            AppUtils2.showToastResId(R.string.input_nomorethan50);
        } else {
           AppUtils2.showToastResId(R.string.input_not_null);
       }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with DCAgent.pause in onPause so the tracking agent sees each resume and pause of
        // this screen.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }
}

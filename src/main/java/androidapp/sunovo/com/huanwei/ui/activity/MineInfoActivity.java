/*
 * Displays the profile values that the presenter pushes in through showUserInfo, and turns each
 * tapped row into an edit. The portrait, nickname, signature and address rows open their own
 * editor activities, passing along the current value where one is cached. Sex and birthday are
 * edited in place through dialogs. Those dialog callbacks send the change to the presenter and
 * redraw the row at once, without waiting for the next showUserInfo.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MineInfoActivityPresenter;
import androidapp.sunovo.com.huanwei.utils.ValidationUtils;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Calendar;

/**
 * The profile: portrait, nickname, sex, birthday, address and signature, each opening its editor.
 * The presenter fills it on every resume from the stored user.
 */
@RequiresPresenter(MineInfoActivityPresenter.class)
public class MineInfoActivity extends NavigationBarActivity<MineInfoActivityPresenter> {

    /** Sex codes 0 and 1, as the server stores them. */
    private static final String[] SEXES = {"男", "女"};
    /**
     * Starts as an empty string, so a tap on the portrait row before showUserInfo runs passes ""
     * rather than null to SetPortraitActivity.
     */
    private String portrait = "";
    /**
     * roleName and desc stay null until showUserInfo runs; editText turns a null into an empty
     * extra.
     */
    private String roleName;
    private String desc;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.fragment_me_info, null);
    }

    @Override
    public void initView() {
        int[] ids = {R.id.me_info, R.id.me_info_Name, R.id.me_info_Sex, R.id.me_info_history,
                R.id.me_info_position, R.id.me_info_signature};
        for (int id : ids) findViewById(id).setOnClickListener(this);
        // Logout is on the settings screen.
        findViewById(R.id.me_info_quit).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        setTitle(R.string.tab_mine);
        setLeftDrawable(R.mipmap.toolbar_back_black);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }

    /**
     * roleName fills and edits the nickname row, while nickname only goes to the account label.
     * portrait must not be null, since isEmpty is called on it.
     */
    public void showUserInfo(String portrait, String nickname, String roleName, String sex, String birth, String address, String desc) {
        this.portrait = portrait;
        this.roleName = roleName;
        this.desc = desc;
        ImageView avatar = $(R.id.me_userAvator);
        // Both "99" and an empty string fall back to the bundled default portrait.
        if ("99".equals(portrait) || portrait.isEmpty()) {
            avatar.setImageResource(R.mipmap.default_portrait);
        } else {
            // A value starting with "http" loads as a remote URL; anything else is taken as a
            // local file path, e.g. "/sdcard/a.jpg" goes through Uri.fromFile.
            Picasso.with(this).load(portrait.startsWith("http") ? Uri.parse(portrait) : Uri.fromFile(new File(portrait))).into(avatar);
        }
        ((TextView) $(R.id.personal_default_account)).setText(nickname);
        show(R.id.me_nickname, R.id.info_nickname, roleName);
        // Code "0" shows SEXES[0] and "1" shows SEXES[1]; any other value, null included, shows ""
        // so the hint appears.
        show(R.id.me_sex, R.id.info_sex, "0".equals(sex) ? SEXES[0] : "1".equals(sex) ? SEXES[1] : "");
        show(R.id.me_age, R.id.info_age, birth);
        show(R.id.me_place, R.id.info_address, address);
        show(R.id.me_info_description, R.id.info_description, desc);
    }

    /** Shows a value, or its hint when the value is empty. */
    private void show(int valueId, int hintId, String text) {
        ((TextView) $(valueId)).setText(text);
        // INVISIBLE rather than GONE keeps the hint's space, so the row layout does not shift when
        // a value appears.
        findViewById(hintId).setVisibility(ValidationUtils.isEmpty(text) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * One editor serves both nickname and signature: "settype" carries the label text from
     * typeRes, and the "nickname" extra carries whichever current value applies.
     */
    private void editText(int typeRes, String text) {
        startActivity(new Intent(this, SetNickNameActivity.class)
                .putExtra("settype", getString(typeRes)).putExtra("nickname", text == null ? "" : text));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.me_info:
                startActivity(new Intent(this, SetPortraitActivity.class).putExtra("portrait", portrait));
                break;
            case R.id.me_info_Name:
                editText(R.string.person_nickname, roleName);
                break;
            case R.id.me_info_signature:
                editText(R.string.personal_sifnature, desc);
                break;
            case R.id.me_info_position:
                startActivity(new Intent(this, SetAddressActivity.class));
                break;
            case R.id.me_info_Sex:
                new AlertDialog.Builder(this).setItems(SEXES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0 or 1, the same code that showUserInfo maps through SEXES, so
                        // it indexes the array directly here.
                        getPresenter().sendSetSexMsg(which);
                        show(R.id.me_sex, R.id.info_sex, SEXES[which]);
                    }
                }).show();
                break;
            case R.id.me_info_history:
                // The picker opens on today's date, not on the stored birthday.
                Calendar now = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months run from 0 to 11, hence the +1. Parts are not
                        // zero-padded, so 5 March 2000 gives "2000-3-5".
                        String birthday = year + "-" + (month + 1) + "-" + day;
                        getPresenter().sendSetAgeMsg(birthday);
                        show(R.id.me_age, R.id.info_age, birthday);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            default:
                break;
        }
    }
}

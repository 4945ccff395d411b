/*
 * Drives one new account through six profile editors opened from MineInfoActivity: nickname,
 * signature, sex, birthday, address and portrait. After each edit it polls until the server's
 * stored account, and for some fields the logged-in user, shows the new value. The open helper
 * rebuilds each editor from the intent the info screen actually started, so the editor gets the
 * same extras a real launch carries. The edits run in order on one info screen. The last checks
 * build a new MineInfoActivity, host a new MineFragment, and log out and in again, so the values
 * are read back rather than left over from the first screen's views.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.TestApplication;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static androidapp.sunovo.com.huanwei.ui.activity.AccountTest.click;
import static androidapp.sunovo.com.huanwei.ui.activity.AccountTest.login;
import static androidapp.sunovo.com.huanwei.ui.activity.AccountTest.user;
import static androidapp.sunovo.com.huanwei.ui.activity.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each profile edit is kept by the server and shown on MineInfoActivity and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Takes the next intent recorded for from and fails unless it names type. It then builds type
     * with that intent and runs setup on it. Each call uses up one started intent, so every click
     * that starts a screen needs exactly one open before the next click.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The view is cast to TextView, so id must name a TextView or a subclass of it. An id missing
     * from the layout gives null and a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editEveryField() throws Exception {
        final String phone = "13900000002";
        TestApplication.server.store.newAccount(phone, "secret1");
        // kept is the store's own account object. The waitFor checks below reread its fields, so
        // they only pass if the server updates this same object in place.
        final Store.Account kept = TestApplication.server.store.byAccount(phone);
        login(phone, "secret1");
        MineInfoActivity info = Robolectric.setupActivity(MineInfoActivity.class);
        assertEquals(phone, text(info, R.id.personal_default_account));
        // empty fields show their hints; the birthday row is labelled as such
        assertEquals(info.getString(R.string.person_birthday), text(info, R.id.me_info_history));
        for (int[] hint : new int[][]{{R.id.info_age, R.string.info_age}, {R.id.info_address, R.string.info_address},
                {R.id.info_description, R.string.info_description}}) {
            assertTrue(info.findViewById(hint[0]).isShown());
            assertEquals(info.getString(hint[1]), text(info, hint[0]));
        }

        assertFalse(info.findViewById(R.id.me_info_native).isShown());
        click(info, R.id.me_info_Name);
        SetNickNameActivity nick = open(info, SetNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.setnickname)).setText("Neo");
        // onRightClick is called directly to submit the typed text. The same SetNickNameActivity
        // serves nickname and signature, and the row that opened it decides which field is saved.
        nick.onRightClick();
        waitFor(() -> "Neo".equals(kept.roleName) && "Neo".equals(user().getRoleName()));

        click(info, R.id.me_info_signature);
        nick = open(info, SetNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.setnickname)).setText("Follow the rabbit");
        nick.onRightClick();
        waitFor(() -> "Follow the rabbit".equals(kept.signature) && "Follow the rabbit".equals(user().getSignature()));

        click(info, R.id.me_info_Sex);
        // Picks item index 1 of the chooser dialog. The server must then hold sex 1, and the new
        // info screen later shows the label for that value.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        waitFor(() -> kept.sex == 1);

        click(info, R.id.me_info_history);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month index 4 is saved as 5, with neither
        // month nor day zero-padded.
        date.updateDate(1990, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1990-5-1".equals(kept.birthday));

        click(info, R.id.me_info_position);
        SetAddressActivity address = open(info, SetAddressActivity.class);
        ((EditText) address.findViewById(R.id.sh)).setText("Atlantis");
        // A query that matches no city shows tv_noresult with the city_noresult text. The
        // single-character query that follows must match exactly one row, and clicking that row
        // saves its city.
        assertTrue(address.findViewById(R.id.tv_noresult).isShown());
        assertEquals(address.getString(R.string.city_noresult), text(address, R.id.tv_noresult));
        ((EditText) address.findViewById(R.id.sh)).setText("杭");
        ListView results = (ListView) address.findViewById(R.id.search_result);
        assertEquals(1, results.getAdapter().getCount());
        shadowOf(results).performItemClick(0);
        waitFor(() -> "杭州".equals(kept.address));

        // Grants WRITE_EXTERNAL_STORAGE on the shadow application before me_info is clicked, so
        // the portrait flow finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.me_info);
        SetPortraitActivity portrait = open(info, SetPortraitActivity.class);
        // A second SetPortraitActivity, built from the same intent, covers the cancel path. After
        // a cancelled result, onRightClick must finish it. The first instance stays open for the
        // upload below.
        SetPortraitActivity cancelled = Robolectric.buildActivity(SetPortraitActivity.class, portrait.getIntent()).setup().get();
        cancelled.onActivityResult(111, Activity.RESULT_CANCELED, null);
        cancelled.onRightClick();
        assertTrue(cancelled.isFinishing());
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // A 300x300 red bitmap arrives in the data extra. After onRightClick, the stored portrait
        // must turn into an http URL, which shows the upload went through.
        portrait.onActivityResult(333, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        portrait.onRightClick();
        waitFor(() -> kept.portrait.startsWith("http"));

        // shown again on the profile and the Mine tab
        User user = user();
        assertEquals("1", user.getSex());
        assertEquals("1990-5-1", user.getBirthday());
        assertEquals("杭州", user.getAddress());
        // A new MineInfoActivity fills its views from the current user instead of reusing the
        // views set during editing.
        info = Robolectric.setupActivity(MineInfoActivity.class);
        assertEquals("Neo", text(info, R.id.me_nickname));
        assertEquals("女", text(info, R.id.me_sex));
        assertEquals("1990-5-1", text(info, R.id.me_age));
        assertEquals("杭州", text(info, R.id.me_place));
        assertEquals("Follow the rabbit", text(info, R.id.me_info_description));
        // MineFragment is added to a bare FragmentActivity. commitNow attaches it at once, so its
        // views exist for the asserts that follow.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        assertEquals("Neo", text(host, R.id.mine_username));
        assertEquals("Follow the rabbit", text(host, R.id.mine_description));

        // and kept by the server: a new login brings them back
        AccountTest.logout();
        login(phone, "secret1");
        assertEquals("Neo", user().getRoleName());
        assertEquals("杭州", user().getAddress());
    }
}

/*
 * Drives the account screens through Robolectric against the server in TestApplication.server. The
 * helpers type into and click views by id, poll the main looper until a condition holds, and read
 * the next started activity and the latest toast. One test walks a single phone number through
 * every step in order: sign-up, login, logout, wrong password, password reset, third-party login
 * and the type "3" account login. Each step depends on the server state the previous one left.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.TestApplication;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.ui.fragment.TabsTest;

import com.lib.socialize.share.core.AuthManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up, login, logout, password reset and third-party login against the replacement server (TestApplication.server). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @After
    public void resetSignIn() {
        // The test sets answerOpenId to make third-party sign-in succeed; clearing it after each
        // test keeps that sign-in refused by default for any later test.
        AuthManager.answerOpenId = null;
    }

    /**
     * Each of up to 1000 rounds runs the main looper's pending tasks, checks the condition and
     * sleeps 10 ms, so it fails after about 10 s.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static User user() {
        return MewooApplication.getInstance().getLoginUser();
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts; if nothing was started the chained getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void waitForToast(final String text) throws Exception {
        // Only the latest toast counts, so an earlier toast with the same text does not satisfy a
        // later wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in through the login screen and waits for the stored user. */
    static void login(String account, String password) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_text_name, account);
        type(login, R.id.login_text_pwd, password);
        click(login, R.id.login_button_login);
        // Logging in stores the user asynchronously and then starts MainActivity.
        waitFor(() -> user() != null);
        assertEquals(MainActivity.class.getName(), started(login));
    }

    /** The send-code button shows its label and each field a hint of its own. */
    public static void assertLabelled(Activity activity, int sendButton, int... fields) {
        assertEquals(activity.getString(R.string.singup_button_sendcode), ((TextView) activity.findViewById(sendButton)).getText().toString());
        assertHinted(activity, fields);
    }

    static void assertHinted(Activity activity, int... fields) {
        Set<String> hints = new HashSet<>();
        // Hints go into a set, and an absent hint becomes "null", which is removed along with "";
        // the size equals the field count only if each field has its own non-empty hint, so two
        // fields sharing a hint give 1 against 2 and fail.
        for (int id : fields) hints.add(String.valueOf(((TextView) activity.findViewById(id)).getHint()));
        hints.remove("null");
        hints.remove("");
        assertEquals(fields.length, hints.size());
    }

    /** The back icon stands at the top left of the page and the password field masks what is typed. */
    static void assertBackAndMasked(Activity activity, int back, int password) {
        TabsTest.layout(activity);
        View icon = activity.findViewById(back);
        // getLeft and getTop are relative to the icon's parent, and both must be 0.
        assertEquals(0, icon.getLeft());
        assertEquals(0, icon.getTop());
        assertTrue(((TextView) activity.findViewById(password)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    static void logout() {
        // Logout clears the stored user synchronously, since it is checked without waiting.
        click(Robolectric.setupActivity(SettingActivity.class), R.id.setting_logout);
        assertNull(user());
    }

    @Test
    public void signUpLoginLogoutResetAndThirdParty() throws Exception {
        final String phone = "13900000001";
        Context app = RuntimeEnvironment.getApplication();

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertHinted(login, R.id.login_text_name, R.id.login_text_pwd);
        assertBackAndMasked(login, R.id.login_back, R.id.login_text_pwd);
        // Clicking with an empty name shows the usernamenull toast, and nothing needs to be
        // awaited.
        click(login, R.id.login_button_login);
        assertEquals(app.getString(R.string.usernamenull), ShadowToast.getTextOfLatestToast());
        click(login, R.id.login_button_goRegistry);
        assertEquals(SignUpActivity.class.getName(), started(login));

        // sign up with the code the server issued; a wrong code first
        SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        assertLabelled(signUp, R.id.regist_button_sendIdentityCode, R.id.regist_text_mobile, R.id.regist_text_identityCode, R.id.regist_text_pwd);
        assertBackAndMasked(signUp, R.id.register_back, R.id.regist_text_pwd);
        // the clear icon ends the phone field's row
        View mobile = signUp.findViewById(R.id.regist_text_mobile), clear = signUp.findViewById(R.id.register_delete);
        // Window coordinates: the clear icon must start at or after the phone field's right edge
        // and lie within its vertical bounds.
        int[] m = new int[2], c = new int[2];
        mobile.getLocationInWindow(m);
        clear.getLocationInWindow(c);
        assertTrue(c[0] >= m[0] + mobile.getWidth() && c[1] >= m[1] && c[1] + clear.getHeight() <= m[1] + mobile.getHeight());
        // the rule page links exactly its link text
        click(signUp, R.id.register_rule);
        // The rule screen is built from the intent the click started, so it receives whatever that
        // intent carries.
        RegisterRule rule = Robolectric.buildActivity(RegisterRule.class, shadowOf(signUp).getNextStartedActivity()).setup().get();
        Spanned rules = (Spanned) ((TextView) rule.findViewById(R.id.myTextView)).getText();
        // The first URLSpan must cover exactly the link text.
        URLSpan link = rules.getSpans(0, rules.length(), URLSpan.class)[0];
        assertEquals("the portal web page", rules.subSequence(rules.getSpanStart(link), rules.getSpanEnd(link)).toString());
        type(signUp, R.id.regist_text_mobile, phone);
        click(signUp, R.id.regist_button_sendIdentityCode);
        waitForToast(app.getString(R.string.forget_yanzhengmasus));
        String code = TestApplication.server.code(phone);
        // The wrong code is always different from the issued one: "654321" when the server issued
        // "123456", otherwise "123456".
        type(signUp, R.id.regist_text_identityCode, code.equals("123456") ? "654321" : "123456");
        type(signUp, R.id.regist_text_pwd, "secret1");
        click(signUp, R.id.regitry_button_regist);
        // A refused code surfaces as a toast starting with "403"; String.valueOf turns a missing
        // toast into "null" so the check simply keeps polling.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("403"));
        assertNull(user());
        type(signUp, R.id.regist_text_identityCode, code);
        click(signUp, R.id.regitry_button_regist);
        waitFor(() -> user() != null);
        assertEquals(phone, user().getUserAcounnt());
        assertEquals(MainActivity.class.getName(), started(signUp));
        // A successful sign-up starts MainActivity and finishes the sign-up screen.
        assertTrue(signUp.isFinishing());

        logout();
        login(phone, "secret1");
        logout();

        // a wrong password shows the login failure
        login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_text_name, phone);
        type(login, R.id.login_text_pwd, "wrong-one");
        click(login, R.id.login_button_login);
        waitForToast(app.getString(R.string.login_fail));
        assertNull(user());

        // reset the password: wrong code, right code, new password, back to login
        click(login, R.id.login_button_goForgetpwd);
        assertEquals(ForgetPwdActivity.class.getName(), started(login));
        ForgetPwdActivity forget = Robolectric.setupActivity(ForgetPwdActivity.class);
        assertLabelled(forget, R.id.regist_button_sendIdentityCode, R.id.regist_text_mobile, R.id.regist_text_identityCode);
        type(forget, R.id.regist_text_mobile, phone);
        click(forget, R.id.regist_button_sendIdentityCode);
        waitForToast(app.getString(R.string.forget_yanzhengmasus));
        code = TestApplication.server.code(phone);
        type(forget, R.id.regist_text_identityCode, code.equals("123456") ? "654321" : "123456");
        click(forget, R.id.regitry_button_regist);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("403"));
        type(forget, R.id.regist_text_identityCode, code);
        click(forget, R.id.regitry_button_regist);
        // The reset screen reuses its fields: once the code is accepted, the mobile field's hint
        // switches to the new-password hint, and the two fields then take the new password and its
        // repeat.
        final TextView first = (TextView) forget.findViewById(R.id.regist_text_mobile);
        final String newHint = app.getString(R.string.login_display_newpassword_hint);
        waitFor(() -> newHint.equals(String.valueOf(first.getHint())));
        type(forget, R.id.regist_text_mobile, "newpass1");
        type(forget, R.id.regist_text_identityCode, "newpass1");
        click(forget, R.id.regitry_button_regist);
        waitFor(() -> shadowOf(forget).getNextStartedActivity() != null);
        assertTrue(forget.isFinishing());
        // The server's account must now hold the new password, and logging in with it must work.
        assertEquals("newpass1", TestApplication.server.store.byAccount(phone).password);
        login(phone, "newpass1");
        logout();

        // third-party sign-in: refused by default, then answered by the platform stand-in
        login = Robolectric.setupActivity(LoginActivity.class);
        // Clearing toasts matters because the wrong-password attempt already showed login_fail,
        // which would otherwise satisfy the next wait at once.
        ShadowToast.reset();
        click(login, R.id.login_qq);
        waitForToast(app.getString(R.string.login_fail));
        // With an open id set, the same click signs in and the stored user is marked third-party.
        AuthManager.answerOpenId = "qq-user-1";
        click(login, R.id.login_qq);
        waitFor(() -> user() != null);
        assertTrue(user().isThird());
        assertEquals(MainActivity.class.getName(), started(login));
        logout();

        // the Yisi account login (type "3") activates the account
        YisiNetLoginActivity yisi = Robolectric.setupActivity(YisiNetLoginActivity.class);
        type(yisi, R.id.login_text_name, "yisi_demo");
        type(yisi, R.id.login_text_pwd, "123456");
        click(yisi, R.id.login_button_login);
        waitFor(() -> user() != null);
        assertEquals("3", user().getLoginType());
        // The display name stored in settings must equal this fixed literal.
        assertEquals("意思网", MewooApplication.getInstance().getSettings().userName.get());
        assertTrue(yisi.isFinishing());
        // The server activates the account after the login, so this is polled rather than asserted
        // at once.
        waitFor(() -> TestApplication.server.store.byAccount("yisi_demo").active);
    }
}

/*
 * Exercises UserModel and PersonalCenterModel against the in-process StubServer that
 * TestApplication starts and points the settings at. call() makes one asynchronous request and
 * pumps the main looper until Retrofit hands back an answer, and ok() narrows that to a 200 with a
 * body. login() and openLogin() create or reuse an account and save it in the application
 * settings, so later calls in the same test run as that user; CatalogModelTest imports these
 * helpers too. The tests expect data the server already holds, such as a registered 13800000000
 * and a taken role name demo.
 */
package androidapp.sunovo.com.huanwei.model;

import android.os.Looper;

import androidapp.sunovo.com.huanwei.TestApplication;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.OpenLoginInfo;
import androidapp.sunovo.com.huanwei.model.bean.User;

import com.lib.socialize.share.core.OpenAuthInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** UserModel and PersonalCenterModel against the replacement server: the paths the login and profile screens' tests don't take. */
@RunWith(RobolectricTestRunner.class)
public class AccountModelTest {

    /** Makes one model call as a screen does and waits (running the main looper) for its answer. */
    @SuppressWarnings("unchecked")
    static <T> Response<T> call(Consumer<Callback<T>> request) throws Exception {
        // A one-slot array lets the anonymous callback hand back either the Response or the
        // Throwable; null means no answer yet.
        final Object[] got = new Object[1];
        request.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> r) {
                // HTTP errors such as 404 or 409 also arrive here, which is how callers can check
                // r.code() on refused requests.
                got[0] = r;
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                got[0] = t;
            }
        });
        // Up to 1000 rounds of idling the main looper, where Retrofit on Android delivers
        // callbacks, with a 5 ms sleep each, so it waits at least about five seconds before giving
        // up.
        for (int i = 0; i < 1000 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (got[0] == null) fail("no answer");
        // A transport failure is rethrown as an AssertionError wrapping the cause rather than
        // returned.
        if (got[0] instanceof Throwable) throw new AssertionError(got[0]);
        return (Response<T>) got[0];
    }

    /** The parsed body of a call that must succeed. */
    static <T> T ok(Consumer<Callback<T>> request) throws Exception {
        Response<T> r = call(request);
        // Any other status, including a 4xx passed through onResponse, fails here.
        assertEquals(200, r.code());
        assertNotNull(r.body());
        return r.body();
    }

    static StubServer server() {
        // The server is started once and kept in a static field of TestApplication, so every test
        // talks to the same instance.
        return TestApplication.server;
    }

    /** A fresh mobile account, logged in through UserModel and kept as the login screen keeps it. */
    static User login(String mobile) throws Exception {
        // The account is created on the server with the password pw1234, which the login below
        // repeats.
        server().store.newAccount(mobile, "pw1234");
        User u = ok(c -> UserModel.getInstance().userLogin("1", mobile, "", "pw1234", c));
        // Later calls depend on this saved user: in CatalogModelTest a follow made before login
        // gets 401, and the same follow after it succeeds.
        MewooApplication.getInstance().getSettings().saveUser(u);
        return u;
    }

    static OpenLoginInfo openLogin(String openId) throws Exception {
        // The same openId maps to the same account each time, as the test below shows by comparing
        // user ids; OpenLoginInfo is assignable to User, which the test relies on.
        OpenLoginInfo u = ok(c -> UserModel.getInstance().userLoginOpen(new OpenAuthInfo("weixin", openId, "tok", "", "all"), c));
        MewooApplication.getInstance().getSettings().saveOpenLogin(u);
        return u;
    }

    @Test
    public void aThirdPartyUsersProfileEditsGoThroughTheOpenPathsAndComeBackAtTheNextLogin() throws Exception {
        User first = openLogin("wx-model-1");
        assertTrue(first.isThird());
        assertEquals("weixin", first.getLoginType());
        PersonalCenterModel pc = PersonalCenterModel.getInstance();
        ok((Callback<BaseResponse> c) -> pc.resetRolename("Trinity", c));
        ok((Callback<BaseResponse> c) -> pc.resetSignature("Dodge this", c));
        ok((Callback<BaseResponse> c) -> pc.resetSex(2, c));
        ok((Callback<BaseResponse> c) -> pc.resetBirthday("1999-3-31", c));
        ok((Callback<BaseResponse> c) -> pc.resetAddress("上海", c));
        // Birthdays are accepted in year-month-day form with unpadded fields; 31/03/1999 is
        // refused with 400.
        assertEquals(400, call((Callback<BaseResponse> c) -> pc.resetBirthday("31/03/1999", c)).code());
        File picture = new File(MewooApplication.getInstance().getCacheDir(), "me.jpg");
        // Seven fixed bytes are written as the portrait so the served copy can be compared byte
        // for byte.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ok((Callback<BaseResponse> c) -> pc.resetPortrait(c, picture.getPath()));

        User again = openLogin("wx-model-1");
        assertEquals(first.getUserId(), again.getUserId());
        assertEquals("Trinity", again.getRoleName());
        assertEquals("Dodge this", again.getSignature());
        // Sex is sent as the int 2 but read back as the string "2".
        assertEquals("2", again.getSex());
        assertEquals("1999-3-31", again.getBirthday());
        assertEquals("上海", again.getAddress());
        // Fetches the portrait URL the server returned with a plain OkHttp client, outside the
        // models.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(again.getPortrait()).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), served);
    }

    @Test
    public void takenAccountsAndNamesAreRefusedAndLogoutEndsTheSession() throws Exception {
        UserModel users = UserModel.getInstance();
        // 13800000000 must already be registered, so both the code request and registration are
        // refused with 409.
        assertEquals(409, call((Callback<BaseResponse> c) -> users.identifyingcode("13800000000", c)).code());
        assertEquals(409, call((Callback<User> c) -> users.register("1", "13800000000", "x1", "123456", "test", c)).code());
        // An unknown number gives 404, while a known number with an empty password gives 400.
        assertEquals(404, call((Callback<User> c) -> users.userLogin("1", "13811112222", "", "pw", c)).code());
        assertEquals(400, call((Callback<User> c) -> users.userLogin("1", "13800000000", "", "", c)).code());
        assertEquals(404, call((Callback<BaseResponse> c) -> users.resetpasswordcode("13811112222", c)).code());

        login("13900000101");
        PersonalCenterModel pc = PersonalCenterModel.getInstance();
        // demo must already be someone's role name, and an empty signature is refused.
        assertEquals(409, call((Callback<BaseResponse> c) -> pc.resetRolename("demo", c)).code());
        assertEquals(400, call((Callback<BaseResponse> c) -> pc.resetSignature("", c)).code());
        ok((Callback<BaseResponse> c) -> users.activateApp("dev-1", "test", "Robo", "1.0", 1, c));
        ok((Callback<BaseResponse> c) -> users.userLogout(c));
        // After userLogout the server answers both a profile edit and userActive with 401.
        assertEquals(401, call((Callback<BaseResponse> c) -> pc.resetSignature("after logout", c)).code());
        assertEquals(401, call((Callback<BaseResponse> c) -> users.userActive(c)).code());
    }
}

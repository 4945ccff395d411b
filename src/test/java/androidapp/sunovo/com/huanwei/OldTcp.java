package androidapp.sunovo.com.huanwei;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.CategoryHelper;
import androidapp.sunovo.com.huanwei.util.HeartUtil;
import androidapp.sunovo.com.huanwei.util.PreferencesUtils;

import butterknife.internal.DebouncingOnClickListener;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import com.elravan.Native.NativeBridge;
import com.google.custom.Option;
import com.google.protobuf.Message;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The old screens' link as the program runs it: NativeBridgeService's loop on the main looper, over the native library, to TestApplication.server. */
class OldTcp {

    /** Drops the callbacks earlier tests' screens left registered (only this test's Application and the category table keep theirs), creates the service (the Application's startService is only recorded under Robolectric) and waits for its connection. */
    static void start() throws Exception {
        Field owners = ProtoMessageHelper.class.getDeclaredField("classMap");
        owners.setAccessible(true);
        // Keys are copied first because unRegisterCallback removes entries from the map being
        // walked.
        for (Object owner : new ArrayList<>(((Map<?, ?>) owners.get(null)).keySet())) {
            if (owner != RuntimeEnvironment.getApplication() && !(owner instanceof CategoryHelper)) ProtoMessageHelper.unRegisterCallback(owner);
        }
        // ButterKnife's click debounce is re-enabled by a post that an earlier test's reset looper may have dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the instance argument is null.
        enabled.setBoolean(null, true);
        // Tests that check the queue is empty must see only their own messages.
        NativeBridgeService.MessageQue.clear();
        HeartUtil.instance.updateInteractionTime(System.currentTimeMillis());
        // Creating the service starts its loop on the main looper.
        Robolectric.buildService(NativeBridgeService.class).create();
        // Later requests need the native TCP link to be up.
        waitFor(() -> !NativeBridge.IsTcpDisconnect());
    }

    /** Runs the service loop (it reposts itself every 30 ms) until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds: 500 × 30 ms = 15 s of looper time and at least 500 × 10 ms = 5 s of
        // real sleep.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            // Real time lets the server thread and the sockets answer between looper runs.
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The last activity started; forgets the earlier ones (Robolectric keeps one stack for the whole application). */
    static Intent lastStarted() {
        // Returns null if nothing was started.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return last;
    }

    static String started(Activity activity) {
        return lastStarted().getComponent().getClassName();
    }

    /** Logs in through the root LoginActivity; returns the user id it stores. */
    static long login(String account, String password) throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = c.get();
        type(login, R.id.login_text_name, account);
        type(login, R.id.login_text_pwd, password);
        login.findViewById(R.id.login_button_login).performClick();
        // LoginActivity finishes only once the login reply is handled.
        waitFor(() -> login.isFinishing());
        // The finished activity is taken through the rest of its lifecycle so it does not stay
        // among the live screens.
        c.pause().stop().destroy();
        // The user id is read from where the app stores it after login.
        return PreferencesUtils.getLong(RuntimeEnvironment.getApplication(), "COOKIE_TOKEN_USERID");
    }

    /** A second client on a plain socket speaking the frame format (int32 length of id and body, int32 id, body). */
    static class Peer implements AutoCloseable {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        long id;

        Peer() throws Exception {
            socket = new Socket("127.0.0.1", TestApplication.server.tcpPort);
            // A 5 s read timeout makes await throw instead of hanging when no frame comes.
            socket.setSoTimeout(5000);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        static int id(Message m) {
            return m.getDescriptorForType().getOptions().getExtension(Option.messageId);
        }

        void send(Message m) throws Exception {
            byte[] body = m.toByteArray();
            // The length counts the 4-byte id plus the body, e.g. a 10-byte body is sent as length
            // 14.
            out.writeInt(body.length + 4);
            out.writeInt(id(m));
            out.write(body);
            out.flush();
        }

        /** Reads frames until one of the given type arrives. */
        @SuppressWarnings("unchecked")
        <T extends Message> T await(T type) throws Exception {
            while (true) {
                int len = in.readInt(), id = in.readInt();
                // The body is the length minus the id's 4 bytes.
                byte[] body = new byte[len - 4];
                in.readFully(body);
                // Frames of other types are read fully and dropped, which keeps the stream
                // aligned.
                if (id == id(type)) return (T) type.getParserForType().parseFrom(body);
            }
        }

        /** Registers a new account on this connection (which stays logged in) under the given name. */
        static Peer register(String mobile, String roleName) throws Exception {
            Peer p = new Peer();
            // The code is not delivered to the client; it is read from the server below.
            p.send(LoginProto.IdentifyingCodeCGMessage.newBuilder().setAccount(mobile).setIdentifyType(1).build());
            p.await(LoginProto.IdentifyingCodeSuccessGCMessage.getDefaultInstance());
            p.send(LoginProto.RegisterCGMessage.newBuilder().setRegisterType(1).setAccount(mobile).setPassword("123456")
                    .setIdentifyingCode(Integer.parseInt(TestApplication.server.code(mobile))).build());
            // A successful registration is answered with a login reply whose token carries the new
            // user id.
            p.id = p.await(LoginProto.LoginGCMessage.getDefaultInstance()).getToken().getUserId();
            // This connection is logged in, so the rename applies to the new account.
            p.send(PersonalProto.ChangeRoleNameCGMessage.newBuilder().setRoleName(roleName).build());
            p.await(SystemProto.SuccessMessage.getDefaultInstance());
            return p;
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }
}

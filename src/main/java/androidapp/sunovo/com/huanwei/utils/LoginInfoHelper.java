package androidapp.sunovo.com.huanwei.utils;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;

/**
 * Copies the profile of a socket login reply into the stored user (nothing when logged out).
 */
public class LoginInfoHelper {
    public static void saveLoginInfo(LoginProto.LoginGCMessage m) {
        // Every field is overwritten by the reply, so a field the reply leaves blank replaces the
        // stored one.
        MewooApplication.Settings s = MewooApplication.getInstance().getSettings();
        s.roleName.set(m.getRoleName());
        s.portrait.set(m.getPortrait());
        s.signature.set(m.getSignature());
        s.birthday.set(m.getBirthday());
        s.address.set(m.getAddress());
        // The sex is kept as the text String.valueOf gives for it.
        s.sex.set(String.valueOf(m.getSex()));
    }
}

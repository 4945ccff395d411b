package androidapp.sunovo.com.huanwei.utils;

/**
 * Checks on user input: empty text, mobile numbers and SMS codes.
 */
public class ValidationUtils {

    /**
     * Null, empty and whitespace-only text all count as empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** An 11-digit mainland mobile number, e.g. 13800138000. */
    public static boolean isMobileNumber(String text) {
        // The text is trimmed before matching, so " 13800138000 " passes; a leading digit other
        // than 1 fails.
        return text != null && text.trim().matches("1\\d{10}");
    }

    /** An SMS code of 4 to 6 digits. */
    public static boolean isVerifyCode(String text) {
        return text != null && text.trim().matches("\\d{4,6}");
    }
}

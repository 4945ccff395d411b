package androidapp.sunovo.com.huanwei.util;

public class StringHelper {
    public static String Empty = "";
    /**
     * Check if a String is empty or null
     *
     * @param string
     * @return if the string is empty or null, return true
     */
    public static boolean isStringEmptyOrNull(String string) {
        return (string == null || string.length() == 0);
    }

    /**
     * Check if a CharSequence is empty or null
     *
     * @param string
     * @return if the string is empty or null, return true
     */
    public static boolean isStringEmptyOrNull(CharSequence string) {
        // Converts to String so that both overloads apply the same length check.
        return string == null || isStringEmptyOrNull(string.toString());
    }
}

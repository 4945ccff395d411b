/*
 * Answers whether a string is null or has zero length, treating both cases alike.
 */
package androidapp.sunovo.com.huanwei.common;

public class StringUtils {

    public static String emptyString = "";

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

}

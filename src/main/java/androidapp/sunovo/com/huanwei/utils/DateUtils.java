/*
 * Converts between epoch milliseconds, Date objects and strings using two shared patterns, full
 * date-time and date-only, both built with the device's default locale. Parse errors are printed
 * and reported as -1 instead of being thrown.
 */
package androidapp.sunovo.com.huanwei.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static long parseDateTime(String date) {
        return parse(date, dateTimeFormat);
    }

    /**
     * Returns epoch milliseconds, or -1 when the format throws ParseException; callers must treat
     * -1 as failure.
     */
    public static long parse(String date, SimpleDateFormat format) {
        try {
            Date d = format.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1L;
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String formatNow(SimpleDateFormat format) {
        return formatDate(new Date(), format);
    }
}

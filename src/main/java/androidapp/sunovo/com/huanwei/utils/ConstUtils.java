/*
 * Declares two unit enums, one for time spans and one for memory sizes.
 */
package androidapp.sunovo.com.huanwei.utils;

/**
 * <pre>
 *     desc  : 常量相关工具类
 * </pre>
 */

public class ConstUtils {

    public enum TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }

    public enum MemoryUnit {
        BYTE, KB, MB, GB
    }
}

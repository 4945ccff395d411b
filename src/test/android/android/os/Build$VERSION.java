package android.os;

/**
 * Test class path only, ahead of android-all: RxJava reads Build.VERSION.SDK_INT through the system class loader,
 * outside Robolectric's sandbox, where android-all's own class cannot initialise.
 */
public class Build$VERSION {
    /**
     * This is the only field defined here.
     */
    public static final int SDK_INT = 35;
}

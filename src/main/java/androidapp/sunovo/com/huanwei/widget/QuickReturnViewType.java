package androidapp.sunovo.com.huanwei.widget;

/**
 * Which quick-return view a QuickReturnListener moves.
 */
public enum QuickReturnViewType {
    /**
     * This is the only value of the type.
     */
    HEADER
}

package androidapp.sunovo.com.huanwei.app;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A screen route: the "page" extra of an Intent, whose string arguments (pid, ptitle, tab)
 * the opened screen reads.
 */
public class Page implements Serializable {
    /**
     * Holds strings only. HashMap is Serializable, so the Page can travel as an Intent extra.
     */
    private final HashMap<String, String> args = new HashMap<>();

    public HashMap<String, String> getArgs() {
        return args;
    }
}

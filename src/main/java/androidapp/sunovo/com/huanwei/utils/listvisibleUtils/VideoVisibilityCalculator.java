/*
 * Scores rows first..last through ItemVisibilityChecker, picks the most visible one, and calls
 * onBindView on it only when it differs from the item made active by an earlier call.
 */
package androidapp.sunovo.com.huanwei.utils.listvisibleUtils;

import android.view.View;

import androidapp.sunovo.com.huanwei.ui.live.item.BaseItemData;

import java.util.List;

/**
 * Makes the most visible of the rows first..last the active item (binding it through onBindView)
 * when it differs from the active one.
 */
public class VideoVisibilityCalculator {
    private final ItemVisibilityChecker checker;
    private final List<? extends BaseItemData> items;
    private BaseItemData active;

    public VideoVisibilityCalculator(ItemVisibilityChecker checker, List<? extends BaseItemData> items) {
        this.checker = checker;
        this.items = items;
    }

    public void calculateVisibility(ItemsPositionGetter getter, int first, int last) {
        int best = -1, bestPercents = 0;
        // Clamps the start to 0 and stops at the list size, e.g. first=-1, last=3 with 2 items
        // scans rows 0 and 1; a last below first scans only first.
        for (int i = Math.max(first, 0); i <= Math.max(first, last) && i < items.size(); i++) {
            int percents = checker.getVisibilityPercents(getter.getView(i));
            // Strict > keeps the earlier row on ties; if every row scores 0, best stays -1 and
            // nothing is bound.
            if (percents > bestPercents) {
                best = i;
                bestPercents = percents;
            }
        }
        if (best >= 0 && items.get(best) != active) {
            active = items.get(best);
            active.onBindView(getter.getView(best), best);
        }
    }
}

// Replacement of RollViewPager's OnItemClickListener for this project: a tap on a banner page,
// given its real (unlooped) position.
package com.jude.beam.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}

/*
 * Immutable pairing of a pager page's title, indicator color, divider color and fragment, all
 * fixed when the item is constructed.
 */
package androidapp.sunovo.com.huanwei.models;

import android.support.v4.app.Fragment;

public class ColorPagerItem {
	private final CharSequence _title;
	private final Integer _indicatorColor;
	private final Integer _dividerColor;
	private final Fragment _fragment;

	public ColorPagerItem(CharSequence title, int indicatorColor,
						  int dividerColor, Fragment fragment) {
		_title = title;
		// The int color arguments are boxed into Integer fields and unboxed by the getters, so
		// these two fields are never null.
		_indicatorColor = indicatorColor;
		_dividerColor = dividerColor;
		_fragment = fragment;
	}

	public CharSequence getTitle() {
		return _title;
	}

	public int getIndicatorColor() {
		return _indicatorColor;
	}

	public int getDividerColor() {
		return _dividerColor;
	}

	public Fragment getFragment() {
		return _fragment;
	}

}

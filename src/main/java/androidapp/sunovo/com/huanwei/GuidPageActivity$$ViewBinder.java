/*
 * Connects GuidPageActivity's pager, start button, dot row and cover image to their layout ids
 * through ButterKnife. bind looks up, casts and stores each view, and it sets no listeners,
 * because the activity adds those itself. unbind sets the same four fields back to null.
 */
package androidapp.sunovo.com.huanwei;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GuidPageActivity$$ViewBinder<T extends GuidPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guidpage_vp, "field 'guidpagevp'");
    target.guidpagevp = finder.castView(view, R.id.guidpage_vp, "field 'guidpagevp'");
    view = finder.findRequiredView(source, R.id.guidpage_start, "field 'guidpagestart'");
    target.guidpagestart = finder.castView(view, R.id.guidpage_start, "field 'guidpagestart'");
    view = finder.findRequiredView(source, R.id.guidpage_point_ll, "field 'guidpage_point_ll'");
    target.guidpage_point_ll = finder.castView(view, R.id.guidpage_point_ll, "field 'guidpage_point_ll'");
    view = finder.findRequiredView(source, R.id.guid_imageview, "field 'guid_imageview'");
    target.guid_imageview = finder.castView(view, R.id.guid_imageview, "field 'guid_imageview'");
  }

  /**
   * Only the field references are cleared; any listeners the activity set remain on the views.
   */
  @Override public void unbind(T target) {
    target.guidpagevp = null;
    target.guidpagestart = null;
    target.guidpage_point_ll = null;
    target.guid_imageview = null;
  }
}

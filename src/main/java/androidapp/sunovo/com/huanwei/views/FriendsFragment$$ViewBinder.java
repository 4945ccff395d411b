/*
 * ButterKnife ViewBinder for FriendsFragment. bind finds the required R.id.friends_list view,
 * casts it to ExpandableListView and stores it in friendsView, and unbind sets the field back to
 * null.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.ExpandableListView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class FriendsFragment$$ViewBinder<T extends FriendsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.friends_list, "field 'friendsView'");
    target.friendsView = (ExpandableListView) finder.castView(view, R.id.friends_list, "field 'friendsView'");
  }

  @Override public void unbind(T target) {
    target.friendsView = null;
  }
}

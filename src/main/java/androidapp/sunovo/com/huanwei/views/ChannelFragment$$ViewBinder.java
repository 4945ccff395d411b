/*
 * Looks up the channel recycler view in the given source and stores it in the fragment's
 * recyclerView field. Unbind nulls that field again, so the fragment keeps no view reference after
 * teardown.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class ChannelFragment$$ViewBinder<T extends androidapp.sunovo.com.huanwei.views.ChannelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.channel_recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.channel_recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}

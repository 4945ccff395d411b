/*
 * Shows one category's video list in a refreshable, pageable list, with a filter bar of radio
 * groups built from a category filter's map. Each checked radio button becomes a key/value filter
 * for the presenter. A visibility hint and onResume share a pendingLoad flag, so the first load
 * runs only once the page is both created and visible. Page start and end analytics are logged
 * under the presenter's name on resume, pause and visibility changes.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.model.bean.CategoryFilter;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.CategoryItemFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.CategoryVideoHolder;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.widget.CategoryView;
import androidapp.sunovo.com.huanwei.widget.QuickReturnHeader;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@RequiresPresenter(CategoryItemFragmentPresenter.class)
public class CategoryItemFragment extends BeamListFragment<CategoryItemFragmentPresenter,VideoResource>implements CategoryView.OnClickCategoryListener{

  private CategoryView categoryView;

  /**
   * Starts true and is cleared just before the first loadData call. Whichever of onResume or
   * setUserVisibleHint sees a visible page first triggers that load, and the other then skips it.
   */
  boolean pendingLoad = true;

  /**
   * The name and key are stored under the argument keys "categoryname" and "categorykey".
   */
  public static CategoryItemFragment newInstance(String categoryName,String categoryKey){
    CategoryItemFragment fragment = new CategoryItemFragment();
    Bundle bundle = new Bundle();
    bundle.putString("categoryname",categoryName);
    bundle.putString("categorykey",categoryKey);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
    return new CategoryVideoHolder(parent);
  }

    @Override
  protected ListConfig getConfig(){
      return super.getConfig()
          .setContainerLayoutRes(R.layout.custom_listview)
          .setContainerProgressRes(R.layout.page_progress)
          .setRefreshAble(true)
          .setLoadmoreAble(true)
          .setContainerEmptyRes(R.layout.page_empty);
  }

  /**
   * Needs the fragment's view to exist, because getView() is dereferenced at once. Each map entry
   * becomes one category row: the entry key is the row title and the String[] holds its option
   * values.
   */
  public void setupCategories(CategoryFilter categoryFilter){

    categoryView = (CategoryView)getView().findViewById(R.id.categoryview);
    categoryView.setOnClickCategoryListener(this);

    Set<Map.Entry<String,String[]>> set = categoryFilter.getFilterlistMap().entrySet();

    Iterator<Map.Entry<String,String[]>> iterator = set.iterator();

    while(iterator.hasNext()){

      Map.Entry<String,String[]> o = iterator.next();

      String[] key = o.getValue();

      String title = o.getKey();

      categoryView.addCategory(title,key);

    }

    // Attaches the filter bar to the list as a quick-return header with an offset of 2.
    QuickReturnHeader header = new QuickReturnHeader(getContext());
    header.setQuickReturnView(categoryView).setOffset(2).attach(getListView());

  }


  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {

    LogUtils.log("CategoryItemFragment","checkedId---"+checkedId);

    // The lookup can give null, for example when a group is cleared and reports -1, and then no
    // filter is sent.
    RadioButton radioButton = (RadioButton)group.findViewById(checkedId);

    if(radioButton != null){
      String value = radioButton.getText().toString();
      // The group's tag carries the filter key, and the checked button's text is the value.
      String key = (String)group.getTag();
      getPresenter().filter(key,value);
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    Analytics.onPageEnd(getPresenter().getName());
  }

  @Override
  public void onResume() {
    super.onResume();
    Analytics.onPageStart(getPresenter().getName());
    // Covers the case where the visibility hint arrived before the view existed and was skipped
    // for that reason.
    if (getUserVisibleHint()
        && pendingLoad) {
      pendingLoad = false;
      getPresenter().loadData();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Hints that arrive before the view exists do nothing here, so onResume has to start the load
    // later.
    if (getView() != null) {
      if (isVisibleToUser) {
        Analytics.onPageStart(getPresenter().getName());
      } else {
        Analytics.onPageEnd(getPresenter().getName());

      }
      if (isVisibleToUser
          && pendingLoad) {
        pendingLoad = false;
        getPresenter().loadData();
      }
    }
  }
}

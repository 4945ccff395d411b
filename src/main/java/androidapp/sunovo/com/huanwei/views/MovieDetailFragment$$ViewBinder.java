/*
 * Connects the movie detail fragment to its layout. bind looks up each required view in source by
 * resource id, casts it to the type of the matching fragment field and stores it there. It also
 * attaches click listeners that forward taps to backParent, onShowComent, onLike and onCollect on
 * the fragment. unbind sets the same view fields back to null, so the fragment's view fields are
 * usable only between a bind call and the next unbind call.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MovieDetailFragment$$ViewBinder<T extends MovieDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: ButterKnife's findRequiredView fails with an error naming the quoted
   * field or method when the id is absent from source. A layout missing any of these ids therefore
   * stops binding at that point and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.total_Star, "field 'Total_Star'");
    // castView checks the found view against the field's declared type, so a layout element of
    // another view class fails here rather than later in fragment code.
    target.Total_Star = finder.castView(view, R.id.total_Star, "field 'Total_Star'");
    view = finder.findRequiredView(source, R.id.StarPortrait, "field 'StarPortrait'");
    target.StarPortrait = finder.castView(view, R.id.StarPortrait, "field 'StarPortrait'");
    view = finder.findRequiredView(source, R.id.detail_ScrollView, "field 'detailScrollView'");
    target.detailScrollView = finder.castView(view, R.id.detail_ScrollView, "field 'detailScrollView'");
    view = finder.findRequiredView(source, R.id.moviedetailer_movielogo, "field 'moviePreview'");
    target.moviePreview = finder.castView(view, R.id.moviedetailer_movielogo, "field 'moviePreview'");
    view = finder.findRequiredView(source, R.id.moviedetailer_movieplayer, "field 'moviePlayer'");
    target.moviePlayer = finder.castView(view, R.id.moviedetailer_movieplayer, "field 'moviePlayer'");
    view = finder.findRequiredView(source, R.id.moviedetail_moviename, "field 'movieName'");
    target.movieName = finder.castView(view, R.id.moviedetail_moviename, "field 'movieName'");
    view = finder.findRequiredView(source, R.id.moviedetail_movietype, "field 'movieType'");
    target.movieType = finder.castView(view, R.id.moviedetail_movietype, "field 'movieType'");
    view = finder.findRequiredView(source, R.id.moviedetail_moviearea, "field 'movieArea'");
    target.movieArea = finder.castView(view, R.id.moviedetail_moviearea, "field 'movieArea'");
    view = finder.findRequiredView(source, R.id.moviedetail_movieremark, "field 'movieMark'");
    target.movieMark = finder.castView(view, R.id.moviedetail_movieremark, "field 'movieMark'");
    view = finder.findRequiredView(source, R.id.moviedetail_allcomment, "field 'moviedetail_Allcomment'");
    target.moviedetail_Allcomment = finder.castView(view, R.id.moviedetail_allcomment, "field 'moviedetail_Allcomment'");
    view = finder.findRequiredView(source, R.id.moviedetail_menulist, "field 'movieDetailMenuList'");
    target.movieDetailMenuList = finder.castView(view, R.id.moviedetail_menulist, "field 'movieDetailMenuList'");
    // The back arrow is bound twice, as the movieback field and as the click target of backParent,
    // which is why its description string names both.
    view = finder.findRequiredView(source, R.id.movie_back, "field 'movieback' and method 'backParent'");
    target.movieback = finder.castView(view, R.id.movie_back, "field 'movieback'");
    // The listener base class debounces taps before calling doClick, which passes the tapped view
    // on to the fragment. target is declared final so these anonymous listeners can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backParent(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.movie_address, "field 'movie_address'");
    target.movie_address = finder.castView(view, R.id.movie_address, "field 'movie_address'");
    view = finder.findRequiredView(source, R.id.movie_ll, "field 'movie_ll'");
    target.movie_ll = finder.castView(view, R.id.movie_ll, "field 'movie_ll'");
    view = finder.findRequiredView(source, R.id.nocomments, "field 'nocomments'");
    target.nocomments = finder.castView(view, R.id.nocomments, "field 'nocomments'");
    view = finder.findRequiredView(source, R.id.moviedetail_comments_title, "field 'moviedetail_comments_title'");
    target.moviedetail_comments_title = finder.castView(view, R.id.moviedetail_comments_title, "field 'moviedetail_comments_title'");
    // The next three ids are bound only to click handlers and kept in no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.movie_detail_show_comment, "method 'onShowComent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onShowComent(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.movie_detail_like, "method 'onLike'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLike(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.movie_detail_collect, "method 'onCollect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCollect(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views and still
   * hold the target.
   */
  @Override public void unbind(T target) {
    target.Total_Star = null;
    target.StarPortrait = null;
    target.detailScrollView = null;
    target.moviePreview = null;
    target.moviePlayer = null;
    target.movieName = null;
    target.movieType = null;
    target.movieArea = null;
    target.movieMark = null;
    target.moviedetail_Allcomment = null;
    target.movieDetailMenuList = null;
    target.movieback = null;
    target.movie_address = null;
    target.movie_ll = null;
    target.nocomments = null;
    target.moviedetail_comments_title = null;
  }
}

// Replacement of Beam's ListConfig for this project: the chainable settings of a Beam list
// screen (refresh, load more, no-more footer, container / progress / empty / error layouts).
package com.jude.beam.expansion.list;

public class ListConfig {
    boolean refreshAble = true, loadmoreAble, noMoreAble = true, progressAble = true, emptyAble = true;
    int containerLayoutRes, progressRes, emptyRes, errorRes;

    public ListConfig setRefreshAble(boolean able) {
        refreshAble = able;
        return this;
    }

    public ListConfig setLoadmoreAble(boolean able) {
        loadmoreAble = able;
        return this;
    }

    public ListConfig setNoMoreAble(boolean able) {
        noMoreAble = able;
        return this;
    }

    public ListConfig setContainerProgressAble(boolean able) {
        progressAble = able;
        return this;
    }

    public ListConfig setContainerEmptyAble(boolean able) {
        emptyAble = able;
        return this;
    }

    /** A layout holding an EasyRecyclerView (found by type). */
    public ListConfig setContainerLayoutRes(int res) {
        containerLayoutRes = res;
        return this;
    }

    public ListConfig setContainerProgressRes(int res) {
        progressRes = res;
        return this;
    }

    public ListConfig setContainerEmptyRes(int res) {
        emptyRes = res;
        return this;
    }

    public ListConfig setErrorRes(int res) {
        errorRes = res;
        return this;
    }
}

/*
 * Adds a load-more footer to a ListView, which must be child 0. One PtrJalrirexLoadMoreFooter
 * serves as both the load-more view and its UI handler. Footer add and remove go straight to the
 * cached ListView, so retrieveAbsListView must have run before either is called.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView container (the list is its first child) that installs its own load-more footer.
 */
public class PtrJalrirexLoadMoreListViewContainer extends LoadMoreAbsListViewContainer {

    private ListView mListView;
    private PtrJalrirexLoadMoreFooter mPtrJalrirexLoadMoreFooter;

    public PtrJalrirexLoadMoreListViewContainer(Context context) {
        super(context);
    }

    public PtrJalrirexLoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null until onFinishInflate has run.
     */
    public PtrJalrirexLoadMoreFooter getPtrJalrirexLoadMoreFooter() {
        return mPtrJalrirexLoadMoreFooter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The footer starts GONE and stays hidden until something else shows it.
        mPtrJalrirexLoadMoreFooter = new PtrJalrirexLoadMoreFooter(getContext());
        mPtrJalrirexLoadMoreFooter.setVisibility(GONE);
        setLoadMoreView(mPtrJalrirexLoadMoreFooter);
        setLoadMoreUIHandler(mPtrJalrirexLoadMoreFooter);
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        // A first child that is not a ListView throws ClassCastException; with no children this
        // caches and returns null.
        mListView = (ListView) getChildAt(0);
        return mListView;
    }

    @Override
    protected void addFooterView(View v) {
        mListView.addFooterView(v);
    }

    @Override
    protected void removeFooterView(View v) {
        mListView.removeFooterView(v);
    }
}

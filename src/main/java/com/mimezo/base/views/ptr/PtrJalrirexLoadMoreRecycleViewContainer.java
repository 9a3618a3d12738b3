/*
 * Gives a recycler load-more container its own PtrJalrirexLoadMoreFooter once inflation completes.
 * One object serves as both the load-more view and its UI handler, and a getter exposes it.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Recycler container that installs its own load-more footer once inflation finishes.
 */
public class PtrJalrirexLoadMoreRecycleViewContainer extends LoadMoreRecycleViewContainer {

    private PtrJalrirexLoadMoreFooter mPtrJalrirexLoadMoreFooter;

    public PtrJalrirexLoadMoreRecycleViewContainer(Context context) {
        super(context);
    }

    public PtrJalrirexLoadMoreRecycleViewContainer(Context context, AttributeSet attrs) {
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
        // The footer is built after the parent's setup, starts GONE, and is the single instance
        // the getter returns from then on.
        mPtrJalrirexLoadMoreFooter = new PtrJalrirexLoadMoreFooter(getContext());
        mPtrJalrirexLoadMoreFooter.setVisibility(GONE);
        setLoadMoreView(mPtrJalrirexLoadMoreFooter);
        setLoadMoreUIHandler(mPtrJalrirexLoadMoreFooter);
    }
}

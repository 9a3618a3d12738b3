/*
 * Grid container that, once inflated, creates a PtrJalrirexLoadMoreFooter, hides it and passes it
 * to both setLoadMoreView and setLoadMoreUIHandler, so the footer's own callbacks drive its
 * visibility.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrJalrirexLoadMoreGridViewContainer extends LoadMoreGridViewContainer {


    private PtrJalrirexLoadMoreFooter mPtrJalrirexLoadMoreFooter;

    public PtrJalrirexLoadMoreFooter getPtrJalrirexLoadMoreFooter() {
        return mPtrJalrirexLoadMoreFooter;
    }

    /**
     * Replaces only the field returned by the getter; the footer registered in initView stays
     * registered.
     */
    public void setPtrJalrirexLoadMoreFooter(PtrJalrirexLoadMoreFooter ptrJalrirexLoadMoreFooter) {
        this.mPtrJalrirexLoadMoreFooter = ptrJalrirexLoadMoreFooter;
    }

    public PtrJalrirexLoadMoreGridViewContainer(Context context) {
        super(context);
    }

    public PtrJalrirexLoadMoreGridViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        mPtrJalrirexLoadMoreFooter = new PtrJalrirexLoadMoreFooter(getContext());
        // Stays hidden until one of its handler callbacks sets it visible.
        mPtrJalrirexLoadMoreFooter.setVisibility(GONE);
        setLoadMoreView(mPtrJalrirexLoadMoreFooter);
        setLoadMoreUIHandler(mPtrJalrirexLoadMoreFooter);
    }
}

/*
 * After onFinishInflate, initView applies setMoreThanOnePageShowFoot(false), hides the footer and
 * passes it to both setLoadMoreView and setLoadMoreUIHandler. Until that point the getter returns
 * null.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Recycler container that installs a PtrJalrirexLoadMoreHomeFooter1 once inflation finishes.
 */
public class PtrJalrirexLoadMoreHomeRecycleViewContainer1 extends LoadMoreRecycleViewContainer {


    private PtrJalrirexLoadMoreHomeFooter1 mPtrJalrirexLoadMoreFooter;

    public PtrJalrirexLoadMoreHomeFooter1 getPtrJalrirexLoadMoreFooter() {
        return mPtrJalrirexLoadMoreFooter;
    }



    public PtrJalrirexLoadMoreHomeRecycleViewContainer1(Context context) {
        super(context);
    }

    public PtrJalrirexLoadMoreHomeRecycleViewContainer1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        setMoreThanOnePageShowFoot(false);
        // The null check keeps the same footer if onFinishInflate runs more than once.
        if(mPtrJalrirexLoadMoreFooter == null){
            mPtrJalrirexLoadMoreFooter = new PtrJalrirexLoadMoreHomeFooter1(getContext());
        }
        mPtrJalrirexLoadMoreFooter.setVisibility(GONE);
        setLoadMoreView(mPtrJalrirexLoadMoreFooter);
        setLoadMoreUIHandler(mPtrJalrirexLoadMoreFooter);
    }
}

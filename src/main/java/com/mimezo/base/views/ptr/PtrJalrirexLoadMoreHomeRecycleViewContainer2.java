/*
 * After onFinishInflate, initView applies setMoreThanOnePageShowFoot(false), creates the footer if
 * the field is null, hides it and passes it to both setLoadMoreView and setLoadMoreUIHandler.
 * Until that point the getter returns null.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Recycler container that installs a PtrJalrirexLoadMoreHomeFooter2 and passes setCanShowBottom on
 * to it.
 */
public class PtrJalrirexLoadMoreHomeRecycleViewContainer2 extends LoadMoreRecycleViewContainer {


    private PtrJalrirexLoadMoreHomeFooter2 mPtrJalrirexLoadMoreFooter;

    public PtrJalrirexLoadMoreHomeFooter2 getPtrJalrirexLoadMoreFooter() {
        return mPtrJalrirexLoadMoreFooter;
    }



    public PtrJalrirexLoadMoreHomeRecycleViewContainer2(Context context) {
        super(context);
    }

    public PtrJalrirexLoadMoreHomeRecycleViewContainer2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        setMoreThanOnePageShowFoot(false);
        // Reusing an existing footer keeps its setCanShowBottom value across repeated inflation
        // callbacks.
        if(mPtrJalrirexLoadMoreFooter == null){
            mPtrJalrirexLoadMoreFooter = new PtrJalrirexLoadMoreHomeFooter2(getContext());
        }
        mPtrJalrirexLoadMoreFooter.setVisibility(GONE);
        setLoadMoreView(mPtrJalrirexLoadMoreFooter);
        setLoadMoreUIHandler(mPtrJalrirexLoadMoreFooter);
    }

    public void setCanShowBottom(boolean isCanShowBottom){
        // A call made before the footer exists is dropped, not stored, so this must follow
        // onFinishInflate to take effect.
        if(mPtrJalrirexLoadMoreFooter!=null){
            mPtrJalrirexLoadMoreFooter.setCanShowBottom(isCanShowBottom);
        }
    }
}

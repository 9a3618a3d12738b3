/*
 * Variant of the home footer whose end-of-list prompt appears only after setCanShowBottom(true);
 * otherwise every onLoadFinish leaves the footer visible with all its children gone. It builds its
 * layout through the overridden setupViews from the base constructor, leaves mNoMoreImageView
 * null, and hides the prompt block after each base callback.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mimezo.base.R;

public class PtrJalrirexLoadMoreHomeFooter2 extends PtrJalrirexLoadMoreFooter implements LoadMoreUIHandler {

    private LinearLayout mPromptLayout;
    /**
     * Defaults to false and is read only in onLoadFinish, so a change takes effect at the next
     * finish.
     */
    private boolean isCanShowBottom;

    public PtrJalrirexLoadMoreHomeFooter2(Context context) {
        super(context);
    }

    public PtrJalrirexLoadMoreHomeFooter2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrJalrirexLoadMoreHomeFooter2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ptr_jalrirex_loadmore_home_footer, this);
        mProgressBar = (ProgressBar) findViewById(R.id.ptr_loadmore_progress);
        mTextView = (TextView) findViewById(R.id.ptr_loadmore_text);
        mPromptLayout = (LinearLayout) findViewById(R.id.prompt_mark);
        if (mProgressBar == null || mTextView == null || mPromptLayout == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the idle footer takes no space for the bar and text.
        mProgressBar.setVisibility(View.GONE);
        mTextView.setVisibility(View.GONE);
        mPromptLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean emptyResult, boolean hasMore, boolean isRefresh) {
        mHasMore = hasMore;
        mListEmpty = emptyResult;

        // Example: hasMore=false with isCanShowBottom=false falls to the else branch, which shows
        // the footer with nothing inside it.
        if (!hasMore && isCanShowBottom) {
            setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mPromptLayout.setVisibility(View.VISIBLE);
        }else {
            setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mPromptLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        super.onLoading(container);
        mPromptLayout.setVisibility(View.GONE);
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        super.onWaitToLoadMore(container);
        mPromptLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        super.onLoadError(container, errorCode, errorMessage);

        // Matches the base early return, so the prompt from onLoadFinish is kept when the list is
        // non-empty and has no more data.
        if (!mHasMore && !mListEmpty) {
            return;
        }

        mPromptLayout.setVisibility(View.GONE);
    }

    public void setCanShowBottom(boolean isCanShowBottom) {
        this.isCanShowBottom = isCanShowBottom;
    }
}

/*
 * Variant of the load-more footer that inflates a home layout with a prompt block instead of the
 * no-more marker. Its setupViews override runs from the base constructor and never assigns
 * mNoMoreImageView, so that field stays null and the base callbacks skip it through their null
 * checks. Each callback reuses the base behaviour and then hides the prompt block, except
 * onLoadFinish, which is rewritten.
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

public class PtrJalrirexLoadMoreHomeFooter1 extends PtrJalrirexLoadMoreFooter implements LoadMoreUIHandler {

    /**
     * Assigned in setupViews, which runs inside the superclass constructor; an initializer on this
     * field would reset it to null after that call.
     */
    private LinearLayout mPromptLayout;


    public PtrJalrirexLoadMoreHomeFooter1(Context context) {
        super(context);
    }

    public PtrJalrirexLoadMoreHomeFooter1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrJalrirexLoadMoreHomeFooter1(Context context, AttributeSet attrs, int defStyle) {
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
        mProgressBar.setVisibility(View.INVISIBLE);
        mTextView.setVisibility(View.INVISIBLE);
        mPromptLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean emptyResult, boolean hasMore, boolean isRefresh) {
        mHasMore = hasMore;
        mListEmpty = emptyResult;

        // Unlike the base, isRefresh is ignored: any finish with no more data shows the prompt
        // block, and with more data the footer stays visible with bar and text invisible.
        if (!hasMore) {
            setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mPromptLayout.setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
            mTextView.setVisibility(View.INVISIBLE);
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

        // Same test as the base early return: when the last finish had no more data on a non-empty
        // list, the prompt block shown by onLoadFinish stays visible.
        if (!mHasMore && !mListEmpty) {
            return;
        }

        mPromptLayout.setVisibility(View.GONE);
    }
}

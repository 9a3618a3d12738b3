/*
 * Footer view that shows load-more status under a list with a progress bar, a status text and a
 * no-more marker, switching each between visible, invisible and gone in the LoadMoreUIHandler
 * callbacks. onLoadFinish records whether more data exists and whether the result was empty, and
 * onLoadError reads those two flags to decide whether to show the error text. Every constructor
 * ends in the three-argument one, which builds the layout through setupViews, so subclasses change
 * the layout by overriding setupViews.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimezo.base.R;

public class PtrJalrirexLoadMoreFooter extends RelativeLayout implements LoadMoreUIHandler {

    protected ProgressBar mProgressBar;
    protected TextView mTextView;
    protected TextView mNoMoreImageView;
    /**
     * Both flags are written only by onLoadFinish; with these starting values (empty, no more) an
     * onLoadError before any finish still shows the error text.
     */
    protected boolean mListEmpty = true;
    protected boolean mHasMore = false;

    public PtrJalrirexLoadMoreFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // setupViews is called from here, so a subclass override runs before that subclass's own
        // field initializers.
        setupViews();
    }

    public PtrJalrirexLoadMoreFooter(Context context) {
        this(context, null);
    }

    public PtrJalrirexLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ptr_jalrirex_loadmore_footer, this);
        mProgressBar = (ProgressBar) findViewById(R.id.ptr_loadmore_progress);
        mTextView = (TextView) findViewById(R.id.ptr_loadmore_text);
        mNoMoreImageView = (TextView) findViewById(R.id.ptr_loadmore_img_nomore);
        // If any of the three views is missing from the layout, their visibility is left as the
        // layout defines it.
        if (mProgressBar == null || mTextView == null || mNoMoreImageView == null) {
            return;
        }
        mProgressBar.setVisibility(View.INVISIBLE);
        mTextView.setVisibility(View.INVISIBLE);
        if (mNoMoreImageView != null) {
            mNoMoreImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.cube_views_load_more_loading);
        if (mNoMoreImageView != null) {
            mNoMoreImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean emptyResult, boolean hasMore, boolean isRefresh) {
        mHasMore = hasMore;
        mListEmpty = emptyResult;

        // Three outcomes: no more data after a refresh shows only the no-more marker, no more data
        // after a load-more hides the whole footer, and more data keeps the footer visible with
        // bar and text invisible. For example, hasMore=false with isRefresh=false ends in
        // setVisibility(GONE).
        if (!hasMore) {
            if (isRefresh) {
                setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mTextView.setVisibility(View.GONE);
                if (mNoMoreImageView != null) {
                    mNoMoreImageView.setVisibility(View.VISIBLE);
                }
            } else {
                setVisibility(View.GONE);
                if (mNoMoreImageView != null) {
                    mNoMoreImageView.setVisibility(View.GONE);
                }
            }
        } else {
            setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
            mTextView.setVisibility(View.INVISIBLE);
            if (mNoMoreImageView != null) {
                mNoMoreImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        // Tap-to-load state: the progress bar is gone and only the click-to-load-more text shows.
        setVisibility(View.VISIBLE);

        mProgressBar.setVisibility(View.GONE);
        if (mNoMoreImageView != null) {
            mNoMoreImageView.setVisibility(View.GONE);
        }
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.cube_views_load_more_click_to_load_more);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // With hasMore=false and emptyResult=false from the last finish this returns, leaving the
        // footer as onLoadFinish set it.
        if (!mHasMore && !mListEmpty) {
            return;
        }
        setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.cube_views_load_more_error);
        if (mNoMoreImageView != null) {
            mNoMoreImageView.setVisibility(View.GONE);
        }
    }
}

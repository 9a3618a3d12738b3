package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * Auto load more for a GridView, the container's first child. A GridView has no footer of its
 * own, so the footer is placed in the container below the grid.
 */
public class LoadMoreGridViewContainer extends LoadMoreAbsListViewContainer {

    public LoadMoreGridViewContainer(Context context) {
        super(context);
    }

    public LoadMoreGridViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        setOrientation(VERTICAL);
        super.onFinishInflate();
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        return (GridView) getChildAt(0);
    }

    @Override
    protected void addFooterView(View v) {
        if (v.getParent() == null) {
            addView(v);
        }
    }

    @Override
    protected void removeFooterView(View v) {
        removeView(v);
    }
}

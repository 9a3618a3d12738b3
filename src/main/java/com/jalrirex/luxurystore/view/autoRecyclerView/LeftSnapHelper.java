/*
 * For horizontal lists, picks the attached child whose start edge is nearest the padded start and
 * scrolls by exactly that gap. Vertical lists fall back to LinearSnapHelper's choice of view.
 */
package com.jalrirex.luxurystore.view.autoRecyclerView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that lines the nearest item up with the list's start edge instead of its centre.
 */
public class LeftSnapHelper extends LinearSnapHelper {

    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Only x is filled: a child starting at 120 px with 16 px start padding gives 104, and
            // vertical managers get {0, 0}.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        // Strict less-than keeps the earlier child on a tie. With no children, null is returned
        // and no snap happens.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when the helper was made for a different layout manager.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}

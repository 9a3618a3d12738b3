/* Stand-in for MagicIndicator (not served here): a horizontal row of title views built from a CommonNavigatorAdapter. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Unlike the library's navigator, a FrameLayout holding a scroll view with separate title and
 * indicator layers, this one is the scroll view itself and has no indicator layer.
 */
public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selectedIndex;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Titles are made once the navigator is attached (callers keep the title views they hand out).
        if (getParent() != null) {
            rebuild();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        setFillViewport(adjustMode);
        titleContainer.setLayoutParams(new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        if (getParent() != null) {
            rebuild();
        }
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void rebuild() {
        titleContainer.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        // The indicator is kept but never added as a view, so nothing draws it here; the library
        // adds it to its own layer.
        indicator = adapter.getIndicator(getContext());
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        onPageSelected(selectedIndex);
    }

    @Override
    public void onAttachToMagicIndicator() {
        rebuild();
    }

    /**
     * Scrolling is ignored here, while the library's navigator moves the indicator and titles with
     * each scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        rebuild();
    }
}

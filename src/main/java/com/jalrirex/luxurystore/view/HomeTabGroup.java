/*
 * A tab row in which one child is marked selected at a time. onFinishInflate collects five icon
 * and label pairs by fixed ids and gives each direct child a click handler. A click goes through
 * onTabClick to setSelected with isUserClick true, while code can call setSelected directly with
 * false. Each click handler is wrapped in NBS instrumentation enter and exit calls.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HomeTabGroup extends LinearLayout {

    private OnCheckedChangeListener mOnCheckedChangeListener;
    private List<TabWeightItem> tabWeightItems;
    
    /**
     * -1 means nothing is selected yet, so the first call with any valid index goes through.
     */
    private int mSelectPosition = -1;

    public HomeTabGroup(Context context) {
        super(context);
    }

    public HomeTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeTabGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The ids are looked up anywhere in the subtree; an id that is not found yields a pair
        // holding null.
        tabWeightItems = new ArrayList<>();
        tabWeightItems.add(new TabWeightItem((ImageView)findViewById(R.id.img_tab_a),(TextView)findViewById(R.id.txt_tab_a)));
        tabWeightItems.add(new TabWeightItem((ImageView)findViewById(R.id.img_tab_b),(TextView)findViewById(R.id.txt_tab_b)));
        tabWeightItems.add(new TabWeightItem((ImageView)findViewById(R.id.img_tab_c),(TextView)findViewById(R.id.txt_tab_c)));
        tabWeightItems.add(new TabWeightItem((ImageView)findViewById(R.id.img_tab_d),(TextView)findViewById(R.id.txt_tab_d)));
        tabWeightItems.add(new TabWeightItem((ImageView)findViewById(R.id.img_tab_e),(TextView)findViewById(R.id.txt_tab_e)));

        // Positions come from the order of direct children, not from the order of tabWeightItems.
        for (int i = 0; i < getChildCount(); i++ ){
            // This final copy lets each lambda keep its own index.
            final int tabPosition = i;
            getChildAt(i).setOnClickListener(view -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                onTabClick(tabPosition);
                NBSActionInstrumentation.onClickEventExit();
            });
        }

    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(LinearLayout group, int position, boolean isUserClick);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public void onTabClick(int index) {
        setSelected(index, true);
    }

    /**
     * 设置选中状态
     */
    public void setSelected(int index, boolean isUserClick) {
        //  防止越界宕机
        int count = getChildCount();
        // Reselecting the current index returns without notifying the listener. The index is not
        // checked against count, so an out-of-range index is stored and reported but leaves every
        // child unselected.
        if (count == 0 || index == mSelectPosition) {
            return;
        }

        mSelectPosition = index;
        if (mOnCheckedChangeListener != null) {
            // The listener runs before the children are updated, so it still sees the old selected
            // states.
            mOnCheckedChangeListener.onCheckedChanged(this, index, isUserClick);
        }
        for (int i =0; i < count; i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    /**
     * This returns the live list, which is null until inflation finishes.
     */
    public List<TabWeightItem> getTabWeightItem(){
        return this.tabWeightItems;
    }

    /**
     * This class pairs one tab's icon with its label.
     */
    public static final class TabWeightItem{

        private ImageView img_Tab;
        private TextView txt_Tab;

        TabWeightItem(ImageView img_Tab,TextView txt_Tab){
            this.img_Tab = img_Tab;
            this.txt_Tab = txt_Tab;
        }

        public TextView getTxt_Tab() {
            return txt_Tab;
        }

        public void setTxt_Tab(TextView txt_Tab) {
            this.txt_Tab = txt_Tab;
        }

        public ImageView getImg_Tab() {
            return img_Tab;
        }

        public void setImg_Tab(ImageView img_Tab) {
            this.img_Tab = img_Tab;
        }
    }
}

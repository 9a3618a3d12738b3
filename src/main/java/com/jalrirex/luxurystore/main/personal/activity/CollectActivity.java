/*
 * Hosts a two-page swipeable screen of saved items: page 0 is the product wish list and page 1 the
 * brand wish list, each a fragment kept in a field so the activity can drive it. initViews adds
 * the title-bar buttons, then addContainerFragment creates the fragments, links a tab strip to the
 * pager and opens the page named by the int extra "type". On every page change, mIndex and the
 * static currentItemTab are updated, and the title-bar buttons are shown, hidden or left to the
 * product fragment. Screens started for a result reload one list on return. Lifecycle and input
 * hooks wrap the framework calls with performance instrumentation.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityCollectBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.activity.OrderSearchActivity;
import com.jalrirex.luxurystore.main.personal.fragment.MyWishBrandListFragment;
import com.jalrirex.luxurystore.main.personal.fragment.MyWishProductListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@NBSInstrumented
public class CollectActivity extends BaseEventActivity<ActivityCollectBinding, NoCountPresenter> implements IBaseView {

    /**
     * Both fragment fields are assigned by getFragments, so they are null until
     * addContainerFragment runs; the null checks in onActivityResult, the edit click handler and
     * onBackPressed cover that window.
     */
    private MyWishProductListFragment myWishProductListFragment;
    private MyWishBrandListFragment myWishBrandListFragment;

    /**
     * Request codes matched in onActivityResult: 1 reloads the product list and 2 the brand list,
     * each only when the result is RESULT_OK.
     */
    public static final int ACTION_NEEDRELOAD = 1;
    public static final int ACTION_BRAND_NEEDRELOAD = 2;

    /**
     * Static, so it holds the last page index across every instance of this activity; it is always
     * written together with mIndex.
     */
    public static int currentItemTab;

    /**
     * Page index last selected or requested from the extras: 0 is products, 1 is brands. It
     * decides what isShowTopbarRgithText does to the title bar.
     */
    private int mIndex = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result other than RESULT_OK, leaves both lists as they are.
        switch (requestCode) {
            case ACTION_NEEDRELOAD:
                if (resultCode == RESULT_OK) {
                    if (null != myWishProductListFragment)
                        myWishProductListFragment.loadData();
                }
                break;
            case ACTION_BRAND_NEEDRELOAD:
                if (resultCode == RESULT_OK) {
                    if (null != myWishBrandListFragment)
                        myWishBrandListFragment.loadData();
                }
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Adds two right-hand items: an 18dp search icon and a 16dp text item. Their view ids are
        // what showTopbarRightText, dismissTopbarRightText and setTopbarRightText look up later.
        getTitleBar()
                .addRightImageItem(R.id.img_right_search, R.drawable.search, view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    Bundle bundle = new Bundle();
                    // The search screen gets the "type" extra set to shop.
                    bundle.putString("type", "shop");
                    startActivity(OrderSearchActivity.class, bundle);
                    NBSActionInstrumentation.onClickEventExit();
                }, ScreenUtil.dip2px(this, 18), ScreenUtil.dip2px(this, 18))
                .addRightTextItem(R.id.txt_edit_done, getString(R.string.common_edit), view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // The toggle acts only while the product fragment is on screen. After the
                    // state changes, the label is read back from getIsEdit, so it reads finish
                    // while editing and edit otherwise.
                    if (null != myWishProductListFragment && myWishProductListFragment.isVisible()) {
                        // 说明是点击编辑，需要修改完成状态
                        myWishProductListFragment.changeEditStatus();
                        if (myWishProductListFragment.getIsEdit())
                            setTopbarRightText(getString(R.string.common_finish));
                        else
                            setTopbarRightText(getString(R.string.common_edit));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }, ScreenUtil.dip2px(this, 16), ScreenUtil.dip2px(this, 16));

        // Adds a 7.5dp gap between pages, converted to pixels for the screen density.
        dataBinding.svpCollect.setPageMargin(ScreenUtil.dip2px(this, 7.5f));
        dataBinding.svpCollect.setEnableTouchScroll(true);
        addContainerFragment();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    public void addContainerFragment() {
        // getFragments runs while the adapter is built, so both fragment fields are set before any
        // later step dereferences them, including isShowTopbarRgithText.
        BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter adapter =
                new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(getSupportFragmentManager(), getResources(), getFragments());
        dataBinding.svpCollect.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive while the other is shown, so
        // neither list is torn down on a swipe.
        dataBinding.svpCollect.setOffscreenPageLimit(2);
        // Titles must stay in the same order as the fragments from getFragments, because a tab's
        // index is used directly as the pager page.
        final List<String> titles = Arrays.asList(
                getResources().getString(R.string.personal_mycollects),
                getResources().getString(R.string.personal_mycollectsbrand));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.layout_tab_title_view_bottom_collect);
                final TextView tvTitleContent = titleView.findViewById(R.id.tv_title_content);
                tvTitleContent.setTextColor(ContextCompat.getColor(context, R.color.gray_222222));
                tvTitleContent.setText(titles.get(index));
                final View bottomLine = titleView.findViewById(R.id.view_title_bottom_line);
                // A selected tab shows bold text plus its own bottom line. Setting the line
                // INVISIBLE rather than GONE keeps its space, so the tab layout does not shift.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        bottomLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                titleView.setOnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    dataBinding.svpCollect.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });
                return titleView;
            }

            // Returning null draws no shared indicator; the bottom line inside each title marks
            // the current tab instead.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        dataBinding.miCollect.setNavigator(navigator);
        // The binding forwards the pager's scroll and selection to the tab strip, which is what
        // triggers onSelected and onDeselected above.
        ViewPagerHelper.bind(dataBinding.miCollect, dataBinding.svpCollect);
        dataBinding.miCollect.setVisibility(View.VISIBLE);
        dataBinding.svpCollect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both indices follow the pager, and the title-bar items are refreshed for the new
                // page.
                mIndex = position;
                currentItemTab = mIndex;
                isShowTopbarRgithText();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // If the bundle exists but has no "type" key, getInt returns 0 and the products page
        // opens.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            currentItemTab = mIndex = bundle.getInt("type");
            // Called directly because setCurrentItem only fires onPageSelected when the page
            // actually changes. With "type" 0 the pager is already on page 0, so the listener
            // would never update the title bar. With type 1 the page moves from 0 to 1, and
            // onPageSelected repeats the same update.
            isShowTopbarRgithText();
            // 跳转到传入的收藏页
            dataBinding.svpCollect.setCurrentItem(mIndex);
        }
    }

    private List<BaseLazyMvpFragment> getFragments() {
        List<BaseLazyMvpFragment> fragments = new ArrayList<>();
        // The second argument matches each fragment's page index, 0 or 1.
        myWishProductListFragment = MyWishProductListFragment.newInstance(getResources().getString(R.string.personal_mycollects), 0);
        fragments.add(myWishProductListFragment);
        myWishBrandListFragment = MyWishBrandListFragment.newInstance(getResources().getString(R.string.personal_mycollectsbrand), 1);
        fragments.add(myWishBrandListFragment);
        return fragments;
    }

    private void isShowTopbarRgithText() {
        // On page 0 the product fragment decides what the title bar shows. On page 1 both the
        // search icon and the edit text are hidden. Any other index shows both.
        switch (mIndex) {
            case 0:
                myWishProductListFragment.isShowTabbarRightText();
                break;
            case 1:
                dismissTopbarRightText();
                break;
            default:
                showTopbarRightText();
                break;
        }
    }

    public void showTopbarRightText() {
        findViewById(R.id.img_right_search).setVisibility(View.VISIBLE);
        findViewById(R.id.txt_edit_done).setVisibility(View.VISIBLE);
    }

    public void dismissTopbarRightText() {
        findViewById(R.id.img_right_search).setVisibility(View.GONE);
        findViewById(R.id.txt_edit_done).setVisibility(View.GONE);
    }

    /**
     * A null label is ignored and the current text stays.
     */
    public void setTopbarRightText(String text) {
        if (null != text)
            ((TextView) findViewById(R.id.txt_edit_done)).setText(text);
    }

    public MyWishProductListFragment getMyWishProductListFragment() {
        return myWishProductListFragment;
    }

    @Override
    public void onStart() {
        // Each lifecycle override brackets the framework call with matching begin and end
        // instrumentation calls, so the measured span covers only super.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is reported before normal dispatch, and the result of super is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the product fragment whenever it exists, whichever page is showing.
        // The activity finishes itself only when that fragment was never created.
        if (null == myWishProductListFragment)
            finish();
        else
            myWishProductListFragment.onBackPressed();
    }


}

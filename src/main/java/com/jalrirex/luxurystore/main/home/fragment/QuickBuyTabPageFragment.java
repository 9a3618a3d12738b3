/*
 * Shows one flash-sale product group as a paged list with a countdown header, and routes the
 * presenter's callbacks into that header. The factory packs title, group, time window and status
 * into arguments; initViews and getCurrentTitle read them back, and initPresenter hands the same
 * bundle to the presenter. The presenter fills the adapter through the paging callback and drives
 * the header through setQuicking, setQuickSoon, setQuickEnd and setQuickTime. Its quick timer and
 * reload timer are started when the page becomes visible and stopped when it is hidden or its view
 * is destroyed.
 */
package com.jalrirex.luxurystore.main.home.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.SharePreUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding;
import com.jalrirex.luxurystore.databinding.LayoutQuickTopBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.home.adapter.QuickBuyTabAdapter;
import com.jalrirex.luxurystore.main.home.presenter.QuickBuyTabPagePresenter;
import com.jalrirex.luxurystore.main.home.view.IQuickBuyTabPageView;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class QuickBuyTabPageFragment extends
        BaseLazyMvpFragment<LayoutPtrCommonNewLoadmoreListviewBinding, QuickBuyTabPagePresenter>
        implements IQuickBuyTabPageView, AdapterView.OnItemClickListener {
    private String title;
    private String title2;
    private String groupId;
    private QuickBuyTabAdapter mAdapter;
    private String status;
    private LayoutQuickTopBinding layoutQuickTopBinding;

    public QuickBuyTabPageFragment() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.layout_ptr_common_new_loadmore_listview;
    }

    /**
     * start and end are never read back by this fragment; only the presenter sees them through the
     * bundle. Status is stored only when non-null, so a missing status reads back as null.
     */
    public static QuickBuyTabPageFragment newInstance(String title, String title2, String groupId,
                                                      long start, long end, String status) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("title2", title2);
        arguments.putString("groupId", groupId);
        arguments.putLong("start", start);
        arguments.putLong("end", end);
        if (status != null) {
            arguments.putString("status", status);
        }
        QuickBuyTabPageFragment fragment = new QuickBuyTabPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            title2 = arguments.getString("title2");
            groupId = arguments.getString("groupId");
            status = arguments.getString("status");
        }

        // The list stays hidden while the progress view is shown.
        dataBinding.ptrTarget.setVisibility(View.GONE);
        dataBinding.statusView.statusView.showProgressView();

        // The header is added before setAdapter further down, which older ListView versions
        // require for addHeaderView.
        initTopView(dataBinding.ptrTarget);

        dataBinding.ptrTarget.setDivider(ContextCompat.getDrawable(context, R.color.gray_e7e7e7));
        // With a height of 0 the divider drawable set above is not drawn.
        dataBinding.ptrTarget.setDividerHeight(0);

        dataBinding.ptrTarget.setBackgroundColor(Color.WHITE);

        dataBinding.statusView.statusView.emptyMsg("暂时没有数据~")
                .subEmptyMsg("请稍后重新加载")
                .emptyDrawableRes(R.drawable.icon_data_error)
                .emptyBtnName("重新加载")
                .emptyBtnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    loadData();
                    NBSActionInstrumentation.onClickEventExit();
                });

        mAdapter = new QuickBuyTabAdapter(getActivity(), new ArrayList<>(), basePresenter);
        dataBinding.ptrTarget.setAdapter(mAdapter);

        dataBinding.ptrLoadMoreFrame.getPtrJalrirexLoadMoreFooter().setBackgroundColor(ContextCompat.getColor(context, R.color.gray_eaeaea));

        // The presenter owns the paging state and gives back each new page list here; the
        // adapter's list is replaced and redrawn on every delivery.
        basePresenter.generatePagingParams(dataBinding.ptrRoot, list -> {
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initEvents() {
        dataBinding.ptrTarget.setOnItemClickListener(this);
    }

    @Override
    protected QuickBuyTabPagePresenter initPresenter() {
        return new QuickBuyTabPagePresenter(getActivity(), this, getArguments());
    }

    private void initTopView(ListView lv) {
        // attachToRoot is false because addHeaderView attaches the view to the list; inflating
        // into lv directly would attach it twice.
        layoutQuickTopBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_quick_top, lv, false);

        lv.addHeaderView(layoutQuickTopBinding.getRoot());
    }

    @Override
    public String getSelfTag() {
        // The tag is the group id, so two pages built for the same group report the same tag.
        return groupId;
    }

    @Override
    public void loadData() {
        basePresenter.loadData();

        basePresenter.startReloadTimer();
    }

    @Override
    public CharSequence getTitle2() {
        return title2;
    }

    @Override
    public String getStatus() {
        return status;
    }

    /**
     * Re-reads the arguments so the title does not depend on initViews having run first; an empty
     * or missing title falls back to the string resource.
     */
    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            title2 = arguments.getString("title2");
            groupId = arguments.getString("groupId");
            status = arguments.getString("status");
        }
        return TextUtils.isEmpty(title) ? resources.getString(R.string.home_quick_today) : title;
    }

    @Override
    public void setQuickTimeVisibility(boolean visibility) {
        // Assumes initTopView has already run, as do the other header setters; before that the
        // binding is null.
        layoutQuickTopBinding.linQuickTime.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setQuickTime(String hour, String min, String second) {
        layoutQuickTopBinding.hour.setText(hour);
        layoutQuickTopBinding.minutes.setText(min);
        layoutQuickTopBinding.second.setText(second);
    }

    @Override
    public void setQuicking() {
        layoutQuickTopBinding.imgQuickTop.setBackgroundResource(R.drawable.quick_lighting);
        layoutQuickTopBinding.txtQuickTip.setText("抢购进行中");
        layoutQuickTopBinding.txtQuickTip.setTextColor(ContextCompat.getColor
                (context, R.color.red_d21034));
        layoutQuickTopBinding.linQuickTime.setVisibility(View.VISIBLE);
        layoutQuickTopBinding.txtQuickTimetip.setText("距结束");

        readBusUpdate(16390, 1);
    }

    @Override
    public void setQuickEnd() {
        layoutQuickTopBinding.imgQuickTop.setBackgroundResource(R.drawable.quick_over);
        layoutQuickTopBinding.txtQuickTip.setText("抢购已结束");
        layoutQuickTopBinding.txtQuickTip.setTextColor(ContextCompat.getColor(context, R.color.gray_7f7f7f));
        layoutQuickTopBinding.linQuickTime.setVisibility(View.GONE);
        layoutQuickTopBinding.txtQuickTimetip.setText("");

        readBusUpdate(16390, 0);
    }

    @Override
    public void setQuickSoon() {
        layoutQuickTopBinding.imgQuickTop.setBackgroundResource(R.drawable.quick_over);
        layoutQuickTopBinding.txtQuickTip.setText("即将开始");
        layoutQuickTopBinding.txtQuickTip.setTextColor(ContextCompat.getColor(context, R.color.gray_7f7f7f));
        layoutQuickTopBinding.linQuickTime.setVisibility(View.VISIBLE);
        layoutQuickTopBinding.txtQuickTimetip.setText("距开始");

        readBusUpdate(16390, 0);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        // Times are recorded in whole seconds. For example, 1700000000123 ms becomes 1700000000.
        basePresenter.setBackTime(System.currentTimeMillis() / 1000L);

        basePresenter.startQuickTimerForCheck();

        basePresenter.startReloadTimer();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();

        // Pairs with setBackTime in onUserVisible, so the presenter can compare the leave and
        // return times.
        basePresenter.setLeaveTime(System.currentTimeMillis() / 1000L);

        basePresenter.cancelQuickTimer();

        basePresenter.stopReloadTimer();
    }

    @Override
    public void onDestroyView() {

        // Both timers are stopped before the base teardown, so none keeps running after the view
        // is gone.
        basePresenter.cancelQuickTimer();

        basePresenter.stopReloadTimer();

        super.onDestroyView();
    }

    @Override
    public void netChange(boolean connection, int type) {
        super.netChange(connection, type);

        // Reloads only when the connection comes back while the status view is in its empty state;
        // otherwise a network change leaves the list as it is.
        if (connection && dataBinding.statusView.statusView != null
                && dataBinding.statusView.statusView.isEmpty()) {
            loadData();
        }
    }

    @Override
    public void resetTabView(List<GetQuickProductListResultBean.GetQuickProductListJson> groups) {
        readBusUpdate(16400, groups);
    }

    @Override
    public void showQuickAlertHighLight() {
        // new Handler() binds to the calling thread's looper. The check runs 200 ms later, so it
        // reads the header text as it stands then, not at call time.
        new Handler().postDelayed(() -> {
            // The text is compared to the literal set in setQuickSoon, so the highlight is posted
            // only in the not-started state.
            if ("即将开始"
                    .contentEquals(layoutQuickTopBinding.txtQuickTip.getText())) {
                if (isVisibleToUser() && isVisibleToUser()) {
                    // The shared-preference flag is checked so the highlight event is not posted
                    // once that flag is set.
                    if (!SharePreUtil.getHighLightStatus(context, "high_light_quick_alert")) {
                        //点亮提醒
                        readBusUpdate(16389, null);
                    }
                }
            }
        }, 200);
    }

    @Override
    public QuickBuyTabAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        // position counts the header added in initTopView. For example, with one header, position
        // 1 gives idx 0 and position 0 (the header itself) gives -1.
        int idx = position - dataBinding.ptrTarget.getHeaderViewsCount();

        // Rejects the header and any position past the paged list. For example, with 3 items, idx
        // 3 exceeds 2 and returns early. The exit call is made on this path too, so every enter is
        // matched.
        if (idx < 0 || idx > basePresenter.paging.getList().size() - 1) {
            NBSActionInstrumentation.onItemClickExit();
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("productId",
                basePresenter.paging.getList().get(idx).getProductId());
        bundle.putString("groupId", groupId);
        bundle.putInt("fromid", 5);
        intent.setClass(context, ProductDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        NBSActionInstrumentation.onItemClickExit();
    }

}

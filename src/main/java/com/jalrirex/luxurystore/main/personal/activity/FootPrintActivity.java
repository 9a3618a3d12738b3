/*
 * Shows the user's browsing history as day groups (DataEntity), each holding BrowsHistory items,
 * in a RecyclerView fed by FootParentAdapter. initViews sets up the title bar's clear and edit
 * items, the empty page and the presenter's paging callback, which fills dataEntityList;
 * initEvents builds the clear dialog and the bottom bar's select-all, collect and delete handlers.
 * Checked items are tracked by save time in timeSelectList, and the batch handlers match every
 * child against it, removing matches from the list and deleting their local records on a
 * background thread. FootChildAdapter calls back for opening details, similar-item search,
 * long-press delete and single check changes.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ThreadManager;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityFootPrint2Binding;
import com.jalrirex.luxurystore.db.Injection;
import com.jalrirex.luxurystore.main.personal.adapter.FootChildAdapter;
import com.jalrirex.luxurystore.main.personal.adapter.FootParentAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.FootPrintPresenter;
import com.jalrirex.luxurystore.main.personal.view.IFootPrintView;
import com.jalrirex.luxurystore.model.BrowsHistory;
import com.jalrirex.luxurystore.model.DataEntity;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*****
 * 我的足迹
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/foot")
public class FootPrintActivity extends BaseEventActivity<ActivityFootPrint2Binding, FootPrintPresenter> implements IFootPrintView, FootChildAdapter.ChildItemListener {
    /**
     * Day groups handed to FootParentAdapter as the same instance, so every change here needs a
     * notifyDataSetChanged on the list before the screen shows it.
     */
    private final List<DataEntity> dataEntityList = new ArrayList<>();
    /**
     * diaDelete is built once in initEvents and opened by the title bar's clear item; cancelDialog
     * is built again on each long press.
     */
    private BaseDialog diaDelete, cancelDialog;
    /**
     * Filled by checkState and setCheckCheck; the batch collect and delete handlers identify items
     * only by save time, so every child whose save time is in this list counts as selected.
     */
    private final List<Long> timeSelectList = new ArrayList<>();//选中item 的保存时间的集合，用于移除收藏以及删除处理


    @Override
    protected int bindLayout() {
        return R.layout.activity_foot_print2;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        //导航标题
        getTitleBar().title(R.string.personal_myfootprint)
                .addRightTextItem(R.id.txt_clear, getString(R.string.common_all_delete), view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    diaDelete.show();
                    NBSActionInstrumentation.onClickEventExit();
                }, R.color.gray_4c4c4c, 16, ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 12));
        // Kept so the edit toggle can hide the clear item while editing and show it again
        // afterwards.
        TextView txtClear = (TextView) findViewById(R.id.txt_clear);
        // The visibility of llFootHandle is the edit-mode flag: hidden means not editing, so a tap
        // then turns check boxes on and tells the presenter editing started, and a tap while it is
        // visible does the reverse.
        getTitleBar().addRightTextItem(R.id.txt_edit_done, getString(R.string.common_edit), view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            //设置多选是否可见
            setCheckEnable(dataBinding.llFootHandle.getVisibility() != View.VISIBLE);
            //编辑状态发生改变
            basePresenter.setEdit(dataBinding.llFootHandle.getVisibility() != View.VISIBLE);
            // Leaving edit mode: hide the bottom bar, restore the similar buttons and uncheck
            // everything, which also empties timeSelectList for the next session.
            if (dataBinding.llFootHandle.getVisibility() == View.VISIBLE) {
                dataBinding.llFootHandle.setVisibility(View.GONE);
                ((TextView) findViewById(R.id.txt_edit_done)).setText(getString(R.string.common_edit));
                txtClear.setVisibility(View.VISIBLE);
                setShowSimBtn(true);
                setCheckCheck(false);
                dataBinding.cbFootAll.setChecked(false);
            } else {
                // Entering edit mode: show the bottom bar, relabel the item as finish and hide
                // clear so a full wipe can't start mid-selection.
                dataBinding.llFootHandle.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txt_edit_done)).setText(getString(R.string.common_finish));
                txtClear.setVisibility(View.GONE);
                //取消显示底部topright 相似按钮
                setShowSimBtn(false);
            }
            dataBinding.footRec.ptrTarget.notifyDataSetChanged();
            NBSActionInstrumentation.onClickEventExit();
        }, R.color.gray_4c4c4c, 16, ScreenUtil.dip2px(this, 12), ScreenUtil.dip2px(this, 16));

        //是否超过1页就显示上拉加载更多
        dataBinding.footRec.ptrLoadMoreFrame.setMoreThanOnePageShowFoot(false);
        // Together with setPtrEnabled(false) below, pulling does nothing; data only arrives
        // through the presenter's loads.
        dataBinding.footRec.ptrFrame.setPullToRefresh(false);
        // The empty page's button goes to the home screen and closes this one.
        dataBinding.footRec.statusView.statusView.emptyMsg(getResources().getString(R.string.foot_no_product_tip1))
                .emptyDrawableRes(R.drawable.icon_no_foot)
                .emptyBtnName("去逛逛")
                .emptyBtnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    SkipUtil.goToHome(context, 0);
                    finish();
                    NBSActionInstrumentation.onClickEventExit();
                });

        // The adapter holds the same list object, so the clear and addAll in the paging callback
        // update it in place.
        FootParentAdapter footParentAdapter = new FootParentAdapter(this, dataEntityList);
        footParentAdapter.setChildItemListener(this);
        dataBinding.footRec.ptrTarget.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.footRec.ptrTarget.setAdapter(footParentAdapter);
        dataBinding.footRec.ptrRoot.setPtrEnabled(false);
        //设置空页面圆角背景
        ViewUtil.setEmptyViewConnerBackground(context, dataBinding.footRec.statusView.statusView);
        dataBinding.footRec.statusView.statusView.setBackgroundResource(R.drawable.bg_activity_white);
        // Each result t replaces the whole list rather than appending; similar buttons are
        // switched on for the new items and the empty page is shown when t is empty.
        basePresenter.generatePagingParams(dataBinding.footRec.ptrRoot, t -> {
            dataEntityList.clear();
            //拿到返回的数据后 去渲染UI
            dataEntityList.addAll(t);
            dataBinding.footRec.ptrTarget.notifyDataSetChanged();
            //显示相似按钮
            setShowSimBtn(true);
            //处理空白页情况
            showEmptyStatusView();
        });
        // The first load starts only after the callback above is registered, so its result has
        // somewhere to go.
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {
        //清空记录确认弹窗
        diaDelete = DialogUtils.initTipDialog(this,
                "确认清空记录吗?", "取消", null, "确认", (dialog, which) -> {
                    dataEntityList.clear();
                    clearBrowsingHistory();
                    dataBinding.footRec.ptrTarget.notifyDataSetChanged();
                    showEmptyStatusView();
                    diaDelete.dismiss();
                }
        );
        //全选
        dataBinding.cbFootAll.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            setCheckCheck(dataBinding.cbFootAll.isChecked());
            NBSActionInstrumentation.onClickEventExit();
        });
        //加入收藏
        dataBinding.llFootCollect.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            Map<String, Object> customEven = new ArrayMap<>();
            customEven.put("按钮名称", "收藏");
            ZhuGeUtils.getInstance().customEvents("我的足迹", customEven);
            if (!getSession().isLogin()) {
                RouterHelper.toLoginActivity();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (!(timeSelectList.size() != 0)) {
                SnackBarUtil.showSnackBar(this, "您还没有选择商品哦~");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Gathers the product ids of the matched items, each followed by a comma.
            StringBuilder ids = new StringBuilder();
            //timeSelectList是集合时间，通过时间来定位，是哪一天然后一天里是一个item体
            for (int i = dataEntityList.size() - 1; i >= 0; i--) {
                List<BrowsHistory> childrenDataList = dataEntityList.get(i).getChildrenDataList();
                for (int j = childrenDataList.size() - 1; j >= 0; j--) {
                    if (timeSelectList.contains(childrenDataList.get(j).getSaveTime())) {
                        //获取删除的商品id和date
                        ids.append(childrenDataList.get(j).getProductId()).append(",");
                        // The local record key is productId + "_" + the day's dateTime, the same
                        // form deleteItem builds.
                        clearItemHistory(childrenDataList.get(j).getProductId() + "_" + dataEntityList.get(i).getDateTime());
                        //移除adapter的数据
                        if (dataEntityList.get(i).getChildrenDataList().size() == 1) {
                            dataEntityList.remove(dataEntityList.get(i));
                        } else {
                            //获取对应的下标移除【j】
                            dataEntityList.get(i).getChildrenDataList().remove(childrenDataList.get(j));
                        }
                    }
                }
            }
            dataBinding.footRec.ptrTarget.notifyDataSetChanged();
            String str = ids.toString();
            // Drops the trailing comma: "12,34," becomes "12,34"; an empty builder stays empty.
            String newIds = str.length() > 0 ? str.substring(0, str.length() - 1) : str;
            // The matched items are already gone from the list and queued for local deletion
            // before the ids reach the presenter.
            basePresenter.getConnection(newIds);
            //处理空白页情况
            showEmptyStatusView();
            NBSActionInstrumentation.onClickEventExit();
        });
        //删除
        dataBinding.llFootDelete.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            Map<String, Object> customEven = new ArrayMap<>();
            customEven.put("按钮名称", "删除");
            ZhuGeUtils.getInstance().customEvents("我的足迹", customEven);
            if (!(timeSelectList.size() != 0)) {
                SnackBarUtil.showSnackBar(this, "您还没有选择商品哦~");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            //timeSelectList是集合时间，通过时间来定位，是哪一天然后一天里是一个item体
            for (int i = dataEntityList.size() - 1; i >= 0; i--) {
                List<BrowsHistory> childrenDataList = dataEntityList.get(i).getChildrenDataList();
                for (int j = childrenDataList.size() - 1; j >= 0; j--) {
                    if (timeSelectList.contains(childrenDataList.get(j).getSaveTime())) {
                        clearItemHistory(childrenDataList.get(j).getProductId() + "_" + dataEntityList.get(i).getDateTime());
                        //移除adapter的数据
                        if (dataEntityList.get(i).getChildrenDataList().size() > 1) {
                            //获取对应的下标移除【j】
                            dataEntityList.get(i).getChildrenDataList().remove(childrenDataList.get(j));
                        } else {
                            dataEntityList.remove(dataEntityList.get(i));
                        }
                    }
                }
            }
            dataBinding.footRec.ptrTarget.notifyDataSetChanged();
            //处理空白页情况
            showEmptyStatusView();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /****
     * 设置多选状态都为true或者false
     */
    private void setCheckCheck(boolean isChecked) {
        timeSelectList.clear();
        for (int i = 0; i < dataEntityList.size(); i++) {
            for (int j = 0; j < dataEntityList.get(i).getChildrenDataList().size(); j++) {
                if (isChecked) {
                    timeSelectList.add(dataEntityList.get(i).getChildrenDataList().get(j).getSaveTime());
                }
                dataEntityList.get(i).getChildrenDataList().get(j).setSelect(isChecked);
            }
        }
        dataBinding.footRec.ptrTarget.notifyDataSetChanged();
    }

    /****
     * 设置多选是否可见
     */
    private void setCheckEnable(boolean isCheck) {
        for (int i = 0; i < dataEntityList.size(); i++) {
            for (int j = 0; j < dataEntityList.get(i).getChildrenDataList().size(); j++) {
                dataEntityList.get(i).getChildrenDataList().get(j).setVisible(isCheck);
            }
        }
        dataBinding.footRec.ptrTarget.notifyDataSetChanged();
    }

    /****
     * 设置是否显示topright 相似
     */
    private void setShowSimBtn(boolean isShow) {
        for (int i = 0; i < dataEntityList.size(); i++) {
            for (int j = 0; j < dataEntityList.get(i).getChildrenDataList().size(); j++) {
                dataEntityList.get(i).getChildrenDataList().get(j).setShowSimBtn(isShow);
            }
        }
        dataBinding.footRec.ptrTarget.notifyDataSetChanged();
    }

    @Override
    protected FootPrintPresenter initPresenter() {
        // The presenter receives the extras this screen was launched with.
        return new FootPrintPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // diaDelete is dismissed and dropped; cancelDialog is only dismissed when showing and is
        // kept.
        if (diaDelete != null) {
            diaDelete.dismiss();
            diaDelete = null;
        }
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
    }

    /****
     * 跳转到详情页
     */
    @Override
    public void onClick(BrowsHistory browsHistory) {
        RouterHelper.toProductDetailActivity(browsHistory.getProductId());
    }

    /*****
     * 相似
     */
    @Override
    public void onSimClick(BrowsHistory browsHistory) {
        // The event is logged before the null check, so a null item is still counted.
        Map<String, Object> customEven = new ArrayMap<>();
        customEven.put("按钮名称", "相似");
        ZhuGeUtils.getInstance().customEvents("我的足迹", customEven);
        if (browsHistory == null) {
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("品牌", browsHistory.getBrandName());
        params.put("商品名称", browsHistory.getProductName());
        params.put("点击来源", "我的足迹");
        params.put("品类", browsHistory.getCategoryName());
        params.put("款号", browsHistory.getGoodsSn());
        params.put("商品id", browsHistory.getProductId());
        ZhuGeUtils.getInstance().customEvents("点击商品相似", params);

        // Without a goods number no search is made; the user gets a snackbar instead.
        if (TextUtils.isEmpty(browsHistory.getGoodsSn())) {
            SnackBarUtil.showSnackBar(this, "该商品暂无相似款哦！再去逛逛其它宝贝吧~");
            return;
        }
        basePresenter.productSearchForSift(browsHistory.getGoodsSn(), browsHistory.getProductId());
    }

    /***
     * 长按删除
     */
    @Override
    public void onLongClick(int position, int childPosition, BrowsHistory browsHistory) {
        // The map is made here and filled inside the listener, so the event is only logged when
        // the deletion is confirmed.
        Map<String, Object> customEven = new ArrayMap<>();
        cancelDialog = DialogUtils.initTipDialog(context, "确定删除该商品吗？", "取消", null, "删除", (dialog, which) -> {
            deleteItem(position, childPosition, browsHistory);
            customEven.put("按钮名称", "删除");
            ZhuGeUtils.getInstance().customEvents("我的足迹", customEven);
            cancelDialog.dismiss();
        });
        cancelDialog.show();
    }

    private void deleteItem(int position, int childPosition, BrowsHistory browsHistory) {
        // The key is built before any removal, while position still points at the item's day.
        String productIdData = browsHistory.getProductId() + "_" + dataEntityList.get(position).getDateTime();
        //定位到当前现在对应的item体
        if (dataEntityList.get(position).getChildrenDataList().size() < 2) {
            if (dataEntityList.size() < 2) {
                dataEntityList.clear();
            } else {
                dataEntityList.remove(position);
            }
        } else {
            // Otherwise only the child at childPosition is removed and the day stays.
            dataEntityList.get(position).getChildrenDataList().remove(childPosition);
        }
        clearItemHistory(productIdData);
        // After a removal the remaining items may all be checked, so select-all is recomputed; on
        // an empty list isAllCheck returns true, but showEmptyStatusView then hides the bar.
        dataBinding.cbFootAll.setChecked(isAllCheck());
        dataBinding.footRec.ptrTarget.notifyDataSetChanged();
        //处理空白页情况
        showEmptyStatusView();
    }

    /*****
     * 监听当前的标记改变
     */
    @Override
    public void checkState(int position, int childPosition, boolean isChecked) {
        dataEntityList.get(position).getChildrenDataList().get(childPosition).setSelect(isChecked);
        dataBinding.cbFootAll.setChecked(isAllCheck());
        // time is a primitive long, so timeSelectList.remove(time) boxes it and calls
        // remove(Object), removing one equal save time rather than treating it as an index.
        long time = dataEntityList.get(position).getChildrenDataList().get(childPosition).getSaveTime();
        if (isChecked) {
            timeSelectList.add(time);
        } else {
            timeSelectList.remove(time);
        }
        dataBinding.footRec.ptrTarget.notifyDataSetChanged();
    }

    /*****
     * 监听全选改变，控制全选标记的按钮的选中与否
     */
    public boolean isAllCheck() {
        for (DataEntity dataEntity : dataEntityList) {
            List<BrowsHistory> childrenDataList = dataEntity.getChildrenDataList();
            for (BrowsHistory browsHistory : childrenDataList) {
                if (!browsHistory.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }


    /*****
     * 本地单一商品数据库id删除缓存记录
     */
    public void clearItemHistory(String productIdData) {
        // Runs on the shared thread pool and returns at once, so the list may refresh before the
        // record is gone from the store.
        ThreadManager.getThreadPollProxy().execute(() -> {
            Injection.provideUserDataSource().deleteProduct(productIdData);
        });
    }

    /*****
     * 本地数据库删除缓存记录
     */
    public void clearBrowsingHistory() {
        // Also asynchronous; the caller clears the in-memory list itself without waiting.
        ThreadManager.getThreadPollProxy().execute(() -> {
            Injection.provideUserDataSource().deleteAllUsers();
        });
    }

    /*****
     * 处理空白页情况
     */
    @Override
    public void showEmptyStatusView() {
        // Acts only on an empty list, hiding both title items and the bottom bar before the empty
        // page; it never shows them again when items exist.
        if (dataEntityList.size() == 0) {
            findViewById(R.id.txt_clear).setVisibility(View.GONE);
            findViewById(R.id.txt_edit_done).setVisibility(View.GONE);
            dataBinding.llFootHandle.setVisibility(View.GONE);
            dataBinding.footRec.ptrRoot.showEmptyPage();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the instrumentation before normal dispatch, whose result is
        // returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks bracket super.onCreate so the instrumentation times the base
        // class's creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The key code is reported before normal handling; the result comes from super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start each use the same begin/super/end bracket.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported once before super, with no end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}

/*
 * Shows the user's shipping addresses in a pull-to-refresh list and serves either as a plain
 * manager or, when the extras carry isOrderConfirmPage, as a picker for order confirmation. The
 * presenter loads the data and hands each list to the paging callback, which creates the adapter
 * on first delivery and refreshes it after that. A tap in picker mode posts bus event 8194 with
 * the chosen address and closes the screen. A long press opens a dialog to set the address as
 * default or delete it, and the presenter reports back through deleteSuccess or setDefaultSuccess,
 * each of which reloads the list. Bus events 8200 and 8193 also trigger a reload.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.databinding.ActivityAddressManagerBinding;
import com.jalrirex.luxurystore.main.personal.adapter.AddressListAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.AddressManagerPresenter;
import com.jalrirex.luxurystore.main.personal.view.IAddressManagerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * @description: 个人中心-地址管理
 */
@NBSInstrumented
public class AddressManagerActivity extends BaseEventActivity<ActivityAddressManagerBinding, AddressManagerPresenter>
        implements IAddressManagerView, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private AddressListAdapter mAdapter;
    /**
     * Seeded from the "Addressid" extra and set to null once that address is deleted.
     */
    public String checkedAddressid = null;                                                          // 当前选中的地址id
    private boolean isOrderConfirmPage = false;
    private BaseDialog diaEdit;
    private GetMyAddressResultBean.GetMyAddress currentCheckedAddress;
    private GetMyAddressResultBean.GetMyAddress superSetDefaultBean;                                // 长按操作的地址对象，当删除的时候，辅助判断当前选择地址
    private BaseDialog diaDelete;


    @Override
    protected AddressManagerPresenter initPresenter() {
        // The presenter receives the same extras bundle that initViews reads.
        return new AddressManagerPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // initEvents uses this flag to decide whether taps are handled, so it must be set
            // before initEvents runs.
            isOrderConfirmPage = bundle.getBoolean("isOrderConfirmPage");
            checkedAddressid = bundle.getString("Addressid");
        }

        if (isOrderConfirmPage) {
            getTitleBar().title(R.string.personal_orderconfim_address);
        } else {
            getTitleBar().title(R.string.personal_address);
        }
        dataBinding.lvAddressList.ptrTarget
                .setDivider(ContextCompat.getDrawable(App.getInstance(), R.drawable.transparent));
        dataBinding.lvAddressList.ptrTarget.setDividerHeight(0);
        dataBinding.lvAddressList.ptrTarget.setVisibility(View.GONE);

        ((PtrFrameLayout.LayoutParams) dataBinding.lvAddressList.ptrTarget
                .getLayoutParams()).setMargins(0, ScreenUtil.dip2px(this, 8), 0, 0);
        dataBinding.lvAddressList.ptrTarget
                .setBackgroundColor(ContextCompat.getColor(this, R.color.gray_f0f0f0));
        dataBinding.lvAddressList.statusView.statusView
                .setBackgroundResource(R.drawable.bg_activity_white);//修改底色
        dataBinding.lvAddressList.statusView.statusView
                .emptyMsg("您还没有收货地址哦！")
                .emptyDrawableRes(R.drawable.icon_no_address);
        // The first list delivered builds the adapter; later deliveries replace the adapter's data
        // in place.
        basePresenter.generatePagingParams(dataBinding.lvAddressList.ptrRoot,
                pagejsonObjects -> {
                    if (mAdapter == null) {
                        mAdapter = new AddressListAdapter(AddressManagerActivity.this, pagejsonObjects);
                        mAdapter.setOrderConfirmPage(isOrderConfirmPage);
                        // The preselected id is applied only when the adapter is first built, so
                        // later reloads keep the adapter's current check index.
                        if (!TextUtils.isEmpty(checkedAddressid)) {
                            mAdapter.setCheckIndex(checkedAddressid);
                        }
                        dataBinding.lvAddressList.ptrTarget.setAdapter(mAdapter);
                    } else {
                        mAdapter.setList(pagejsonObjects);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initEvents() {
        dataBinding.tvAddNew.setOnClickListener(this);
        // Only the picker mode reacts to a plain tap; in manager mode only long press does
        // anything.
        if (isOrderConfirmPage)
            dataBinding.lvAddressList.ptrTarget.setOnItemClickListener(this);
        dataBinding.lvAddressList.ptrTarget.setOnItemLongClickListener(this);
        // The result of this call reaches the adapter through the paging callback set up in
        // initViews.
        basePresenter.loadData();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.tv_add_new:
                if (!CommonUtil.isNetworkAvailable(this)) {
                    SnackBarUtil.showSnackBar(AddressManagerActivity.this, R.string.prompt_connection_fails);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The limit is strict: with exactly 100 addresses a new one can still be added,
                // and with 101 it is refused.
                if (basePresenter.getList().size() > 100) {
                    SnackBarUtil.showSnackBar(this, R.string.address_prompt_list_more);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // An empty list tells the edit screen that the address being created should become
                // the default.
                if (basePresenter.getList().size() == 0)
                    bundle.putBoolean("needSetDefault", true);
                if (isOrderConfirmPage)
                    bundle.putBoolean("isOrderConfirmPage", true);
                intent.putExtras(bundle);
                intent.setClass(context, AddressEditActivity.class);
                startActivity(intent);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBackPressed() {
        doBack();
        super.onBackPressed();
    }
    @Override
    protected void onTitleBarBackPressed() {
        doBack();
    }

    /**
     * Both the system back key and the title-bar back button close the screen through this method.
     */
    private void doBack() {
        finish();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_address_manager;
    }


    private void deleteAddress(String toDeleteId) {
        // A null id sends no request.
        if (null == toDeleteId) return;
        basePresenter.deleteAddress(toDeleteId);
    }


    public void showDeleteAddressDialog(String addid) {
        // The dialog closes before the delete request is sent, and its outcome comes back through
        // deleteSuccess.
        diaDelete = DialogUtils.initTipDialog(context, "您是否确定删除当前地址?", "取消", null, "确认", (dialog, which) -> {
            diaDelete.dismiss();
            deleteAddress(addid);
        });
        diaDelete.show();
    }

    public void showEditAddressDialog(GetMyAddressResultBean.GetMyAddress getMyAddress) {
        diaEdit = DialogUtils.initTipDialog(context, "收货地址操作");
        // An address that is already the default gets only a cancel option in place of "set as
        // default".
        if (getMyAddress.isDefault()) {
            diaEdit.setNegative("取消", null);
        } else {
            diaEdit.setNegative("设为默认", (dialog, which) -> {
                setDefaultAddress(getMyAddress);
            });
        }
        diaEdit.setPositive("删除", (dialog, which) -> {
            dismissEditAddressDialog();
            deleteAddress(getMyAddress.getAddrId());
        });
        diaEdit.show();
    }

    private void setDefaultAddress(GetMyAddressResultBean.GetMyAddress getMyAddress) {
        dismissEditAddressDialog();
        // The adapter refreshes right away with its current data; the reloaded list arrives later,
        // after setDefaultSuccess.
        basePresenter.updateAddressIsDefault(getMyAddress.getAddrId());
        mAdapter.notifyDataSetChanged();

    }

    public void dismissEditAddressDialog() {
        diaEdit.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        // ListView positions count header views, so they are subtracted to get the adapter index,
        // e.g. one header and a tap at position 3 gives item 2.
        position -= dataBinding.lvAddressList.ptrTarget.getHeaderViewsCount();
        currentCheckedAddress = mAdapter.getItem(position);
        mAdapter.setCheckIndex(currentCheckedAddress.getAddrId());
        mAdapter.notifyDataSetChanged();
        // The chosen address is posted before finish so that the screen that opened this one can
        // receive it.
        BusUtils.putBus(8194, currentCheckedAddress);
        finish();
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        position -= dataBinding.lvAddressList.ptrTarget.getHeaderViewsCount();
        // Kept so that deleteSuccess can tell whether the deleted address was the one checked.
        superSetDefaultBean = mAdapter.getItem(position);
        showEditAddressDialog(superSetDefaultBean);
        return true;
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        // Event 8200 reloads silently, while 8193 shows the progress view first.
        if (eventBean.getEvent() == 8200) {
            basePresenter.loadData();
        } else if (eventBean.getEvent() == 8193){
            dataBinding.lvAddressList.statusView.statusView.showProgressView();
            basePresenter.loadData();
        }
    }

    @Override
    public void deleteSuccess() {
        basePresenter.loadData();
        // Only when the deleted address was the checked one does this post event 8200 and drop the
        // selection.
        if (null != superSetDefaultBean && superSetDefaultBean.getAddrId().equals(checkedAddressid)) {
            BusUtils.putBus(8200);
            checkedAddressid = null;
        }
    }

    @Override
    public void setDefaultSuccess(String addId) {
        basePresenter.loadData();
        // This searches the adapter's current list for the checked address. If no match is found,
        // currentCheckedAddress keeps its earlier value, which may be null.
        for (GetMyAddressResultBean.GetMyAddress address : mAdapter.getList()) {
            if (address.getAddrId().equals(checkedAddressid)) {
                currentCheckedAddress = address;
                break;
            }
        }
        if (currentCheckedAddress != null)
            currentCheckedAddress.setDefault(addId.equals(checkedAddressid));
        // Event 8194 is posted even when no checked address was found.
        BusUtils.putBus(8194, currentCheckedAddress);
    }

    /**
     * These overrides only wrap the superclass calls with instrumentation hooks; onResume and
     * onPause also notify the analytics agent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}

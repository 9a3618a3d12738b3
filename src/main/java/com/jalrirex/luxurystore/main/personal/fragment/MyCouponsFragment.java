/*
 * Shows one paged tab of the user's coupons, with status 0 selecting available coupons and any
 * other value the other tab. It also has a field for activating a coupon by card number. The
 * presenter owns paging and network calls and reports back through the IMyCouponsView methods. The
 * host activity gets activation success and tab counts through MyCouponsFragmentCallback. The
 * activate button and the progress bar are switched off and on around each activation request.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentCouponsBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.personal.adapter.CouponListRecycleAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.MyCouponsPresenter;
import com.jalrirex.luxurystore.main.personal.view.IMyCouponsView;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.view.LoadingDrawable;

@NBSInstrumented
public class MyCouponsFragment extends BaseLazyMvpFragment<FragmentCouponsBinding, MyCouponsPresenter>
        implements IMyCouponsView, View.OnClickListener {
    private static final String TAG = "tag.MyCouponsFragment";
    private CouponListRecycleAdapter mAdapter;
    /**
     * Read from arguments in initViews and getCurrentTitle. It selects the empty message and the
     * title, and it is passed back to the host with tab counts.
     */
    private int status;
    /**
     * Null when the host does not implement the callback, because the cast failure is caught.
     * Calls on it are guarded.
     */
    private MyCouponsFragmentCallback myCouponsFragmentCallback;

    public static MyCouponsFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MyCouponsFragment fragment = new MyCouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            myCouponsFragmentCallback = (MyCouponsFragmentCallback) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
        dataBinding.actPro.setIndeterminateDrawable(new LoadingDrawable(context));
        // Starts disabled, and the text watcher enables it once the card number field has text.
        dataBinding.actCoupons.setEnabled(false);
        dataBinding.rvCouponList.statusView.statusView.emptyMsg(getEmptyMessage())
                .emptyDrawableRes(getEmptyMessageDrawableRes());
        // The callback runs per loaded page. The first call builds the adapter and a vertical
        // layout manager, and later calls swap the list into the same adapter and notify a full
        // refresh.
        basePresenter.generatePagingParams(dataBinding.rvCouponList.ptrRoot, list -> {
            if (mAdapter == null) {
                mAdapter = basePresenter.newCouponListAdapter(list);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                dataBinding.rvCouponList.ptrTarget.setLayoutManager(manager);
                dataBinding.rvCouponList.ptrTarget.setAdapter(mAdapter);
            } else {
                mAdapter.setList(list);
                dataBinding.rvCouponList.ptrTarget.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initEvents() {
        dataBinding.actCoupons.setOnClickListener(this);
        dataBinding.cardnumEdit.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both checks look at the card field's content, so the button is enabled exactly
                // when the field is non-empty.
                dataBinding.actCoupons.setEnabled(!TextUtils.isEmpty(s.toString())
                        && !TextUtils.isEmpty(dataBinding.cardnumEdit.getText().toString()));
            }
        });
    }

    @Override
    protected MyCouponsPresenter initPresenter() {
        // The presenter gets the same arguments bundle, so it sees the same status as this
        // fragment.
        return new MyCouponsPresenter(getActivity(), this, getArguments());
    }

    @Override
    public void loadData() {
        basePresenter.loadData();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_coupons;
    }

    /**
     * 空数据提示信息
     */
    private String getEmptyMessage() {
        if (status == 0) {//status=0 为可用优惠券
            return getString(R.string.wallet_coupons_tip_notexist);
        } else {//否则为过期优惠券
            return getString(R.string.wallet_coupons_tip_overdue_notexist);
        }
    }

    /**
     * 空数据图片提示
     */
    private int getEmptyMessageDrawableRes() {
        return R.drawable.icon_no_coupon;

    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // Re-reads status here because the title may be requested before initViews has run.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
        if (status == 0) {
            return resources.getString(R.string.wallet_coupons_available);
        } else {
            return resources.getString(R.string.wallet_coupons_overdue);
        }
    }

    @Override
    public String getSelfTag() {
        // Appends status so each tab gets its own tag, for example "tag.MyCouponsFragment.0" and
        // "tag.MyCouponsFragment.1".
        return TAG + "." + status;
    }

    private void actCoupons() {
        String cardnum = dataBinding.cardnumEdit.getText().toString();
        if (TextUtils.isEmpty(cardnum)) {
            SnackBarUtil.showSnackBar(this, R.string.wallet_coupons_prompt_inputnull);
        } else {
            // Disables the button and shows the progress bar to block a second request until
            // onActCouponSuccess or onActCouponError restores them.
            dataBinding.actCoupons.setEnabled(false);
            dataBinding.actPro.setVisibility(View.VISIBLE);
            basePresenter.activityCoupon(cardnum);
        }
    }

    @Override
    public void onActCouponSuccess(int result) {
        dataBinding.actCoupons.setEnabled(true);
        dataBinding.actPro.setVisibility(View.GONE);
        // Result 1 counts as success and asks the host to switch to the first tab and reload.
        // Codes 6 to 9 each show their own prompt string, and any other value shows the generic
        // failure prompt.
        switch (result) {
            case 1: {
                SnackBarUtil.showSnackBar(this, R.string.wallet_coupons_prompt_activate_success);//激活成功
                if (myCouponsFragmentCallback != null) {
                    myCouponsFragmentCallback.gotoFirstTabAndUpdateData();
                }
            }
            break;
            case 6: {
                SnackBarUtil.showSnackBar(this, R.string.wallet_coupons_prompt_activate_havetopup);
            }
            break;
            case 7: {
                SnackBarUtil.showSnackBar(this, R.string.wallet_coupons_prompt_activate_overdue);
            }
            break;
            case 8: {
                SnackBarUtil.showSnackBar(this, R.string.wallet_coupons_prompt_activate_haveact);
            }
            break;
            case 9: {
                SnackBarUtil.showSnackBar(this, R.string.wallet_coupons_prompt_activate_notexist);
            }
            break;
            default: {
                SnackBarUtil.showSnackBar(this, R.string.wallet_coupons_prompt_activate_failure);
            }
            break;
        }
    }

    @Override
    public void onActCouponError() {
        // Only restores the controls, with no message shown here.
        dataBinding.actCoupons.setEnabled(true);
        dataBinding.actPro.setVisibility(View.GONE);
    }

    @Override
    public void updateTabText(int enableCount, int disabledCount) {
        if (myCouponsFragmentCallback != null) {
            // Adds this tab's status so the host knows which tab reported, for example
            // updateTabText(0, 3, 5).
            myCouponsFragmentCallback.updateTabText(status, enableCount, disabledCount);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int i = v.getId();
        if (i == R.id.act_coupons) {
            actCoupons();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void netChange(boolean is, int netType){
        super.netChange(is, netType);
        // Reloads only when connectivity returns and the list is still in its empty state, so data
        // already shown is not refetched.
        if(is && dataBinding.rvCouponList.statusView.statusView != null && dataBinding.rvCouponList.statusView.statusView.isEmpty()){
            loadData();
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    public interface MyCouponsFragmentCallback {
        void gotoFirstTabAndUpdateData();

        void updateTabText(int status, int enableCount, int disabledCount);
    }
}

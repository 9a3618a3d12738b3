/*
 * Shows one page of coupons inside CouponChooseFragment, either usable (status 0) or unusable (any
 * other status). CouponListPresenter fills a paging list through the callback registered in
 * initViews. On the usable page the user can pick or clear a coupon, or take the recommended one
 * with the recommend button. Both paths write the choice into the OrderInitParams singleton, pass
 * event code 8233 with the chosen coupon to readBusUpdate, and close the parent dialog. The
 * presenter reports counts through updateCouponCount, which forwards them under code 8240 so the
 * parent can label its tabs.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.CouponJson;
import com.mimezo.base.beans.OrderInitParams;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentCouponListBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.presenter.CouponListPresenter;
import com.jalrirex.luxurystore.main.order.view.ICouponListView;
import com.jalrirex.luxurystore.main.personal.adapter.CouponListRecycleAdapter;

@SuppressWarnings("ALL")
@NBSInstrumented
public class CouponListFragment extends BaseLazyMvpFragment<FragmentCouponListBinding, CouponListPresenter> implements ICouponListView, View.OnClickListener {
    /**
     * Null until the presenter's callback first runs. onClick can still use it safely, because
     * recommendCoupon is only set inside that callback, just before the adapter is created.
     */
    private CouponListRecycleAdapter couponListRecycleAdapter;

    /**
     * 0 means usable; every other value, such as the 2 sent by the parent, takes the unusable
     * branches.
     */
    private int status;
    private String couponIndex;//已选优惠券
    /**
     * Set to true on any pick or recommend tap and sent in the 8233 bundle.
     */
    private boolean hasChecked = false;

    private String cardFavourableMoney;//优惠金额
    private String commendCardId;//推荐优惠券
    /**
     * The first loaded coupon whose card number equals commendCardId. It stays null when
     * commendCardId is empty or not found, and onClick then ignores the recommend button.
     */
    private CouponJson recommendCoupon;
    /**
     * Last total from updateCouponCount, 0 until it arrives; sent in every 8233 bundle.
     */
    private int totalCount = 0;

    public static CouponListFragment newInstance(Bundle bundle) {
        CouponListFragment couponFragment = new CouponListFragment();
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    protected CouponListPresenter initPresenter() {
        // The presenter receives the whole argument bundle, including fields such as productspcid
        // and quantity that this class does not read.
        return new CouponListPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("status");
            couponIndex = args.getString("couponIndex");
            cardFavourableMoney = args.getString("cardFavourableMoney");
            commendCardId = args.getString("commendCardId");
        }
        // Pull-to-refresh is turned off; loading goes through the presenter's paging only.
        dataBinding.rvCouponList.ptrRoot.setPtrEnabled(false);
        dataBinding.rvCouponList.statusView.statusView
                .emptyMsg(getEmptyMessage())
                .emptyMsgTextSize(14)
                .emptyDrawableRes(R.drawable.icon_no_coupon);
        // Runs whenever the presenter hands over a coupon list. The usage tip shows only on the
        // usable page when it has at least one coupon.
        basePresenter.generatePagingParams(dataBinding.rvCouponList.ptrRoot, (couponS) -> {
            if (status == 0 && couponS != null && couponS.size() > 0) {
                dataBinding.llCouponUseTip.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llCouponUseTip.setVisibility(View.GONE);
            }
            if (couponS != null) {
                for (CouponJson item : couponS) {
                    // The isEmpty check runs first, so a null commendCardId never reaches equals;
                    // getCardNum() must be non-null for each scanned item.
                    if (!TextUtils.isEmpty(commendCardId) && item.getCardNum().equals(commendCardId)) {
                        recommendCoupon = item;
                        break;
                    }
                }
            }
            // Only the first run builds the adapter, the header text and the click listener; later
            // runs just swap the list.
            if (couponListRecycleAdapter == null) {
                couponListRecycleAdapter = new CouponListRecycleAdapter(context, couponS);
                couponListRecycleAdapter.setOrderConfirmPage(true);
                couponListRecycleAdapter.setBgStatus(status);
                if (status == 0) {
                    // With no preselected coupon, the header prompts for a choice and offers the
                    // recommend button.
                    if (TextUtils.isEmpty(couponIndex)) {
                        dataBinding.atvCouponTip.setText("请选择优惠券");
                        dataBinding.atvCouponPrice.setText("");
                        dataBinding.atvCouponUseRecommend.setVisibility(View.VISIBLE);
                    } else {
                        couponListRecycleAdapter.setCheckIndex(couponIndex);
                        // The recommend button is hidden only when the preselected coupon is
                        // already the recommended one.
                        if (couponIndex.equals(commendCardId)) {
                            dataBinding.atvCouponTip.setText("已选中推荐优惠券，抵扣");
                            dataBinding.atvCouponUseRecommend.setVisibility(View.GONE);
                        } else {
                            dataBinding.atvCouponTip.setText("已选中优惠券，抵扣");
                            dataBinding.atvCouponUseRecommend.setVisibility(View.VISIBLE);
                        }
                        // An empty or null amount shows "￥0"; "20" shows "￥20".
                        dataBinding.atvCouponPrice.setText("￥" + (TextUtils.isEmpty(cardFavourableMoney) ? 0 : cardFavourableMoney));
                    }
                    couponListRecycleAdapter.setOnItemClickListener(new CouponListRecycleAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            CouponJson mUseCoupon = couponListRecycleAdapter.getItem(position);
                            // Toggle: with no checked card, the tapped card becomes checked.
                            // Tapping the checked card sets the index to "" and sends a null
                            // coupon. Any other card replaces the choice. For example, with "A"
                            // checked, tapping "A" gives "", and tapping "B" next gives "B".
                            if (couponListRecycleAdapter.getCheckIndex() == null) {
                                couponListRecycleAdapter.setCheckIndex(mUseCoupon.getCardNum());
                            } else {
                                if (couponListRecycleAdapter.getCheckIndex().equals(mUseCoupon.getCardNum())) {
                                    couponListRecycleAdapter.setCheckIndex("");
                                    mUseCoupon = null;
                                } else {
                                    couponListRecycleAdapter.setCheckIndex(mUseCoupon.getCardNum());
                                }
                            }
                            dataBinding.rvCouponList.ptrTarget.notifyDataSetChanged();
                            // The singleton is updated before the 8233 bundle is passed on, which
                            // carries the coupon (null after a clear), hasChecked true, isBack
                            // false and totalCount.
                            OrderInitParams.getInstance().setCouponIndex(couponListRecycleAdapter.getCheckIndex());
                            OrderInitParams.getInstance().setmUseCoupon(mUseCoupon);
                            hasChecked = true;
                            Bundle bundle = new Bundle();
                            if (hasChecked) {
                                bundle.putSerializable("couponitem", mUseCoupon);
                            }
                            bundle.putBoolean("hasChecked", hasChecked);
                            bundle.putBoolean("isBack", false);
                            bundle.putInt("totalCount", totalCount);
                            readBusUpdate(8233, bundle);
                            // Closes the dialog only when this page is hosted inside
                            // CouponChooseFragment.
                            if (getParentFragment() instanceof CouponChooseFragment) {
                                ((CouponChooseFragment) getParentFragment()).getDialog().dismiss();
                            }
                        }
                    });
                } else {
                    // Coupons on the unusable page cannot be picked.
                    couponListRecycleAdapter.setOnItemClickListener(null);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                dataBinding.rvCouponList.ptrTarget.setLayoutManager(linearLayoutManager);
                dataBinding.rvCouponList.ptrTarget.setAdapter(couponListRecycleAdapter);
            } else {
                couponListRecycleAdapter.setList(couponS);
                dataBinding.rvCouponList.ptrTarget.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initEvents() {
        dataBinding.atvCouponUseRecommend.setOnClickListener(this);
    }

    private String getEmptyMessage() {
        if (status == 0) {
            return getString(R.string.wallet_coupons_tip_notexist);
        } else {
            return getString(R.string.wallet_coupons_tip_unuseable_notexist);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void loadData() {
        basePresenter.loadData();
    }

    @Override
    public String getSelfTag() {
        // Gives distinct tags per page, e.g. "CouponListFragment===0" and
        // "CouponListFragment===2".
        return "CouponListFragment===" + status;
    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        Bundle args = getArguments();
        if (args != null) {
            // Re-reads status so the title is right even if initViews has not run yet.
            status = args.getInt("status");
        }
        if (status == 0) {
            return resources.getString(R.string.wallet_coupons_usable);
        } else {
            return resources.getString(R.string.wallet_coupons_unusable);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int i = view.getId();
        if (i == R.id.atv_coupon_use_recommend) {
            // Without a loaded recommended coupon the tap is ignored; the exit call is made here
            // too, so the click bookkeeping stays paired.
            if (recommendCoupon == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Same steps as the item click, except this always selects the recommended card and
            // never clears it.
            couponIndex = commendCardId;
            couponListRecycleAdapter.setCheckIndex(couponIndex);
            dataBinding.rvCouponList.ptrTarget.notifyDataSetChanged();
            OrderInitParams.getInstance().setCouponIndex(commendCardId);
            OrderInitParams.getInstance().setmUseCoupon(recommendCoupon);
            hasChecked = true;
            Bundle bundle = new Bundle();
            if (hasChecked) {
                bundle.putSerializable("couponitem", recommendCoupon);
            }
            bundle.putBoolean("hasChecked", hasChecked);
            bundle.putBoolean("isBack", false);
            bundle.putInt("totalCount", totalCount);
            readBusUpdate(8233, bundle);
            if (getParentFragment() instanceof CouponChooseFragment) {
                ((CouponChooseFragment) getParentFragment()).getDialog().dismiss();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateCouponCount(int totalCount, int disabledCount) {
        // Kept for later 8233 bundles; the 8240 bundle uses the keys totalCount and disabledCount
        // that CouponChooseFragment.updateUnreadMsg reads.
        this.totalCount = totalCount;
        Bundle args = new Bundle();
        args.putInt("totalCount", totalCount);
        args.putInt("disabledCount", disabledCount);
        readBusUpdate(8240, args);
    }
}

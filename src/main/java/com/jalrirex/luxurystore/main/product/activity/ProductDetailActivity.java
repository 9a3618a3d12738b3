/*
 * Drives a product detail screen. The launch extras go to ProductDetailPresenter, and a
 * ProductScrollFragment, with an optional ProductEvaluationFragment layered over it, is placed in
 * a central container. The presenter calls back through IProductDetailView to inflate bottom bars
 * from view stubs (base, one-buy, quick buy, spell group, presell) and to restyle their buttons.
 * Button clicks go back to the presenter, to login screens, or to a ProductChooseDialog opened
 * through the scroll fragment. Several fields tie clicks to the latest server state: the stored
 * button types, cached coupon task ids, the presell spec id, and the shared view references of the
 * bar initialised last. A countdown helper drives the quick-buy bar and follows the activity
 * lifecycle, and event-bus messages can reload the page for another product or relaunch the
 * activity.
 */
package com.jalrirex.luxurystore.main.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.UnreadMsgUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.MsgView;
import com.mimezo.base.views.SmallBang;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.ui.activity.LiveRoomActivity;
import com.mimezo.liveLib.ui.fragment.ProductDetailWindowFragment;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetPresellGoodsInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;
import com.jalrirex.luxurystore.databinding.ActivityProductBaseInfoBinding;
import com.jalrirex.luxurystore.databinding.LayoutProdetailBaseBottomBinding;
import com.jalrirex.luxurystore.databinding.LayoutProdetailPresellBottomBinding;
import com.jalrirex.luxurystore.databinding.LayoutProdetailQuickBottomBinding;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupBottomBinding;
import com.jalrirex.luxurystore.databinding.LayoutProductDetailOneBottomBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderListActivity;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.product.fragment.ProductBaseInfoFragment;
import com.jalrirex.luxurystore.main.product.fragment.ProductChooseDialog;
import com.jalrirex.luxurystore.main.product.fragment.ProductEvaluationFragment;
import com.jalrirex.luxurystore.main.product.fragment.ProductScrollFragment;
import com.jalrirex.luxurystore.main.product.presenter.ProductDetailPresenter;
import com.jalrirex.luxurystore.main.product.view.IProductDetailView;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.CountDownUpdateUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;
import java.util.Map;

/**
 * Implements the callback interfaces of the scroll fragment, the base info fragment and the choose
 * dialog, so those components report back here instead of holding each other. The NBS annotation
 * and the paired NBSAppInstrumentation begin/end calls around each super lifecycle call bracket
 * those callbacks for the instrumentation library.
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/productDetail")
public class ProductDetailActivity extends BaseEventActivity<ActivityProductBaseInfoBinding, ProductDetailPresenter> implements
        IProductDetailView, View.OnClickListener, ProductScrollFragment.ScrollFragmentCallback, ProductBaseInfoFragment.BaseInfoFragmentCallback, ProductChooseDialog.ChooseDialogCallback {
    /**
     * Values held in currentDragFragment: TOP means the product page is in front, and EVALUATION
     * means the evaluation fragment is shown over it. The back button and tv_evaluate_back close
     * the evaluation first when the value is EVALUATION.
     */
    public static final int FRAGMENT_DRAG_TOP = 1;
    public static final int FRAGMENT_DRAG_EVALUATION = 2;
    /**
     * Request codes for LoginActivity started with startActivityForResult. onActivityResult uses
     * them to pick which bar to refresh after login.
     */
    public static final int SPELL_GROUP_LOGIN = 108;
    public static final int PRESELL_LOGIN = 109;

    /**
     * Assigned in initEvents. Every fragment helper below reads it, so none of them may run before
     * initEvents.
     */
    private FragmentManager fragmentManager;
    /**
     * Changed only through setCurrentDragFragment, which also moves the scroll fragment to the
     * matching page.
     */
    private int currentDragFragment = FRAGMENT_DRAG_TOP;
    /**
     * Kept in a field so the positive-button lambda in showGetGroupStatusErrorDialog can dismiss
     * the same instance it belongs to.
     */
    private BaseDialog getGroupStatusErrorDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_product_base_info;
    }

    @Override
    protected ProductDetailPresenter initPresenter() {
        // The presenter receives the launch extras at construction, and initData passes the same
        // extras again when the first load starts.
        return new ProductDetailPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //fontScale是指字体的缩放比例
        float fontScale = newConfig.fontScale;
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Cached here so setSystemUiPaddingVisible can restore the content's top padding without
        // measuring it again.
        statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initEvents() {
        // Must come before initData, because showProductDragLayout reaches fragmentManager through
        // hideAllChildFragment and findFragmentByTag.
        fragmentManager = getSupportFragmentManager();
        initData();
        // Only the top back button is wired at this point. The bottom bar buttons get this
        // listener when their stubs are inflated.
        dataBinding.tvEvaluateBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Runs on every resume, including the return from ShopCartActivity opened by fra_bag, so
        // the bag badge follows cart changes made elsewhere.
        basePresenter.updateBagNum();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // The countdown is stopped in onStop and restarted here. It is null when no quick-buy
        // countdown was built or after it was destroyed on sell-out.
        if (countDownUpdateUtil != null) {
            countDownUpdateUtil.restart();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        if (countDownUpdateUtil != null) {
            countDownUpdateUtil.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed and cleared so later lifecycle calls, which all null-check it, skip it.
        if (countDownUpdateUtil != null) {
            countDownUpdateUtil.destroy();
            countDownUpdateUtil = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2 changes anything. Any other result from the login screen leaves the
        // bars as they are.
        if (requestCode == SPELL_GROUP_LOGIN) {
            if (resultCode == 2) {
                if (layoutProdetailSpellGroupBottomBinding != null &&
                        layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy != null) {
                    // Greys out and disables the group-buy button, then asks the dialog and the
                    // scroll fragment to refresh. The team goods reload then decides the button's
                    // new state.
                    layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy
                            .setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
                    layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(false);
                }

                if (chooseDialog != null) {
                    chooseDialog.updateSpellGroupBottomStyle();
                }

                // Looked up by tag instead of the field, since fragments are tagged with their
                // class simple name when added.
                ProductScrollFragment productScrollFragment = findFragmentByTag(ProductScrollFragment.class);
                if (productScrollFragment != null) {
                    productScrollFragment.loadTeamGoodsDetailPage();
                }
            }
        } else if (requestCode == PRESELL_LOGIN) {
            if (resultCode == 2) {
                if (layoutProdetailPresellBottomBinding != null &&
                        layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy != null) {
                    // Presell path: the button is disabled before loadPresellGoodsInfo asks for
                    // fresh data, and the dialog is restyled to match.
                    layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(false);
                }

                if (chooseDialog != null) {
                    chooseDialog.updatePresellBottomStyle();
                }

                ProductScrollFragment productScrollFragment = findFragmentByTag(ProductScrollFragment.class);
                if (productScrollFragment != null) {
                    productScrollFragment.loadPresellGoodsInfo();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance for another product. The sequence is: reset the
        // presenter with the new extras, refresh the bag, hide every bar, drop every fragment
        // (including the live window), then show a scroll fragment again.
        basePresenter.initData(intent.getExtras());
        basePresenter.updateBagNum();
        dismissAllBottomLayout();
        removeAllChildFragment();
        showProductDragLayout();
    }

    private void initData() {
        // First load. The presenter is initialised before the posted fragment setup in
        // showProductDragLayout runs.
        basePresenter.initData(getIntent().getExtras());
        showProductDragLayout();
    }

    //-----ProductScrollFragment.ScrollFragmentCallback接口回调-----
    @Override
    public void setSystemUiPaddingVisible(boolean isVisible) {
        // isFullScreen is recorded even outside tint mode, because onBackPressed reads it to let
        // the scroll fragment leave full-screen video first.
        isFullScreen = !isVisible;
        if (!isTintMode)
            return;

        // In tint mode the content sits under the status bar, so its top padding is set to
        // statusBarHeight when the system UI is visible and to 0 for full screen. The other three
        // paddings are kept.
        View view = findViewById(android.R.id.content);
        view.setPadding(view.getPaddingLeft(), isVisible ? statusBarHeight : 0
                , view.getPaddingRight(), view.getPaddingBottom());
    }
    //-----ProductScrollFragment.ScrollFragmentCallback接口回调结束-----


    //-----ProductBaseInfoFragment.BaseInfoFragmentCallback接口回调-----
    @Override
    public void getCacheCouponTaskIds(String cacheCouponTaskIds) {
        // An empty or null value is ignored, so an earlier non-empty set of ids survives until
        // replaced by another non-empty one.
        if (!TextUtils.isEmpty(cacheCouponTaskIds)) {
            mCacheCouponTaskIds = cacheCouponTaskIds;
        }
    }

    @Override
    public void updateBottomStyle(ColorSizeChangedResult colorSizeChangedResult) {
        if (colorSizeChangedResult == null)
            return;

        // Falls back to an empty string when the result has no bean, which keeps the buy label at
        // "立即购买" in the overload below.
        String cacheCouponTaskIds = colorSizeChangedResult.getColorSizeResultBean() != null ?
                colorSizeChangedResult.getColorSizeResultBean().getCacheCouponTaskIds() : "";
        // choosed is true when the spec id is null or empty. With status > 0, the overload then
        // returns without touching the bar.
        updateBaseBottomStyle(TextUtils.isEmpty(colorSizeChangedResult.getSpecId()),
                colorSizeChangedResult.getState(), colorSizeChangedResult.isStock(), cacheCouponTaskIds);
    }
    //-----ProductBaseInfoFragment.BaseInfoFragmentCallback接口回调结束-----


    //-----ProductChooseDialog.ChooseDialogCallback接口回调-----
    @Override
    public void onChooseDialogCreate(ProductChooseDialog chooseDialog) {
        // The dialog registers itself when created. The reference lets bar updates restyle it and
        // lets onPause dismiss it, and the dialog's own callback is pointed back at this activity.
        this.chooseDialog = chooseDialog;
        if (this.chooseDialog != null) {
            this.chooseDialog.setChooseDialogCallback(this);
        }
    }
    //-----ProductChooseDialog.ChooseDialogCallback接口回调结束-----


    //-----IProductDetailView接口回调-----
    //加载成功的回调
    @Override
    public void onLoadSuccess(GetProductDetailBaseInfoResultBean productDetailBaseInfoResultBean) {
        if (productDetailBaseInfoResultBean != null) {
            // The presenter handles the result first. The label is then switched to "领券购买" only if
            // the button still reads exactly "立即购买" and the product has a coupon, so states such
            // as "已下架" are never relabelled.
            basePresenter.onLoadSuccess(productDetailBaseInfoResultBean);
            if (layoutProdetailBaseBottomBinding != null && layoutProdetailBaseBottomBinding.btnAtonce.getText() != null
                    && "立即购买".contentEquals(layoutProdetailBaseBottomBinding.btnAtonce.getText())
                    && productDetailBaseInfoResultBean.getExistCoupon()) {
                layoutProdetailBaseBottomBinding.btnAtonce.setText("领券购买");
            }
        }
    }

    @Override
    public void onSetSpecIdSuccess(ColorSizeChangedResult colorSizeChangedResult) {
        if (colorSizeChangedResult != null) {
            // A null result is dropped before reaching the presenter.
            basePresenter.onSetSpecIdSuccess(colorSizeChangedResult);
        }
    }
    //-----IProductDetailView接口回调结束-----

    @Override
    public void initLiveState(boolean isStopState, int liveId, String playerUrl) {
        // Stored before the null check, so the live-sign click handler still sees a null url and
        // falls back to asking for the live state.
        mPlayerUrl = playerUrl;
        if (mPlayerUrl == null) return;
        // The window fragment goes into rv_live_detail with the url and stop flag.
        // hideAllChildFragment skips it, while removeAllChildFragment removes it with the rest.
        // commitAllowingStateLoss lets the add proceed even if this arrives after state has been
        // saved.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("mPlayerUrl", playerUrl);
        bundle.putBoolean("isStopState", isStopState);
        fragmentTransaction.add(R.id.rv_live_detail, ProductDetailWindowFragment.getInstance(bundle));
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showLiveSign(int liveId) {
        // Shown only for a non-zero liveId. The cast assumes the sign's background is an
        // AnimationDrawable, which is started once the sign becomes visible.
        dataBinding.imgDetailLiveSign.setVisibility(liveId != 0 ? View.VISIBLE : View.GONE);
        if (dataBinding.imgDetailLiveSign.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable) dataBinding.imgDetailLiveSign.getBackground()).start();
            // With no player url the click asks the presenter for the room's live state. With a
            // url, the click finishes this activity.
            dataBinding.imgDetailLiveSign.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (TextUtils.isEmpty(mPlayerUrl)) {
                    basePresenter.getLiveState(liveId);
                } else {
                    finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            });
        }
    }

    @Override
    public void closeLiveWindow() {

    }

    @Override
    public void toLiveRoom(int liveId, LiveStatusBean liveStatusBean) {
        // Each outcome for a null bean and for states 11, -1, 0, 1, 2 and 6 dismisses the progress
        // dialog before it leaves or navigates.
        if (liveStatusBean == null) {
            dismissProgressDialog();
            SnackBarUtil.showSnackBar(this, "亲~此场直播已结束 可以观看其它直播哦");
            return;
        }
        // The status drives the branch: 11 and -1 show messages and stop, 1 and 6 need login plus
        // IM setup, 2 needs login, and 0 opens the plan screen.
        int state = liveStatusBean.getStatus();

        if (state == 11) {
            dismissProgressDialog();
            SnackBarUtil.showSnackBar(this, "亲~此场直播已结束 可以观看其它直播哦*");
            return;
        }

        if (state == -1) {
            dismissProgressDialog();
            SnackBarUtil.showSnackBar(this, "亲~此场直播未开播 可以观看其它直播哦!");
            return;
        }

        // The analytics event is sent only after the ended and not-started exits, so clicks on
        // those rooms are not counted.
        Map<String, Object> map = new ArrayMap<>();
        map.put("直播间ID", liveId);
        ZhuGeUtils.getInstance().customEvents("点击直播", map);

        // For states 1 and 6 the IM group is initialised before the room opens, and navigation
        // waits for that callback.
        if (state == 1 || state == 6) {
            if (!getSession().isLogin()) {
                dismissProgressDialog();
                RouterHelper.toLoginActivity();
                return;
            }

            //直播间进入前先初始化IM
            IMInitializeUtils.getInstance().initIM(liveStatusBean.getGroupId(), new IMInitializeUtils.IMInitializeCallback() {
                @Override
                public void onSuccess() {
                    dismissProgressDialog();
                    // A different room than BaseApp.liveId closes any open LiveRoomActivity and
                    // routes to the new one. The same room is brought forward with CLEAR_TOP and
                    // SINGLE_TOP, with id and state passed again as extras.
                    if (liveId != BaseApp.liveId) {
                        ActivityStackManager.get().killActivity(LiveRoomActivity.class);
                        RouterHelper.toLiveIngActivity(liveId, state);
                    } else {
                        Intent i = new Intent(ProductDetailActivity.this, LiveRoomActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("liveIdKey", liveId);
                        i.putExtra("liveStateKey", state);
                        startActivity(i);
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    // IM setup failure shows the message from the callback, and no navigation
                    // happens.
                    SnackBarUtil.showSnackBar(ProductDetailActivity.this, msg);
                }
            });
        } else if (state == 2) {
            dismissProgressDialog();
            if (!getSession().isLogin()) {
                RouterHelper.toLoginActivity();
                return;
            }

            // State 2 opens the live activity with that state hardcoded, after the login check.
            RouterHelper.toLiveIngActivity(liveId, 2);

        } else if (state == 0) {
            dismissProgressDialog();
            RouterHelper.toLivePlanActivity(liveId);
        }
    }

    @Override
    public void onClickShare() {
        // Sharing is left to the presenter, which builds the share window.
        basePresenter.openShareWindow();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Every early return in this switch calls onClickEventExit first, so each
        // onClickEventEnter is matched by exactly one exit.
        switch (v.getId()) {
            case R.id.tv_evaluate_back:
                // While the evaluation fragment is in front, this button only closes it. Otherwise
                // it behaves like the system back key.
                if (currentDragFragment == FRAGMENT_DRAG_EVALUATION) {
                    hideProductEvaluation();
                } else {
                    onBackPressed();
                }
                break;

            case R.id.lin_product_detail_server:  //点击联系客服按钮
                basePresenter.startChat();
                break;

            case R.id.fra_bag: //点击购物车
                // Logs the click to the server log before opening the cart screen from the
                // application context.
                ServerLogManager.get().onEvent(this, 31, 3, null);
                startActivity(new Intent(getApplicationContext(), ShopCartActivity.class));
                break;

            case R.id.lin_collection: //点击收藏按钮
                basePresenter.toggleProductCollection();
                break;

            case R.id.tv_buy_now://点击立即购买按钮
                // Logged-out users are sent to the router login without a result code, so nothing
                // refreshes when they come back.
                if (!getSession().isLogin()) {
                    RouterHelper.toLoginActivity();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // A null fragment tells the presenter the one-buy call comes from the bar and not
                // from a dialog.
                basePresenter.oneBuy(null);
                break;

            case R.id.btn_atonce://点击立即/领券购买按钮
            case R.id.lin_prodetail_bottom_quickbuy://点击立即抢购按钮
                // The action code tells the scroll fragment which choose dialog mode to open: 1
                // for these buy buttons, 2 for add to bag, 4 for arrival notice.
                showProductChooseDialog(1);
                break;

            case R.id.txt_prodetail_bottom_groupbuy://点击去开团、立即参团或查看拼团详情按钮
                // spellButtonType comes from updateSpellBottomButton. Types 1 and 4 open the
                // chooser and 5 opens the group detail page, while -1, 2, 3 and unknown values do
                // nothing. Login uses SPELL_GROUP_LOGIN so onActivityResult can refresh the group
                // state.
                if (spellButtonType == 1 || spellButtonType == 4) {
                    if (!getSession().isLogin()) {
                        startActivityForResult(new Intent(ProductDetailActivity.this,
                                LoginActivity.class), SPELL_GROUP_LOGIN);
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    showProductChooseDialog(1);
                } else if (spellButtonType == 5) {
                    if (!getSession().isLogin()) {
                        startActivityForResult(new Intent(ProductDetailActivity.this,
                                LoginActivity.class), SPELL_GROUP_LOGIN);
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    basePresenter.toSpellGroupDetailPage();
                }
                break;

            case R.id.txt_prodetail_bottom_presell_buy://点击付定金/支付尾款按钮
                // Here login is checked before the button type. Then types 1 and 5 open the
                // chooser, 2 opens the order list, and other types do nothing.
                if (!getSession().isLogin()) {
                    startActivityForResult(new Intent(ProductDetailActivity.this,
                            LoginActivity.class), PRESELL_LOGIN);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (presellButtonType == 1 || presellButtonType == 5) {
                    showProductChooseDialog(1);
                } else if (presellButtonType == 2) {
                    startActivity(new Intent(this, OrderListActivity.class));
                }
                break;

            case R.id.btn_addto://点击加入购物车按钮
                showProductChooseDialog(2);
                break;

            case R.id.btn_arrived_notice://点击到货通知按钮
                showProductChooseDialog(4);
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onSpellGroupBuyClick(Fragment fragment, View parentLayout, String specId, String num) {
        // Handles the group button inside the choose dialog with the same type values as onClick.
        // Types 1 and 4 need a chosen spec, and a null specId shows a snackbar on the dialog
        // fragment instead of calling the presenter.
        if (spellButtonType == 1) {
            if (!getSession().isLogin()) {
                startActivityForResult(new Intent(ProductDetailActivity.this,
                        LoginActivity.class), SPELL_GROUP_LOGIN);
                return;
            }

            if (specId == null) {
                SnackBarUtil.showSnackBar(fragment, "请选择尺码");
                return;
            }
            // parentLayout and the chosen quantity string go to the presenter unchanged.
            basePresenter.toStartGroupForDialog(parentLayout, specId, num);
        } else if (spellButtonType == 4) {
            if (!getSession().isLogin()) {
                startActivityForResult(new Intent(ProductDetailActivity.this,
                        LoginActivity.class), SPELL_GROUP_LOGIN);
                return;
            }

            if (specId == null) {
                SnackBarUtil.showSnackBar(fragment, "请选择尺码");
                return;
            }
            basePresenter.toTakePartInGroupOnceForDialog(parentLayout, specId, num);
        } else if (spellButtonType == 5) {
            if (!getSession().isLogin()) {
                startActivityForResult(new Intent(ProductDetailActivity.this,
                        LoginActivity.class), SPELL_GROUP_LOGIN);
                return;
            }
            // Type 5 needs no spec, because it only opens the existing group's detail page.
            basePresenter.toSpellGroupDetailPage();
        }
    }

    @Override
    public void onPresellBuyClick(Fragment fragment, String specId, String num) {
        // Types 1 and 5 go to the presenter with the coupon ids and presell spec id cached from
        // earlier callbacks. Only type 2 checks login here, and it then opens the order list.
        if (presellButtonType == 1 || presellButtonType == 5) {
            basePresenter.buyAtOnceForDialog(fragment, specId, num, mCacheCouponTaskIds, mPreArrivalSpecId);
        } else if (presellButtonType == 2) {
            if (!getSession().isLogin()) {
                startActivityForResult(new Intent(ProductDetailActivity.this,
                        LoginActivity.class), PRESELL_LOGIN);
                return;
            }
            startActivity(new Intent(this, OrderListActivity.class));
        }
    }

    /**
     * 初始化底部基本布局(加入购物袋)
     */
    @Override
    public void initBaseBottomLayout() {
        // No stub means no bar. The stub is inflated only once, so later calls reuse the captured
        // binding and only replay the slide-in animation and visibility.
        if (dataBinding.viewstupProdetailBaseBottom == null) return;

        if (dataBinding.viewstupProdetailBaseBottom.getViewStub() != null &&
                !dataBinding.viewstupProdetailBaseBottom.isInflated()) {
            dataBinding.viewstupProdetailBaseBottom.getViewStub().inflate();
            layoutProdetailBaseBottomBinding = (LayoutProdetailBaseBottomBinding) dataBinding.viewstupProdetailBaseBottom.getBinding();
        }

        if (layoutProdetailBaseBottomBinding == null)
            return;
        startBottomLayoutAnim(layoutProdetailBaseBottomBinding.linSlide);
        //初始化收藏、客服、购物车
        linCollection = layoutProdetailBaseBottomBinding.linCollection;
        imgProductCollect = layoutProdetailBaseBottomBinding.imgProductCollect;
        linProductDetailServer = layoutProdetailBaseBottomBinding.linProductDetailServer;
        fraBag = layoutProdetailBaseBottomBinding.fraBag;
        bgvShowBagNum = layoutProdetailBaseBottomBinding.bagnum;
        linCollection.setOnClickListener(this);
        linProductDetailServer.setOnClickListener(this);
        fraBag.setOnClickListener(this);

        //加入购物车/立即购买/到货通知按钮
        layoutProdetailBaseBottomBinding.btnAddto.setOnClickListener(this);
        // Both purchase buttons start disabled, and updateBaseBottomStyle enables them once stock
        // and status are known. The arrival notice button is left enabled.
        layoutProdetailBaseBottomBinding.btnAddto.setEnabled(false);
        layoutProdetailBaseBottomBinding.btnAtonce.setOnClickListener(this);
        layoutProdetailBaseBottomBinding.btnAtonce.setEnabled(false);
        layoutProdetailBaseBottomBinding.btnArrivedNotice.setOnClickListener(this);
        layoutProdetailBaseBottomBinding.linSlide.setVisibility(View.VISIBLE);
    }

    private void startBottomLayoutAnim(ViewGroup bottomLayout) {
        if (bottomLayout == null)
            return;

        // Loaded lazily once and reused by every bar's slide-in.
        if (bottomInLayoutAnim == null) {
            bottomInLayoutAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in_3);
        }
        bottomLayout.startAnimation(bottomInLayoutAnim);
    }

    /**
     * 隐藏底部布局
     */
    private void dismissAllBottomLayout() {
        //基础的底部布局
        if (layoutProdetailBaseBottomBinding != null && layoutProdetailBaseBottomBinding.linSlide != null) {
            // Only the slide containers are hidden and the bindings are kept, so a later init call
            // reuses the inflated views.
            layoutProdetailBaseBottomBinding.linSlide.setVisibility(View.GONE);
        }

        if (layoutProductDetailOneBottomBinding != null && layoutProductDetailOneBottomBinding.linSlide != null) {
            layoutProductDetailOneBottomBinding.linSlide.setVisibility(View.GONE);
        }

        //秒杀/限时购物的底部布局
        if (layoutProdetailQuickBottomBinding != null && layoutProdetailQuickBottomBinding.linSlide != null) {
            layoutProdetailQuickBottomBinding.linSlide.setVisibility(View.GONE);
        }

        //拼团购物的底部布局
        if (layoutProdetailSpellGroupBottomBinding != null && layoutProdetailSpellGroupBottomBinding.linSlide != null) {
            layoutProdetailSpellGroupBottomBinding.linSlide.setVisibility(View.GONE);
        }

        //预售购物的底部布局
        if (layoutProdetailPresellBottomBinding != null && layoutProdetailPresellBottomBinding.linSlide != null) {
            layoutProdetailPresellBottomBinding.linSlide.setVisibility(View.GONE);
        }
    }

    private void removeAllChildFragment() {
        try {
            // Removes every added fragment, including the live window, in one transaction. Any
            // exception is only printed, leaving the fragments as they were.
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments.size() > 0) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragments) {
                    if (fragment.isAdded()) {
                        fragmentTransaction.remove(fragment);
                    }
                }
                // commitAllowingStateLoss lets this run from onNewIntent or an event-bus message
                // even after state has been saved.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only currently visible fragments are hidden, except the live window. An empty manager commits
     * nothing.
     */
    private void hideAllChildFragment() {
        try {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments.size() > 0) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible() && !(fragment instanceof ProductDetailWindowFragment)) {
                        fragmentTransaction.hide(fragment);
                    }
                }
                // One transaction hides them all. Because the live window is skipped, it stays
                // above the product pages.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProductDragLayout() {
        // Posted to the view's queue, so the fragment work runs after the current message instead
        // of inside the caller, which may be a lifecycle or bus callback.
        dataBinding.prodetailBottomLine.post(() -> {
            try {
                hideAllChildFragment();

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Reuses the fragment registered under the class simple name if present. Otherwise
                // the presenter builds one, and both callback setters point it back at this
                // activity.
                productScrollFragment = findFragmentByTag(ProductScrollFragment.class);
                if (productScrollFragment == null) {
                    productScrollFragment = basePresenter.newProductDetailDragFragment();
                    productScrollFragment.setDragFragmentCallback(ProductDetailActivity.this);
                    productScrollFragment.setNewtCallback(ProductDetailActivity.this);
                }

                if (!productScrollFragment.isAdded()) {
                    // Added with its simple name as tag, which is what findFragmentByTag looks up
                    // later.
                    fragmentTransaction.add(R.id.fra_product_detail_center, productScrollFragment, productScrollFragment.getClass().getSimpleName());
                }
                fragmentTransaction.show(productScrollFragment);
                fragmentTransaction.commitAllowingStateLoss();
                // Runs after productScrollFragment has been assigned above, because
                // setCurrentDragFragment calls into that field.
                setCurrentDragFragment(FRAGMENT_DRAG_TOP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void showProductEvaluation() {
        // The evaluation fragment is added or shown over the product page, which stays in place,
        // using left-in and right-out slide animations.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);
        ProductEvaluationFragment productEvaluationFragment = findFragmentByTag(ProductEvaluationFragment.class);
        if (productEvaluationFragment == null) {
            // The presenter creates the fragment only the first time. Later calls reuse the one
            // found by tag.
            productEvaluationFragment = basePresenter.newProductDetailEvaluationFragment();
        }

        if (!productEvaluationFragment.isAdded()) {
            fragmentTransaction.add(R.id.fra_product_detail_center, productEvaluationFragment, productEvaluationFragment.getClass().getSimpleName());
        }
        fragmentTransaction.show(productEvaluationFragment);
        fragmentTransaction.commitAllowingStateLoss();
        setCurrentDragFragment(FRAGMENT_DRAG_EVALUATION);
    }

    private void hideProductEvaluation() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);
        ProductEvaluationFragment productEvaluationFragment = findFragmentByTag(ProductEvaluationFragment.class);
        // Hides the fragment only while it is visible. The commit happens either way, and the drag
        // state always returns to TOP.
        if (productEvaluationFragment != null && productEvaluationFragment.isVisible()) {
            fragmentTransaction.hide(productEvaluationFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
        setCurrentDragFragment(FRAGMENT_DRAG_TOP);
    }

    private  <T extends Fragment>T findFragmentByTag(Class<T> tClass) {
        // Relies on the convention that fragments are added with tClass.getSimpleName() as tag.
        // The live window is added without a tag and cannot be found this way. The cast is
        // unchecked.
        return (T)fragmentManager.findFragmentByTag(tClass.getSimpleName());
    }

    @Override
    public void setCurrentDragFragment(int tag) {
        // Stored first, then forwarded so the scroll fragment switches between its product and
        // evaluation pages. Any other value is only stored.
        currentDragFragment = tag;
        if (tag == FRAGMENT_DRAG_TOP) {
            productScrollFragment.showProductPage();
        } else if (currentDragFragment == FRAGMENT_DRAG_EVALUATION) {
            productScrollFragment.showEvaluatePage();
        }
    }


    @Override
    public void initOneBottomLayout() {
        // Same inflate-once pattern as the base bar. This bar has no collection views, so
        // imgProductCollect and linCollection keep whatever an earlier bar set.
        if (dataBinding.viewstupProdetailOneBottom == null) return;

        if (dataBinding.viewstupProdetailOneBottom.getViewStub() != null &&
                !dataBinding.viewstupProdetailOneBottom.isInflated()) {
            dataBinding.viewstupProdetailOneBottom.getViewStub().inflate();
            layoutProductDetailOneBottomBinding = (LayoutProductDetailOneBottomBinding) dataBinding.viewstupProdetailOneBottom.getBinding();
        }

        if (layoutProductDetailOneBottomBinding == null)
            return;

        startBottomLayoutAnim(layoutProductDetailOneBottomBinding.linSlide);
        fraBag = layoutProductDetailOneBottomBinding.fraBag;
        linProductDetailServer = layoutProductDetailOneBottomBinding.linProductDetailServer;
        bgvShowBagNum = layoutProductDetailOneBottomBinding.bagnum;
        fraBag.setOnClickListener(this);
        linProductDetailServer.setOnClickListener(this);
        // tv_buy_now needs login in onClick before the presenter's one-buy flow runs.
        layoutProductDetailOneBottomBinding.tvBuyNow.setOnClickListener(this);
        layoutProductDetailOneBottomBinding.linSlide.setVisibility(View.VISIBLE);
    }


    @Override
    public void updateOneBottomStyle() {

    }

    /**
     * 初始化秒杀/限时购物的底部布局
     */
    @Override
    public void initQuickBuyBottomLayout() {
        // Inflates the quick-buy bar once, then resets it to a disabled grey "立即抢购". The countdown
        // callbacks in updateQuickBuyBottomStyle decide the live state.
        if (dataBinding.viewstupProdetailQuickBottom == null) return;

        if (dataBinding.viewstupProdetailQuickBottom.getViewStub() != null &&
                !dataBinding.viewstupProdetailQuickBottom.isInflated()) {
            dataBinding.viewstupProdetailQuickBottom.getViewStub().inflate();
            layoutProdetailQuickBottomBinding = (LayoutProdetailQuickBottomBinding) dataBinding.viewstupProdetailQuickBottom.getBinding();
        }

        if (layoutProdetailQuickBottomBinding == null)
            return;

        // Only bag, service and the quick-buy button are wired here. This bar has no collection
        // view.
        startBottomLayoutAnim(layoutProdetailQuickBottomBinding.linSlide);
        fraBag = layoutProdetailQuickBottomBinding.fraBag;
        linProductDetailServer = layoutProdetailQuickBottomBinding.linProductDetailServer;
        bgvShowBagNum = layoutProdetailQuickBottomBinding.bagnum;
        fraBag.setOnClickListener(this);
        linProductDetailServer.setOnClickListener(this);
        layoutProdetailQuickBottomBinding.linSlide.setVisibility(View.VISIBLE);

        layoutProdetailQuickBottomBinding.linProdetailBottomQuickbuy.setOnClickListener(this);
        layoutProdetailQuickBottomBinding.linProdetailBottomQuickbuy.setEnabled(false);
        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setVisibility(View.VISIBLE);
        layoutProdetailQuickBottomBinding.txtProdetailQuickSuffix.setVisibility(View.GONE);
        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setText("立即抢购");
        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
    }

    /**
     * 更新底部秒杀/限时购布局样式
     *
     * @param status
     * @param isStock
     * @param timestamp
     */
    @Override
    public void updateQuickBuyBottomStyle(int status, final boolean isStock, GetProductDetailBaseInfoResultBean.TimestampResult timestamp) {
        // Assumes the quick bar is already inflated. A status of 0 or less only relabels it "已下架"
        // and leaves any running countdown alone.
        if (status <= 0) {
            layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setText("已下架");
            return;
        }
        // With no timestamp nothing changes, so the button keeps the disabled state set by
        // initQuickBuyBottomStyle.
        if (timestamp != null) {
            String startCountDown = timestamp.getStartCountdown();
            String endCountDown = timestamp.getEndCountdown();

            /*
             * 秒杀时间逻辑分支(立即抢购)
             * 1.秒杀开始后，显示"立即抢购"
             * 2.秒杀结束后有库存，显示"已结束"
             * 3.秒杀结束后无库存，显示"已抢光"
             * */
            if (endCountDown != null && !isStock) {
                // An end countdown with no stock means sold out: the label changes and any running
                // timer is destroyed, while the button stays disabled.
                layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setText("已抢光");

                if (countDownUpdateUtil != null) {
                    countDownUpdateUtil.destroy();
                    countDownUpdateUtil = null;
                }
            } else {
                // At least one countdown must be non-empty. When startCountDown is non-null it
                // takes priority. For example, start "5000" and end "90000" gives a 5000 countdown
                // with isStartCountDown true.
                if (!TextUtils.isEmpty(startCountDown) || !TextUtils.isEmpty(endCountDown)) {
                    boolean isStartCountDown = startCountDown != null ? true : false;
                    try {
                        // The previous timer is destroyed before the new one is built, so only one
                        // timer ever updates the bar.
                        if (countDownUpdateUtil != null) {
                            countDownUpdateUtil.destroy();
                            countDownUpdateUtil = null;
                        }
                        long countDownTime = isStartCountDown ? Long.valueOf(startCountDown) : Long.valueOf(endCountDown);
                        // An empty interval becomes 0. Parse errors anywhere in this block are
                        // caught and printed, leaving no timer.
                        long intervalTime = TextUtils.isEmpty(timestamp.getIntervalTime()) ? 0 :
                                Long.parseLong(timestamp.getIntervalTime());

                        countDownUpdateUtil = new CountDownUpdateUtil.Builder()
                                .isStartCountDown(isStartCountDown)
                                .countDownTime(countDownTime)
                                .intervalTime(intervalTime)
                                .listener(new CountDownUpdateUtil.CountDownUpdateListener() {
                                    @Override
                                    public boolean isEndCountDownOnStatusChanged() {
                                        return false;
                                    }

                                    /**
                                     * 计时状态变化为开始前的状态
                                     */
                                    @Override
                                    public void onBeginStart() {
                                        // Before start the button is disabled and grey with
                                        // "即将开抢", and the suffix becomes visible to show the time
                                        // left. The open dialog is restyled with the stock flag
                                        // captured when this listener was built.
                                        layoutProdetailQuickBottomBinding.linProdetailBottomQuickbuy.setEnabled(false);
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setTextColor(ContextCompat
                                                .getColor(ProductDetailActivity.this, R.color.gray_4c4c4c));
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setText("即将开抢");

                                        layoutProdetailQuickBottomBinding.txtProdetailQuickSuffix.setVisibility(View.VISIBLE);
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickSuffix.
                                                setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.gray_4c4c4c));

                                        if (chooseDialog != null) {
                                            chooseDialog.updateQuickBuyBottomStyle(isStock);
                                        }
                                    }

                                    /**
                                     * 计时状态变化为开始后的状态
                                     */
                                    @Override
                                    public void onAlreadyStart() {
                                        // After start the button is enabled with white text
                                        // "立即抢购", and the suffix switches to white for the end
                                        // countdown.
                                        layoutProdetailQuickBottomBinding.linProdetailBottomQuickbuy.setEnabled(true);
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setTextColor(Color.WHITE);
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setText("立即抢购");

                                        layoutProdetailQuickBottomBinding.
                                                txtProdetailQuickSuffix.setVisibility(View.VISIBLE);
                                        layoutProdetailQuickBottomBinding.
                                                txtProdetailQuickSuffix.setTextColor(Color.WHITE);

                                        if (chooseDialog != null) {
                                            chooseDialog.updateQuickBuyBottomStyle(isStock);
                                        }
                                    }

                                    /**
                                     * 计时器更新回调
                                     */
                                    @Override
                                    public void onCountDownTimerUpdate(boolean isStartCountDown, long millisUntilFinished) {
                                        // Example: 90061000 ms gives temp 90061, hour 25, minute
                                        // (90061 % 3600) / 60 = 1 and second 1, shown as
                                        // "25:01:01". Hours are not wrapped at 24.
                                        long temp = millisUntilFinished / 1000;
                                        long hour = temp / 3600;

                                        // During the start countdown the suffix is hidden while 24
                                        // or more hours remain, and shown once under a day. The
                                        // end countdown never changes its visibility here.
                                        if (isStartCountDown) {
                                            layoutProdetailQuickBottomBinding.txtProdetailQuickSuffix.setVisibility(hour < 24 ? View.VISIBLE : View.GONE);
                                        }

                                        long minute = (temp % 3600) / 60;
                                        long second = temp % 60;
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickSuffix.
                                                setText(getDateFormat(hour) + ":" + getDateFormat(minute) + ":" + getDateFormat(second));
                                    }

                                    /**
                                     * 计时器结束回调
                                     */
                                    @Override
                                    public void onEndCountDownTimer() {
                                        // At the end the button is disabled with the disabled
                                        // background. The label uses isStock as it was when the
                                        // timer was built: "已结束" if stock remained, "已抢光" if not.
                                        layoutProdetailQuickBottomBinding.linProdetailBottomQuickbuy.setEnabled(false);
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setText(isStock ? "已结束" : "已抢光");
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.setTextColor(ContextCompat.
                                                getColor(ProductDetailActivity.this, R.color.gray_b2b2b2));
                                        layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.
                                                setBackground(ContextCompat.getDrawable(ProductDetailActivity.this,
                                                        R.drawable.conner_addtobg_shape_unenable));

                                        layoutProdetailQuickBottomBinding.txtProdetailQuickSuffix.setVisibility(View.GONE);

                                        if (chooseDialog != null) {
                                            chooseDialog.updateQuickBuyBottomStyle(isStock);
                                        }
                                    }
                                }).build();

                        countDownUpdateUtil.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 初始化拼团购物的底部布局
     */
    @Override
    public void initSpellGroupBottomLayout() {
        // Inflates the spell-group bar once, then hides the price block and disables the group
        // button until team data arrives in updateSpellGroupBottomStyle.
        if (dataBinding.viewstupProdetailSpellGroupBottom == null) return;

        if (dataBinding.viewstupProdetailSpellGroupBottom.getViewStub() != null &&
                !dataBinding.viewstupProdetailSpellGroupBottom.isInflated()) {
            dataBinding.viewstupProdetailSpellGroupBottom.getViewStub().inflate();
            layoutProdetailSpellGroupBottomBinding = (LayoutProdetailSpellGroupBottomBinding) dataBinding.viewstupProdetailSpellGroupBottom.getBinding();
        }

        if (layoutProdetailSpellGroupBottomBinding == null)
            return;

        startBottomLayoutAnim(layoutProdetailSpellGroupBottomBinding.linSlide);
        // Points the shared collection and service references at this bar. This bar has no bag
        // badge, so bgvShowBagNum is left as before.
        linCollection = layoutProdetailSpellGroupBottomBinding.linCollection;
        imgProductCollect = layoutProdetailSpellGroupBottomBinding.imgProductCollect;
        linProductDetailServer = layoutProdetailSpellGroupBottomBinding.linProductDetailServer;
        linCollection.setOnClickListener(this);
        linProductDetailServer.setOnClickListener(this);
        layoutProdetailSpellGroupBottomBinding.linSlide.setVisibility(View.VISIBLE);

        layoutProdetailSpellGroupBottomBinding.linProdetailSpellGroupPriceInfo.setVisibility(View.GONE);
        layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setOnClickListener(this);
        layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
        layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(false);
    }

    @Override
    public void updateSpellGroupBottomStyle(int status, boolean isStock, final GetTeamGoodsDetailResultBean teamResult) {
        if (teamResult == null)
            return;
        // The team result is handed to the presenter before the goods check, so the presenter
        // keeps it even when goods is missing.
        basePresenter.setSpellGroupTeamResult(teamResult);

        GetTeamGoodsDetailResultBean.GoodsBean goodsBean = teamResult.getGoods();
        if (goodsBean == null)
            return;

        if (layoutProdetailSpellGroupBottomBinding != null &&
                layoutProdetailSpellGroupBottomBinding.linProdetailSpellGroupPriceInfo != null) {
            // Each view is null-checked separately before use. The price block is shown once goods
            // data exists.
            layoutProdetailSpellGroupBottomBinding.linProdetailSpellGroupPriceInfo.setVisibility(View.VISIBLE);
        }

        if (layoutProdetailSpellGroupBottomBinding != null &&
                layoutProdetailSpellGroupBottomBinding.txtProdetailSpellGroupNumber != null) {
            // For example, a quota of 3 is shown as "3人团".
            layoutProdetailSpellGroupBottomBinding.txtProdetailSpellGroupNumber
                    .setText(goodsBean.getPinTuanQuota() + "人团");
        }

        if (layoutProdetailSpellGroupBottomBinding != null &&
                layoutProdetailSpellGroupBottomBinding.txtProdetailSpellGroupPrice != null) {
            // The group price goes through StringUtil.formatPrice before display.
            layoutProdetailSpellGroupBottomBinding.txtProdetailSpellGroupPrice
                    .setText(StringUtil.formatPrice(goodsBean.getPinTuanPrice()));
        }

        updateSpellBottomButton(status, isStock, goodsBean.getButton());
    }

    @Override
    public void updateSpellBottomButton(int status, boolean isStock,
                                        GetTeamGoodsDetailResultBean.GoodsBean.ButtonBean buttonBean) {
        if (buttonBean == null) return;

        // Saved before styling, because onClick and onSpellGroupBuyClick branch on it. For each
        // case a non-empty server title replaces the default label.
        spellButtonType = buttonBean.getButton();
        switch (spellButtonType) {
            // Types 1, 4 and 5 enable the button, while -1, 2 and 3 disable it. Unknown values
            // leave the button's current look.
            case -1:
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "已结束" : buttonBean.getButtonTitle());
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.
                        setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.conner_addtobg_shape_unenable));
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(false);
                break;

            case 1:
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "去开团" : buttonBean.getButtonTitle());
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy
                        .setTextColor(Color.WHITE);
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(true);
                break;

            case 2:
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "即将开始" : buttonBean.getButtonTitle());
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.
                        setTextColor(ContextCompat.getColor(this, R.color.gray_4c4c4c));
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(false);
                break;

            case 3:
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "已下架" : buttonBean.getButtonTitle());
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.
                        setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.conner_addtobg_shape_unenable));
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(false);
                break;

            case 4:
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "立即参团" : buttonBean.getButtonTitle());
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy
                        .setTextColor(Color.WHITE);
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(true);
                break;

            case 5:
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "查看拼团详情" : buttonBean.getButtonTitle());
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy
                        .setTextColor(Color.WHITE);
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(true);
                break;

            default:
                break;
        }

        // Applied after the switch: an off-shelf or out-of-stock product always gets the sold-out
        // label and a disabled button, whatever the server title was. spellButtonType keeps the
        // value set above.
        if (status <= 0 || !isStock) {
            layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setText("已售罄，可参加已有开团");
            layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy
                    .setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
            layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.setEnabled(false);
        }

        // The open choose dialog is asked to refresh its own group-buy bottom after each change
        // here.
        if (chooseDialog != null) {
            chooseDialog.updateSpellGroupBottomStyle();
        }
    }

    /**
     * 初始化预售购物的底部布局
     */
    @Override
    public void initPresellBottomLayout() {
        // Inflates the presell bar once, wires the collection and service views, and keeps the buy
        // button disabled until updatePresellBottomButton runs.
        if (dataBinding.viewstupProdetailPresellBottom == null) return;

        if (dataBinding.viewstupProdetailPresellBottom.getViewStub() != null &&
                !dataBinding.viewstupProdetailPresellBottom.isInflated()) {
            dataBinding.viewstupProdetailPresellBottom.getViewStub().inflate();
            layoutProdetailPresellBottomBinding = (LayoutProdetailPresellBottomBinding) dataBinding.viewstupProdetailPresellBottom.getBinding();
        }

        if (layoutProdetailPresellBottomBinding == null)
            return;

        startBottomLayoutAnim(layoutProdetailPresellBottomBinding.linSlide);
        linCollection = layoutProdetailPresellBottomBinding.linCollection;
        imgProductCollect = layoutProdetailPresellBottomBinding.imgProductCollect;
        linProductDetailServer = layoutProdetailPresellBottomBinding.linProductDetailServer;
        linCollection.setOnClickListener(this);
        linProductDetailServer.setOnClickListener(this);
        layoutProdetailPresellBottomBinding.linSlide.setVisibility(View.VISIBLE);

        layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setOnClickListener(this);
        layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(false);
    }

    @Override
    public void updatePresellButtomStyle(GetPresellGoodsInfoResultBean presellGoodsInfoResultBean) {
        if (presellGoodsInfoResultBean == null)
            return;
        // The presell info is handed to the presenter before the goods check, as in the
        // spell-group path.
        basePresenter.setPresellGoodsInfo(presellGoodsInfoResultBean);

        GetPresellGoodsInfoResultBean.GoodsBean goodsBean = presellGoodsInfoResultBean.getGoods();
        if (goodsBean == null)
            return;

        updatePresellBottomButton(goodsBean.getButton());
    }

    @Override
    public void updatePresellBottomButton(GetPresellGoodsInfoResultBean.GoodsBean.ButtonBean buttonBean) {
        if (buttonBean == null) return;

        // Saved before the binding check, so clicks routed by type still work even when the
        // presell bar was never inflated.
        presellButtonType = buttonBean.getButton();
        if (layoutProdetailPresellBottomBinding == null)
            return;

        switch (presellButtonType) {
            // -1 and 3 both mean the event has ended. Types 1, 2 and 5 enable the button, 4 and 6
            // disable it, and a non-empty server title replaces each default label.
            case -1:
            case 3:
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "预售活动已结束" : buttonBean.getButtonTitle());
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(false);
                break;

            case 1:
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "立即付定金" : buttonBean.getButtonTitle());
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(true);
                break;

            case 2:
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "开始支付尾款" : buttonBean.getButtonTitle());
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(true);
                break;

            case 4:
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "已抢光" : buttonBean.getButtonTitle());
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(false);
                break;

            case 5:
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "立即购买" : buttonBean.getButtonTitle());
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(true);
                break;

            case 6:
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setText(TextUtils.isEmpty(buttonBean.getButtonTitle()) ?
                        "已下架" : buttonBean.getButtonTitle());
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.setEnabled(false);
                break;

            default:
                break;
        }

        // The open choose dialog is asked to restyle its presell bottom to match.
        if (chooseDialog != null) {
            chooseDialog.updatePresellBottomStyle();
        }
    }

    /**
     * 更新基础底部布局样式
     *
     * @param status  状态
     * @param isStock 是否有库存true表示有库存
     */
    @Override
    public void updateBaseBottomStyle(int status, boolean isStock, boolean isOverseas) {
        // Stored for the four-argument overload, which has no overseas flag of its own. Three
        // layouts follow: in stock, out of stock (only the arrival notice shows), and off shelf.
        mIsOverseas = isOverseas;
        if (status > 0) {
            if (isStock) {
                layoutProdetailBaseBottomBinding.layoutAddBagBuy.setVisibility(View.VISIBLE);
                layoutProdetailBaseBottomBinding.btnArrivedNotice.setVisibility(View.GONE);

                // Overseas products hide add-to-bag and give the buy button its own background.
                // Domestic ones show both buttons over one shared background image.
                if (mIsOverseas) {
                    layoutProdetailBaseBottomBinding.btnAddto.setVisibility(View.GONE);
                    layoutProdetailBaseBottomBinding.btnAtonce.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.btn_action_buybg));
                    layoutProdetailBaseBottomBinding.layoutAddBagBuy.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.transparent));

                } else {
                    layoutProdetailBaseBottomBinding.btnAddto.setVisibility(View.VISIBLE);
                    layoutProdetailBaseBottomBinding.layoutAddBagBuy.setBackground(ContextCompat
                            .getDrawable(this, R.mipmap.icon_product_detail_add_buy));
                    layoutProdetailBaseBottomBinding.btnAtonce.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.transparent));

                    layoutProdetailBaseBottomBinding.btnAddto.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.transparent));
                    layoutProdetailBaseBottomBinding.btnAddto.setTextColor(ContextCompat
                            .getColor(this, R.color.white));
                    layoutProdetailBaseBottomBinding.btnAddto.setText("加入购物袋");
                }

                layoutProdetailBaseBottomBinding.btnAddto.setEnabled(true);
                layoutProdetailBaseBottomBinding.btnAtonce.setVisibility(View.VISIBLE);
                // The label is reset to "立即购买" here, and onLoadSuccess may change it afterwards to
                // "领券购买".
                layoutProdetailBaseBottomBinding.btnAtonce.setText("立即购买");
                layoutProdetailBaseBottomBinding.btnAtonce.setEnabled(true);

            } else {
                layoutProdetailBaseBottomBinding.layoutAddBagBuy.setVisibility(View.GONE);
                layoutProdetailBaseBottomBinding.btnArrivedNotice.setVisibility(View.VISIBLE);
            }
        } else {
            // Off shelf: add-to-bag shows a disabled grey "已下架" and the buy button is hidden.
            layoutProdetailBaseBottomBinding.layoutAddBagBuy.setVisibility(View.VISIBLE);
            layoutProdetailBaseBottomBinding.layoutAddBagBuy.setBackground(ContextCompat
                    .getDrawable(this, R.drawable.transparent));
            layoutProdetailBaseBottomBinding.btnArrivedNotice.setVisibility(View.GONE);

            layoutProdetailBaseBottomBinding.btnAddto.setVisibility(View.VISIBLE);
            layoutProdetailBaseBottomBinding.btnAddto.setEnabled(false);
            layoutProdetailBaseBottomBinding.btnAddto.setText("已下架");
            layoutProdetailBaseBottomBinding.btnAddto.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.conner_addtobg_shape_unenable));
            layoutProdetailBaseBottomBinding.btnAddto.setTextColor(ContextCompat.getColor(this,
                    R.color.gray_b2b2b2));

            layoutProdetailBaseBottomBinding.btnAtonce.setVisibility(View.GONE);
            layoutProdetailBaseBottomBinding.btnAtonce.setEnabled(false);
        }
    }

    /**
     * Called after a colour or size change. It reuses the overseas flag from the presenter's last
     * call, and a non-empty coupon id string switches the buy label to "领券购买".
     */
    public void updateBaseBottomStyle(boolean choosed, int status, boolean isStock, String cacheCouponTaskIds) {

        if (layoutProdetailBaseBottomBinding == null)
            return;

        if (status > 0) {
            // When the product is on sale but the spec id was empty, the bar is left exactly as it
            // was.
            if (choosed) {
                return;
            }

            if (isStock) {
                layoutProdetailBaseBottomBinding.layoutAddBagBuy.setVisibility(View.VISIBLE);
                layoutProdetailBaseBottomBinding.btnArrivedNotice.setVisibility(View.GONE);
                if (mIsOverseas) {
                    layoutProdetailBaseBottomBinding.btnAddto.setVisibility(View.GONE);
                    layoutProdetailBaseBottomBinding.btnAtonce.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.btn_action_buybg));
                    layoutProdetailBaseBottomBinding.layoutAddBagBuy.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.transparent));
                } else {
                    layoutProdetailBaseBottomBinding.btnAddto.setVisibility(View.VISIBLE);
                    layoutProdetailBaseBottomBinding.layoutAddBagBuy.setBackground(ContextCompat
                            .getDrawable(this, R.mipmap.icon_product_detail_add_buy));
                    layoutProdetailBaseBottomBinding.btnAtonce.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.transparent));
                    layoutProdetailBaseBottomBinding.btnAddto.setBackground(ContextCompat
                            .getDrawable(this, R.drawable.transparent));
                    layoutProdetailBaseBottomBinding.btnAddto.setTextColor(ContextCompat
                            .getColor(this, R.color.white));
                    layoutProdetailBaseBottomBinding.btnAddto.setText("加入购物袋");
                }
                layoutProdetailBaseBottomBinding.btnAtonce.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(cacheCouponTaskIds)) {
                    layoutProdetailBaseBottomBinding.btnAtonce.setText("领券购买");
                } else {
                    layoutProdetailBaseBottomBinding.btnAtonce.setText("立即购买");
                }
                layoutProdetailBaseBottomBinding.btnAddto.setEnabled(true);
                layoutProdetailBaseBottomBinding.btnAtonce.setEnabled(true);
            } else {
                layoutProdetailBaseBottomBinding.layoutAddBagBuy.setVisibility(View.GONE);
                layoutProdetailBaseBottomBinding.btnArrivedNotice.setVisibility(View.VISIBLE);
            }
        } else {
            layoutProdetailBaseBottomBinding.layoutAddBagBuy.setVisibility(View.VISIBLE);
            layoutProdetailBaseBottomBinding.btnArrivedNotice.setVisibility(View.GONE);

            layoutProdetailBaseBottomBinding.btnAddto.setVisibility(View.VISIBLE);
            layoutProdetailBaseBottomBinding.btnAddto.setText("已下架");
            layoutProdetailBaseBottomBinding.btnAddto.setEnabled(false);
            layoutProdetailBaseBottomBinding.btnAddto.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.conner_addtobg_shape_unenable));
            layoutProdetailBaseBottomBinding.btnAddto.setTextColor(ContextCompat.getColor(this,
                    R.color.gray_b2b2b2));

            layoutProdetailBaseBottomBinding.btnAtonce.setVisibility(View.GONE);
            layoutProdetailBaseBottomBinding.btnAtonce.setEnabled(false);
        }
    }

    @Override
    public void onBuyAtOnceClick(Fragment fragment, String specId, String num, String cacheCouponTaskIds, String preArrivalSpecId) {
        // Cached so a later presell click through onPresellBuyClick sends the same coupon ids and
        // spec id.
        mCacheCouponTaskIds = cacheCouponTaskIds;
        mPreArrivalSpecId = preArrivalSpecId;
        basePresenter.buyAtOnceForDialog(fragment, specId, num, cacheCouponTaskIds, preArrivalSpecId);
    }

    @Override
    public void updateBagNum(boolean isAnim) {
        // Null until a bar with a bag badge (base, one-buy or quick) has been initialised.
        if (bgvShowBagNum == null)
            return;

        String cartNum = getSession().getCartNum();

        // An empty value or "0" hides the badge. A non-numeric value makes parseInt throw inside
        // the try, and the exception is only printed.
        if (!TextUtils.isEmpty(cartNum) && !"0".equals(cartNum)) {
            bgvShowBagNum.setVisibility(View.VISIBLE);
            try {
                UnreadMsgUtil.show(bgvShowBagNum, Integer.parseInt(cartNum));
                if (isAnim) {
                    // Posted so the pulse runs after the new count has been applied to the badge.
                    bgvShowBagNum.post(() -> ViewUtil.animatorHeartCollection(bgvShowBagNum));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bgvShowBagNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProductCollectImgEnable(boolean isEnable) {
        // Null until a bar with a collection icon (base, spell group or presell) has been
        // initialised, so calls before then do nothing.
        if (imgProductCollect == null)
            return;

        imgProductCollect.setEnabled(isEnable);
    }

    @Override
    public void setProductIsCollect(boolean isCollect, boolean isNeedAnim) {
        if (imgProductCollect == null)
            return;

        // The red icon marks a collected product.
        imgProductCollect.setImageResource(isCollect ? R.mipmap.icon_detail_collection_red :
                R.mipmap.icon_detail_collection);

        // The burst animation and the success snackbar appear only when the presenter asks for
        // them. The burst uses this screen's tint mode.
        if (isNeedAnim) {
            SmallBang mSmallBang = SmallBang.attach2Window(this);
            mSmallBang.setTintMode(isTintMode);
            mSmallBang.bang(imgProductCollect, null);
            SnackBarUtil.showSnackBar(this, R.string.collect_add_success);
        }
    }

    @Override
    public void showProductChooseDialog(int action) {
        // The chooser belongs to the scroll fragment. If that fragment is not present, the request
        // is dropped.
        ProductScrollFragment productScrollFragment = findFragmentByTag(ProductScrollFragment.class);
        if (productScrollFragment != null) {
            productScrollFragment.showProductChooseDialog(action);
        }
    }

    @Override
    public boolean isQuickBuyBtnEnabled() {
        // False when the quick bar was never inflated. Otherwise it reports the button's current
        // enabled state.
        return layoutProdetailQuickBottomBinding != null &&
                layoutProdetailQuickBottomBinding.linProdetailBottomQuickbuy != null &&
                layoutProdetailQuickBottomBinding.linProdetailBottomQuickbuy.isEnabled();
    }

    @Override
    public String getQuickBtnStatus() {
        if (layoutProdetailQuickBottomBinding != null &&
                layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix != null) {
            // Returns the label the countdown last set, such as "即将开抢". It returns null when the
            // bar is missing.
            return layoutProdetailQuickBottomBinding.txtProdetailQuickPrefix.getText().toString();
        }
        return null;
    }

    @Override
    public boolean isSpellBuyBtnEnabled() {
        // Reads the group button state, which the sold-out override in updateSpellBottomButton may
        // have disabled.
        return layoutProdetailSpellGroupBottomBinding != null &&
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy != null &&
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.isEnabled();
    }

    @Override
    public String getSpellBtnStatus() {
        if (layoutProdetailSpellGroupBottomBinding != null &&
                layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy != null) {

            // Returns the label as last set, which may be a server title or the sold-out text.
            return layoutProdetailSpellGroupBottomBinding.txtProdetailBottomGroupbuy.getText().toString();
        }
        return null;
    }

    @Override
    public boolean isPresellBuyBtnEnabled() {
        // False when the presell bar was never inflated.
        return layoutProdetailPresellBottomBinding != null &&
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy != null &&
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.isEnabled();
    }

    @Override
    public String getPresellBtnStatus() {
        if (layoutProdetailPresellBottomBinding != null &&
                layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy != null) {

            return layoutProdetailPresellBottomBinding.txtProdetailBottomPresellBuy.getText().toString();
        }
        return null;
    }

    @Override
    public void showGetGroupStatusErrorDialog(final String errorMsg, final String productId) {
        // "取消" has no listener. The "去参团" button dismisses the dialog and opens
        // API_HOST_GROUPLAUNCH followed by the product id in the in-app web route, with
        // isActivity(false).
        getGroupStatusErrorDialog = DialogUtils.initTipDialog(this,
                errorMsg, "取消", null, "去参团", (dialog, which) -> {
                    getGroupStatusErrorDialog.dismiss();

                    WebLaunchRoute.with(this).visitUrl(ZpLuxuryApi.API_HOST_GROUPLAUNCH + productId).isActivity(false).launch();
                });
        getGroupStatusErrorDialog.show();
    }

    @Override
    public void addSensorsDataForAddToBag(String from, String num, String sku) {
        // Presenter calls are guarded because these callbacks can come from fragments or dialogs.
        if (basePresenter != null) {
            basePresenter.addSensorsDataForAddToBag(from, num, sku);
        }
    }

    @Override
    public void onOneBuyClick(Fragment fragment) {
        if (basePresenter != null) {
            basePresenter.oneBuy(fragment);
        }
    }

    private String getDateFormat(long time) {
        // Pads single digits by appending 0 and reversing. For example, 7 gives "7", then "70",
        // then "07", while 12 stays "12".
        StringBuilder hourBuilder = new StringBuilder(String.valueOf(time));
        if (time < 10) {
            hourBuilder.append(0);
            hourBuilder.reverse();
        }
        return hourBuilder.toString();
    }

    @Override
    protected void writeBusUpdate(EventBean event) {
        super.writeBusUpdate(event);
        // Event 8209 puts the base bar into an ended state: a disabled grey "已结束" add button and a
        // hidden buy button. Nothing happens if the base bar was never inflated.
        if (event.getEvent() == 8209) {
            if (layoutProdetailBaseBottomBinding == null)
                return;

            layoutProdetailBaseBottomBinding.btnAddto.setVisibility(View.VISIBLE);
            layoutProdetailBaseBottomBinding.btnAddto.setText("已结束");
            layoutProdetailBaseBottomBinding.btnAddto.setEnabled(false);

            layoutProdetailBaseBottomBinding.btnAddto.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.conner_addtobg_shape_unenable));
            layoutProdetailBaseBottomBinding.btnAddto.setTextColor(ContextCompat.getColor(this,
                    R.color.gray_b2b2b2));

            layoutProdetailBaseBottomBinding.btnAtonce.setVisibility(View.GONE);
            layoutProdetailBaseBottomBinding.btnAtonce.setEnabled(false);
        } else if (event.getEvent() == 8245) {//改变商品id
            //刷新当前页面
            Bundle data = (Bundle) event.getObject();
            // An empty product id closes the screen. Otherwise the ids, source info and
            // colour/size result are put back into the same bundle before it goes to initData.
            final String productId = data.getString("productId");

            if (TextUtils.isEmpty(productId)) {
                ((Activity) context).finish();
                return;
            }

            String groupId = data.getString("groupId");
            int fromid = data.getInt("fromid");
            String fromtxt = data.getString("fromtxt");

            ColorSizeChangedResult colorSizeChangedResult = (ColorSizeChangedResult)
                    data.getSerializable("colorSizeChangedResult");

            data.putString("productId", productId);
            data.putString("groupId", groupId);
            data.putInt("fromid", fromid);
            data.putString("fromtxt", fromtxt);
            data.putSerializable("colorSizeChangedResult", colorSizeChangedResult);
            // Same reload sequence as onNewIntent, but driven by the event's bundle instead of an
            // intent.
            basePresenter.initData(data);
            basePresenter.updateBagNum();
            dismissAllBottomLayout();
            removeAllChildFragment();
            showProductDragLayout();
        } else if (event.getEvent() == 8249) {
            // Relaunches a fresh instance for the current product. The group id is passed only
            // when the presenter reports a quick-shop product.
            finish();
            Intent intent = new Intent(this, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productId", basePresenter.getProductId());
            if(basePresenter.isQuickShop()){
                bundle.putString("groupId", basePresenter.getGroupId());
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the gesture instrumentation before normal dispatch.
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
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onBackPressed() {
        // In full screen the scroll fragment may consume back, for example to leave its video; a
        // true result stops here. Next the evaluation page closes, and only then does default back
        // handling finish the activity.
        ProductScrollFragment productScrollFragment = findFragmentByTag(ProductScrollFragment.class);
        if (isFullScreen && productScrollFragment != null) {
            if (productScrollFragment.backToProtVideo()) {
                return;
            }
        }

        if (currentDragFragment == FRAGMENT_DRAG_EVALUATION) {
            hideProductEvaluation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle btate) {
        // Removes the support library's saved fragment state before saving, so fragments are not
        // restored from this bundle and are created fresh by the load path.
        btate.remove("android:support:fragments");
        super.onSaveInstanceState(btate);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any visible choose dialog is dismissed when the activity pauses.
        if (chooseDialog != null && chooseDialog.getDialog() != null &&
                chooseDialog.getDialog().isShowing()) {
            chooseDialog.getDialog().dismiss();
        }
    }

    //时间计时器
    private CountDownUpdateUtil countDownUpdateUtil;

    //底部布局进入动画
    private Animation bottomInLayoutAnim;

    //底部布局
    private LayoutProdetailBaseBottomBinding layoutProdetailBaseBottomBinding;
    /**
     * Each binding stays null until its stub is inflated. The getters and dismissAllBottomLayout
     * null-check them for that reason.
     */
    private LayoutProductDetailOneBottomBinding layoutProductDetailOneBottomBinding;
    private LayoutProdetailQuickBottomBinding layoutProdetailQuickBottomBinding;
    private LayoutProdetailSpellGroupBottomBinding layoutProdetailSpellGroupBottomBinding;
    private LayoutProdetailPresellBottomBinding layoutProdetailPresellBottomBinding;

    /**
     * Read by onClick and onSpellGroupBuyClick. With -1, neither branch acts.
     */
    private int spellButtonType = -1;//拼团按钮状态：默认初始化-1
    /**
     * Read by onClick and onPresellBuyClick. With -1, neither branch acts.
     */
    private int presellButtonType = -1;//预售按钮状态：默认初始化-1

    //是否是海外购
    private boolean mIsOverseas;

    //缓存优惠券business_task_ids
    private String mCacheCouponTaskIds;

    //预售的specId
    private String mPreArrivalSpecId;

    /**
     * These references are reassigned by whichever bar init ran last, so they may point into a bar
     * that is now hidden.
     */
    private ImageView imgProductCollect;
    private LinearLayout linCollection;//收藏布局
    private LinearLayout linProductDetailServer;//在线客服
    private FrameLayout fraBag;//购物车
    private MsgView bgvShowBagNum;//显示购物车数量

    /**
     * Set through onChooseDialogCreate and null until then. Every use null-checks it.
     */
    private ProductChooseDialog chooseDialog;
    /**
     * Assigned in showProductDragLayout. setCurrentDragFragment calls it directly.
     */
    private ProductScrollFragment productScrollFragment;

    //直播地址
    private String mPlayerUrl;

    /**
     * Written in setSystemUiPaddingVisible and read in onBackPressed.
     */
    private boolean isFullScreen;//当前页面是否全屏
    /**
     * Filled in initViews and used as the top padding in tint mode.
     */
    private int statusBarHeight;//当前页面状态栏高度
}

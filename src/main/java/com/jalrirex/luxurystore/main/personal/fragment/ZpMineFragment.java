/*
 * Drives the personal tab screen. It has a collapsible header with the user's avatar, name and
 * member tips. Below it is a two-column staggered list: the first five entries are header
 * placeholders and the rest are recommended products. The presenter fetches data and reports back
 * through the IMineView callbacks, which store results on the placeholder entries and notify the
 * adapter by position. Pull-to-refresh, onResume and bus events start fetches, and the person and
 * recommendation callbacks end the pull-to-refresh animation.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.OrderStatusNumResultBean;
import com.jalrirex.luxurystore.beans.PlusStateBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.databinding.FragmentNewMineBinding;
import com.jalrirex.luxurystore.main.personal.adapter.ZpMineRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.MinePresenter;
import com.jalrirex.luxurystore.main.personal.view.IMineView;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ViewUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the click listener for every header control except the back-to-top
 * button, and the adapter's callback for list item clicks.
 */
@NBSInstrumented
public class ZpMineFragment extends BaseTabFragment<FragmentNewMineBinding, MinePresenter> implements IMineView, View.OnClickListener, ZpMineRecyclerViewAdapter.MineCallBack {
    /**
     * Built once in initEvents around zpMineRecList, so callers must clear and refill that same
     * list instead of replacing it.
     */
    private ZpMineRecyclerViewAdapter zpMineRecyclerViewAdapter;
    /**
     * Holds the header placeholders at indexes 0 to 4: 0 carries plus state, 1 order counts, 2
     * wallet, 3 the member help URL. After a failed recommendation load only 4 remain.
     */
    private final List<ProductBaseInfo> zpMineHeadList = new ArrayList<>();
    /**
     * Backing list for the adapter: the header placeholders followed by recommended products.
     * Because addAll copies references, its first entries are the same objects as
     * zpMineHeadList's, so setting a bean through either list reaches the adapter.
     */
    private final List<ProductBaseInfo> zpMineRecList = new ArrayList<>();

    public static ZpMineFragment newInstance() {
        return new ZpMineFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_new_mine;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super so the base fragment sets up the view with light status bar content.
        setDarkMode(false);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews() {
        dataBinding.imbMineUserIcon.setOnClickListener(this);
        dataBinding.tvMineHeadVipTips.setVisibility(View.VISIBLE);
        dataBinding.tvMineHeadVipTips.setOnClickListener(this);
        dataBinding.tvMineHeadLogin.setOnClickListener(this);
        dataBinding.ibtnTitleIco.setOnClickListener(this);
        dataBinding.imgMineSet.setOnClickListener(this);
        dataBinding.rlMineHeadMsg.setOnClickListener(this);
        // Scrolls the list to its first entry and re-expands the app bar, since the two scroll
        // separately.
        dataBinding.imgMineToTop.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            dataBinding.recMainList.scrollToPosition(0);
            dataBinding.appBar.setExpanded(true);
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    public void initEvents() {
        // Two columns; because recommendations are padded to an even count, the last row is always
        // full.
        StaggeredGridLayoutManager sl = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The placeholders must exist before the adapter is created, because the presenter
        // callbacks write into them by fixed index.
        for (int i = 0; i < 5; i++) {
            zpMineHeadList.add(i, new ProductBaseInfo());
        }
        dataBinding.recMainList.setLayoutManager(sl);
        zpMineRecList.addAll(zpMineHeadList);
        zpMineRecyclerViewAdapter = new ZpMineRecyclerViewAdapter(getActivity(), zpMineRecList);
        dataBinding.recMainList.setAdapter(zpMineRecyclerViewAdapter);
        // The adapter's size changes, but its item views do not resize the RecyclerView itself,
        // which setHasFixedSize relies on.
        dataBinding.recMainList.setHasFixedSize(true);
        zpMineRecyclerViewAdapter.setMineCallBack(this);

        dataBinding.ptrMineList.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refreshes both the header data and the recommendation list; the spinner
                // ends when either callback calls refreshComplete.
                basePresenter.initPersonInfo();
                basePresenter.initRecommendList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        dataBinding.appBar.setVisibility(View.VISIBLE);
        dataBinding.appBar.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_mine_head_bg));
        // verticalOffset is 0 when fully expanded and falls to minus the total scroll range when
        // fully collapsed.
        dataBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // 判断折叠
            dataBinding.ptrMineList.setEnabled(verticalOffset >= 0);
            float offset = 1.0F * verticalOffset;
            float total = appBarLayout.getTotalScrollRange() * 1.0F;
            // Fraction collapsed, 0 to 1. For example, a total range of 400 and an offset of -100
            // give 0.25.
            float scroller_per = (Math.abs(offset) / total);
            // The header texts fade out over the first half of the collapse. At 0.25 the alpha is
            // 1 - 0.5 = 0.5, and past 0.5 they stay fully transparent.
            if (scroller_per > 0.5) {
                dataBinding.tvMineHeadLogin.setAlpha(0f);
                dataBinding.tvMineHeadVipTips.setAlpha(0f);
                dataBinding.viewMineBottomGb.setAlpha(0f);
            } else {
                dataBinding.tvMineHeadLogin.setAlpha(1 - scroller_per * 2);
                dataBinding.tvMineHeadVipTips.setAlpha(1 - scroller_per * 2);
                dataBinding.viewMineBottomGb.setAlpha(1 - scroller_per * 2);
            }
            // The small title icon shows only at exactly 1, when fully collapsed; at the same
            // point the bottom background view is removed.
            dataBinding.layoutTitleIco.setVisibility(scroller_per == 1 ? View.VISIBLE : View.INVISIBLE);
            dataBinding.viewMineBottomGb.setVisibility(scroller_per == 1 ? View.GONE : View.VISIBLE);
        });

        initTips();
        // Only recommendations load here; person data loads from onResume through loadData.
        basePresenter.initRecommendList();

        dataBinding.recMainList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (slm != null) {
                    // Returns one first-visible position per column; only the first column is
                    // checked.
                    int[] positions = slm.findFirstVisibleItemPositions(null);
                    // The back-to-top button stays hidden while the first column's top visible
                    // entry is one of the first four, roughly within the header area.
                    dataBinding.imgMineToTop.setVisibility(positions[0] < 4 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(context, this, getArguments());
    }

    @Override
    public void updateTopBarPadding(boolean isSupportDarkTintMode, boolean isSupportTintMode) {
        // Can be called when the fragment has no activity, window or binding, in which case
        // nothing changes.
        if (getActivity() == null || getActivity().getWindow() == null || dataBinding == null)
            return;
        setDarkMode(false);
        // The header is drawn under a transparent status bar instead of being padded below it.
        getActivity().getWindow().getDecorView().setFitsSystemWindows(false);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    private void initTips() {
        // For logged-out users only: gives the tips text a pill background and a promotional
        // label. Logged-in users get a level background in initPersonSuccess instead.
        if (Session.get().isLogin())
            return;
        dataBinding.tvMineHeadVipTips.setPadding(
                ScreenUtil.dip2px(context, 10),
                ScreenUtil.dip2px(context, 2),
                ScreenUtil.dip2px(context, 10),
                ScreenUtil.dip2px(context, 2));
        dataBinding.tvMineHeadVipTips.setText("买正品 来珍品");
        dataBinding.tvMineHeadVipTips.setBackground(ContextCompat.getDrawable(context, R.drawable.conner_mine_unlogin_tip));
    }

    @Override
    protected void netChange(boolean hasConnection, int reason) {
        super.netChange(hasConnection, reason);
        basePresenter.netChange(hasConnection);
    }

    public void loadData() {
        // Logged-out users get no person request, only a reset of the plus state.
        if (Session.get().isLogin()) {
            basePresenter.initPersonInfo();
        } else {
            basePresenter.resetPlusState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();

        // The one-time guide appears only when the current tab index is 4, the user is logged in
        // and its stored status flag is not yet set.
        if (getCurrentTab() == 4) {
            if (Session.get().isLogin()) {
                boolean isshow = SharePreUtil.getHighLightStatus(context, "high_light_key_personal_info");
                if (!isshow) {
                    showGuideMine();
                }
            }
        }
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);

        // Each event code maps to a single action: reload data, reset the header to logged out, or
        // refresh the unread message dot.
        switch (eventBean.getEvent()) {
            case 1048839:
                loadData();
                break;
            case 8199:
                reSetLogin();
                break;
            case 8201:
                ViewUtil.setUnreadMsgState(dataBinding.mvMineHeadMsgDot);
                break;
            default:
                break;
        }
    }

    /**
     * Restores the logged-out header. It clears the stored avatar path and both unread counts,
     * shows the default avatar and hides the plus rings.
     */
    private void reSetLogin() {
        dataBinding.tvMineHeadLogin.setText(getResources().getString(R.string.personal_log_reg));
        SharePreUtil.saveStringData("userImage", "");
        SharePreUtil.saveIntData("userUnreadNum", 0);
        SharePreUtil.saveIntData("userUnreadMsgNum", 0);
        dataBinding.imbMineUserIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.my_unlogin));
        dataBinding.ibtnTitleIco.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.my_unlogin));
        dataBinding.ivMineUserIconPlusBg.setVisibility(View.INVISIBLE);
        dataBinding.ivMineUserIconPlusBgMini.setVisibility(View.INVISIBLE);

        // Clears the plus, order and wallet beans on the first three entries and redraws only
        // those rows. The header list always keeps at least four entries, so these indexes exist.
        zpMineRecList.get(0).setPlusStateBean(null);
        zpMineRecList.get(1).setOrderStatusNumResultBean(null);
        zpMineRecList.get(2).setMyWalletResultBean(null);
        zpMineRecyclerViewAdapter.notifyItemChanged(0);
        zpMineRecyclerViewAdapter.notifyItemChanged(1);
        zpMineRecyclerViewAdapter.notifyItemChanged(2);
        // Called last because initTips checks the session and acts only once it reports logged
        // out.
        initTips();
    }

    @Override
    public void onGoFoot() {
        // Requests the permission first, then logs the click.
        PermissionMap.requestFootPermission(requireActivity());
        ServerLogManager.get().onEvent(context, 122, 11);
    }

    @Override
    public void itemClick(int position) {
        // Positions 0 to 4 are header placeholders, so only later entries are products.
        if (position > 4) {
            ProductBaseInfo bean = zpMineRecList.get(position);
            // A padding entry has no product id and does not open a detail page, but the analytics
            // event below is still sent for it.
            if (bean.getProductId() != null) {
                Bundle b = new Bundle();
                b.putString("productId", bean.getProductId());
                b.putInt("fromid", 100);
                startActivity(b, ProductDetailActivity.class);
            }
            Map<String, Object> obj = new ArrayMap<>();
            obj.put("品牌", bean.getBrandname());
            obj.put("商品名称", bean.getProductName());
            // Special items report the formatted presell price; others report the raw price.
            if (bean.isSpecial()) {
                obj.put("商品金额", StringUtil.formatPrice(bean.getPresellPrice()));
            } else {
                obj.put("商品金额", bean.getPrice());
            }
            obj.put("品类", bean.getCategoryName());
            obj.put("商品id", bean.getProductId());
            obj.put("供应商编码", bean.getProviderName());
            obj.put("页面名称", "我的");
            ZhuGeUtils.getInstance().customEvents("点击瀑布流推荐", obj);
        }
    }

    @Override
    public void initPlusState(PlusStateBean plusStateBean) {
        // Index 0 of the adapter list is the same object as header entry 0, so this also updates
        // the header list.
        zpMineRecList.get(0).setPlusStateBean(plusStateBean);
        zpMineRecyclerViewAdapter.notifyItemChanged(0);
    }

    @Override
    public void initPersonSuccess(InitMyJalriRexNewResultBean initMyJalriRexNewResultBean) {
        // Levels 1 to 5 each pick a member badge background; any other level leaves the current
        // background in place.
        int bindLevel = initMyJalriRexNewResultBean.getLevelId();
        dataBinding.tvMineHeadLogin.setText(Session.get().getUserName());
        dataBinding.tvMineHeadVipTips.setText("");
        // The avatar URL comes from preferences rather than the result bean. When it fails to
        // load, both avatars show the logged-out image.
        String userHeaderImg = SharePreUtil.getStringData("userImage");
        Glide.with(context).load(userHeaderImg).apply(RequestOptions.errorOf(R.mipmap.my_unlogin)).into(dataBinding.ibtnTitleIco);
        Glide.with(context).load(userHeaderImg).apply(RequestOptions.errorOf(R.mipmap.my_unlogin)).into(dataBinding.imbMineUserIcon);
        switch (bindLevel) {
            case 1:
                dataBinding.tvMineHeadVipTips.setBackgroundResource(R.drawable.member_v1);
                break;
            case 2:
                dataBinding.tvMineHeadVipTips.setBackgroundResource(R.drawable.member_v2);
                break;
            case 3:
                dataBinding.tvMineHeadVipTips.setBackgroundResource(R.drawable.member_v3);
                break;
            case 4:
                dataBinding.tvMineHeadVipTips.setBackgroundResource(R.drawable.member_v4);
                break;
            case 5:
                dataBinding.tvMineHeadVipTips.setBackgroundResource(R.drawable.member_v5);
                break;
        }
        ViewUtil.setUnreadMsgState(dataBinding.mvMineHeadMsgDot);
        dataBinding.tvMineHeadLogin.setVisibility(View.VISIBLE);
        // Only sets the URL on entry 3 without notifying; the row picks it up on its next bind.
        zpMineHeadList.get(3).setZpBeansMemberHelpUrl(ZpLuxuryApi.API_HOST_ZP_MEMBER_HELP);
        // Both plus rings show only when the session is logged in and the stored plus flag is
        // true.
        if (Session.get().isLogin() && SharePreUtil.getPlusState(context)) {
            dataBinding.ivMineUserIconPlusBg.setVisibility(View.VISIBLE);
            dataBinding.ivMineUserIconPlusBgMini.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivMineUserIconPlusBg.setVisibility(View.INVISIBLE);
            dataBinding.ivMineUserIconPlusBgMini.setVisibility(View.INVISIBLE);
        }

        // Ends a pull-to-refresh started by the user; this also works when no refresh is running.
        dataBinding.ptrMineList.refreshComplete();
    }

    @Override
    public void initPersonError() {
        dataBinding.ptrMineList.refreshComplete();
    }

    @Override
    public void initOrderListSuccess(OrderStatusNumResultBean orderStatusNumResultBean) {
        zpMineHeadList.get(1).setOrderStatusNumResultBean(orderStatusNumResultBean);
        zpMineRecyclerViewAdapter.notifyItemChanged(1);
    }

    @Override
    public void initOrderListError() {
        // Clearing the bean on failure keeps the order row from showing counts from an earlier
        // load.
        zpMineHeadList.get(1).setOrderStatusNumResultBean(null);
        zpMineRecyclerViewAdapter.notifyItemChanged(1);
    }

    @Override
    public void initWalletSuccess(MyWalletResultBean myWalletResultBean) {
        zpMineHeadList.get(2).setMyWalletResultBean(myWalletResultBean);
        zpMineRecyclerViewAdapter.notifyItemChanged(2);
    }

    @Override
    public void initWalletError() {
        zpMineHeadList.get(2).setMyWalletResultBean(null);
        zpMineRecyclerViewAdapter.notifyItemChanged(2);
    }

    @Override
    public void initRecommendSuccess(ProductRecommendResultBean productRecommendResultBean) {
        zpMineRecList.clear();
        // Restores the fifth placeholder that initRecommendError may have removed, so products
        // again start at position 5 as itemClick expects.
        if (zpMineHeadList.size() < 5) {
            zpMineHeadList.add(new ProductBaseInfo());
        }
        zpMineRecList.addAll(zpMineHeadList);
        // Pads an odd count with an empty entry so both columns end level. Seven products become
        // eight, and the ProductBaseInfo list inside the result bean is changed in place.
        if (productRecommendResultBean.getRecommendProductList().size() % 2 != 0) {
            productRecommendResultBean.getRecommendProductList().add(new ProductBaseInfo());
        }
        zpMineRecList.addAll(productRecommendResultBean.getRecommendProductList());
        // A full redraw because the list was rebuilt, not edited by position.
        zpMineRecyclerViewAdapter.notifyDataSetChanged();
        dataBinding.ptrMineList.refreshComplete();
    }

    @Override
    public void initRecommendError() {
        // Drops all products, leaving only the header entries.
        zpMineRecList.clear();
        // A failure drops the fifth header entry, leaving 4. Repeated failures find size 4
        // and remove nothing; a later success restores it.
        if (zpMineHeadList.size() > 4) {
            zpMineHeadList.remove(zpMineHeadList.size() - 1);
        }
        zpMineRecList.addAll(zpMineHeadList);
        zpMineRecyclerViewAdapter.notifyDataSetChanged();
        dataBinding.ptrMineList.refreshComplete();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        Session session = Session.get();
        // The click proceeds only when isFastClick returns true; otherwise the instrumentation
        // exit is still called before returning.
        if (!SystemUtil.isFastClick()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        switch (v.getId()) {
            // Both avatar views share one handler: they open login for a logged-out user and the
            // profile page otherwise.
            case R.id.ibtn_title_ico: //用户图标
            case R.id.imb_mine_user_icon://顶部用户图标登录
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    // Each early return calls the exit hook itself, so every enter call stays
                    // paired with an exit.
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                RouterHelper.toSelfInfoActivity();
                ServerLogManager.get().onEvent(context, 119, 11);
                break;

            case R.id.tv_mine_head_vip_tips: //会员卡
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Opens the member center page with the member help URL attached.
                WebLaunchRoute.with(context)
                        .title(context.getString(R.string.personal_myvip))
                        .visitUrl(ZpLuxuryApi.API_HOST_MEMBERCENTER)
                        .helpUrl(ZpLuxuryApi.API_HOST_ZP_MEMBER_HELP)
                        .isActivity(false)
                        .launch();

                ServerLogManager.get().onEvent(context, 123, 11);

                break;

            // For a logged-in user this label does nothing.
            case R.id.tv_mine_head_login://登录/注册
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                break;

            // Settings opens without a login check.
            case R.id.img_mine_set://设置
                RouterHelper.toSettingActivity();
                ServerLogManager.get().onEvent(context, 112, 11);
                break;

            case R.id.rl_mine_head_msg://消息
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                RouterHelper.toMessageManagerActivity();
                ServerLogManager.get().onEvent(context, 118, 11);
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Starts the target activity from the fragment's context, adding the extras only when a bundle
     * is given.
     */
    public void startActivity(Bundle bundle, Class<?> target) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, target);
        context.startActivity(intent);
    }

    private void showGuideMine() {
        // Expands the header without animation so the guide image lines up with the expanded
        // layout.
        dataBinding.appBar.setExpanded(true, false);
        DialogUtils.initImageDialog(context, R.drawable.icon_guide_mine, ImageView.ScaleType.FIT_XY,
                v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Saving the flag on click stops onResume from showing the guide again.
                    SharePreUtil.saveHighLightStatus(context, "high_light_key_personal_info");
                    NBSActionInstrumentation.onClickEventExit();
                }).show();

    }

}

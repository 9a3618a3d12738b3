/*
 * Drives a personal-centre list in a staggered grid: positions 0 to 3 are fixed full-width
 * sections (membership card, order shortcuts, wallet figures, other functions), and later
 * positions are product entries taken from the same list. getItemViewType maps each position to a
 * type, createView inflates the matching section layout, and bindView fills it from the list
 * element at a fixed index (1 for order counts, 2 for wallet data, 3 for the member help URL).
 * Every clickable section view routes to the single onClick, which mostly checks login and then
 * opens a screen, a web page or chat. Wallet strings cached while binding position 2 are read
 * later by onClick.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.robinhood.ticker.TickerView;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.UnreadMsgUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.MsgView;
import com.mimezo.base.views.RoundBGRelativeLayout;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BalanceBean;
import com.jalrirex.luxurystore.beans.CardGiftBean;
import com.jalrirex.luxurystore.beans.CartCountBean;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.OrderStatusNumResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ScoreBean;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.order.activity.OrderListActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundingListActivity;
import com.jalrirex.luxurystore.main.personal.activity.CollectActivity;
import com.jalrirex.luxurystore.main.personal.activity.CouponsActivity;
import com.jalrirex.luxurystore.main.personal.activity.FeedbackActivity;
import com.jalrirex.luxurystore.main.personal.activity.MyWalletActivity;
import com.jalrirex.luxurystore.main.personal.activity.PriceProtectionActivity;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;
import com.jalrirex.luxurystore.main.product.holder.RecommendProductHeader;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import java.util.List;
import java.util.Map;

/**
 * 个人中心
 */
public class ZpMineRecyclerViewAdapter extends BaseRecyclerViewAdapter implements View.OnClickListener {
    /**
     * Created once from the constructor's context and reused for every section inflation.
     */
    private LayoutInflater layoutInflater;
    /**
     * Backs getItemCount; indexes 1, 2 and 3 carry section data, and indexes past the fixed
     * sections carry the products shown by ProductListItemViewHolder.
     */
    private List<ProductBaseInfo> zpMineBeanList;
    /**
     * Receives footprint taps and product-item taps; it stays null until setMineCallBack is
     * called.
     */
    private MineCallBack mineCallBack;
    /**
     * This and the wallet fields below are written only by setWalletState, while the wallet
     * section binds with data, and are read by onClick for the wallet, points and allowance taps;
     * before that they are null, and a later bind without data leaves the earlier values in place.
     */
    private String zpBeansHelpUrl;
    private String zpBeansWithUrl;
    //我的钱包
    private String allowance;
    /**
     * URL opened by the allowance tap, taken from the bounty part of the wallet data.
     */
    private String allowanceUrl;
    private String coupons;
    /**
     * Count strings such as this one, coupons and scorePrice keep the returned text as is, while
     * allowance, balancePrice and giftsPrice carry a ¥ prefix; for a bounty of "12.5", allowance
     * becomes "¥12.5".
     */
    private String zpBeansPrice;
    private String balancePrice;
    private String giftsPrice;
    private String scorePrice;


    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list show up once
     * the adapter is notified.
     */
    public ZpMineRecyclerViewAdapter(Context context, List<ProductBaseInfo> zpMineBeanList) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
        this.zpMineBeanList = zpMineBeanList;
    }

    /**
     * Builds a holder for a view type; each section layout is inflated against the parent and
     * stretched across the whole grid row.
     */
    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        // Both this method and getItemViewType use LayoutType ordinals, so they stay paired even
        // if the enum order changes; any other type number reaches the final branch.
        if (viewType == LayoutType.TYPE_PLUS.ordinal()) {
            // 根据布局文件item_mine_plus_layout.xml生成视图对象
            View view = layoutInflater.inflate(R.layout.item_mine_plus_layout, parent, false);
            // Inflating with the parent yields layout params generated through the RecyclerView's
            // layout manager, so this cast needs a StaggeredGridLayoutManager; any other manager
            // makes it throw ClassCastException.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // Full span makes the section occupy the whole row across all columns instead of a
            // single grid column.
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new PlusViewHolder(view);
        } else if (viewType == LayoutType.TYPE_ORDER.ordinal()) {//订单
            View view = layoutInflater.inflate(R.layout.item_mine_order_layout, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypeOrderViewHolder(view);
        } else if (viewType == LayoutType.TYPE_DISCOUNTS.ordinal()) {//优惠券
            View view = layoutInflater.inflate(R.layout.item_mine_discounts_layout, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypeDiscountsViewHolder(view);
        } else if (viewType == LayoutType.TYPE_OTHER.ordinal()) {//其他功能
            View view = layoutInflater.inflate(R.layout.item_mine_other_layout, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypeOtherHolder(view);
        } else {
            // Any type not matched above gets a holder around a bare View made from the context,
            // which shows nothing and has no click handling.
            return new RecListHolder(new View(context));
        }
    }

    /**
     * Chooses a branch by the holder's runtime class rather than by position, and sets listeners
     * and visibility again on every bind, because recycled holders keep whatever text, visibility
     * and animation the previous bind left.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PlusViewHolder) {
            PlusViewHolder plusViewHolder = (PlusViewHolder) viewHolder;
            plusViewHolder.tv_mine_plus_detail.setOnClickListener(this);
            plusViewHolder.img_mine_plus_open.setOnClickListener(this);
            // The opened state needs both a logged-in session and the stored membership flag; a
            // stored flag with a logged-out session still shows the unopened card.
            if (Session.get().isLogin() && SharePreUtil.getPlusState(context)) {//开通
                plusViewHolder.img_mine_plus_open.setVisibility(View.GONE);
                plusViewHolder.tv_mine_plus_detail.setVisibility(View.VISIBLE);
                plusViewHolder.img_mine_plus_bg.setBGResource(R.mipmap.mine_open_plus);
                plusViewHolder.tv_mine_plus_content.setText(App.plusTextExplain);
                // Clears any animation the unopened branch attached to this recycled button, even
                // though the button is now hidden.
                plusViewHolder.img_mine_plus_open.clearAnimation();
            } else {
                plusViewHolder.tv_mine_plus_detail.setVisibility(View.GONE);
                plusViewHolder.img_mine_plus_open.setVisibility(View.VISIBLE);
                plusViewHolder.img_mine_plus_bg.setBGResource(R.mipmap.before_open_plus);
                plusViewHolder.tv_mine_plus_content.setText(App.unOpenPlusTextExplain);
                // A fresh animation is loaded on every bind of the unopened card and attached with
                // setAnimation; the opened branch removes it again.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.mine_plus_open);
                plusViewHolder.img_mine_plus_open.setAnimation(anim);
            }

        } else if (viewHolder instanceof TypeOrderViewHolder) {
            TypeOrderViewHolder typeOrderViewHolder = (TypeOrderViewHolder) viewHolder;
            typeOrderViewHolder.liMineOrderToPay.setOnClickListener(this);
            typeOrderViewHolder.liMineOrderToReceive.setOnClickListener(this);
            typeOrderViewHolder.liMineOrderToeValuate.setOnClickListener(this);
            typeOrderViewHolder.liMineOrderReturnExchange.setOnClickListener(this);
            typeOrderViewHolder.liMineOrderMyAll.setOnClickListener(this);
            // Order counts always come from list index 1, the order section's own element,
            // whatever position is passed in.
            OrderStatusNumResultBean orderStatusNumResultBean = zpMineBeanList.get(1).getOrderStatusNumResultBean();
            // Without counts all four badges are hidden; otherwise each badge's visibility is
            // decided by isShowRedPoint from its own count string.
            if (orderStatusNumResultBean == null) {
                typeOrderViewHolder.mvMineOrderShowToPay.setVisibility(View.GONE);
                typeOrderViewHolder.mvMineOrderShowToRec.setVisibility(View.GONE);
                typeOrderViewHolder.mvMineOrderShowToEva.setVisibility(View.GONE);
                typeOrderViewHolder.mvMineOrderShowToExc.setVisibility(View.GONE);
            } else {
                //退换货只显示小红点
                String noPayCount = orderStatusNumResultBean.getNoPayCount();
                String orderCount = orderStatusNumResultBean.getOrderCount();
                String unevalCount = orderStatusNumResultBean.getUnevalCount();
                String refundTag = orderStatusNumResultBean.getRefundTag();
                isShowRedPoint(noPayCount, typeOrderViewHolder.mvMineOrderShowToPay, false);
                isShowRedPoint(orderCount, typeOrderViewHolder.mvMineOrderShowToRec, false);
                isShowRedPoint(unevalCount, typeOrderViewHolder.mvMineOrderShowToEva, false);
                // Passing true makes refundTag decide only whether the badge is visible; its
                // number is never shown on it.
                isShowRedPoint(refundTag, typeOrderViewHolder.mvMineOrderShowToExc, true);
            }
        } else if (viewHolder instanceof TypeDiscountsViewHolder) {//我的钱包
            TypeDiscountsViewHolder typeDiscountsViewHolder = (TypeDiscountsViewHolder) viewHolder;
            typeDiscountsViewHolder.liMineAllowance.setOnClickListener(this);
            typeDiscountsViewHolder.liMineDiscountsCoupons.setOnClickListener(this);
            typeDiscountsViewHolder.liMineDiscountsScore.setOnClickListener(this);
            typeDiscountsViewHolder.liMineDiscountsWallet.setOnClickListener(this);
            // Wallet data always comes from list index 2.
            MyWalletResultBean myWalletResultBean = zpMineBeanList.get(2).getMyWalletResultBean();
            // Without wallet data the placeholder icons show and the three tickers go INVISIBLE,
            // which keeps their layout space.
            if (myWalletResultBean == null) {
                typeDiscountsViewHolder.imgMineAllowance.setVisibility(View.VISIBLE);
                typeDiscountsViewHolder.imgMineDiscountsCoupons.setVisibility(View.VISIBLE);
                typeDiscountsViewHolder.imgMineDiscountsScore.setVisibility(View.VISIBLE);
                typeDiscountsViewHolder.tvMineDiscountsCouponsNum.setVisibility(View.INVISIBLE);
                typeDiscountsViewHolder.tvMineAllowanceNum.setVisibility(View.INVISIBLE);
                typeDiscountsViewHolder.tvMineDiscountsScoreNum.setVisibility(View.INVISIBLE);
            } else {
                setWalletState(typeDiscountsViewHolder, myWalletResultBean);
            }
        } else if (viewHolder instanceof TypeOtherHolder) {
            TypeOtherHolder typeOtherHolder = (TypeOtherHolder) viewHolder;
            // Footprint is the only entry in this section whose tap is handed to mineCallBack; the
            // other entries are handled directly in onClick.
            typeOtherHolder.liMineOtherCollection.setOnClickListener(this);
            typeOtherHolder.liMineOtherAboutZhen.setOnClickListener(this);
            typeOtherHolder.liMineOtherMyVip.setOnClickListener(this);
            typeOtherHolder.liMineOtherFootPrint.setOnClickListener(this);
            typeOtherHolder.liMineOtherLoan.setOnClickListener(this);
            typeOtherHolder.liMineOtherService.setOnClickListener(this);
            typeOtherHolder.liMineOtherNeedHelp.setOnClickListener(this);
            typeOtherHolder.liMineOtherFeedBack.setOnClickListener(this);
            typeOtherHolder.liMineOtherBusinessCooperation.setOnClickListener(this);
        }else if (viewHolder instanceof RecommendProductHeader){
            RecommendProductHeader recommendProductHeader = (RecommendProductHeader) viewHolder;
            recommendProductHeader.llDataEmpty.setVisibility(View.GONE);
            recommendProductHeader.viewProductRecommendTop.setVisibility(View.GONE);
        }else if (viewHolder instanceof ProductListItemViewHolder) {
            // Position 0 is the membership card, so it is skipped; the product is read from the
            // list at this holder's own position.
            if (position > 0) {
                ProductListItemViewHolder holder = (ProductListItemViewHolder) viewHolder;
                ProductBaseInfo productBaseInfo = zpMineBeanList.get(position);
                LinearLayout llProductListItem = holder.getLlProductListItem();
                holder.updateUI(productBaseInfo);
                // The lambda keeps the position from this bind, so if items shift without a rebind
                // the callback gets the old index; with no callback set the tap does nothing.
                llProductListItem.setOnClickListener(view -> {
                    if (null != this.mineCallBack) {
                        mineCallBack.itemClick(position);
                    }
                });
            }
        }
    }

    /**
     * Copies the wallet pieces into the cached fields that onClick reads, then switches the
     * section from placeholder icons to numbers. Every sub-object (balance, beans, gifts, card
     * count, bounty, score) is dereferenced without a check, so each must be non-null or a
     * NullPointerException follows.
     */
    private void setWalletState(TypeDiscountsViewHolder typeDiscountsViewHolder, MyWalletResultBean myWalletResultBean) {
        BalanceBean balance = myWalletResultBean.getBalance();
        MyWalletResultBean.ZpPeaBean zpBeans = myWalletResultBean.getZpBeans();
        CardGiftBean gifts = myWalletResultBean.getGifts();
        CartCountBean cardCount = myWalletResultBean.getCardCount();
        MyWalletResultBean.BountyBean bounty = myWalletResultBean.getBounty();
        ScoreBean score = myWalletResultBean.getScore();
        zpBeansHelpUrl = zpBeans.getZpBeansHelpUrl();
        zpBeansWithUrl = zpBeans.getZpBeansWithUrl();
        zpBeansPrice = zpBeans.getZpBeans();
        allowanceUrl = bounty.getBountyWithUrl();
        allowance = "¥" + bounty.getBounty();
        coupons = cardCount.getCardCount();
        balancePrice = "¥" + balance.getBalance();
        giftsPrice = "¥" + gifts.getGifts();
        scorePrice = score.getScore();
        // Displayed numbers pass through StringUtil.getMillionNum while the cached fields keep the
        // raw strings; the ticker in the score slot shows the bean count, and scorePrice is only
        // handed on to the wallet screen.
        String millionNum = StringUtil.getMillionNum(bounty.getBounty());
        String millionNum1 = StringUtil.getMillionNum(cardCount.getCardCount());
        String millionNum2 = StringUtil.getMillionNum(zpBeans.getZpBeans());
        // The reverse of the no-data branch in bindView: icons go INVISIBLE and tickers VISIBLE.
        typeDiscountsViewHolder.imgMineAllowance.setVisibility(View.INVISIBLE);
        typeDiscountsViewHolder.imgMineDiscountsCoupons.setVisibility(View.INVISIBLE);
        typeDiscountsViewHolder.imgMineDiscountsScore.setVisibility(View.INVISIBLE);
        typeDiscountsViewHolder.tvMineDiscountsCouponsNum.setVisibility(View.VISIBLE);
        typeDiscountsViewHolder.tvMineAllowanceNum.setVisibility(View.VISIBLE);
        typeDiscountsViewHolder.tvMineDiscountsScoreNum.setVisibility(View.VISIBLE);
        typeDiscountsViewHolder.tvMineAllowanceNum.setText("¥" + millionNum);
        typeDiscountsViewHolder.tvMineDiscountsCouponsNum.setText(millionNum1);
        typeDiscountsViewHolder.tvMineDiscountsScoreNum.setText(millionNum2);
    }

    /**
     * Sets a badge from a count string. A null or empty string returns before touching the badge,
     * so it keeps its previous visibility; a non-numeric string makes Integer.parseInt throw
     * NumberFormatException. Example: "3" shows 3 and ends VISIBLE; "0" or "-1" ends GONE; a
     * refund tag "2" with isReadPoint true shows 0 and ends VISIBLE.
     */
    private void isShowRedPoint(String numCount, MsgView msgView, boolean isReadPoint) {
        if (TextUtils.isEmpty(numCount)) {
            return;
        }
        int count = Integer.parseInt(numCount);
        if (isReadPoint) {
            UnreadMsgUtil.show(msgView, 0);
        } else {
            UnreadMsgUtil.show(msgView, count);
        }
        // Visibility follows the parsed count even when the value shown was forced to 0.
        msgView.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared handler for every section view, chosen by view id, so a new clickable entry needs
     * both a setOnClickListener call in bindView and a case here. Most cases send logged-out users
     * to the login screen and return first; the footprint, about, help centre, feedback and
     * business cooperation entries skip that check.
     */
    @Override
    public void onClick(View view) {
        Session session = Session.get();
        // One Bundle per tap, filled only by the case that needs extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_mine_plus_detail://plus开通后点击 跳接口
                // The analytics event is recorded before the login check, so taps by logged-out
                // users are counted too.
                ZhuGeUtils.getInstance().customEvents("点击查看权益");
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                // Both membership entries open the same page with the same parameters; they differ
                // only in the analytics event recorded first.
                WebLaunchRoute.with(context).visitUrl(BaseApi.API_PLUS_URL + "?entrance=1").isFromPlusPay(true)
                        .zgFromKey("我的").isActivity(false).launch();
                break;
            case R.id.img_mine_plus_open://开通plus
                Map<String, Object> map = new ArrayMap<>();
                map.put("入口", "我的");
                ZhuGeUtils.getInstance().customEvents("点击立即开通", map);
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                WebLaunchRoute.with(context).visitUrl(BaseApi.API_PLUS_URL + "?entrance=1").isFromPlusPay(true)
                        .zgFromKey("我的").isActivity(false).launch();
                break;
            case R.id.li_mine_order_to_pay:// 待付款
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                bundle.putInt("type", OrderListActivity.TYPE_TO_PAY);
                startActivity(bundle, OrderListActivity.class);
                // The server log event is sent only for logged-in taps, after the screen start has
                // been requested.
                ServerLogManager.get().onEvent(context, 108, 11, null);
                break;
            case R.id.li_mine_order_to_receive:// 待收货
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                bundle.putInt("type", OrderListActivity.TYPE_TO_RECEIVE);
                startActivity(bundle, OrderListActivity.class);
                ServerLogManager.get().onEvent(context, 109, 11, null);
                break;
            case R.id.li_mine_order_toe_valuate:// 待评价
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                bundle.putInt("type", OrderListActivity.TYPE_TO_EVALUATE);
                startActivity(bundle, OrderListActivity.class);
                ServerLogManager.get().onEvent(context, 110, 11, null);
                break;
            case R.id.li_mine_order_return_exchange://退款
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                // No extras are needed here, so startActivity receives null and skips putExtras.
                startActivity(null, RefundingListActivity.class);
                ServerLogManager.get().onEvent(context, 111, 11, null);
                break;
            case R.id.li_mine_order_my_all://全部订单
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                bundle.putInt("type", OrderListActivity.TYPE_ALL);
                startActivity(bundle, OrderListActivity.class);
                ServerLogManager.get().onEvent(context, 113, 11, null);
                break;
            case R.id.li_mine_discounts_wallet://钱包
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                // These are the values cached by setWalletState; if the wallet section has not yet
                // bound with data, they are null.
                bundle.putString("intent_wallet_zpBean_url", zpBeansWithUrl);
                bundle.putString("intent_wallet_zpBean_help_url", zpBeansHelpUrl);
                bundle.putString("intent_wallet_zpBean_price", zpBeansPrice);
                bundle.putString("intent_wallet_balance_price", balancePrice);
                bundle.putString("intent_wallet_coupons", coupons);
                bundle.putString("intent_wallet_allowance", allowance);
                bundle.putString("intent_wallet_allowance_url", allowanceUrl);
                bundle.putString("intent_wallet_balance_price", balancePrice);
                bundle.putString("intent_wallet_gift_price", giftsPrice);
                bundle.putString("intent_wallet_score_price", scorePrice);
                startActivity(bundle, MyWalletActivity.class);
                break;
            case R.id.li_mine_discounts_coupons:// 优惠券
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                startActivity(null, CouponsActivity.class);
                ServerLogManager.get().onEvent(context, 97, 11, null);
                break;
            case R.id.li_mine_discounts_score:// 积分
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                // The points entry opens the bean page using the cached bean URLs, not the cached
                // score.
                WebLaunchRoute.with(context).title("我的珍豆").visitUrl(zpBeansWithUrl).helpUrl(zpBeansHelpUrl)
                        .isActivity(false).launch();
                ServerLogManager.get().onEvent(context, 130, 11, null);
                break;
            case R.id.li_mine_allowance://购物津贴
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                // The page URL is the cached allowance URL, while its help link is a fixed API
                // constant.
                WebLaunchRoute.with(context).title("购物津贴").visitUrl(allowanceUrl)
                        .helpUrl(ZpLuxuryApi.API_BOUNTY_HRL_URL).isActivity(false).launch();
                break;
            case R.id.li_mine_other_collection:
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                bundle.putInt("type", 0);
                bundle.putCharSequence("title", context.getString(R.string.personal_mycollects));
                startActivity(bundle, CollectActivity.class);
                //我的喜爱
                ServerLogManager.get().onEvent(context, 115, 11, null);
                break;
            case R.id.li_mine_other_about_zhen:
                WebLaunchRoute.with(context).visitUrl("https://msale.luxmall.example/activity/APP_l1684301980.html").isActivity(false).launch();
                break;
            case R.id.li_mine_other_my_vip:
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                // The member help URL is read from list index 3 at tap time, so it reflects
                // whatever element sits there now.
                String zpBeansMemberHelpUrl = zpMineBeanList.get(3).getZpBeansMemberHelpUrl();
                WebLaunchRoute.with(context).title(context.getString(R.string.personal_myvip)).visitUrl(ZpLuxuryApi.API_HOST_MEMBERCENTER).helpUrl(zpBeansMemberHelpUrl).isActivity(false).launch();
                ServerLogManager.get().onEvent(context, 123, 11, null);
                break;
            case R.id.li_mine_other_foot_print:
                // Called without a null check, so setMineCallBack must be called before this entry
                // can be tapped; otherwise this throws NullPointerException.
                mineCallBack.onGoFoot();
                break;
            case R.id.li_mine_other_loan:
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                startActivity(null, PriceProtectionActivity.class);
                break;
            case R.id.li_mine_other_service:
                if (!session.isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                Map<String, Object> serviceMap = new ArrayMap<>();
                serviceMap.put("入口", "个人中心");
                ZhuGeUtils.getInstance().customEvents("点击客服", serviceMap);
                // The cast requires the adapter's context to be a FragmentActivity; any other
                // context throws ClassCastException here.
                MQChatUtil.getInstance().openMQChat((FragmentActivity) context);
                ServerLogManager.get().onEvent(context, 124, 11, null);
                break;
            case R.id.li_mine_other_need_help:
                WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_HELPCENTER).isActivity(false).launch();
                ServerLogManager.get().onEvent(context, 117, 11, null);
                break;
            case R.id.li_mine_other_feed_back:
                startActivity(null, FeedbackActivity.class);
                break;
            case R.id.li_mine_other_business_cooperation:
                WebLaunchRoute.with(context).title(context.getString(R.string.personal_business_cooperation)).visitUrl("https://h5.luxmall.example/index.php?c=APP_help&a=cooperation").isActivity(false).launch();
                break;
            default:
        }
    }

    /**
     * Starts cls from the adapter's context, attaching extras only when bundle is non-null. No
     * new-task flag is set, so the context is expected to be an Activity.
     */
    public void startActivity(Bundle bundle, Class cls) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * Counts the fixed sections and the products together, because both live in one list.
     */
    @Override
    public int getItemCount() {
        return zpMineBeanList.size();
    }

    /**
     * Maps the first four positions to LayoutType ordinals 0 to 3; position 4 and every later
     * position get two other fixed numbers that match no LayoutType ordinal in createView.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return LayoutType.TYPE_PLUS.ordinal();
        } else if (position == 1) {
            return LayoutType.TYPE_ORDER.ordinal();
        } else if (position == 2) {
            return LayoutType.TYPE_DISCOUNTS.ordinal();
        } else if (position == 3) {
            return LayoutType.TYPE_OTHER.ordinal();
        }else if (position == 4){
            return 32768;
        }else {
            return 524289;
        }
    }

    /**
     * Replaces any earlier callback; with null, product taps are ignored, but the footprint tap
     * would throw.
     */
    public void setMineCallBack(MineCallBack mineCallBack) {
        this.mineCallBack = mineCallBack;
    }

    /**
     * Hooks for the host: onGoFoot for the footprint entry, and itemClick with the list position
     * of a tapped product.
     */
    public interface MineCallBack {
        void onGoFoot();
        void itemClick(int pos);
    }

    /**
     * Views of the membership card, looked up once for each inflated layout and reused across
     * rebinds.
     */
    public static class PlusViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mine_plus_detail;
        private RoundBGRelativeLayout img_mine_plus_bg;
        private TextView tv_mine_plus_content;
        private RoundedImageView img_mine_plus_open;

        PlusViewHolder(View view) {
            super(view);
            tv_mine_plus_detail = view.findViewById(R.id.tv_mine_plus_detail);
            img_mine_plus_bg = view.findViewById(R.id.img_mine_plus_bg);
            tv_mine_plus_content = view.findViewById(R.id.tv_mine_plus_content);
            img_mine_plus_open = view.findViewById(R.id.img_mine_plus_open);
        }
    }

    /**
     * Each shortcut row is paired with a MsgView badge, except the all-orders row, which has none.
     */
    public static class TypeOrderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout liMineOrderToPay;
        private MsgView mvMineOrderShowToPay;
        private LinearLayout liMineOrderToReceive;
        private MsgView mvMineOrderShowToRec;
        private LinearLayout liMineOrderToeValuate;
        private MsgView mvMineOrderShowToEva;
        private LinearLayout liMineOrderReturnExchange;
        private MsgView mvMineOrderShowToExc;
        private LinearLayout liMineOrderMyAll;

        TypeOrderViewHolder(View view) {
            super(view);
            liMineOrderToPay = view.findViewById(R.id.li_mine_order_to_pay);
            mvMineOrderShowToPay = view.findViewById(R.id.mv_mine_order_show_to_pay);
            liMineOrderToReceive = view.findViewById(R.id.li_mine_order_to_receive);
            mvMineOrderShowToRec = view.findViewById(R.id.mv_mine_order_show_to_rec);
            liMineOrderToeValuate = view.findViewById(R.id.li_mine_order_toe_valuate);
            mvMineOrderShowToEva = view.findViewById(R.id.mv_mine_order_show_to_eva);
            liMineOrderReturnExchange = view.findViewById(R.id.li_mine_order_return_exchange);
            mvMineOrderShowToExc = view.findViewById(R.id.mv_mine_order_show_to_exc);
            liMineOrderMyAll = view.findViewById(R.id.li_mine_order_my_all);
        }
    }

    /**
     * Each wallet entry has a placeholder icon and a TickerView whose visibilities swap depending
     * on whether wallet data is present; the wallet row itself has neither.
     */
    public static class TypeDiscountsViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout liMineDiscountsScore;
        private ImageView imgMineDiscountsScore;
        private TickerView tvMineDiscountsScoreNum;
        private LinearLayout liMineDiscountsCoupons;
        private ImageView imgMineDiscountsCoupons;
        private TickerView tvMineDiscountsCouponsNum;
        private LinearLayout liMineAllowance;
        private ImageView imgMineAllowance;
        private TickerView tvMineAllowanceNum;
        private LinearLayout liMineDiscountsWallet;


        TypeDiscountsViewHolder(View view) {
            super(view);
            liMineDiscountsScore = view.findViewById(R.id.li_mine_discounts_score);
            imgMineDiscountsScore = view.findViewById(R.id.img_mine_discounts_score);
            tvMineDiscountsScoreNum = view.findViewById(R.id.tv_mine_discounts_score_num);
            liMineDiscountsCoupons = view.findViewById(R.id.li_mine_discounts_coupons);
            imgMineDiscountsCoupons = view.findViewById(R.id.img_mine_discounts_coupons);
            tvMineDiscountsCouponsNum = view.findViewById(R.id.tv_mine_discounts_coupons_num);
            liMineAllowance = view.findViewById(R.id.li_mine_allowance);
            imgMineAllowance = view.findViewById(R.id.img_mine_allowance);
            tvMineAllowanceNum = view.findViewById(R.id.tv_mine_allowance_num);
            liMineDiscountsWallet = view.findViewById(R.id.li_mine_discounts_wallet);
        }
    }

    /**
     * Holds the nine entry rows, all of whose clicks go to the adapter's onClick.
     */
    public static class TypeOtherHolder extends RecyclerView.ViewHolder {
         private LinearLayout liMineOtherCollection;
         private LinearLayout liMineOtherAboutZhen;
         private LinearLayout liMineOtherMyVip;
         private LinearLayout liMineOtherFootPrint;
         private LinearLayout liMineOtherLoan;
         private LinearLayout liMineOtherService;
         private LinearLayout liMineOtherNeedHelp;
         private LinearLayout liMineOtherFeedBack;
         private LinearLayout liMineOtherBusinessCooperation;
        TypeOtherHolder(View view) {
            super(view);
            liMineOtherCollection = view.findViewById(R.id.li_mine_other_collection);
            liMineOtherAboutZhen = view.findViewById(R.id.li_mine_other_about_zhen);
            liMineOtherMyVip = view.findViewById(R.id.li_mine_other_my_vip);
            liMineOtherFootPrint = view.findViewById(R.id.li_mine_other_foot_print);
            liMineOtherLoan = view.findViewById(R.id.li_mine_other_loan);
            liMineOtherService = view.findViewById(R.id.li_mine_other_service);
            liMineOtherNeedHelp = view.findViewById(R.id.li_mine_other_need_help);
            liMineOtherFeedBack = view.findViewById(R.id.li_mine_other_feed_back);
            liMineOtherBusinessCooperation = view.findViewById(R.id.li_mine_other_business_cooperation);
        }
    }

    /**
     * Wraps the given view without any lookups; createView uses it for types it does not
     * recognise.
     */
    public static class RecListHolder extends RecyclerView.ViewHolder {
        RecListHolder(View view) {
            super(view);
        }
    }

    /**
     * Only the ordinals are used, as the view type numbers for positions 0 to 3.
     */
    public enum LayoutType {
        TYPE_PLUS, TYPE_ORDER, TYPE_DISCOUNTS, TYPE_OTHER
    }


}

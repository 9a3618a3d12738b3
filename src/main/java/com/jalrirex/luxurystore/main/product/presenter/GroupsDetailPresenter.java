/*
 * Runs a group-buy team detail page. loadData fetches the team, and handleUnionTeamDetail caches
 * the goods, share link, countdown and member list, then fills the view. It builds the styled
 * price and headcount text and sets up the member list, which can be collapsed to three entries or
 * expanded. The cached goods drive sharing and the intents for checkout or product detail, and
 * each of those returns early until a load has set them. The countdown ticks through setOverTime
 * and getOverTime, and the scroll offset used when collapsing is kept in personDownHeight.
 */
package com.jalrirex.luxurystore.main.product.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GroupsDetailResultBean;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.adapter.GroupsDetailAdapter;
import com.jalrirex.luxurystore.main.product.view.IGroupsDetailView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;

public class GroupsDetailPresenter extends BaseMvpPresenter<IGroupsDetailView> {
    private String teamId;
    private String productId;
    /**
     * 还需人数
     */
    private float needPersonNum;
    /**
     * 拼团剩余倒计时
     */
    private long overTime;
    /**
     * 分享链接
     */
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    /**
     * data holds every team member from the last load; showList is the subset the adapter
     * displays.
     */
    private final ArrayList<GroupsDetailResultBean.TeamersBean> data = new ArrayList<>();
    private final ArrayList<GroupsDetailResultBean.TeamersBean> showList = new ArrayList<>();
    private GroupsDetailAdapter groupsDetailAdapter;
    /**
     * Height reported by the view when the list is expanded. Collapsing scrolls back by this much;
     * it stays 0 until the list has been expanded once.
     */
    private int personDownHeight = 0;
    private int lastProgress = 0;
    /**
     * 拼团按钮状态
     */
    private int groupBtnState = 0;
    private int groupState = 0;
    /**
     * 拼团商品信息
     */
    private GroupsDetailResultBean.GoodsBean goods = null;

    private int fromId;
    /**
     * 来源描述，传递给后续页面
     */
    private String fromTxt;

    public GroupsDetailPresenter(Context context, IGroupsDetailView baseView, Bundle intentBundle) {
        super(context, baseView, intentBundle);
        if (null != intentBundle) {
            fromId = intentBundle.getInt("fromid");
            fromTxt = intentBundle.getString("fromtxt");
            teamId = intentBundle.getString("teamId");
            productId = intentBundle.getString("productId");
        }
    }

    /**
     * The adapter is created before setList runs, because setList notifies it. A member count
     * above three starts the list collapsed.
     */
    private void handleUnionTeamDetail(GroupsDetailResultBean resultBean) {
        overTime = resultBean.getEndCountDownTime();
        goods = resultBean.getGoods();
        teamId = resultBean.getTeamId() + "";
        shareUrl = resultBean.getShareUrl();
        baseView.setShareBtn(shareUrl);
        // The absolute value keeps a negative remaining count from showing as negative.
        needPersonNum = Math.abs(resultBean.getRemainNum());
        if (null != goods) {
            // Progress is a float percentage truncated to int. For example, a quota of 5 with 2
            // still needed gives (5 - 2) / 5 * 100 = 60.
            baseView.setGroupsInfo(goods.getProductName(), formatPrice(goods.getPinTuanPrice() + "", goods.getNormalPrice() + ""),
                    formatPersonCount(goods.getPinTuanQuota() + ""), formatNeedCount((int) needPersonNum + ""), goods.getImageSource(),
                    (int) ((goods.getPinTuanQuota() - needPersonNum) / goods.getPinTuanQuota() * 100.0F), resultBean.getTeamStatus(), overTime);
            baseView.setBottomState(goods.getButton().getButton(), goods.getButton().getButtonTitle());
            setGroupBtnState(goods.getButton().getButton());
            setGroupState(resultBean.getTeamStatus());
        }
        data.clear();
        data.addAll(resultBean.getTeamers());
        groupsDetailAdapter = new GroupsDetailAdapter(context, showList);
        baseView.setGroupsDetailAdapter(groupsDetailAdapter);
        if (data.size() > 3) {
            setList(false);
        } else {
            // setList(true) makes the toggle visible, so it is hidden afterwards when three or
            // fewer members leave nothing to expand.
            setList(true);
            baseView.setPersonDownVisibility(false);

        }
        baseView.setShareBtn(shareUrl);
    }

    public void loadData() {
        // Clearing shareContent makes doShare rebuild it from the fresh headcount. shareTitle is
        // not cleared, so once built it is kept.
        shareContent = "";
        baseView.showProgressView();
        addDisposable(AppRetrofitManager.getInstance().getTeamDetailPage(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object result) {
                baseView.dissmissProgressView();
                handleUnionTeamDetail((GroupsDetailResultBean) result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.dissmissProgressView();
                // On any error the page finishes after two seconds. CODE_FAILED errors skip the
                // snackbar but still close the page.
                new Handler().postDelayed(() -> baseView.finish(), 2000);
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    return;
                }
                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
            }
        }, teamId + "", productId));
    }

    public void doShare() {
        if (null == goods)
            return;
        if (!StringUtil.isNotNull(shareTitle)) {
            shareTitle = "“拼团价：" + goods.getPinTuanPrice() + "元”【比平时便宜】" + goods.getProductName();
        }
        // The content line is only built while people are still needed. With 0 needed it stays
        // empty.
        if (!StringUtil.isNotNull(shareContent) && needPersonNum != 0) {
            shareContent = "【还差" + (int) needPersonNum + "人】" + goods.getProductName();
        }
        // Nothing is shown unless shareUrl passes StringUtil.isNotNull. The activity, product and
        // team ids are appended as extra query parameters.
        if (StringUtil.isNotNull(shareUrl)) {
            String url = shareUrl + "&activityId=" + goods.getId() + "&productId=" + goods.getProductId() + "&teamId=" + teamId;
            baseView.showShareView(url, shareTitle, shareContent, goods.getImageSource());
        }
    }

    /**
     * Number of members hidden while collapsed: with 5 members it is 2, and once expanded it is 0.
     */
    public int getGoneProNum() {
        return data.size() - showList.size();
    }

    /**
     * Passing false needs data to hold at least three members, since it takes subList(0, 3). The
     * text and arrow switch between the expand and collapse states.
     */
    public void setList(boolean allShow) {
        showList.clear();
        if (allShow) {
            showList.addAll(data);
            baseView.setPersonDownText("收起全部参团详情  ");
            Drawable down = ContextCompat.getDrawable(context, R.drawable.shot_up);
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            baseView.setPersonDownCompoundDrawables(null, null, down, null);
            personDownHeight = baseView.getPersonDownHeight();
        } else {
            showList.addAll(data.subList(0, 3));
            baseView.setPersonDownText("查看全部参团详情  ");
            Drawable down = ContextCompat.getDrawable(context, R.drawable.shot_down);
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            baseView.setPersonDownCompoundDrawables(null, null, down, null);
        }
        baseView.setPersonDownVisibility(true);
        groupsDetailAdapter.notifyDataSetChanged();
        if (!allShow) {
            // The scroll back is posted so that it runs after the adapter refresh above, not
            // during it.
            new Handler().post(() -> baseView.viewScrollBy(0, -personDownHeight));
        }
    }

    /**
     * Each call removes one unit and stops at zero. It returns false once no time is left, for
     * example going from 1 to 0.
     */
    public boolean setOverTime() {
        overTime = overTime > 0 ? overTime - 1 : overTime;
        return overTime > 0;
    }

    public String getOverTime() {
        return FormatTimeUtils.formatTimeForDay(overTime);
    }


    private SpannableString formatPrice(String zpPrice, String marketPrice) {
        String allPrice = "拼团价： ¥" + zpPrice + "  ¥" + marketPrice;
        SpannableString spannableString = new SpannableString(allPrice);
        // Indices assume the four-character prefix plus a space, so the yuan sign sits at 5 and
        // the group price starts at 6. With "99.0", indices 5 to 10 become red and bold, the sign
        // is 12sp and the digits are 18sp.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_d21034)), 5, zpPrice.length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, zpPrice.length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 5, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置文字大小
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 6, zpPrice.length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置文字大小
        // The two spaces and the second sign put the market price at zpPrice.length() + 9. With
        // "99.0" and "199.0", indices 12 to 18 are grey and struck through.
        int sumCharCount = zpPrice.length() + 9 + marketPrice.length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_999999)), zpPrice.length() + 8, sumCharCount, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(), zpPrice.length() + 8, sumCharCount, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private SpannableString formatNeedCount(String needPerson) {
        String allPrice = "还差" + needPerson + "人";
        SpannableString spannableString = new SpannableString(allPrice);
        // Only the number between the two-character prefix and the suffix is coloured red.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_d21034)), 2, needPerson.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    private SpannableString formatPersonCount(String totalPerson) {
        String allPrice = "总需" + totalPerson + "人";
        SpannableString spannableString = new SpannableString(allPrice);
        return spannableString;
    }


    public int getGroupBtnState() {
        return groupBtnState;
    }


    public void setGroupBtnState(int groupBtnState) {
        this.groupBtnState = groupBtnState;
    }

    public int getGroupState() {
        return groupState;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public void setPayIntent() {
        if (goods == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // initParams runs first, before the shared OrderInitParams instance is filled with this
        // purchase. The quantity is always one, and overseas is true only when isThesea is 1.
        OrderInitParams.initParams();
        OrderInitParams.getInstance().setTotalamount(goods.getPinTuanPrice() + "");
        OrderInitParams.getInstance().setProductId(goods.getProductId());
        OrderInitParams.getInstance().setProductspcid(goods.getProductSpecId());
        OrderInitParams.getInstance().setQuantity("1");
        OrderInitParams.getInstance().setActivityId(String.valueOf(goods.getId()));
        OrderInitParams.getInstance().setOverSeas(goods.getIsThesea() == 1);
        // groupType 1 and teamId are passed so the order screen joins this team.
        bundle.putInt("groupType", 1);
        bundle.putInt("fromid", fromId);
        bundle.putString("teamId", teamId);
        bundle.putString("fromtxt", fromTxt);
        intent.putExtras(bundle);
        intent.setClass(context, OrderConfirmActivity.class);
        baseView.setSkip(intent);
    }

    public void setProductDetailIntent() {
        if (goods == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("productId", goods.getProductId() + "");
        bundle.putInt("fromid", fromId);
        bundle.putString("fromtxt", fromTxt);
        bundle.putString("shareTeamId", teamId + "");
        // The product page receives this team id as shareTeamId along with the activity id, marked
        // with diffSource "1".
        bundle.putString("diffSource", "1");
        bundle.putString("activityId", goods.getId() + "");
        intent.putExtras(bundle);
        intent.setClass(context, ProductDetailActivity.class);
        baseView.setSkip(intent);
    }

    public int getLastProgress() {
        return lastProgress;
    }

    /**
     * Kept here for the view to read back; nothing else in this class uses it.
     */
    public void setLastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

}

/*
 * Declares the view contract for a product's base-info section. A presenter calls these methods to
 * show or hide the color list, update the chosen color and size, open dialogs, refresh prices and
 * promotion text, and render the spell-group and presell variants with their bottom bars.
 * Countdown values are handed over already split into hours and minute, or as start and end times,
 * so the view only formats them.
 */
package com.jalrirex.luxurystore.main.product.view;

import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetPresellGoodsInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;

import java.math.BigDecimal;
import java.util.List;

public interface IProductBaseInfoView extends IBaseView {

    void showColorList(List<String> colorList, int displayedColorPosition);

    void hideColorList();

    void updateColorSize(ColorSizeChangedResult colorSizeChangedResult, boolean appointSizeId);

    void showProductChooseDialog(int type);

    void showGetCouponDialog();

    void showFrontMoneyUserAsDialog();

    void showProductServiceNoteDialog();


    void updateSpellGroupCountDownText(int groupStatus, long hours, long minute);

    void updateSpellGroupList(List<GetTeamGoodsDetailResultBean.TeamsBean> teams, int leaderId, String nowTime);

    void updateSpellGroupBottomStyle(int groupStatus, boolean isOpen, GetTeamGoodsDetailResultBean getTeamGoodsDetailResultBean);

    void initProductSpellGroupInfo();

    void initProductPresellInfo(GetPresellGoodsInfoResultBean.GoodsBean goodsBean);

    /**
     * startTimer tells the view whether to count down between startTime and endTime, and
     * backgroundColor arrives as an int rather than being chosen by the view.
     */
    void updatePresellCountDownText(GetPresellGoodsInfoResultBean.GoodsBean goodsBean, int backgroundColor, boolean startTimer, long startTime, long endTime);

    void updatePresellButtomStyle(GetPresellGoodsInfoResultBean getPresellGoodsInfoResultBean);

    void scrollToPictureDetail();

    void setSpecIdToParentActivity(ColorSizeChangedResult colorSizeChangedResult);

    void isShowPromotionTag(boolean showPromotionTag);

    /**
     * Prices travel as BigDecimal, so no floating-point rounding happens before they reach the
     * view.
     */
    void updatePrice(BigDecimal price);

    void updateMarketPrice(BigDecimal marketPrice);

    void updateSendTipAndPromotion(GetProductDetailPromotionResultBean promotionInfo, BigDecimal DailyPrice, boolean isDailyPrice, boolean isTimeLimitPrice);

    void dismissProgressView();

    void showBaseInfo(GetProductDetailBaseInfoResultBean baseInfo, boolean productShowPromotionTag, boolean isPromotionProduct, boolean isPromotionPrice);

    void taxesDate(GetProductDetailBaseInfoResultBean productBaseInfoTax);

}

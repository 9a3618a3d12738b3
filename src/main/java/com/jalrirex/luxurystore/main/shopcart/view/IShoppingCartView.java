/*
 * Callbacks for the shopping cart screen. They receive the cart result with a checked-status
 * value, product detail lists and a size choice for a cart item. Further calls request, add to, or
 * clear the recommended product list.
 */
package com.jalrirex.luxurystore.main.shopcart.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.PromotionDetailsProductBean;
import com.jalrirex.luxurystore.beans.ShopcartChooseBean;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartResultBean;

import java.util.ArrayList;
import java.util.List;

public interface IShoppingCartView extends IBaseView {

    void setShoppingCartUI(ShoppingCartResultBean resultBean, int checkedStatus);

    void getProductDetailsList(ArrayList<PromotionDetailsProductBean> list);

    void getProductSizeInfo(ShoppingCartGoodsListItem shoppingCartGoodsListItem, ShopcartChooseBean chooseBean);

    void getRecommendProductList();

    void addRecommendProductList(List<ProductBaseInfo> productList);

    void clearRecommendProductList();
}

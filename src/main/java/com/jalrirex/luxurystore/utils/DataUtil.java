/*
 * Derives order-flow values from cart and invoice data: an invoice status code, whether a cart
 * line can be bought, and the payment-success page URL. The invoice lookup also writes the matched
 * invoice id into the shared OrderInitParams singleton, and the URL reads the token and member id
 * from the current Session, so both results depend on global state.
 */
package com.jalrirex.luxurystore.utils;

import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.beans.InvoiceHistoryInfo;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import java.util.List;

public class DataUtil {


    /**
     * Returns 2 and stores the matching invoice id when the title equals an entry's invoice info,
     * otherwise returns 1. The id is reset to 0 first, so an id from an earlier call does not
     * survive a miss. A null title or an empty or null list yields 1, and only the first match
     * counts.
     */
    public static Integer getInvoiceStatus(String invoicetitle, List<InvoiceHistoryInfo> invoiceHistoryInfoList) {
        OrderInitParams.getInstance().getInvoiceModel().setInvoiceId(0);
        int invoiceStatus = 1;
        if (invoiceHistoryInfoList != null && invoiceHistoryInfoList.size() > 0) {
            for (InvoiceHistoryInfo info : invoiceHistoryInfoList) {
                if (invoicetitle != null && invoicetitle.equals(info.getInvoiceInfo())) {
                    OrderInitParams.getInstance().getInvoiceModel().setInvoiceId(info.getInvoiceId());
                    invoiceStatus = 2;
                    break;
                }
            }
        }
        return invoiceStatus;
    }

    /**
     * Both branches need stock minus fixstock to be at least 1 (stock 5, fixstock 5 gives 0, so
     * false); group type 4 skips the spstatus check, while every other group type also requires
     * spstatus to be true.
     */
    public static boolean canBuy(ShoppingCartGroupItem shoppingCartGroupItem,ShoppingCartGoodsListItem shoppingCartGoodsListItem) {
        return (shoppingCartGroupItem.getGroupType() == 4 || shoppingCartGoodsListItem.isSpstatus() && shoppingCartGoodsListItem.getStock() - shoppingCartGoodsListItem.getFixstock() >= 1)
                && (shoppingCartGroupItem.getGroupType() != 4 || shoppingCartGoodsListItem.getStock() - shoppingCartGoodsListItem.getFixstock() >= 1);
    }

    /**
     * Parameters are appended after the host constant, each starting with "&"; orderId and orderSn
     * are left out when StringUtil treats them as null.
     */
    public static String getPaySuccessUrl(String orderId, String orderSn, int orderFlag, int isVirtualOrder) {
        StringBuilder builder = new StringBuilder();

        builder.append(ZpLuxuryApi.API_HOST_NATIVEAPPPAY);
        //检查一下如果是null的话
        if (StringUtil.isNotNull(orderId)) {
            builder.append("&orderid=");
            builder.append(orderId);
        }
        if (StringUtil.isNotNull(orderSn)) {
            builder.append("&orderSn=");
            builder.append(orderSn);
        }
        // Any flag other than 3 is sent as 2, e.g. orderFlag 1 produces "&orderFlag=2".
        if (orderFlag == 3) {
            builder.append("&orderFlag=");
            builder.append("3");
        } else {
            builder.append("&orderFlag=");
            builder.append("2");
        }

        builder.append("&token=");
        builder.append(Session.get().getToken());
        builder.append("&memberid=");
        builder.append(Session.get().getMemberId());
        builder.append("&type=success");
        builder.append("&isVirtualOrder=");
        builder.append(isVirtualOrder);

        return builder.toString();
    }
}

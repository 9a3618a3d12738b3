/*
 * Starts an immediate purchase from a link. A logged-out user is sent to the login screen with the
 * link and source carried in a Bundle. Otherwise the link's query is parsed into a map and, when
 * it holds a spec id, the shared OrderInitParams instance is filled and the confirm-order screen
 * opens. The type value picks the overseas and quick-shop flags, and only the two quick types read
 * groupId and productId.
 */
package com.mimezo.base.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;

import java.util.HashMap;
import java.util.Map;

public class BuyShopUtils {
    public static void buyAtOnce(Activity context, String url, int id, String name) {
        //判断是否登录
        if(!Session.get().isLogin()){
            // The login extras carry the link and the source id and text. Parsing is skipped
            // entirely for a logged-out user.
            Bundle params = new Bundle();
            params.putString("from", "order");
            params.putString("url",url);
            params.putInt("fromid", id);
            params.putString("fromtxt", name);
            RouterHelper.toLoginActivity(context, params);
            return;
        }
        //先解析url，解析成map
        Map<String, String> map = new HashMap<>(16);
        // With no "?", indexOf gives -1, so substring(0) parses the whole url.
        String params = url.substring(url.indexOf("?") + 1);
        // Pairs are separated by "|", not "&". A piece without "=" is skipped. For example,
        // "x?type=quick|specId=12|quantity=2" gives type=quick, specId=12 and quantity=2. A
        // repeated key keeps its last value.
        String[] strings = params.split("\\|");
        for (String s : strings) {
            if (s.indexOf("=") < 0) {
                continue;
            }
            String key = s.substring(0, s.indexOf("="));
            String value = s.substring(s.indexOf("=") + 1);
            map.put(key, value);
        }
        String groupId = null;
        String productId = null;
        boolean isOverSea = false;
        boolean isQuickShop = false;
        // A missing or unknown type leaves both flags false and both ids null, the same result as
        // "normal" except for the log line.
        String type = map.get("type");
        if("quick".equals(type)){
            groupId = map.get("groupId");
            productId = map.get("productId");
            isOverSea = false;
            isQuickShop = true;
        }else if("oversea".equals(type)){
            isOverSea = true;
            isQuickShop = false;
        }else if("normal".equals(type)){
            Log.e("TAG", "buyAtOnce: "+type );
            isOverSea = false;
            isQuickShop = false;
        }else if("quickOversea".equals(type)){
            groupId = map.get("groupId");
            productId = map.get("productId");
            isOverSea = true;
            isQuickShop = true;
        }

        String specId = map.get("specId");
        // Without a specId nothing happens at all: no order parameters are set and no screen
        // opens.
        if (!TextUtils.isEmpty(specId)) {
            Bundle params1 = new Bundle();
            // initParams runs before the setters, which then write onto the shared instance that
            // is passed to the router along with the source id and text.
            OrderInitParams.initParams();
            OrderInitParams.getInstance().setProductspcid(specId);
            OrderInitParams.getInstance().setOverSeas(isOverSea);
            OrderInitParams.getInstance().setQuickShop(isQuickShop);
            OrderInitParams.getInstance().setGroupId(groupId);
            OrderInitParams.getInstance().setProductId(productId);
            String quantity = map.get("quantity");
            // Quantity is set only when present; if it is absent, the instance keeps whatever
            // value it holds after initParams.
            if (!TextUtils.isEmpty(quantity)) {
                OrderInitParams.getInstance().setQuantity(quantity);
            }
            params1.putInt("fromid", id);
            params1.putString("fromtxt", name);
            RouterHelper.toConfirmOrderActivity(params1, OrderInitParams.getInstance());
        }
    }
}

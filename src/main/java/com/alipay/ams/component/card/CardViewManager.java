package com.alipay.ams.component.card;

import com.alipay.ams.component.base.BaseListener;

/**
 * Holds the listener of the card view shown last.
 */
public class CardViewManager {

    public static BaseListener cardViewListener;

    public static void setCardViewListener(BaseListener listener) {
        cardViewListener = listener;
    }
}

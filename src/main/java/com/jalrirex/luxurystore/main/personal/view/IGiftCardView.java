/*
 * Contract for the gift card screen. It covers showing and hiding a progress bar, and the
 * GiftCardBean returned when a card is bound. It also receives the CardGiftBean that comes through
 * handleGetMyWalletSuccess.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.CardGiftBean;
import com.jalrirex.luxurystore.beans.GiftCardBean;

public interface IGiftCardView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleBindGiftCardSuccess(GiftCardBean bean);

    void handleGetMyWalletSuccess(CardGiftBean walletBean);
}

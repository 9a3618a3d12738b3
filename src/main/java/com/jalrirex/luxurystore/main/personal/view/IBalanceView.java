/*
 * Contract for the balance screen: show and hide a progress bar, and receive a loaded BalanceBean.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.BalanceBean;

public interface IBalanceView extends IBaseView {

    void showProgressBar();

    void hideProgressBar();

    void handleGetMyWalletSuccess(BalanceBean walletBean);
}

/*
 * A minimal view contract that only lets a presenter show and hide a progress bar.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface RecommendManagerView extends IBaseView{

    void showProgressBar();

    void hideProgressBar();
}

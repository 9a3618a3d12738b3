/*
 * Has a single callback, which asks the footprint screen to show its empty-state view.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IFootPrintView extends IBaseView {

    void showEmptyStatusView();
}

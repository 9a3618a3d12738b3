/*
 * Marker view with no methods of its own beyond IBaseView.
 */
package com.mimezo.liveLib.ui.interfaces;

import com.mimezo.mvplib.inter.IBaseView;

public interface IWindowView extends IBaseView {
}

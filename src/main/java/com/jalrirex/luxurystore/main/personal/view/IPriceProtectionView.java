/*
 * Has a single callback, which delivers the PriceApplyStateBean from a successful price protection
 * application.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.PriceApplyStateBean;

public interface IPriceProtectionView extends IBaseView {

    void applySuccess(PriceApplyStateBean bean);
}

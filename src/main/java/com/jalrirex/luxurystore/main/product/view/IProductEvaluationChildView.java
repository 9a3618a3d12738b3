/*
 * Declares the view contract for an evaluation tab, whose two rates arrive as preformatted
 * strings.
 */
package com.jalrirex.luxurystore.main.product.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IProductEvaluationChildView extends IBaseView {

    void updateEvaluationCount(String imgRate, String positiveRate);
}

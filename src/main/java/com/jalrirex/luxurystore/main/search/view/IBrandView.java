/*
 * Contract a brand screen implements so that whatever holds it can pass in the letter-grouped
 * brand result and a list of brand pictures.
 */
package com.jalrirex.luxurystore.main.search.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.BrandLetterNavigationResultBean;
import com.jalrirex.luxurystore.beans.BrandPicBean;

import java.util.List;

public interface IBrandView extends IBaseView {
    void handleBrandList(BrandLetterNavigationResultBean data);

    void handleBrandTopTicList(List<BrandPicBean> data);
}

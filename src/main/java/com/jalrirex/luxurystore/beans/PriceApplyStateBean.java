/*
 * Wraps only a list of PriceProtectBean.ProductListBean.ApplyListBean entries, reusing that nested
 * type rather than declaring its own.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class PriceApplyStateBean implements Serializable {
    private List<PriceProtectBean.ProductListBean.ApplyListBean> applyList;

    public List<PriceProtectBean.ProductListBean.ApplyListBean> getApplyList() {
        return applyList;
    }
}

package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class PriceApplyStateBean implements Serializable {
    private List<String> applyList;

    public List<String> getApplyList() {
        return applyList;
    }
}

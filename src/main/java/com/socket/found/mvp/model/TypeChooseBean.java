package com.socket.found.mvp.model;

/**
 * One selectable text option. isSelect starts as false until setSelect is called.
 */
public class TypeChooseBean {
    private String chooseTxt;
    private boolean isSelect;

    public String getChooseTxt() {
        return chooseTxt;
    }

    public void setChooseTxt(String chooseTxt) {
        this.chooseTxt = chooseTxt;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

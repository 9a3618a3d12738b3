/*
 * Adds title and prefilled-mobile setters to the validate-code view contract.
 */
package com.jalrirex.luxurystore.main.ppt.view;

public interface IBindMobileStep1View  extends IBaseCheckValidateCodeView {

    void setTitleText(String title);
    void setMobileEditText(String mobile);
}

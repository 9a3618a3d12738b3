/*
 * Lists the results a presenter hands to the address edit screen. These are a list of
 * AddressChooserJson, an AddChooserJsonRoot, a loaded GetMyAddress, and notice that a delete
 * succeeded.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.AddChooserJsonRoot;
import com.jalrirex.luxurystore.beans.AddressChooserJson;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;

import java.util.List;

public interface IAddressEditView extends IBaseView {

    void handleFirstResult(List<AddressChooserJson> list);

    void handleSecondResult(AddChooserJsonRoot root);

    void handleAddressResult(GetMyAddressResultBean.GetMyAddress bean);

    void deleteSuccess();
}

/*
 * Address list callbacks: the id of the address newly set as default, and deletion success.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IAddressManagerView extends IBaseView{

    void setDefaultSuccess(String addressId);

    void deleteSuccess();
}

/*
 * Has a single callback, which reports the id of the message just marked as read.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IMessageManagerView extends IBaseView{

    void setMessageToReadSuccess(String messageId);
}

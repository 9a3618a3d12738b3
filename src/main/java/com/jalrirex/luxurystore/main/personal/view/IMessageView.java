/*
 * Message screen callbacks: deletion success, and an InitMyJalriRexNewResultBean passed through
 * getUnReadMessageNum.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;

public interface IMessageView extends IBaseView {

    void deleteSuccess();

    void getUnReadMessageNum(InitMyJalriRexNewResultBean result);
}

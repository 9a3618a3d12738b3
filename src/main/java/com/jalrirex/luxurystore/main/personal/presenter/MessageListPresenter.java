/*
 * Pages through the child messages of one message type, deletes single messages, and fetches the
 * unread count. Each page request reads msgType at the moment it runs, so msgType must be set
 * before loadData. Like loadData, this needs generatePagingParams to have run first. A successful
 * unread-count fetch is saved to shared preferences under "userUnreadNum" and then passed to the
 * view.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.BooleanResultBeanNew;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultChildBean;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.main.personal.view.IMessageView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 消息列表中间层
 */
public class MessageListPresenter extends BaseMvpPresenter<IMessageView> {

    private Paging<GetMyNoticeListResultChildBean, GetMyNoticeListResultChildBean.ResultDTO> paging;//分页类
    /**
     * Public and read on every page request. Changing it affects the next page or refresh, not
     * pages already shown.
     */
    public int msgType;

    public MessageListPresenter(Context context, IMessageView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    /**
     * 删除消息
     */
    public void deleteMessage(String dicTypeParent, String noticeId) {
        addDisposable(AppRetrofitManager.getInstance().deleteMessage(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                // A result whose isOk is false is dropped silently. Only a confirmed delete shows
                // the snackbar and calls deleteSuccess.
                BooleanResultBeanNew booleanResultBean = (BooleanResultBeanNew) o;
                if (booleanResultBean.isOk() == false) {
                    return;
                }
                SnackBarUtil.showSnackBar((Activity) context, "删除消息成功！");
                baseView.deleteSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                SnackBarUtil.showSnackBar((Activity) context, msg);
            }
        }, dicTypeParent, noticeId));
    }

    public void generatePagingParams(IPtrLoadMoreView loadMoreView, OnNotifyListListener<GetMyNoticeListResultChildBean.ResultDTO> listListener) {
        // Paging takes hasNextPage and the item list from each response. The page argument m from
        // Paging is sent with msgType.
        paging = new Paging.PagingBuilder<GetMyNoticeListResultChildBean, GetMyNoticeListResultChildBean.ResultDTO>()
                .provideHasNextPage(GetMyNoticeListResultChildBean::isHasNextPage)
                .provideRefreshList(GetMyNoticeListResultChildBean::getResult)
                .toLoadData(m -> addDisposable(AppRetrofitManager.getInstance().getChildMessage(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object o) {
                        paging.onSuccess((GetMyNoticeListResultChildBean) o);
                    }

                    @Override
                    public void onError(int code, String err) {
                        paging.onError(code, err);
                    }
                }, m, msgType)))
                .ptrLoadMoreView(loadMoreView)
                .onNotifyListListener(listListener)
                .build();

    }

    public void getUnReadMsgNumber() {
        addDisposable(AppRetrofitManager.getInstance().getUnReadNoticeMsg(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                InitMyJalriRexNewResultBean result = (InitMyJalriRexNewResultBean) o;
                // The login check runs after the response arrives, so a user who logged out
                // meanwhile gets no update.
                if (Session.get().isLogin() == false) {
                    return;
                }
                // A null or empty count is ignored. Otherwise it must parse as an integer, and it
                // is stored before the view is told.
                if (result.getUnreadCount() == null || TextUtils.isEmpty(result.getUnreadCount())) {
                    return;
                }
                SharePreUtil.saveIntData("userUnreadNum", Integer.parseInt(result.getUnreadCount()));
                baseView.getUnReadMessageNum(result);
            }

            // Errors are ignored, so the stored count and the view keep their previous values.
            @Override
            public void onError(int code, String msg) {

            }
        }));
    }

    /**
     * Throws if generatePagingParams has not been called yet, since paging is still null.
     */
    public void loadData() {
        paging.loadData();
    }
}

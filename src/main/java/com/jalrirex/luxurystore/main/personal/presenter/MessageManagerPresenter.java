/*
 * Lists all message categories, deletes messages, and marks messages as read. The category list
 * comes as a plain list with no paging data. It is wrapped in a bean whose hasNextPage is false,
 * so the whole list is always a single page. A successful mark-as-read reloads the list through
 * loadData, so generatePagingParams must run before any read request completes.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.BooleanResultBeanNew;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultBeanNew;
import com.jalrirex.luxurystore.main.personal.view.IMessageManagerView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class MessageManagerPresenter extends BaseMvpPresenter<IMessageManagerView> {

    private Paging<GetMyNoticeListResultBeanNew, GetMyNoticeListResultBeanNew.GetMyNoticeList> paging;//分页类
    public int msgType;
    private boolean isJumpChild = true;

    public MessageManagerPresenter(Context context, IMessageManagerView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    public void generatePagingParams(IPtrLoadMoreView loadMoreView, OnNotifyListListener<GetMyNoticeListResultBeanNew.GetMyNoticeList> listListener) {
        // The raw list response is wrapped in a new bean with hasNextPage false before paging sees
        // it. Requests send m, false and 0.
        paging = new Paging.PagingBuilder<GetMyNoticeListResultBeanNew, GetMyNoticeListResultBeanNew.GetMyNoticeList>()
                .provideHasNextPage(GetMyNoticeListResultBeanNew::isHasNextPage)
                .provideRefreshList(GetMyNoticeListResultBeanNew::getResult)
                .toLoadData(m -> addDisposable(AppRetrofitManager.getInstance().getAllMessage(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object o) {
                        List getMyNoticeLists = (List) o;
                        GetMyNoticeListResultBeanNew getMyNoticeListResultBean = new GetMyNoticeListResultBeanNew();
                        getMyNoticeListResultBean.setHasNextPage(false);
                        getMyNoticeListResultBean.setResult(getMyNoticeLists);
                        paging.onSuccess(getMyNoticeListResultBean);
                    }

                    @Override
                    public void onError(int code, String err) {
                        paging.onError(code, err);
                    }
                }, m, false, 0)))
                .ptrLoadMoreView(loadMoreView)
                .onNotifyListListener(listListener)
                .build();

    }

    public void loadData() {
        paging.loadData();
    }

    /**
     * 删除消息
     */
    public void deleteMessage(String dicTypeParent, String noticeId) {
        // Unlike the child-message list, a successful delete here only shows a snackbar and does
        // not notify the view.
        addDisposable(AppRetrofitManager.getInstance().deleteMessage(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                BooleanResultBeanNew booleanResultBean = (BooleanResultBeanNew) o;
                if (booleanResultBean.isOk() == false) {
                    return;
                }
                SnackBarUtil.showSnackBar((Activity) context, "删除消息成功！");
            }

            @Override
            public void onError(int code, String msg) {
                SnackBarUtil.showSnackBar((Activity) context, msg);
            }
        }, dicTypeParent, noticeId));
    }

    /**
     * 全部已读
     */
    public void allRead() {
        // Null category and notice ids are passed for the mark-all request.
        isJumpChild = false;
        setMessageToRead(null, null);
    }

    /**
     * 设置信息已读
     */
    public void setMessageToRead(String categoryId, String noticeIds) {
        // A result whose isOk is false shows a failure snackbar. A true result reloads the list so
        // the read states refresh.
        addDisposable(AppRetrofitManager.getInstance().setMessageToRead(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                BooleanResultBeanNew booleanResultBean = (BooleanResultBeanNew) o;
                if (booleanResultBean.isOk() == false) {
                    SnackBarUtil.showSnackBar((Activity) context, "消息设置已读失败！");
                    return;
                }
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                // For CODE_FAILED the server text is replaced with the fixed failure message;
                // other codes show msg as received.
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    msg = "消息设置已读失败！";
                }
                SnackBarUtil.showSnackBar((Activity) context, msg);
            }
        }, categoryId, noticeIds));
    }
}

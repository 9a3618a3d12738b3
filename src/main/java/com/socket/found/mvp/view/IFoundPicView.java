/*
 * Callbacks for a discovery comment screen: a loaded comment page with the next cursor id, add and
 * delete results, comment count and top-comment state, and errors.
 */
package com.socket.found.mvp.view;

import com.socket.found.mvp.model.FoundCommentBean;
import com.mimezo.mvplib.inter.IBaseView;

import java.util.List;

public interface IFoundPicView extends IBaseView {
    void onCommentSuccess(List<FoundCommentBean> datas, long nextId);
    void onError(int code, String msg);
    void onCommentChange(boolean canDelete, int commentCount);
    void hasTopComment(boolean hasTop);
    void addCommentSuccess(List<FoundCommentBean> datas);
    void onDeleteSuccess(List<FoundCommentBean> datas);
}

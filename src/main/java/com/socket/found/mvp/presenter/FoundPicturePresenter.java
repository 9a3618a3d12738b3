/*
 * Drives the detail screen of one discovery item: liking the item or one of its tags, paging its
 * comments, and adding or deleting comments. Comment pages from loadMore are flattened into the
 * single commentList, where each top-level comment is followed by its replies. Placeholder rows in
 * that list have isNull set to 1 for "no comments" or 2 for "no more", and carry the detail type.
 * addComment and deleteComment edit that same list in place at the row position the view supplies,
 * then hand the whole list back to the view. discoveryId and detailBeans come from the constructor
 * Bundle, and serviceTime from the latest page stamps new comments.
 */
package com.socket.found.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.socket.found.mvp.model.AddCommentBean;
import com.socket.found.mvp.model.CommentListBean;
import com.socket.found.mvp.model.FoundCommentBean;
import com.socket.found.mvp.model.FoundDetailBean;
import com.socket.found.mvp.view.IFoundPicView;
import com.socket.found.net.FoundRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 发现 图文详情
 */
public class FoundPicturePresenter extends BaseMvpPresenter<IFoundPicView> {


    /**
     * Filled on first use by getSession and reused after that.
     */
    private Session mSession;
    /**
     * 发现列表id
     */
    private int discoveryId;

    /**
     * Without a Bundle, discoveryId stays 0 and detailBeans stays null. Every placeholder row
     * reads detailBeans.getType(), so the Bundle must carry "detailBeans" before comments are
     * loaded, added or deleted.
     */
    public FoundPicturePresenter(Context context, IFoundPicView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (null != bundle) {
            discoveryId = bundle.getInt("discoveryId");
            detailBeans = bundle.getParcelable("detailBeans");
        }

    }


    /**
     * 获取session
     *
     * @return
     */
    public Session getSession() {
        if (mSession == null) {
            mSession = Session.get();
        }
        return mSession;
    }

    /**
     * 点赞发现
     *
     * @param likeFlag 点赞状态
     */
    public void isDiscoverLike(int likeFlag) {
        // Sends the id as a string together with the flag. A success changes nothing here, and
        // only errors reach the view.
        addDisposable(FoundRetrofitManager.getInstance().isDiscoverLike(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.onError(errCode, errMsg);
            }
        }, discoveryId + "", likeFlag));
    }

    /**
     * 点赞种草or礼物 or 标签
     *
     * @param id       标签id
     * @param likeFlag 点赞状态
     */
    public void doLuck(int id, int likeFlag) {
        // Both callbacks are empty, so the view gets no feedback from this request, whether it
        // succeeds or fails.
        addDisposable(FoundRetrofitManager.getInstance().doSupportLuck(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        }, discoveryId + "", id + "", likeFlag));
    }

    /**
     * Page to request next. It advances only after a successful page, so a failed page is asked
     * for again on the next call.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Server time from the last comment page. addComment uses it as the time of a new comment, and
     * it is 0 until a page has loaded.
     */
    private long serviceTime;
    /**
     * Index in commentList of the row the user acted on. addComment stores it for
     * handlerAddCommentSuccess.
     */
    private int clickPosition = -1;
    public int commentId;//当前回复评论id  看评论需要传
    private FoundDetailBean detailBeans;
    /**
     * Once this is false, loadMore returns at once without a request.
     */
    private boolean hasNextPage = true;

    //评论总列表
    private final List<FoundCommentBean> commentList = new ArrayList<>();

    /**
     * @param commentId 当前回复评论id  看评论需要传
     */
    public void loadMore(final int commentId) {
        // The id is stored even when no request follows, because handleCommentList checks it to
        // decide whether to insert a top comment.
        this.commentId = commentId;
        if (!hasNextPage) {
            return;
        }
        addDisposable(FoundRetrofitManager.getInstance().getCommentList(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String json) {
                CommentListBean bean = GsonUtil.jsonToObject(json, CommentListBean.class);
                serviceTime = bean.getServiceTime();
                handleCommentList(bean);
                // The page number advances only after handleCommentList has run, so that method
                // still sees pageNum == 1 while it handles the first page.
                pageNum++;
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // An empty bean goes through the same path, so the view still gets the current
                // list. pageNum is left unchanged.
                CommentListBean bean = new CommentListBean();
                handleCommentList(bean);
            }
        }, pageSize + "", pageNum + "", discoveryId + "", commentId));
    }

    /**
     * 评论 回复
     */
    public void addComment(final FoundCommentBean receiveBean, int clickPosition) {
        // The local copy gets its author fields, zero likes and the last server time before it is
        // sent, so it can be shown in the list without fetching it again.
        receiveBean.setUserName(Session.get().getUserName());
        receiveBean.setMemberId(Session.get().getMemberId());
        receiveBean.setUserIcon(SharePreUtil.getStringData("userImage"));
        receiveBean.setLike(0);
        receiveBean.setLikeCount(0);
        receiveBean.setCommentTime(serviceTime);
        this.clickPosition = clickPosition;
        addDisposable(FoundRetrofitManager.getInstance().addComment(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String json) {
                // The id assigned by the server is copied onto the local copy. The view is told
                // the count grew by one before the list is updated.
                AddCommentBean bean = GsonUtil.jsonToObject(json, AddCommentBean.class);
                receiveBean.setCommentId(bean.getCommentId());
                baseView.onCommentChange(false, 1);
                handlerAddCommentSuccess(receiveBean);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.onError(errCode, errMsg);
            }
        }, discoveryId + "", receiveBean.getLevel() + "", receiveBean.getpId(),
                receiveBean.getReplyId(), receiveBean.getCommentContent()));
    }

    /**
     * 删除评论
     */
    public void deleteComment(final int commentId, final int clickPosition) {
        addDisposable(FoundRetrofitManager.getInstance().deleteComment(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                // The row is removed only after the server confirms, using the position captured
                // when the call was made.
                handleCommentDeleteList(clickPosition);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.onError(errCode, errMsg);
            }
        }, discoveryId + "", commentId + ""));
    }


    /**
     * Appends one page to commentList without clearing it first, so pages add up in order.
     * Example: a parent with 3 replies becomes four rows. The parent has needShow 0. The first
     * reply has needShow 1 and showLine true, and the other two have needShow 2. All three replies
     * have overNum 2, the number of replies beyond the first.
     */
    private void handleCommentList(CommentListBean bean) {
        hasNextPage = bean.isHasNextPage();
        List<FoundCommentBean> comments = bean.getComments();
        //第一页且指定了评论id时  插入置顶评论
        if (pageNum == 1 && commentId > 0) {
            if (null != bean.getTopComments()) {
                // The top comment becomes the first row of page one.
                comments.add(0, bean.getTopComments());
            }
            // Since commentId > 0 here, showHeader is true exactly when the server returned no top
            // comment.
            boolean showHeader = commentId != 0 && null == bean.getTopComments();
            baseView.hasTopComment(showHeader);
        }
        if (StringUtil.isListNotNull(comments)) {
            /**
             * 拼一二级评论   二级评论  几条   显示其他一条("还有几条回复")
             */
            for (int i = 0; i < comments.size(); i++) {
                FoundCommentBean partent = comments.get(i);
                partent.setNeedShow(0);
                commentList.add(partent);
                //无二级评论
                if (!StringUtil.isListNotNull(partent.getChildCommentList())) {
                    // A parent with no replies draws the line itself. When it has replies, its
                    // first reply draws the line instead.
                    partent.setShowLine(true);
                } else {
                    for (int j = 0; j < partent.getChildCommentList().size(); j++) {
                        FoundCommentBean child = partent.getChildCommentList().get(j);
                        child.setNeedShow(j == 0 ? 1 : 2);
                        child.setShowLine(j == 0);
                        if (partent.getChildCommentList().size() > 1) {
                            child.setOverNum(partent.getChildCommentList().size() - 1);
                        }
                        commentList.add(child);
                    }
                }
            }
            // The "no more" marker is added only after a non-empty last page.
            if (!hasNextPage) {
                FoundCommentBean loadEnd = new FoundCommentBean();
                loadEnd.setIsNull(2);
                loadEnd.setType(detailBeans.getType());
                commentList.add(loadEnd);
            }
        } else {
            // An empty page ends paging. The "no comments" row is added only if nothing was loaded
            // before, so an empty later page adds no marker.
            hasNextPage = false;
            if (commentList.size() == 0) {
                FoundCommentBean isNull = new FoundCommentBean();
                isNull.setIsNull(1);
                isNull.setType(detailBeans.getType());
                commentList.add(isNull);
            }
        }
        // The view gets the whole accumulated list each time, not just the new page.
        baseView.onCommentSuccess(commentList, serviceTime);
    }

    /**
     * 添加评论后  更新列表
     *
     * @param bean
     */
    private void handlerAddCommentSuccess(final FoundCommentBean bean) {
        bean.setCacheStr("");
        //只有空数据占位
        if (commentList.size() == 1 && commentList.get(0).getIsNull() == 1) {
            // The new comment goes to index 0, which pushes the placeholder to the end, where the
            // next step removes it. clickPosition is not used in this case.
            bean.setIsNull(0);
            bean.setType(detailBeans.getType());
            commentList.add(0, bean);
            commentList.remove(commentList.size() - 1);
        } else {
            //添加二级评论
            if (bean.getLevel() == 2) {
                // A reply whose replyId equals its pId is stored with replyId 0.
                if (bean.getpId() == bean.getReplyId()) {
                    bean.setReplyId(0);
                }
                // If the new reply carries overNum or showLine, those flags are cleared on the row
                // at clickPosition.
                if (bean.getOverNum() > 0) {
                    commentList.get(clickPosition).setOverNum(0);
                }
                if (bean.isShowLine()) {
                    commentList.get(clickPosition).setShowLine(false);
                }
            }
            // Inserts the comment just after the clicked row. For example, clicking row 4 puts it
            // at index 5 and shifts the rows after it down by one.
            commentList.add(clickPosition + 1, bean);
        }
        //补个无更多
        if (!hasNextPage && commentList.get(commentList.size() - 1).getIsNull() != 2) {
            FoundCommentBean loadEnd = new FoundCommentBean();
            loadEnd.setIsNull(2);
            loadEnd.setType(detailBeans.getType());
            commentList.add(loadEnd);
        }
        baseView.addCommentSuccess(commentList);
    }


    /**
     * 删除后  更新列表
     */
    private void handleCommentDeleteList(final int clickPosition) {
        // Counts the rows removed and reports that number to the view.
        int deleteCount = 0;
        // A list of two rows or fewer, such as one comment plus the "no more" marker, is replaced
        // with the "no comments" row, and this counts as one deletion.
        if (commentList.size() > 2) {
            final FoundCommentBean thisBean = commentList.get(clickPosition);
            final FoundCommentBean nexBean = clickPosition + 1 < commentList.size()
                    ? commentList.get(clickPosition + 1) : null;
            // Scans from the end so that removing a row does not shift the indices still to be
            // checked.
            for (int i = commentList.size() - 1; i >= 0; i--) {
                //二级评论
                if (thisBean.getLevel() == 2) {
                    if (commentList.get(i).getCommentId() == thisBean.getCommentId()) {
                        // When the next row is another reply to the same parent, it takes over the
                        // deleted reply's display flags with overNum lowered by one, so 2 becomes
                        // 1. Otherwise the row above takes its showLine.
                        if (nexBean != null && thisBean.getpId() == nexBean.getpId()) {
                            commentList.get(clickPosition + 1).setShowLine(thisBean.isShowLine());
                            commentList.get(clickPosition + 1).setNeedShow(thisBean.getNeedShow());
                            commentList.get(clickPosition + 1).setOverNum(thisBean.getOverNum() - 1);
                        } else {
                            commentList.get(clickPosition - 1).setShowLine(thisBean.isShowLine());
                        }
                        commentList.remove(i);
                        deleteCount++;
                        // Only one reply is removed. Stopping here also keeps clickPosition + 1
                        // pointing at the row that was read before the loop.
                        break;
                    }
                } else {
                    if (thisBean.getLevel() == 1) {
                        // Deleting a top-level comment also removes every row whose pId is its id.
                        // A parent with 2 replies gives deleteCount 3.
                        if (commentList.get(i).getpId() == thisBean.getCommentId()) {
                            commentList.remove(i);
                            deleteCount++;
                        } else if (commentList.get(i).getCommentId() == thisBean.getCommentId()) {
                            commentList.remove(i);
                            deleteCount++;
                        }
                    }
                }
            }
        } else {
            commentList.clear();
            FoundCommentBean isNull = new FoundCommentBean();
            isNull.setIsNull(1);
            isNull.setType(detailBeans.getType());
            commentList.add(isNull);
            deleteCount++;
        }
        // The view is told how many rows went before it gets the updated list.
        baseView.onCommentChange(true, deleteCount);

        baseView.onDeleteSuccess(commentList);
    }


}

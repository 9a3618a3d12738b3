/*
 * Binds a list of FoundCommentBean rows to three row layouts: a comment or reply row, a "no more"
 * footer, and an empty placeholder. getItemViewType picks the layout from each bean's isNull
 * value. getView inflates the layout and caches its views in a ViewHolder stored as the view's
 * tag, then fills text, avatars, like state and visibility from the bean on every bind. Taps, long
 * presses, like taps and expand-link taps go to the optional CommentListener with the bean or
 * parent id and the position. serviceTime, set from outside, is the reference point for each row's
 * relative time label.
 */
package com.socket.found.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.R;
import com.socket.found.mvp.model.FoundCommentBean;
import com.socket.found.utils.ShowLuckNumUtils;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.CircleImageView;
import com.mimezo.base.views.UrlTextSpan;
import com.mimezo.video.ScreenUtil;

import java.util.List;

/**
 * 评论列表数据适配
 */
@NBSInstrumented
public class CommentAdapter extends DefaultBaseAdapter<FoundCommentBean> {
    /**
     * Row view types returned by getItemViewType; they must stay within 0 to getViewTypeCount() -
     * 1 so the list can keep one recycle pool per type.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_NULL = 1;
    public static final int TYPE_NO_MORE = 2;
    private CommentListener commentListener;
    /**
     * 服务器时间
     */
    private long serviceTime;

    public CommentAdapter(Context context, List<FoundCommentBean> list) {
        super(context, list);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Read on each later bind: every row's age is serviceTime minus the bean's commentTime, so
     * while this is still 0 that difference is negative.
     */
    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type decides both which layout is inflated and which branch fills it below; since
        // getViewTypeCount reports 3 types, a recycled convertView comes from the same type, so
        // its tag holds a holder whose fields match this layout.
        int viewType = getItemViewType(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            if (viewType == TYPE_NORMAL) {
                convertView = getInflater().inflate(R.layout.item_found_comment_list, null);
                viewHolder.lineFoundShow = convertView.findViewById(R.id.line_found_show);
                viewHolder.llFoundCommentShow = convertView.findViewById(R.id.ll_found_comment_show);
                viewHolder.layoutCommentRoot = convertView.findViewById(R.id.layout_comment_root);
                viewHolder.imgCommentListBigIcon = convertView.findViewById(R.id.img_comment_list_big_icon);
                viewHolder.imgCommentListLittleIcon = convertView.findViewById(R.id.img_comment_list_little_icon);
                viewHolder.tvCommentListNick = convertView.findViewById(R.id.tv_comment_list_nick);
                viewHolder.tvCommentTime = convertView.findViewById(R.id.tv_comment_time);
                viewHolder.tvCommentContent = convertView.findViewById(R.id.tv_comment_content);
                viewHolder.llFoundLuck = convertView.findViewById(R.id.ll_found_luck);
                viewHolder.imgFoundLuck = convertView.findViewById(R.id.img_found_luck);
                viewHolder.tvFoundLuckNum = convertView.findViewById(R.id.tv_found_luck_num);
                viewHolder.tvFoundShowOrHide = convertView.findViewById(R.id.tv_found_show_or_hide);
                viewHolder.lineFoundBottom = convertView.findViewById(R.id.line_found_bottom);
            } else if (viewType == TYPE_NO_MORE) {
                convertView = getInflater().inflate(R.layout.layout_found_loadmore_footer, null);
                viewHolder.layoutFooterTip = convertView.findViewById(R.id.tv_footer_tip);
            } else {
                convertView = getInflater().inflate(R.layout.item_comment_null, null);
                viewHolder.imgCommentNull = convertView.findViewById(R.id.img_comment_null);
                viewHolder.imgCommentVideoNull = convertView.findViewById(R.id.img_comment_video_null);
                viewHolder.tvCommentNull = convertView.findViewById(R.id.tv_comment_null);
                viewHolder.layoutCommentNullRoot = convertView.findViewById(R.id.layout_comment_null_root);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FoundCommentBean bean = getList().get(position);
        if (viewType == TYPE_NORMAL) {
            // The top divider follows the bean's flag here, but the collapsed branch below forces
            // it off again.
            viewHolder.lineFoundShow.setVisibility(bean.isShowLine() ? View.VISIBLE : View.GONE);
            // needShow selects one of three states: 0 shows the row with no expand link, 1 shows
            // the row plus an expand link when overNum is above 0, and any other value hides the
            // row content and both dividers.
            if (bean.getNeedShow() == 0) {
                viewHolder.llFoundCommentShow.setVisibility(View.VISIBLE);
                viewHolder.tvFoundShowOrHide.setVisibility(View.GONE);
                viewHolder.lineFoundBottom.setVisibility(View.VISIBLE);
            } else if (bean.getNeedShow() == 1) {
                viewHolder.llFoundCommentShow.setVisibility(View.VISIBLE);
                viewHolder.tvFoundShowOrHide.setVisibility(bean.getOverNum() > 0 ? View.VISIBLE : View.GONE);
                // For overNum 3 the link reads 展开3条回复; on tap the listener receives the parent id,
                // this row position and the folded count.
                viewHolder.tvFoundShowOrHide.setText("展开" + bean.getOverNum() + "条回复");
                viewHolder.tvFoundShowOrHide.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (commentListener != null) {
                        commentListener.onCommentFold(bean.getpId(), position, bean.getOverNum());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                });
                viewHolder.lineFoundBottom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llFoundCommentShow.setVisibility(View.GONE);
                viewHolder.tvFoundShowOrHide.setVisibility(View.GONE);
                viewHolder.lineFoundShow.setVisibility(View.GONE);
                viewHolder.lineFoundBottom.setVisibility(View.GONE);
            }
            String commentName = bean.getCommentContent();
            // Level 1 is a top-level comment shown with the large avatar; other levels are
            // replies, whose large avatar is set INVISIBLE rather than GONE so its space is kept
            // in the layout.
            if (bean.getLevel() == 1) {//评论头像
                Glide.with(getContext()).load(bean.getUserIcon()).apply(RequestOptions.errorOf(R.mipmap.icon_comment_default)).into(viewHolder.imgCommentListBigIcon);
                viewHolder.imgCommentListBigIcon.setVisibility(View.VISIBLE);
                viewHolder.imgCommentListLittleIcon.setVisibility(View.GONE);
                viewHolder.tvCommentContent.setText(commentName);
            } else {//回复头像
                Glide.with(getContext()).load(bean.getUserIcon()).apply(RequestOptions.errorOf(R.mipmap.icon_comment_default)).into(viewHolder.imgCommentListLittleIcon);
                viewHolder.imgCommentListBigIcon.setVisibility(View.INVISIBLE);
                viewHolder.imgCommentListLittleIcon.setVisibility(View.VISIBLE);

                // Reply text may carry a span, so LinkMovementMethod is installed to deliver span
                // touches, and the highlight color is cleared so a pressed span shows no colored
                // background.
                viewHolder.tvCommentContent.setHighlightColor(Color.TRANSPARENT);
                viewHolder.tvCommentContent.setMovementMethod(LinkMovementMethod.getInstance());
                // A positive replyId means the reply targets another user, so the text gets a "回复
                // name ：" prefix before the content.
                if (bean.getReplyId() > 0) {
                    String replyName = "";
                    String conceatDesc;
                    // Names longer than 8 characters are cut to their first 8 plus "...", which
                    // keeps the prefix short; shorter names are used as they are.
                    if (!TextUtils.isEmpty(bean.getReplyName()) && bean.getReplyName().length() > 8) {
                        replyName = bean.getReplyName().substring(0, 8) + "...";
                    } else {
                        replyName += bean.getReplyName();
                    }
                    conceatDesc = "回复 " + replyName + " ：" + commentName;
                    SpannableStringBuilder ssb = new SpannableStringBuilder(conceatDesc);
                    // The span starts at index 3, right after the two characters and the space of
                    // "回复 ", and ends after the name. For replyName "Tom" it covers indices 3 to 6
                    // (end exclusive), so only the name turns gray.
                    ssb.setSpan(new UrlTextSpan<>(ContextCompat.getColor(getContext(), R.color.gray_999999), false), 3, replyName.length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.tvCommentContent.setText(ssb);
                } else {
                    viewHolder.tvCommentContent.setText(commentName);
                }

            }
            // The nickname uses the same 8-character cut as reply names; a 10-character name shows
            // its first 8 characters followed by "...".
            String name = "";
            if (!TextUtils.isEmpty(bean.getUserName()) && bean.getUserName().length() > 8) {
                name = bean.getUserName().substring(0, 8) + "...";
            } else {
                name += bean.getUserName();
            }
            viewHolder.tvCommentListNick.setText(name);
            ShowLuckNumUtils.setLuckNum(bean.getLikeCount(), viewHolder.tvFoundLuckNum, "");

            long commentTime = bean.getCommentTime();
            // Age is the difference divided by 60.0. For example, serviceTime 1000 and commentTime
            // 880 give 2.0, and setTimeStr turns that, together with the raw commentTime, into the
            // label.
            double minute = (serviceTime - commentTime) / 60.0;
            String time = ShowLuckNumUtils.setTimeStr(minute,commentTime);
            viewHolder.tvCommentTime.setText(time);
            // An isLike value of 1 shows the filled icon; any other value shows the unfilled one.
            if (bean.isLike() == 1) {
                viewHolder.imgFoundLuck.setImageResource(R.mipmap.icon_found_luck);
            } else {
                viewHolder.imgFoundLuck.setImageResource(R.mipmap.icon_found_unluck);
            }

            // Listeners are set again on every bind because views are recycled. Each lambda
            // captures this bind's bean and position, so a tap reports the row currently shown. A
            // like tap also records an analytics event before it is forwarded.
            viewHolder.llFoundLuck.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                ZhuGeUtils.getInstance().customEvents("点击推荐详情页评论点赞");
                if (commentListener != null) {
                    commentListener.onLuckClick(bean, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            });

            // Returning true consumes the long press, so the click listener on the same view does
            // not also run when the finger lifts.
            viewHolder.tvCommentContent.setOnLongClickListener(v -> {
                if (commentListener != null) {
                    commentListener.onLongClick(bean, position);
                }
                return true;
            });
            viewHolder.layoutCommentRoot.setOnLongClickListener(v -> {
                if (commentListener != null) {
                    commentListener.onLongClick(bean, position);
                }
                return true;
            });
            // The content text and the whole row both forward taps to onClick, so a tap on either
            // one acts the same.
            viewHolder.tvCommentContent.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (commentListener != null) {
                    commentListener.onClick(bean, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
            viewHolder.layoutCommentRoot.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (commentListener != null) {
                    commentListener.onClick(bean, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
        } else if (viewType == TYPE_NO_MORE) {
            viewHolder.layoutFooterTip.setText("没有更多了");
        } else {//无数据
            viewHolder.tvCommentNull.setText("这里空空如也 快抢沙发吧");
            viewHolder.imgCommentNull.setImageResource(R.mipmap.icon_found_comment_pic_null);
            viewHolder.imgCommentVideoNull.setImageResource(R.mipmap.icon_found_comment_null);
            // The root's params are cast to LinearLayout.LayoutParams, so the root must sit inside
            // a LinearLayout in item_comment_null.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.layoutCommentNullRoot.getLayoutParams();
            // Type 1 shows the picture placeholder in a root 151dp high; any other type shows the
            // video placeholder at 422dp.
            if (bean.getType() == 1) {//图文
                viewHolder.imgCommentNull.setVisibility(View.VISIBLE);
                viewHolder.imgCommentVideoNull.setVisibility(View.GONE);
                layoutParams.height = ScreenUtil.dip2px(getContext(), 151);
            } else {
                viewHolder.imgCommentNull.setVisibility(View.GONE);
                viewHolder.imgCommentVideoNull.setVisibility(View.VISIBLE);
                layoutParams.height = ScreenUtil.dip2px(getContext(), 422);
            }
            // Setting the params back makes the root lay out again with the changed height.
            viewHolder.layoutCommentNullRoot.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return: TYPE_NORMAL,
        // TYPE_NULL and TYPE_NO_MORE.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        FoundCommentBean bean = getList().get(position);
        // isNull 1 marks the empty placeholder entry and 2 the end-of-list footer; any other
        // value, including 0, is a real comment.
        if (bean.getIsNull() == 1) {//无数据
            return TYPE_NULL;
        } else if (bean.getIsNull() == 2) {//没有更多
            return TYPE_NO_MORE;
        }
        return TYPE_NORMAL;
    }


    /**
     * Caches the views of one inflated row. Only the fields of that row's layout are filled and
     * the rest stay null, which is why a holder is only reused with its own view type.
     */
    static class ViewHolder {
        private CircleImageView imgCommentListBigIcon;
        private CircleImageView imgCommentListLittleIcon;
        private TextView tvCommentListNick;
        private TextView tvCommentContent;
        private ImageView imgFoundLuck;
        private ImageView imgCommentNull;
        private ImageView imgCommentVideoNull;
        private TextView tvFoundLuckNum;
        private TextView tvCommentNull;
        private TextView layoutFooterTip;
        private TextView tvCommentTime;
        private LinearLayout llFoundLuck;
        private View lineFoundShow;
        private TextView tvFoundShowOrHide;
        private LinearLayout llFoundCommentShow;
        private View lineFoundBottom;
        private LinearLayout layoutCommentRoot;
        private LinearLayout layoutCommentNullRoot;
    }

    /**
     * Callbacks for row interactions; the adapter skips every call while no listener is set.
     */
    public interface CommentListener {
        /**
         * 展开折叠回复点击
         *
         * @param fId      父评论id
         * @param position position
         * @param overNum  折叠的回复条数
         */
        void onCommentFold(int fId, int position, int overNum);

        void onClick(FoundCommentBean bean, int position);

        void onLongClick(FoundCommentBean bean, int position);

        void onLuckClick(FoundCommentBean bean, int position);
    }

}

/*
 * Shows the comment list for one discovery item as a ListView with load-more paging, and for type
 * 1 items adds a header with the images, brand tags, products and bottom like/comment/share bar.
 * The presenter does the network work and calls back through the view methods, which replace the
 * whole list and refresh the counts. A single shared input dialog serves both top-level comments
 * and replies. Fields such as clickPosition, receiveBean and isMyComment carry state from a click
 * into later dialog callbacks, so a click must set them before the dialog that reads them opens.
 */
package com.socket.found.mvp.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.socket.found.R;
import com.socket.found.adapter.CommentAdapter;
import com.socket.found.adapter.FoundPicPagerAdapter;
import com.socket.found.databinding.FragmentCommentBinding;
import com.socket.found.databinding.LayoutFoundDetailHeaderBinding;
import com.socket.found.dialog.TypeChooseDialog;
import com.socket.found.listener.CommentDialogToastCallBack;
import com.socket.found.listener.CommentListChangeListener;
import com.socket.found.mvp.activity.FoundReportActivity;
import com.socket.found.mvp.model.FoundCommentBean;
import com.socket.found.mvp.model.FoundDetailBean;
import com.socket.found.mvp.presenter.FoundPicturePresenter;
import com.socket.found.mvp.view.IFoundPicView;
import com.socket.found.utils.ShowLuckNumUtils;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.dialog.InputTextMsgDialog;
import com.mimezo.base.listener.SoftKeyBoardListener;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现评论页
 */
@NBSInstrumented
public class CommentFragment extends BaseMvpFragment<FragmentCommentBinding, FoundPicturePresenter>
        implements IFoundPicView, CommentAdapter.CommentListener, TypeChooseDialog.OnTypeChooseListener {

    /**
     * Inflated only when the detail type is 1 and null otherwise, so every header access must be
     * limited to type 1 or guarded by a null check.
     */
    private LayoutFoundDetailHeaderBinding headerBinding;
    /**
     * Passed to the first loadMore only, so setCommentId must run before initEvents for it to take
     * effect; later pages pass 0.
     */
    private int mCommentId;
    private InputTextMsgDialog mTextMsgInputDialog;
    private SoftKeyBoardListener mKeyBoardListener;
    //评论列表
    private CommentAdapter commentAdapter;
    /**
     * Running comment total, seeded from the detail bean and then adjusted by onCommentChange; it
     * feeds both the header label and the bottom bar count.
     */
    private int totalCount;
    private List<FoundCommentBean> commentList;

    /**
     * The comment being composed: it is rebuilt by receiveComment or receivedComment each time the
     * input opens and read by the send callback when the text is sent.
     */
    private FoundCommentBean receiveBean;
    //记录点击的条目 点赞 回复 等关联到回调
    private int clickPosition = -1;

    /**
     * Draft text loaded into the input dialog when it is shown; it is filled from the item or
     * top-level cache, or from the dialog itself when dismissDialog closes it.
     */
    private String mCacheStr;
    /**
     * Draft of a top-level comment, kept apart from the per-item reply drafts stored on each
     * FoundCommentBean.
     */
    private String inputStr;
    //评论的点赞回复弹窗
    private TypeChooseDialog typeChooseDialog;
    //评论所属的发现 详情bean
    private FoundDetailBean detailBeans;
    //评论列表条目更新
    private CommentListChangeListener changeListener;
    //删除评论弹窗
    private BaseDialog deleteImageDialog;
    //是否是  我  发出的评论
    private boolean isMyComment = false;
    private CommentDialogToastCallBack toastCallBack;
    private CommentCallBack commentCallBack;

    /**
     * List position of this detail, from the arguments; onDestroy writes it back onto the bean
     * before posting it.
     */
    private int position;

    /**
     * The discoveryId argument is not read in this class; the whole bundle reaches the presenter
     * through initPresenter.
     */
    public static CommentFragment getInstance(FoundDetailBean foundDetailBean, int discoveryId, int position) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("detailBeans", foundDetailBean);
        bundle.putInt("discoveryId", discoveryId);
        bundle.putInt("position", position);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_comment;
    }

    @Override
    protected FoundPicturePresenter initPresenter() {
        // Hands the raw arguments to the presenter, which is how values such as discoveryId reach
        // it.
        return new FoundPicturePresenter(context, this, getArguments());
    }

    public void setChangeListener(CommentListChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    protected void initViews() {
        // Created before the adapter so the adapter and the callbacks share this one list
        // instance; later updates clear and refill it rather than replacing it.
        commentList = new ArrayList<>();
        if (getArguments() != null) {
            detailBeans = getArguments().getParcelable("detailBeans");
            position = getArguments().getInt("position");
            totalCount = detailBeans.getCommentCount();
        }
        // Only type 1 gets a header. It is added before setAdapter, because older ListView
        // versions reject headers added after an adapter is set, and it takes list position 0.
        if (detailBeans.getType() == 1) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_found_detail_header, null, false);
            dataBinding.lvFoundList.addHeaderView(headerBinding.getRoot());
        }

        //只保留上拉加载
        dataBinding.refreshList.setEnableRefresh(false);
        dataBinding.refreshList.setEnableLoadMore(true);
        dataBinding.refreshList.setEnableAutoLoadMore(true);
        //禁用下拉刷新时 显示false就行  用footer占一下位置，页面顶上去
        dataBinding.refreshList.setRefreshFooter(new FalsifyFooter(context));
        // Later pages always pass 0 as the comment id, unlike the first load in initEvents, which
        // uses mCommentId.
        dataBinding.refreshList.setOnLoadMoreListener(refreshLayout -> basePresenter.loadMore(0));
        //初始化列表
        commentAdapter = new CommentAdapter(context, commentList);
        commentAdapter.setCommentListener(this);
        dataBinding.lvFoundList.setAdapter(commentAdapter);
    }

    @Override
    protected void initEvents() {
        initBottomLayout();

        // Listens for the soft keyboard closing so the input dialog can be dismissed along with
        // it; onDestroy clears the callback.
        mKeyBoardListener = new SoftKeyBoardListener(requireActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {

            }

            @Override
            public void keyBoardHide(int i) {
                // Closing the keyboard closes and drops the input dialog, keeping its draft in
                // mCacheStr.
                dismissDialog();
            }
        });

        if (detailBeans.getType() == 1) {
            initPictureDetail();
            getFoundDetail();
        }

        // Runs last, after the header and bottom bar listeners are in place, since its results
        // arrive through onCommentSuccess.
        basePresenter.loadMore(mCommentId);
    }

    private void initPictureDetail() {
        // Each product tag guards its index itself: the first needs a non-empty list and the
        // second needs at least two items, and a product with status 0 or below only shows a
        // toast.
        headerBinding.llFoundProductFirst.setOnClickListener(v -> {
            ZhuGeUtils.getInstance().customEvents("点击推荐详情页商品标签");
            FoundDetailBean.ProductFoundBean productFoundBean;
            if (detailBeans.getProductList() != null && detailBeans.getProductList().size() != 0) {
                productFoundBean = detailBeans.getProductList().get(0);
                if (productFoundBean.getStatus() > 0) {
                    RouterHelper.toProductDetailActivity(productFoundBean.getProductId(), 32);
                } else {
                    if (toastCallBack != null) {
                        toastCallBack.showToast("商品已下架");
                    }
                }
            }
        });
        // Same handling as the first tag, but for the list's second product.
        headerBinding.llFoundProductSecond.setOnClickListener(v -> {
            ZhuGeUtils.getInstance().customEvents("点击推荐详情页商品标签");
            FoundDetailBean.ProductFoundBean productFoundBean;
            if (detailBeans.getProductList() != null && detailBeans.getProductList().size() > 1) {
                productFoundBean = detailBeans.getProductList().get(1);
                if (productFoundBean.getStatus() > 0) {
                    RouterHelper.toProductDetailActivity(productFoundBean.getProductId(), 32);
                } else {
                    if (toastCallBack != null) {
                        toastCallBack.showToast("商品已下架");
                    }
                }
            }
        });
        headerBinding.tvFoundDetailInput.setOnClickListener(v -> {
            receiveComment();
        });
    }

    /**
     * Must only run for type 1, because the first lines use headerBinding without a null check and
     * it is inflated only for that type.
     */
    public void getFoundDetail() {
        headerBinding.tvFoundDetailTitle.setText(detailBeans.getTitle());
        headerBinding.tvFoundDetailTitle.setVisibility(TextUtils.isEmpty(detailBeans.getTitle()) ? View.GONE : View.VISIBLE);
        headerBinding.tvFoundDetailContent.setText(detailBeans.getContent());
        headerBinding.tvFoundDetailContent.setVisibility(TextUtils.isEmpty(detailBeans.getContent()) ? View.GONE : View.VISIBLE);
        // Falls back to the device clock in seconds, so service and create times are treated as
        // seconds; a gap of 3600 seconds, for example, is passed on as 60.0 minutes.
        long nowTime = detailBeans.getServiceTime() == 0 ? System.currentTimeMillis() / 1000 : detailBeans.getServiceTime();
        long createTime = detailBeans.getCreateTime();
        headerBinding.tvFoundDetailTime.setText(ShowLuckNumUtils.setTimeStr((nowTime - createTime) / 60.0, createTime));
        if (Session.get().isLogin()) {
            Glide.with(this).load(SharePreUtil.getStringData("userImage"))//显示当前登录用户的已存储头像
                    .apply(RequestOptions.errorOf(R.mipmap.icon_comment_default))
                    .into(headerBinding.imgFoundCycleIcon);
        }
        // Share data uses the title, or the content when the title is empty.
        if (commentCallBack != null) {
            String title = TextUtils.isEmpty(detailBeans.getTitle()) ? detailBeans.getContent() : detailBeans.getTitle();
            commentCallBack.initShare(detailBeans.getCoverUrl(), detailBeans.getUserIcon(), detailBeans.getUserName(), title);
        }
        // The label is hidden when the total is below 1, so zero comments shows nothing rather
        // than a count of 0.
        if (headerBinding != null) {
            headerBinding.tvFoundDetailCount.setText("共" + totalCount + "条评论");
            headerBinding.tvFoundDetailCount.setVisibility(totalCount < 1 ? View.GONE : View.VISIBLE);
        }
        //推荐顶部图片
        initPicture(detailBeans);

        setSearchKeywordsLayout(detailBeans);

        initProductList();

        setBottomLayout();
    }

    @Override
    public void onCommentSuccess(List<FoundCommentBean> data, long serviceTime) {
        // Type 2 screens open the reply box on their own when the user is logged in and the result
        // holds at most one comment.
        if (detailBeans.getType() == 2) {
            //已登录且评论不多时 自动弹出回复框
            if (Session.get().isLogin() && data.size() <= 1) {
                receiveComment();
            }
        }
        if (serviceTime > 0) {
            commentAdapter.setServiceTime(serviceTime);
        }
        // Each result replaces the whole list instead of appending, which means the presenter
        // returns the full set of loaded comments every time.
        commentList.clear();
        commentList.addAll(data);
        commentAdapter.notifyDataSetChanged();
        dataBinding.refreshList.finishLoadMore();
        // When opened for a given comment, this jumps to list position 1, the first row after the
        // header, and places it 100dp below the top.
        if (detailBeans.getType() == 1 && mCommentId > 0 && serviceTime > 0) {
            dataBinding.lvFoundList.setSelectionFromTop(1, ScreenUtil.dip2px(context, 100));
        }
    }

    @Override
    public void hasTopComment(boolean topDeleted) {
        if (topDeleted && toastCallBack != null) {
            toastCallBack.showToast("评论已被删除");
        }
    }

    private void initPicture(FoundDetailBean entity) {
        // Height follows the first image's shape but only in three steps: 0.75, 1 or 1.33 times
        // the screen width.
        int[] screenSize = ScreenUtil.getScreenSize(context);
        int screenWidth = screenSize[0];
        float ratio = 1;
        if (entity != null && entity.getImages() != null && entity.getImages().size() != 0) {
            float imgHeight = entity.getImages().get(0).getImgHeight();
            float imgWidth = entity.getImages().get(0).getImgWidth();
            // For example, a 600-high, 800-wide image gives 0.75, below 0.875, so on a 1080px
            // screen the pager becomes 1080x810; a 1000x750 (high by wide) image gives about 1.33,
            // above 1.17, so it becomes 1080x1436; anything in between stays square.
            float imgRatio = imgHeight / imgWidth;
            if (imgRatio < 0.875) {
                ratio = (float) 0.75;
            } else if (imgRatio > 1.17) {
                ratio = (float) 1.33;
            }
            // The counter starts at the first page; it is shown only when there is more than one
            // image.
            headerBinding.tvFoundPicNum.setText("1" + "/" + entity.getImages().size());
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerBinding.layoutFoundDetailPic.getLayoutParams();
        layoutParams.height = (int) (screenWidth * ratio);
        layoutParams.width = screenWidth;
        headerBinding.layoutFoundDetailPic.setLayoutParams(layoutParams);
        List<String> imageList = getImageList();
        FoundPicPagerAdapter pagerAdapter = new FoundPicPagerAdapter(imageList, context);
        // The tapped page index and the full URL list open the zoom viewer with saving enabled.
        pagerAdapter.setClickListener((v, position) -> {
            ZhuGeUtils.getInstance().customEvents("点击推荐详情页图片");
            BigImageBean bigImageBean = new BigImageBean();
            bigImageBean.setImageList(imageList);
            bigImageBean.setPosition(position);
            bigImageBean.setSavePicture(true);
            BigImageActivity.loadZoom(getActivity(), bigImageBean);
        });
        headerBinding.tvFoundPicNum.setVisibility(imageList.size() > 1 ? View.VISIBLE : View.GONE);
        headerBinding.vpFoundDetailPic.setAdapter(pagerAdapter);
        headerBinding.vpFoundDetailPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager index is zero-based, so it is shifted by one for display: index 2 of 5
                // shows 3/5.
                headerBinding.tvFoundPicNum.setText((position + 1) + "/" + imageList.size());
            }
        });
    }

    /**
     * Collects image URLs in order, giving an empty list when there are no images, so callers can
     * always check its size.
     */
    public List<String> getImageList() {
        List<String> imageList = new ArrayList<>();
        if (StringUtil.isListNotNull(detailBeans.getImages())) {
            for (FoundDetailBean.ImageListBean imageListBean : detailBeans.getImages()) {
                imageList.add(imageListBean.getImgUrl());
            }
        }
        return imageList;
    }

    private void initProductList() {
        // The second slot is set INVISIBLE rather than GONE when there is only one product, so it
        // keeps its space and the first slot does not shift.
        if (detailBeans.getProductList() == null || detailBeans.getProductList().size() == 0) {
            headerBinding.layoutFoundProduct.setVisibility(View.GONE);
        } else {
            headerBinding.layoutFoundProduct.setVisibility(View.VISIBLE);
            List<FoundDetailBean.ProductFoundBean> productList = detailBeans.getProductList();
            FoundDetailBean.ProductFoundBean productFoundBean = productList.get(0);
            headerBinding.llFoundProductFirst.setVisibility(View.VISIBLE);
            headerBinding.llFoundProductSecond.setVisibility(View.INVISIBLE);
            headerBinding.tvFoundProductFirstName.setText(productFoundBean.getProductName());
            headerBinding.imgFoundProductFirstIcon.isAllCorner(true);
            headerBinding.imgFoundProductFirstIcon.setCorner(5);
            Glide.with(this).load(productFoundBean.getProductImg()).into(headerBinding.imgFoundProductFirstIcon);
            if (productList.size() > 1) {
                productFoundBean = productList.get(1);
                headerBinding.llFoundProductSecond.setVisibility(View.VISIBLE);
                headerBinding.tvFoundProductSecondName.setText(productFoundBean.getProductName());
                headerBinding.imgFoundProductSecondIcon.isAllCorner(true);
                headerBinding.imgFoundProductSecondIcon.setCorner(5);
                Glide.with(this).load(productFoundBean.getProductImg()).into(headerBinding.imgFoundProductSecondIcon);
            }
        }
    }

    private void setSearchKeywordsLayout(FoundDetailBean entity) {
        // Each call appends one chip per brand to the flexbox without clearing earlier chips.
        List<FoundDetailBean.BrandFoundBean> brandList = entity.getBrandList();
        if (brandList == null || brandList.size() == 0) {
            headerBinding.fbFoundPicBrand.setVisibility(View.GONE);
        } else {
            headerBinding.fbFoundPicBrand.setVisibility(View.VISIBLE);
            for (int i = 0; i < brandList.size(); i++) {
                // Margins and padding are given in dp and converted to pixels: 10dp on the top and
                // right, and 15dp by 5dp inside.
                TextView brandStr = (TextView) getLayoutInflater().inflate(R.layout.item_hotsearch_textview, null);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10), 0);
                brandStr.setPadding(ScreenUtil.dip2px(context, 15), ScreenUtil.dip2px(context, 5), ScreenUtil.dip2px(context, 15), ScreenUtil.dip2px(context, 5));
                FoundDetailBean.BrandFoundBean brandFoundBean = brandList.get(i);
                brandStr.setText("#" + brandFoundBean.getBrandName());
                brandStr.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                brandStr.setTextSize(14);
                brandStr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
                // A brand opens the product list only when its status is positive; otherwise the
                // tap is only logged.
                brandStr.setOnClickListener(v -> {
                    ZhuGeUtils.getInstance().customEvents("点击推荐详情页品牌");
                    //跳转品牌页面
                    if (brandFoundBean.getStatus() > 0) {
                        ProductListRoute.with(context).fromId(2)
                                .fromType(2).title(brandFoundBean.getBrandName())
                                .brandId(brandFoundBean.getBrandId())
                                .zgFromKey("推荐详情").launch();
                    }
                });
                headerBinding.fbFoundPicBrand.addView(brandStr, params);
            }
        }
    }

    //初始化底部点赞 回复 分享  按钮  监听处理、初始化， 回显则显示点赞回复数 在setBottomLayout()
    private void initBottomLayout() {
        dataBinding.foundBottom.layoutFoundBottomLuck.setOnClickListener(v -> {
            ZhuGeUtils.getInstance().customEvents("点击推荐详情页导航按钮", "按钮名称", "点赞");
            if (!Session.get().isLogin()) {
                RouterHelper.toLoginActivity();
                return;
            }
            // The presenter receives the like state from before the toggle; the icon, count and
            // flag are then updated locally without waiting for a reply.
            basePresenter.isDiscoverLike(detailBeans.isLike());
            if (detailBeans.isLike() == 1) {
                dataBinding.foundBottom.imgFoundPicBottomLuck.setImageResource(R.mipmap.icon_found_unluck);
                detailBeans.setLikeCount(detailBeans.getLikeCount() - 1);
            } else {
                dataBinding.foundBottom.imgFoundPicBottomLuck.setImageResource(R.mipmap.icon_found_luck);
                detailBeans.setLikeCount(detailBeans.getLikeCount() + 1);
            }
            // Flips between 1 and 0 after the count change, so the branch above reads the old
            // state.
            detailBeans.setLike(detailBeans.isLike() == 1 ? 0 : 1);
            dataBinding.foundBottom.tvFoundPicBottomLuck.setText("" + detailBeans.getLikeCount());
        });
        dataBinding.foundBottom.tvFoundBottomReceive.setOnClickListener(v -> {
            receiveComment();
        });
        dataBinding.foundBottom.layoutFoundBottomComment.setOnClickListener(v -> {
            if (!Session.get().isLogin()) {
                RouterHelper.toLoginActivity();
                return;
            }
            // This button is reachable only for type 1, since the bottom bar is hidden for other
            // types, so headerBinding exists here. When the check on the header avatar returns
            // false, it scrolls to the first comment and opens the input only if fewer than two
            // comments exist; otherwise it opens the input at once.
            if (!ShowLuckNumUtils.getLocalVisibleRect(requireActivity(), headerBinding.imgFoundCycleIcon, 40)) {
                if (detailBeans.getType() == 1) {
                    dataBinding.lvFoundList.setSelectionFromTop(1, ScreenUtil.dip2px(context, 100));
                    ZhuGeUtils.getInstance().customEvents("点击推荐详情页导航按钮", "按钮名称", "评论");
                    if (commentList.size() < 2) {
                        receiveComment();
                    }
                }
            } else {
                receiveComment();
            }
        });
        // Listeners are attached for every type, but the bar is shown only for type 1.
        dataBinding.foundBottom.layoutFoundBottom.setVisibility(detailBeans.getType() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.foundBottom.layoutFoundBottomShare.setOnClickListener(v -> {
            ZhuGeUtils.getInstance().customEvents("点击推荐详情页导航按钮", "按钮名称", "分享");
            showShare();
        });
    }

    private void setBottomLayout() {
        // Like and comment counts come from the bean and totalCount; the icon follows isLike,
        // where 1 means liked.
        ShowLuckNumUtils.setLuckNum(detailBeans.getLikeCount(), dataBinding.foundBottom.tvFoundPicBottomLuck, "点赞");
        ShowLuckNumUtils.setLuckNum(totalCount, dataBinding.foundBottom.tvFoundPicBottomComment, "评论");
        if (detailBeans.isLike() == 1) {
            dataBinding.foundBottom.imgFoundPicBottomLuck.setImageResource(R.mipmap.icon_found_luck);
        } else {
            dataBinding.foundBottom.imgFoundPicBottomLuck.setImageResource(R.mipmap.icon_found_unluck);
        }
    }

    /**
     * Shares the list-replacing behavior of onCommentSuccess, then clears the input so the next
     * comment starts blank.
     */
    @Override
    public void addCommentSuccess(List<FoundCommentBean> data) {
        //隐藏回复输入框
        if (mTextMsgInputDialog != null) {
            mTextMsgInputDialog.dismiss();
            mTextMsgInputDialog.clearInput();
        }
        ZhuGeUtils.getInstance().customEvents("推荐详情页评论成功");
        if (toastCallBack != null) {
            toastCallBack.showToast("评论已发布");
        }
        commentList.clear();
        commentList.addAll(data);
        commentAdapter.notifyDataSetChanged();
        // Resetting the target means a stale reply position is not reused by the next send or
        // draft save.
        clickPosition = -1;
        receiveBean = null;
    }

    @Override
    public void onDeleteSuccess(List<FoundCommentBean> data) {
        commentList.clear();
        commentList.addAll(data);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Adjusts the running total by count in either direction; for example, 5 with remove true and
     * count 3 becomes 2. The new total is then pushed to the listener, the header label and the
     * bottom bar.
     */
    @Override
    public void onCommentChange(boolean remove, int count) {
        if (remove) {
            totalCount -= count;
        } else {
            totalCount += count;
        }
        if (changeListener != null) {
            changeListener.onCommentChange(totalCount);
        }
        if (headerBinding != null) {
            headerBinding.tvFoundDetailCount.setText("共" + totalCount + "条评论");
            headerBinding.tvFoundDetailCount.setVisibility(totalCount < 1 ? View.GONE : View.VISIBLE);
        }
        ShowLuckNumUtils.setLuckNum(totalCount, dataBinding.foundBottom.tvFoundPicBottomComment, "评论");
    }

    @Override
    public void onError(int code, String msg) {
        SnackBarUtil.showSnackBar(this, msg);
    }

    /**
     * Starts a top-level comment: a login check, then clickPosition -1, so drafts go to inputStr,
     * and a new level 1 bean.
     */
    private void receiveComment() {
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        clickPosition = -1;
        receiveBean = new FoundCommentBean();
        receiveBean.setLevel(1);
        receiveBean.setType(1);
        receiveBean.setShowLine(true);
        showMsgDialog("说点什么吧...");
    }

    //点赞
    @Override
    public void onLuckClick(FoundCommentBean entity, int position) {
        //判断是否登陆
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }

        // The presenter call uses the comment id at this position with 2 when it is currently
        // liked and 1 otherwise; the count and flag are then changed locally.
        if (entity.isLike() == 1) {
            basePresenter.doLuck(commentList.get(position).getCommentId(), 2);
            commentList.get(position).setLikeCount(entity.getLikeCount() - 1);
            commentList.get(position).setLike(0);
        } else {
            basePresenter.doLuck(commentList.get(position).getCommentId(), 1);
            commentList.get(position).setLikeCount(entity.getLikeCount() + 1);
            commentList.get(position).setLike(1);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLongClick(FoundCommentBean entity, int position) {
        // Stored for the dialog callbacks that follow, such as chooseReceive, which relies on this
        // position already being set.
        this.clickPosition = position;
        // Marks the comment as the user's own when its memberId is non-empty and equals the
        // session's; chooseReportOrDelete reads this later to pick delete or report.
        isMyComment = !TextUtils.isEmpty(entity.getMemberId())
                && entity.getMemberId().equals(Session.get().getMemberId());
        if (typeChooseDialog == null) {
            typeChooseDialog = new TypeChooseDialog(requireActivity());
            typeChooseDialog.setChooseListener(this);
        }
        typeChooseDialog.setData(entity);
        typeChooseDialog.setMyComment(isMyComment);
        typeChooseDialog.setPosition(position);
        typeChooseDialog.show(getChildFragmentManager());
    }

    @Override
    public void onCommentFold(int type, int position, int count) {
        this.clickPosition = position;
        // Covers count + 1 rows starting at position: with position 4 and count 2, rows 4, 5 and 6
        // are hidden and reset, and only row 6 keeps its divider line.
        for (int i = position; i <= position + count; i++) {
            commentList.get(i).setNeedShow(0);
            commentList.get(i).setOverNum(0);
            commentList.get(i).setShowLine(i == position + count);//折叠时，最后一条消失的那一个添加线；
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(FoundCommentBean entity, int position) {
        this.clickPosition = position;
        receivedComment(entity);
    }

    @Override
    public void chooseReceive(FoundCommentBean entity, int position) {
        receivedComment(entity);
    }

    /**
     * Builds a reply. Replying to a level 1 comment uses its id as pId, while a deeper comment
     * passes on its own pId, so replies stay under the same level 1 parent. replyId is set to the
     * target comment's id.
     */
    private void receivedComment(FoundCommentBean entity) {
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        receiveBean = new FoundCommentBean();
        if (entity.getLevel() == 1) {
            receiveBean.setpId(entity.getCommentId());
        } else {//2/3级评论要收起；子评论的pid 是它所回复的父评论的id，   回复他的父评论
            receiveBean.setpId(entity.getpId());
            receiveBean.setNeedShow(entity.getNeedShow());
            receiveBean.setOverNum(entity.getOverNum());
        }
        receiveBean.setReplyName(entity.getUserName());//回复用户
        receiveBean.setReplyId(entity.getCommentId()); //回复用户 commentID
        receiveBean.setLevel(2);//子评论
        receiveBean.setShowLine(entity.isShowLine());
        showMsgDialog("回复 @" + entity.getUserName());
    }

    /**
     * The dialog and its listener are created once and then reused; the listener reads receiveBean
     * and clickPosition at the moment of sending, so it always uses the most recent target.
     */
    private void showMsgDialog(String hint) {
        // On first creation the draft comes only from mCacheStr, which is null at first or
        // whatever dismissDialog saved; the per-item or top-level draft is picked up only when an
        // existing dialog is reused.
        if (mTextMsgInputDialog == null) {
            mTextMsgInputDialog =
                    new InputTextMsgDialog(requireActivity(), R.style.liveInputDialog);
            mTextMsgInputDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Reads the bean set by the latest receiveComment or receivedComment call; the
                    // presenter gets clickPosition as well.
                    receiveBean.setCommentContent(msg);
                    basePresenter.addComment(receiveBean, clickPosition);
                }

                @Override
                public void dismiss(String s) {
                    // A non-negative position means a reply, so the draft is stored on that list
                    // item; -1 means a top-level comment, stored in inputStr.
                    if (clickPosition >= 0) {//是回复别人的 则保存当前回复别人的数据
                        commentList.get(clickPosition).setCacheStr(s);
                    } else {//不是则保存直接点击评论的
                        inputStr = s;
                    }
                }
            });
        } else {
            // Picks the draft matching the current target, mirroring how the dismiss callback
            // stores it.
            if (clickPosition >= 0) {
                mCacheStr = commentList.get(clickPosition).getCacheStr();
            } else {
                mCacheStr = inputStr;
            }
        }
        mTextMsgInputDialog.setHint(hint);
        // Loaded after the hint, so an empty or null draft leaves the new hint visible.
        mTextMsgInputDialog.setString(mCacheStr);
        mTextMsgInputDialog.show();
    }

    @Override
    public void chooseCopy(FoundCommentBean entity) {
        StringUtil.copyOrderId(this, null, entity.getCommentContent());
    }

    @Override
    public void chooseReportOrDelete(FoundCommentBean entity, int position) {
        //判断是否登陆
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        int commentId = entity.getCommentId();
        // Depends on onLongClick having run for this entity, since isMyComment is only set there.
        if (isMyComment) {
            deleteImageDialog = DialogUtils.initTipDialog(requireContext(), "确认删除此评论？", getResources().getString(R.string.common_cancel),
                    null, getResources().getString(R.string.common_delete), (dialog, which) -> {
                        deleteImageDialog.dismiss();
                        // The id and position are captured before the dialog is shown, so the
                        // confirm handler deletes the comment that was long-pressed.
                        basePresenter.deleteComment(commentId, position);

                    });
            deleteImageDialog.setCanceledOnTouchOutside(false);
            deleteImageDialog.show();
        } else {
            // Comments from other users open the report screen with the comment id and a false
            // flag instead of deleting.
            Intent intent = new Intent(requireActivity(), FoundReportActivity.class);
            intent.putExtra("id", entity.getCommentId());
            intent.putExtra("flag", false);
            startActivity(intent);
        }
    }

    public void setCommentId(int commentId) {
        mCommentId = commentId;
    }

    public void setCommentCallBack(CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public void setToastCallBack(CommentDialogToastCallBack toastCallBack) {
        this.toastCallBack = toastCallBack;
    }

    /**
     * Keeps the dialog's text in mCacheStr and drops the instance, so the next showMsgDialog
     * builds a new dialog and starts from that saved text.
     */
    private void dismissDialog() {
        if (mTextMsgInputDialog != null && mTextMsgInputDialog.isShowing()) {
            mCacheStr = mTextMsgInputDialog.getCacheStr();
            mTextMsgInputDialog.dismiss();
            mTextMsgInputDialog = null;
        }
    }

    private void showShare() {
        if (commentCallBack != null) {
            commentCallBack.onClickShare();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only type 1 posts the bean with its list position under bus event 8247 when destroyed.
        // A fragment restored into a closing comment sheet never built its views and has no bean.
        if (detailBeans != null && detailBeans.getType() == 1) {
            detailBeans.setPosition(position);
            BusUtils.putBus(8247, detailBeans);
        }
        // Removes the keyboard callback so it cannot reach dismissDialog after the fragment is
        // gone.
        if (mKeyBoardListener != null) {
            mKeyBoardListener.setOnSoftKeyBoardChangeListener(null);
        }
    }

    @Override
    protected void writeBusUpdate(EventBean event) {
        super.writeBusUpdate(event);
        // Reloads the avatar on bus event 8248 only when logged in and when a header exists, which
        // means type 1 only.
        if (event.getEvent() == 8248 && Session.get().isLogin() && headerBinding != null) {
            //更新评论页面用户头像
            Glide.with(this).load(SharePreUtil.getStringData("userImage"))
                    .apply(RequestOptions.errorOf(R.mipmap.icon_comment_default))
                    .into(headerBinding.imgFoundCycleIcon);
        }
    }

    /**
     * Lets the host set up sharing from the detail data in getFoundDetail and handle share taps
     * from the bottom bar.
     */
    public interface CommentCallBack {
        void initShare(String cover, String userIcon, String userName, String title);

        void onClickShare();
    }
}

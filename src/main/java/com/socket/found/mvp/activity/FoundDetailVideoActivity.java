/*
 * Shows one recommended discovery post, either as an image-text page that hosts a CommentFragment
 * or as an immersive looping video page. The post id, list position, comment id and type all come
 * from intent extras. initEvents wires the controls, shows a loading view and asks the presenter
 * for the detail. The presenter answers through initDetailType, which stores the bean in
 * detailBeans and picks the layout, through onDetailSuccess, which fills the video overlays and
 * the hidden share card, or through onDetailError. The like, comment and share actions depend on
 * the state these callbacks store. On destroy, a loaded video post is sent back on the bus with
 * its list position, and the player is released.
 */
package com.socket.found.mvp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.socket.found.R;
import com.socket.found.customview.ExpandTextView;
import com.socket.found.databinding.ActivityFoundDetailVideoBinding;
import com.socket.found.dialog.CommentListDialog;
import com.socket.found.dialog.DiscoverShareDialog;
import com.socket.found.mvp.fragment.CommentFragment;
import com.socket.found.mvp.model.DiscoverShareBean;
import com.socket.found.mvp.model.FoundDetailBean;
import com.socket.found.mvp.presenter.FoundVideoPresenter;
import com.socket.found.mvp.view.IFoundVideoView;
import com.socket.found.utils.ShowLuckNumUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DownloadSaveImg;
import com.mimezo.base.utils.GlideEngine;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.mvplib.utils.SystemBarTintManager;
import com.mimezo.video.FoundVideoDetailPlayer;

import java.util.List;

/**
 * 发现-推荐-视频详情
 * 根据详情类型显示图文布局或视频布局，两者互斥
 * 分享布局用于截图生成分享图片
 */
@NBSInstrumented
public class FoundDetailVideoActivity extends BaseEventActivity<ActivityFoundDetailVideoBinding, FoundVideoPresenter> implements IFoundVideoView, CommentFragment.CommentCallBack {

    /**  列表中的item位置，退出时回传 */
    private int position;
    /**  推荐的id，网络请求的入参 */
    private int discoveryId;
    /**  需要定位的评论id，大于0时自动打开评论弹窗 */
    private int commentId;
    /**  页面类型，2为视频 */
    private int type;
    /**  详情实体类 */
    private FoundDetailBean detailBeans;
    /**
     * A new dialog is built each time one is opened, either by the comment button or automatically
     * in onDetailSuccess, and stored here.
     */
    private CommentListDialog commentListDialog;
    /**  分享内容实体类 */
    private DiscoverShareBean discoverShareBean;
    /**
     * Computed once in initViews; doShare refuses to open the share dialog while this is false.
     */
    private boolean isInstall;
    //品牌标签
    private TextView brandTv;

    @Override
    protected int bindLayout() {
        return R.layout.activity_found_detail_video;
    }

    @Override
    protected FoundVideoPresenter initPresenter() {
        // The presenter gets the whole extras bundle, while this activity reads the individual
        // values itself in initViews.
        return new FoundVideoPresenter(this,this,getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Each extra falls back to -1, so a missing position fails the position >= 0 check in
        // onDestroy, and a missing commentId never triggers the automatic comment dialog, which
        // needs a value above 0.
        position = getIntent().getIntExtra("position",-1);
        discoveryId = getIntent().getIntExtra("discoveryId",-1);
        commentId = getIntent().getIntExtra("commentId",-1);
        type = getIntent().getIntExtra("type",-1);
        // Checks whether the WEIXIN share target is installed, because sharing is offered only
        // through it.
        isInstall = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
        /**  视频类型先切换为沉浸式的视频布局 */
        if (type == 2) {
            // This runs before any data arrives, so a video post never flashes the image-text
            // layout first; loadPage applies the same settings again once the bean's own type is
            // known.
            titleTrans();
            SystemBarTintManager.setStatusBarTintMode(getWindow(),false,Color.BLACK);
            dataBinding.layoutFoundVideo.setVisibility(View.VISIBLE);
            dataBinding.layoutFoundPicture.setVisibility(View.GONE);
            dataBinding.foundTitle.tvFoundTitleBack.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_topbar_back_gray));
            dataBinding.foundTitle.lineTitleBottom.setVisibility(View.GONE);
            dataBinding.foundTitle.llFoundTitleContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.foundTitle.tvFoundTitleBack.setOnClickListener(v->{
            NBSActionInstrumentation.onClickEventEnter(v);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        /**  打开评论弹窗 */
        dataBinding.llFoundVideoComment.setOnClickListener(v->{
            NBSActionInstrumentation.onClickEventEnter(v);
            ZhuGeUtils.getInstance().customEvents("\u70b9\u51fb\u63a8\u8350\u8be6\u60c5\u9875\u5bfc\u822a\u6309\u94ae", "\u6309\u94ae\u540d\u79f0", "\u8bc4\u8bba");
            // The dialog reads detailBeans as it is at click time, which may still be null if the
            // detail has not loaded.
            commentListDialog = new CommentListDialog(this, discoveryId,position,detailBeans);
            /**  commentId只定位一次，用过后清零 */
            commentListDialog.setCommentId(commentId);
            // After the first open the value becomes 0, so later opens pass 0 and do not jump to
            // that comment again; a default of -1 is also reset to 0 here.
            if (commentId!=0) {
                commentId = 0;
            }
            commentListDialog.show(getSupportFragmentManager());
            NBSActionInstrumentation.onClickEventExit();
        });
        /**  点赞或取消点赞 */
        dataBinding.llFoundVideoLuck.setOnClickListener(v->{
            NBSActionInstrumentation.onClickEventEnter(v);
            ZhuGeUtils.getInstance().customEvents("\u70b9\u51fb\u63a8\u8350\u8be6\u60c5\u9875\u5bfc\u822a\u6309\u94ae", "\u6309\u94ae\u540d\u79f0", "\u70b9\u8d5e");
            // Login is checked before the null check, so a logged-out user is sent to login even
            // while the detail is still loading.
            if (!getSession().isLogin()) {
                RouterHelper.toLoginActivity();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 详情未加载完成时不处理
            if (detailBeans == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The request is sent with the state from before the toggle, and the local state and
            // count are then flipped at once without waiting for a reply. For example, isLike 1
            // and likeCount 5 become isLike 0 and likeCount 4.
            basePresenter.isDiscoverLike(discoveryId,detailBeans.isLike());
            if (detailBeans.isLike() == 1) {
                dataBinding.imgFoundVideoLuckIcon.setImageResource(R.mipmap.icon_found_video_unluck);
                detailBeans.setLikeCount((detailBeans.getLikeCount()-1));
                detailBeans.setLike(0);
            } else {
                detailBeans.setLikeCount((detailBeans.getLikeCount()+1));
                dataBinding.imgFoundVideoLuckIcon.setImageResource(R.mipmap.icon_found_video_luck);
                detailBeans.setLike(1);
            }
            // The raw number is written here, unlike onDetailSuccess, which formats the count
            // through ShowLuckNumUtils.setLuckNum.
            dataBinding.tvFoundVideoLuckNum.setText(detailBeans.getLikeCount()+"");
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.imgFoundVideoShare.setOnClickListener(v->{
            NBSActionInstrumentation.onClickEventEnter(v);
            ZhuGeUtils.getInstance().customEvents("\u70b9\u51fb\u63a8\u8350\u8be6\u60c5\u9875\u5bfc\u822a\u6309\u94ae", "\u6309\u94ae\u540d\u79f0", "\u5206\u4eab");
            doShare();
            NBSActionInstrumentation.onClickEventExit();
        });
        // The width must be set before any text is given to the view in onDetailSuccess; the text
        // is then limited to 2 lines, and the close control sits on its own line.
        dataBinding.tvContentFound.initWidth(ScreenUtil.dip2px(this,255));
        dataBinding.tvContentFound.setMaxLines(2);
        dataBinding.tvContentFound.setCloseInNewLine(true);
        /**  文字展开收起时切换视频背景和品牌标签样式 */
        dataBinding.tvContentFound.setOpenAndCloseCallback(new ExpandTextView.OpenAndCloseCallback() {
            @Override
            public void onOpen() {
                // Expanding the text shows the player's darker background and the separate close
                // button, and switches the brand tag, if one was created, to its unchecked white
                // style; onClose restores all three.
                dataBinding.videoFoundPlayer.setBgVisible(View.VISIBLE);
                dataBinding.videoFoundPlayer.setNormalBgVisible(View.GONE);
                dataBinding.tvContentFoundClose.setVisibility(View.VISIBLE);
                if (brandTv != null) {
                    brandTv.setBackground(ContextCompat.getDrawable(FoundDetailVideoActivity.this,R.drawable.corners_found_unchecked));
                    brandTv.setTextColor(ContextCompat.getColor(FoundDetailVideoActivity.this,R.color.white));
                }
            }

            @Override
            public void onClose() {
                dataBinding.videoFoundPlayer.setBgVisible(View.GONE);
                dataBinding.videoFoundPlayer.setNormalBgVisible(View.VISIBLE);
                dataBinding.tvContentFoundClose.setVisibility(View.GONE);
                if (brandTv != null) {
                    brandTv.setBackground(ContextCompat.getDrawable(FoundDetailVideoActivity.this,R.drawable.corners_found_checked));
                    brandTv.setTextColor(ContextCompat.getColor(FoundDetailVideoActivity.this,R.color.gray_333333));
                }
            }
        });
        //设置点击关闭逻辑
        dataBinding.tvContentFoundClose.setOnClickListener(v->{
            NBSActionInstrumentation.onClickEventEnter(v);
            // The close button toggles the same expand state, so it fires onClose and hides itself
            // again.
            dataBinding.tvContentFound.switchOpenClose();
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.videoFoundPlayer.setProductDetailVideoCallBack(new FoundVideoDetailPlayer.ProductDetailVideoCallBack() {
            @Override
            public void onStartTouch() {
                // While the user drags on the player, the right and bottom overlays are hidden,
                // and they come back when the touch ends.
                dataBinding.layoutFoundPictureRight.setVisibility(View.GONE);
                dataBinding.layoutFoundPictureBottom.setVisibility(View.GONE);
            }

            @Override
            public void onStopTouch() {
                dataBinding.layoutFoundPictureRight.setVisibility(View.VISIBLE);
                dataBinding.layoutFoundPictureBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDoLuck() {
                ZhuGeUtils.getInstance().customEvents("\u53cc\u51fb\u70b9\u8d5e\u52a8\u6001\u89c6\u9891");
                // Double tap only ever likes and never unlikes, so inside this branch isLike is
                // always 0: the count goes up by one and the icon switches to the liked image.
                if (detailBeans != null && detailBeans.isLike() == 0) {
                    if (!getSession().isLogin()) {
                        RouterHelper.toLoginActivity();
                        return;
                    }
                    // As with the like button, the state from before the change is sent, then the
                    // local bean is updated without waiting for a reply.
                    basePresenter.isDiscoverLike(discoveryId,detailBeans.isLike());
                    detailBeans.setLikeCount((detailBeans.isLike() == 1) ? (detailBeans.getLikeCount()-1) : (detailBeans.getLikeCount()+1));
                    detailBeans.setLike((detailBeans.isLike() == 1) ? 0 : 1);
                    dataBinding.imgFoundVideoLuckIcon.setImageResource((detailBeans.isLike() == 1) ? R.mipmap.icon_found_video_luck : R.mipmap.icon_found_video_unluck);
                    dataBinding.tvFoundVideoLuckNum.setText(detailBeans.getLikeCount()+"");
                }
            }

            @Override
            public void onZhuge() {
                ZhuGeUtils.getInstance().customEvents("\u70b9\u51fb\u63a8\u8350\u8be6\u60c5\u9875\u89c6\u9891");
            }
        });
        // The progress view stays up until initDetailType or onDetailError replaces it.
        dataBinding.statusView.getRoot().setVisibility(View.VISIBLE);
        dataBinding.statusView.statusView.showProgressView();
        basePresenter.getFoundDetail(discoveryId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes whichever player instance is current, which getCurPlay takes from the
        // player view rather than from a stored field.
        getCurPlay().onVideoPause();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        getCurPlay().onVideoResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private GSYBaseVideoPlayer getCurPlay() {
        return dataBinding.videoFoundPlayer.getCurrentPlayer();
    }

    /**
     * 根据类型切换图文布局或视频布局
     *
     * @param pageType 类型，1为图文
     */
    private void loadPage(int pageType) {
        // Only type 1 gets the image-text page; every other type falls through to the video
        // layout, the same one initViews applies for type 2.
        if (pageType == 1) {
            SystemBarTintManager.setStatusBarTintMode(getWindow(),true,Color.WHITE);
            dataBinding.foundTitle.llFoundTitleRoot.setBackgroundColor(ContextCompat.getColor(this,android.R.color.white));
            dataBinding.layoutFoundVideo.setVisibility(View.GONE);
            dataBinding.layoutFoundPicture.setVisibility(View.VISIBLE);
            dataBinding.foundTitle.lineTitleBottom.setVisibility(View.VISIBLE);
            dataBinding.foundTitle.llFoundTitleContent.setVisibility(View.VISIBLE);
            dataBinding.foundTitle.tvFoundTitleBack.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_topbar_back_black));
            // The comment fragment is built from the bean just stored by initDetailType and
            // replaces whatever the picture container holds. It receives the current commentId, so
            // it can scroll to that comment.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            CommentFragment fragment = CommentFragment.getInstance(detailBeans, discoveryId, position);
            fragment.setCommentId(commentId);
            fragment.setCommentCallBack(this);
            fragment.setToastCallBack(s -> SnackBarUtil.showSnackBar(this,s));
            transaction.replace(R.id.layout_found_picture, fragment);
            // commitAllowingStateLoss lets the transaction go through even if the network reply
            // arrives after the activity state was saved, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        } else {
            // Leaves the bottom overlays for onDetailSuccess to fill; this branch only switches
            // the chrome to the dark immersive style.
            titleTrans();
            SystemBarTintManager.setStatusBarTintMode(getWindow(),false,Color.BLACK);
            dataBinding.layoutFoundVideo.setVisibility(View.VISIBLE);
            dataBinding.layoutFoundPicture.setVisibility(View.GONE);
            dataBinding.foundTitle.tvFoundTitleBack.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_topbar_back_gray));
            dataBinding.foundTitle.lineTitleBottom.setVisibility(View.GONE);
            dataBinding.foundTitle.llFoundTitleContent.setVisibility(View.GONE);
        }
    }

    /**
     * 透明状态栏，导航栏改变
     */
    public void titleTrans(){
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required
        // for the setStatusBarColor and setNavigationBarColor calls below to take effect; the
        // layout flags let the video draw under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 状态栏设置为透明
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.BLACK);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar!=null) {
            supportActionBar.hide();
        }
    }


    /**
     * 处理区分显示图片和长视频的逻辑
     *
     * @param castDetailType 详情实体
     */
    @Override
    public void initDetailType(FoundDetailBean castDetailType) {
        // This stores the field that the like, comment, share and onDestroy paths read, so it must
        // happen before loadPage builds the comment fragment from it.
        detailBeans = castDetailType;
        ZhuGeUtils.getInstance().customEvents("\u8fdb\u5165\u63a8\u8350\u8be6\u60c5", "\u6807\u9898\u540d\u79f0", TextUtils.isEmpty(detailBeans.getTitle())?"":detailBeans.getTitle());
        dataBinding.statusView.getRoot().setVisibility(View.GONE);
        dataBinding.statusView.statusView.dismissProgressView();
        Glide.with(this).load(detailBeans.getUserIcon()).apply(RequestOptions.errorOf(R.mipmap.icon_comment_default)).into(dataBinding.foundTitle.imgFoundTitleIcon);
        // The null check only guards the name label; the avatar falls back to the default comment
        // icon through Glide's error option when loading fails.
        dataBinding.foundTitle.tvFoundTitleName.setText(castDetailType.getUserName()!=null ? detailBeans.getUserName() : "");
        dataBinding.foundTitle.tvFoundTitleShare.setOnClickListener(v1 -> {
            NBSActionInstrumentation.onClickEventEnter(v1);
            doShare();
            NBSActionInstrumentation.onClickEventExit();
        });
        // The layout is chosen by the bean's own type, while onDetailSuccess and onDestroy look at
        // the type extra from the intent.
        loadPage(castDetailType.getType());
    }


    //数据请求的错误回调
    @Override
    public void onDetailError(int status, String errorMsg) {
        // Every content area is hidden, including the off-screen share card, and the status view
        // takes over the page.
        dataBinding.statusView.getRoot().setVisibility(View.VISIBLE);
        dataBinding.statusView.statusView.dismissProgressView();
        dataBinding.foundTitle.lineTitleBottom.setVisibility(View.VISIBLE);
        dataBinding.layoutFoundVideo.setVisibility(View.GONE);
        dataBinding.layoutFoundDownload.getRoot().setVisibility(View.GONE);
        dataBinding.layoutFoundPicture.setVisibility(View.GONE);
        dataBinding.statusView.statusView.emptyMsg("\u52a8\u6001\u4e0d\u5b58\u5728\u4e86\uff0c\u770b\u770b\u5176\u4ed6\u52a8\u6001\u5427~");
        // Status 9001 gets an empty page with no retry. Any other status shows the error page with
        // a reload button that sends the same detail request again.
        if (status == 9001) {
            dataBinding.statusView.statusView.emptyDrawableRes(R.drawable.icon_data_error);
            dataBinding.statusView.statusView.showEmptyPage();
        } else {
            dataBinding.statusView.statusView.subEmptyMsg("\u8bf7\u91cd\u65b0\u52a0\u8f7d").errorBtnName("\u91cd\u65b0\u52a0\u8f7d").errorBtnClickListener(v->{
                NBSActionInstrumentation.onClickEventEnter(v);
                basePresenter.getFoundDetail(discoveryId);
                NBSActionInstrumentation.onClickEventExit();
            });
            dataBinding.statusView.statusView.showErrorPage(true, status, errorMsg);
        }
        // A snackbar with the error message is shown in both branches.
        SnackBarUtil.showSnackBar(this,errorMsg);
    }

    @Override
    public void onDetailSuccess(FoundDetailBean detailBeans) {
        // Only the type 2 extra fills the video page; image-text posts rely on the CommentFragment
        // set up in loadPage.
        if (type != 2) {
            return;
        }
        // The player gets touch gestures and looping playback with caching on, and a
        // control-dismiss time of 0. The video URL comes from the stored field detailBeans, not
        // from this method's parameter, so initDetailType must have stored the bean already.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setLockLand(false)
                .setSeekRatio(1)
                .setDismissControlTime(0)
                .setLooping(true)
                .setUrl(this.detailBeans.getVideo().getVideoUrl())
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // On a playback error the player shows its own message instead of
                        // playback.
                        dataBinding.videoFoundPlayer.setLoadingError("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
                    }
                }).build(dataBinding.videoFoundPlayer);
        dataBinding.videoFoundPlayer.startPlayLogic();
        //分享内容优先使用标题，没有标题时使用正文
        String shareTitle = TextUtils.isEmpty(this.detailBeans.getTitle()) ? this.detailBeans.getContent() : this.detailBeans.getTitle();
        initShareView(this.detailBeans.getCoverUrl(),this.detailBeans.getCoverUrl(),this.detailBeans.getUserName(),shareTitle);
        String userName = (this.detailBeans.getUserName() != null) ? this.detailBeans.getUserName() : "";
        // Names longer than 9 characters are cut: a 12-character name shows its first 9 characters
        // followed by three dots.
        String nickName = (userName.length() > 9) ? userName.substring(0,9) + "..." : userName;
        dataBinding.tvFoundVideoNick.setText(nickName);
        // Both times are in seconds. The server time is used when it is non-zero, and device time
        // otherwise.
        long currentTime = (this.detailBeans.getServiceTime() == 0) ? System.currentTimeMillis()/1000 : this.detailBeans.getServiceTime();
        long createTime = this.detailBeans.getCreateTime();
        // For example, a serviceTime of 1600 and a createTime of 1000 give a difference of 600
        // seconds, which becomes 10.0 minutes below.
        long timeMillis = currentTime - createTime;
        /**  时间以秒为单位，换算成分钟 */
        double minutes = timeMillis / 60.0;
        dataBinding.tvFoundVideoTime.setText(ShowLuckNumUtils.setTimeStr(minutes,createTime));
        dataBinding.tvContentFound.setOriginalText((this.detailBeans.getContent() != null) ? this.detailBeans.getContent() : "");
        // Null content hides the text view, while empty content keeps it visible with no text.
        dataBinding.tvContentFound.setVisibility((this.detailBeans.getContent() != null) ? View.VISIBLE : View.GONE);
        GlideEngine.get().loadImage(this, this.detailBeans.getUserIcon(),dataBinding.imgFoundVideoUserIcon);
        // The like icon and the formatted like and comment counts are set from the server state
        // here; later taps change them locally.
        dataBinding.imgFoundVideoLuckIcon.setImageResource((this.detailBeans.isLike()==1)?R.mipmap.icon_found_video_luck:R.mipmap.icon_found_video_unluck);
        ShowLuckNumUtils.setLuckNum(this.detailBeans.getLikeCount(),dataBinding.tvFoundVideoLuckNum,"\u70b9\u8d5e");
        ShowLuckNumUtils.setLuckNum(this.detailBeans.getCommentCount(),dataBinding.tbFoundVideoLcommentNum,"\u8bc4\u8bba");
        /**  取出商品和品牌实体类，判断里面是否有值来进行UI渲染 */
        List<FoundDetailBean.ProductFoundBean> product = this.detailBeans.getProductList();
        // A product list that is null or empty hides the product row. Otherwise only the first
        // product is shown, and setBrandLayout below reads that visibility.
        if (product != null && product.size() != 0) {
            dataBinding.llFoundProduct.setVisibility(View.VISIBLE);
            /**  只显示第一个商品 */
            FoundDetailBean.ProductFoundBean productBean = product.get(0);
            dataBinding.tvFoundProductName.setText(productBean.getProductName());
            GlideEngine.get().loadImage(this, productBean.getProductImg(),dataBinding.imgFoundProductIcon);
            dataBinding.llFoundProduct.setOnClickListener(v->{
                NBSActionInstrumentation.onClickEventEnter(v);
                ZhuGeUtils.getInstance().customEvents("\u70b9\u51fb\u63a8\u8350\u8be6\u60c5\u9875\u5546\u54c1\u6807\u7b7e");
                // Only a positive status opens the product detail page; any other status shows a
                // snackbar message instead.
                if (productBean.getStatus() > 0) {
                    RouterHelper.toProductDetailActivity(productBean.getProductId(),32);
                } else {
                    SnackBarUtil.showSnackBar(this,"\u5546\u54c1\u5df2\u4e0b\u67b6");
                }
                NBSActionInstrumentation.onClickEventExit();
            });
        } else {
            dataBinding.llFoundProduct.setVisibility(View.GONE);
        }
        // This call must come after the product row's visibility is set, because setBrandLayout
        // hides the brand area whenever a product is shown.
        setBrandLayout(this.detailBeans.getBrandList());
        /**  带有评论id时自动打开评论弹窗 */
        if (commentId > 0) {
            // Same one-time behaviour as the comment button: the dialog opens with the target
            // comment and commentId is then cleared, so it does not open again automatically.
            commentListDialog = new CommentListDialog(this, discoveryId,position,this.detailBeans);
            commentListDialog.setCommentId(commentId);
            if (commentId!=0) {
                commentId = 0;
            }
            commentListDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 有商品时隐藏品牌，否则显示第一个品牌标签
     *
     * @param brandList 品牌集合
     */
    private void setBrandLayout(List<FoundDetailBean.BrandFoundBean> brandList) {
        // Product and brand tags never show together, and the product tag wins.
        if (dataBinding.llFoundProduct.getVisibility() == View.VISIBLE) {
            dataBinding.fbFoundVideoBrand.setVisibility(View.GONE);
            return;
        }
        if (brandList != null && brandList.size() != 0) {
            dataBinding.fbFoundVideoBrand.setVisibility(View.VISIBLE);
            /**  通过代码插入品牌标签 */
            FoundDetailBean.BrandFoundBean brandBean = brandList.get(0);
            // The inflated tag is kept in brandTv so the expand and collapse callbacks can restyle
            // it. Until this runs, brandTv stays null and those callbacks skip it.
            brandTv = (TextView) getLayoutInflater().inflate(R.layout.item_found_brand_textview,null);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0, ScreenUtil.dip2px(this,10),0);
            brandTv.setPadding(ScreenUtil.dip2px(this, 15), ScreenUtil.dip2px(this, 5), ScreenUtil.dip2px(this, 15), ScreenUtil.dip2px(this, 5));
            brandTv.setText("#"+brandBean.getBrandName());
            brandTv.setTextColor(ContextCompat.getColor(this,R.color.gray_333333));
            brandTv.setBackground(ContextCompat.getDrawable(this,R.drawable.corners_found_checked));
            brandTv.setTextSize(12);
            brandTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            brandTv.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                ZhuGeUtils.getInstance().customEvents("\u70b9\u51fb\u63a8\u8350\u8be6\u60c5\u9875\u54c1\u724c");
                // Tags whose status is not positive stay visible but do nothing when tapped.
                if (brandBean.getStatus() > 0) {
                    ProductListRoute.with(this)
                            .fromId(2)
                            .fromType(2)
                            .title(brandBean.getBrandName())
                            .brandId(brandBean.getBrandId())
                            .zgFromKey("\u63a8\u8350\u8be6\u60c5")
                            .launch();
                }
                NBSActionInstrumentation.onClickEventExit();
            });
            // The tag is added to the flexbox with a 10dp right margin, and 15dp by 5dp padding is
            // set on the tag itself.
            dataBinding.fbFoundVideoBrand.addView(brandTv,params);
        } else {
            dataBinding.fbFoundVideoBrand.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        /**  只有视频类型才需要通知列表更新item */
        if (type == 2  && detailBeans != null && position >=0) {
            // The list position is written into the bean before it is posted, so the receiver can
            // find the row to update with the new like and comment counts.
            detailBeans.setPosition(position);
            // The event code 8247 and the bean are handed to BusUtils.putBus.
            BusUtils.putBus(8247,detailBeans);
        }
        // The player is released on every destroy, after the bus post and before the superclass
        // call.
        getCurPlay().release();
        super.onDestroy();
    }

    @Override
    public void onClickShare() {
        // CommentFragment triggers the same share flow as the buttons through this callback.
        doShare();
    }

    @Override
    public void initShare(String shareImage, String userIcon, String nickName, String content) {
        initShareView(shareImage,userIcon,nickName,content);
    }

    /**
     * 将详情显示在分享布局中，用于截图分享
     *
     * @param shareImage 分享的封面
     * @param userIcon   用户头像
     * @param nickName   用户名称
     * @param content    文字内容
     */
    private void initShareView(String shareImage, String userIcon, String nickName, String content) {
        // A new share bean replaces the previous one; doShare treats a null bean as the share card
        // not yet being ready.
        discoverShareBean = new DiscoverShareBean();
        discoverShareBean.setShareImage(shareImage);
        discoverShareBean.setUserIcon(userIcon);
        discoverShareBean.setNickName(nickName);
        discoverShareBean.setContent(content);

        // The share card must be visible with its images set, because doShare renders it into a
        // bitmap.
        dataBinding.layoutFoundDownload.getRoot().setVisibility(View.VISIBLE);
        GlideEngine.get().loadImage(this, userIcon,dataBinding.layoutFoundDownload.imgFoundShareUserIcon);
        dataBinding.layoutFoundDownload.imgFoundShareImages.isAllCorner(true);
        Glide.with(this).load(shareImage).into(dataBinding.layoutFoundDownload.imgFoundShareImages);
        dataBinding.layoutFoundDownload.tvFoundShareNickName.setText(nickName);
        dataBinding.layoutFoundDownload.tvFoundShareContent.setText(content);
    }

    /**
     * 进入dialog分享窗口
     */
    private void doShare() {
        // Both a share target and a prepared share bean are required. If either is missing, the
        // same not-installed message is shown, even when the bean is simply not ready yet.
        if (isInstall && discoverShareBean != null) {
            // The share image is a bitmap taken from the share card view; a null result means the
            // card could not be captured yet, and the user is asked to try again later.
            Bitmap bitmapByView = DownloadSaveImg.getBitmapByView(dataBinding.layoutFoundDownload.foundDownload);
            if (bitmapByView == null) {
                SnackBarUtil.showSnackBar(this,"\u8bf7\u7a0d\u540e\u518d\u8bd5~");
                return;
            }
            DiscoverShareDialog dialog = new DiscoverShareDialog(this, discoverShareBean,bitmapByView);
            // The integer passed to the listener is ignored. Any click opens FoundReportActivity
            // with this post's id and flag set to true, but only for a logged-in user; otherwise
            // it goes to login and closes the dialog.
            dialog.setClickListener(integer -> {
                //未登录时跳转登录
                if(!getSession().isLogin()) {
                    RouterHelper.toLoginActivity();
                    dialog.dismissDialog();
                    return;
                }
                Intent intent = new Intent(FoundDetailVideoActivity.this,FoundReportActivity.class);
                intent.putExtra("id",discoveryId);
                intent.putExtra("flag",true);
                startActivity(intent);
            });
            dialog.showDialog();
        } else {
            SnackBarUtil.showSnackBar(this,"\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is first passed to NBSGestureInstrument, then handled normally by the
        // superclass.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This lifecycle override and the ones below only wrap the superclass call in the matching
        // NBSAppInstrumentation begin and end calls, or a single call for onStop.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}

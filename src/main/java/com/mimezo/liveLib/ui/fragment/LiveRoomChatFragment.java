/*
 * Drives the audience overlay of a live room. It binds the room details passed in its arguments to
 * the chat list and to the product, coupon, like and share controls, then joins the room through
 * the live room object supplied by the host activity. Callbacks from that room (text messages,
 * custom messages, audience entries, player errors) are filtered by group id and the current
 * member. They then update the chat list, the explained-product card, speaking permission or
 * playback state. A main-thread Handler batches like taps and times out the product card and the
 * buy-now lock, and exiting the room clears mRoomInfo and tells LiveStateListener to close.
 */
package com.mimezo.liveLib.ui.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mimezo.base.BaseApp;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.dialog.InputTextMsgDialog;
import com.mimezo.base.dialog.ShareDialog;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ThreadManager;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.adapter.ChatMessageAdapter;
import com.mimezo.liveLib.bean.AudienceInfo;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.bean.TextChatMsg;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;
import com.mimezo.liveLib.databinding.FragmentZhenLiveBinding;
import com.mimezo.liveLib.im.IMLVBLiveRoomListener;
import com.mimezo.liveLib.im.LiveRoomActivityInterface;
import com.mimezo.liveLib.im.MLVBLiveRoom;
import com.mimezo.liveLib.ui.dialog.CouponDialog;
import com.mimezo.liveLib.ui.dialog.LiveProductChooseDialog;
import com.mimezo.liveLib.ui.dialog.ProductListDialog;
import com.mimezo.liveLib.ui.interfaces.LiveRoomView;
import com.mimezo.liveLib.ui.presenter.LiveRoomChatPresenter;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class LiveRoomChatFragment extends BaseTabFragment<FragmentZhenLiveBinding, LiveRoomChatPresenter>
        implements LiveRoomView, IMLVBLiveRoomListener {
    /**
     * Handler message codes. SEND_LOVE flushes the batched like count. The handler also uses bare
     * codes 2 (hide the explained-product card) and 3 (re-enable buy now).
     */
    private static final int REFRESH_LIST = 0;
    private static final int SEND_LOVE = 1;
    /**
     * Share image filled by initShareBitmap. While it is null, the share button shows a retry
     * snackbar instead of opening ShareDialog.
     */
    private Bitmap mBitmap;

    /**
     * Receives touches on lvRoomLoveLayout through mGestureDetector; both callbacks return false,
     * so the detector reports these gestures as not consumed.
     */
    static class OnDoubleClick extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }
    }


    /**
     * Rebuilt on every shop button click. It is read later by the buy-now, coupon-result and
     * color/size callbacks.
     */
    private ProductListDialog productListDialog;
    //原生ui
    private RecyclerView.SmoothScroller smoothScroller;
    private LinearLayoutManager mManager;
    private InputTextMsgDialog mTextMsgInputDialog;
    private AnimationDrawable background;
    private GestureDetector mGestureDetector;
    /**
     * True when the last scroll moved upward (dy < 0), meaning the user is reading older messages,
     * so addMessageItem keeps the position instead of jumping to the end.
     */
    private boolean mIsScroll = false;
    private boolean isLiveStopState = false;
    private ChatMessageAdapter mChatMsgAdapter;
    private ArrayList<TextChatMsg> mChatMsgList;
    /**
     * -1 means the chat list rests at its last item. Otherwise it holds the item count from when
     * scrolling stopped away from the bottom, and serves as the baseline for the unread badge.
     */
    private int lastItem = -1;
    /**
     * Likes tapped since the last successful send; sendCustomMsg resets it on success.
     */
    long clickLoveCount = 0;
    /**
     * Set when the room pauses (type 6), ends or is found stopped, and cleared on resume (type 7).
     * onResume skips resuming playback while it is true, whereas isLiveStopState is what enterRoom
     * and resumePlay receive.
     */
    private boolean isStopState = false;
    private LiveRoomActivityInterface mActivityInterface;
    private LiveDetailBean mRoomInfo;
    private UMShareAPI umShareAPI;
    private boolean isInstall;
    private CouponDialog couponDialog;
    private LiveProductChooseDialog chooseDialog;
    /**
     * Set by getLiveState once the room is known to be over. While true, a -2301 error does not
     * query the live state again.
     */
    private boolean isNeedPull = false;

    /**
     * The bean is stored under "LiveDetailBean", the same key initEvents reads back. Without it
     * initEvents returns before anything is bound.
     */
    public static LiveRoomChatFragment newInstance(LiveDetailBean liveDetailBean) {
        LiveRoomChatFragment fragment = new LiveRoomChatFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LiveDetailBean", liveDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_zhen_live;
    }

    @Override
    protected LiveRoomChatPresenter initPresenter() {
        return new LiveRoomChatPresenter(getActivity(), this, getArguments());
    }

    @Override
    protected void initViews() {
        umShareAPI = UMShareAPI.get(getActivity());
        isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        mChatMsgList = new ArrayList<>();
        //初始化常用控件
        mManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short chat pinned to the bottom of the list, like a
        // message feed.
        mManager.setStackFromEnd(true);

        dataBinding.listLiveChatView.setLayoutManager(mManager);
        mChatMsgAdapter = new ChatMessageAdapter(getActivity(), mChatMsgList);
        dataBinding.listLiveChatView.setAdapter(mChatMsgAdapter);

        mGestureDetector = new GestureDetector(getActivity(), new OnDoubleClick());

        mTextMsgInputDialog = new InputTextMsgDialog(getActivity(), com.mimezo.base.R.style.liveInputDialog);
        mTextMsgInputDialog.setHint("请输入文字内容");
        mTextMsgInputDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                sendMessage(msg);
            }

            @Override
            public void dismiss(String tag) {
            }
        });

        // scrollBottomChat targets the last index; SNAP_TO_START aligns that item's top with the
        // list's top edge once it is reached.
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START; //具体见源码注释
            }
        };

        // Returns whatever the gesture detector returns, which lets the touch continue to the
        // layout when the detector does not consume it.
        dataBinding.lvRoomLoveLayout.setOnTouchListener((view, motionEvent) -> mGestureDetector.onTouchEvent(motionEvent));

        // Starts the shop button's background frame animation, which onBackPressed stops. The task
        // runs on ThreadManager's pool.
        ThreadManager.getThreadPollProxy().execute(() -> {
            background = (AnimationDrawable) dataBinding.btnLiveRoomShop.getBackground();
            background.start();
        });

        String userName = Session.get().getNickName();

        // Shows the current user's own arrival line. The name is shortened by getUserNameLast, and
        // true marks the line as the viewer's own, matching the flag onAudienceEnter computes.
        dataBinding.tvChatEnterUser.sendSomeoneInMsg(true, R.drawable.conner_bg_top_bottom_red8,
                getUserNameLast(userName) + "来了");
        // Stays visible until errorGoBack receives 2004 or initData finds the room stopped.
        dataBinding.pbLoadingLive.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the share image as a Bitmap through Glide. When the load is cleared, mBitmap goes back
     * to null, so the share button falls back to its retry snackbar.
     */
    private void initShareBitmap() {
        if (mRoomInfo.getShareImgUrl() == null) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(mRoomInfo.getShareImgUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        mBitmap = null;
                    }
                });
    }

    @Override
    protected void initEvents() {
        if (dataBinding == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // initData dereferences the bean, so the argument must be present.
        mRoomInfo = bundle.getParcelable("LiveDetailBean");
        initData(mRoomInfo);
    }

    /**
     * Runs from initEvents and again from onLiveConnected with a fresh bean. Each run rebinds the
     * texts and re-registers every listener on the same views.
     */
    private void initData(LiveDetailBean liveDetailBean) {
        if (liveDetailBean.getLiveProducts() == null || liveDetailBean.getLiveProducts().size() == 0) {
            dataBinding.btnLiveRoomShop.setText("");
        } else {
            // The shop badge shows the product count as text, or stays empty when there are no
            // products.
            dataBinding.btnLiveRoomShop.setText(liveDetailBean.getLiveProducts().size() + "");
        }

        initExplainProduct(liveDetailBean.getExplainProductId());

        if (liveDetailBean != null) {
            dataBinding.layoutChatTag.setVisibility(View.VISIBLE);
            Glide.with(context).load(liveDetailBean.getTagsImgUrl()).into(dataBinding.imgChatYhTag);
        }

        // Any liveState other than 1 counts as not live. For example, 6 hides the loader and push
        // layer and calls actionStop on the listener.
        isLiveStopState = liveDetailBean.getLiveState() != 1;
        if (isLiveStopState) {
            isStopState = true;
            dataBinding.pbLoadingLive.setVisibility(View.GONE);
            dataBinding.flPush.setVisibility(View.GONE);
            if (liveStateListener != null) {
                liveStateListener.actionStop();
            }
        }

        userSpeakState(liveDetailBean.getSpeakType());

        // Taps on the love layout and on the like button both go through giveLike, then play the
        // fly animation.
        dataBinding.lvRoomLoveLayout.setCallBack(() -> {
            giveLike();
            dataBinding.flLiveLike.startFly();
        });

        dataBinding.btnLiveRoomShop.setOnClickListener(view -> {
            if (productListDialog != null) {
                productListDialog = null;
            }
            //@埋点
            Map<String, Object> productBag = new ArrayMap<>();
            productBag.put("入口", "直播");
            ZhuGeUtils.getInstance().customEvents("直播间点击购物袋", productBag);

            productListDialog = new ProductListDialog(getActivity(), liveDetailBean, "live");
            productListDialog.showDialog();
            // isCanClick locks buy now. The first tap sets it false and asks the presenter for
            // color/size data. Later taps only dismiss the progress until
            // getProductDetailColorSizeFinish posts code 3, which unlocks it 500 ms later.
            productListDialog.setOnBuyNow(productsBean -> {
                if (!isCanClick) {
                    productListDialog.dismissProgress();
                    return;
                }
                isCanClick = false;
                basePresenter.loadColorSizeData(productsBean);
            });
            productListDialog.setOnReceive(view1 -> basePresenter.getAllCoupon(liveDetailBean.getLiveId() + "", liveDetailBean.getTitle()));
        });

        // Returns false so that revealing the controls does not block the list's own scrolling.
        dataBinding.listLiveChatView.setOnTouchListener((view, event) -> {
            dataBinding.llLiveControllerContainer.setVisibility(View.VISIBLE);
            return false;
        });

        // Posted to the list so that the jump runs after any pending layout pass.
        dataBinding.tvChatUnreadNum.setOnClickListener(view -> dataBinding.listLiveChatView.post(this::scrollBottomChat));

        dataBinding.btnLiveRoomShare.setOnClickListener(view -> {
            // Sharing needs the SHARE_MEDIA.WEIXIN app (isInstall is checked once in initViews)
            // and a loaded share bitmap.
            if (!isInstall) {
                SnackBarUtil.showSnackBar(requireActivity(), "没有安装微信");
                return;
            }
            if (mBitmap == null) {
                SnackBarUtil.showSnackBar(LiveRoomChatFragment.this, "请稍后再试~");
                return;
            }

            ShareDialog shareDialog = new ShareDialog(getActivity(), mBitmap);

            shareDialog.showDialog();
            //@埋点
            Map<String, Object> shareBag = new ArrayMap<>();
            shareBag.put("入口", "直播");
            ZhuGeUtils.getInstance().customEvents("直播间点击分享", shareBag);
        });

        // Visibility of the coupon entry depends on getCouponInfoList, while the dialog is built
        // from getCoupons.
        if (liveDetailBean.getCouponInfoList() == null || liveDetailBean.getCouponInfoList().size() == 0) {
            dataBinding.flLiveRoomShopYhq.setVisibility(View.GONE);
        } else {
            dataBinding.flLiveRoomShopYhq.setVisibility(View.VISIBLE);
        }

        dataBinding.btnLiveRoomYhq.setOnClickListener(view -> {
            couponDialog = new CouponDialog(getActivity(), liveDetailBean.getCoupons(), liveDetailBean.isCanReceiveCoupon());
            couponDialog.setOnReceive(v -> basePresenter.getAllCoupon(liveDetailBean.getLiveId() + "", liveDetailBean.getTitle()));
            couponDialog.showDialog();
        });

        dataBinding.btnLiveRoomLike.setOnClickListener(view -> {
            giveLike();
            dataBinding.flLiveLike.startFly();
        });

        //公屏消息滚动监听
        dataBinding.listLiveChatView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 50 items and the list stopped showing up to item 40, lastItem
                // becomes 50. Three more messages then make the badge read 3条新消息.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager != null) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
                            linearLayoutManager.getItemCount() - 1) {
                        lastItem = -1;
                        dataBinding.tvChatUnreadNum.setVisibility(View.GONE);
                    } else {
                        lastItem = linearLayoutManager.getItemCount();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mIsScroll = dy < 0; //仅竖直方向判断即可
            }
        });

        // Joins the room only after all the listeners above are in place, then starts loading the
        // share image.
        userEnterRoom(); //加入聊天组
        initShareBitmap();
    }

    /**
     * Refreshes the adapter and smooth-scrolls to the last message. It then resets lastItem and
     * mIsScroll so that new messages follow the bottom again, and hides the badge.
     */
    private void scrollBottomChat() {
        mChatMsgAdapter.notifyDataSetChanged();
        smoothScroller.setTargetPosition(mChatMsgList.size() - 1);
        mManager.startSmoothScroll(smoothScroller);
        lastItem = -1;
        mIsScroll = false;
        dataBinding.tvChatUnreadNum.setVisibility(View.GONE);
    }

    private void initLiveNotice(String announcement) {
        // A blank announcement is hidden with alpha 0 rather than GONE, so the notice keeps its
        // place in the layout. The focus and horizontal-scrolling settings apply in both cases.
        if (TextUtils.isEmpty(announcement.trim())) {
            dataBinding.flNotice.setAlpha(0f);
            dataBinding.tvHomeNotice.setText("");
        } else {
            dataBinding.flNotice.setAlpha(1f);
            dataBinding.tvHomeNotice.setText(announcement);
        }
        dataBinding.tvHomeNotice.setFocusable(true);
        dataBinding.tvHomeNotice.setFocusableInTouchMode(true);
        dataBinding.tvHomeNotice.setHorizontallyScrolling(true);
    }

    //用户进入聊天组
    private void userEnterRoom() {
        // Passes the stop flag, the pull URL and the full-screen video view to the shared live
        // room. The notice and the entry event are set only once joining succeeds.
        mActivityInterface.getLiveRoom().enterRoom(isLiveStopState, mRoomInfo.getAppPullFlowUrl(), dataBinding.videoLiveFullScreen, new EnterRoomCallback() {
            @Override
            public void onSuccess() {
                initLiveNotice(mRoomInfo.getAnnouncement());
                Map<String, Object> productBag = new ArrayMap<>();
                productBag.put("直播间名称", mRoomInfo.getTitle());
                productBag.put("直播间ID", mRoomInfo.getLiveId());
                ZhuGeUtils.getInstance().customEvents("进入直播间", productBag);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * The product last matched by initExplainProduct; it is what the explained-product card and
     * its click handler use.
     */
    private LiveDetailBean.LiveProductsBean liveProductsBean;

    /**
     * Bound to the looper of the thread that creates the fragment, so the cases below touch views
     * on that thread. Code 1 sends the like count, 2 hides the product card and 3 unlocks buy now.
     */
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SEND_LOVE:
                    sendCustomMsg(clickLoveCount + "");
                    break;
                case 2:
                    dataBinding.layoutListPush.getRoot().setVisibility(View.GONE);
                    break;
                case 3:
                    isCanClick = true;
                    break;
                default:
            }
        }
    };

    private void initExplainProduct(int explainProductId) {
        // An id of 0 skips the search. When several products share the id, the last match wins.
        if (explainProductId != 0) {
            for (int i = 0; i < mRoomInfo.getLiveProducts().size(); i++) {
                if (mRoomInfo.getLiveProducts().get(i).getProductId() == explainProductId) {
                    liveProductsBean = mRoomInfo.getLiveProducts().get(i);
                }
            }
        }
        if (liveProductsBean != null) {
            dataBinding.layoutListPush.getRoot().setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.icon_explain_state).into(dataBinding.layoutListPush.imgLiveExplainState);
            if (!TextUtils.isEmpty(liveProductsBean.getImgUrl()))
                Glide.with(context).load(liveProductsBean.getImgUrl()).into(dataBinding.layoutListPush.imgLiveShopIcon);
            dataBinding.layoutListPush.tvLiveShopId.setText(liveProductsBean.getSort() + "");
            dataBinding.layoutListPush.imgLiveShopName.setText(liveProductsBean.getBrandName() + " " + liveProductsBean.getProductName());
            dataBinding.layoutListPush.imgLiveShopPrice.setText("￥" + liveProductsBean.getPrice());

            dataBinding.layoutListPush.llExplainProductRoot.setOnClickListener(view -> {
                // Opens product detail with the current stop flag and pull URL, so the detail
                // screen knows the room state.
                RouterHelper.toProductDetailActivity(isStopState, mRoomInfo.getLiveId(), liveProductsBean.getProductId() + "", mRoomInfo.getAppPullFlowUrl());
            });

            // Restarts the 10 s auto-hide. Example: explain messages at t=0 s and t=6 s hide the
            // card at t=16 s, not t=10 s.
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 10 * 1000);
        } else {
            dataBinding.layoutListPush.getRoot().setVisibility(View.GONE);
        }
    }

    //送赞逻辑
    private void giveLike() {
        // Debounced sending. Each tap increments the count and restarts a 5 s timer. Example:
        // three taps within 2 s produce one send of "3" five seconds after the last tap. Bus event
        // 1048835 flushes the count at once.
        clickLoveCount += 1;
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 5 * 1000);
    }

    /**
     * Buy-now lock. It is cleared only by handler code 3.
     */
    boolean isCanClick = true;

    private void userSpeakState(int speakState) {
        // 2 means muted: grey label and no click listener. Any other value restores the label and
        // opens the input dialog on tap.
        if (speakState == 2) {
            dataBinding.btnLiveRoomChat.setText("禁言中");
            dataBinding.btnLiveRoomChat.setTextColor(ContextCompat.getColor(context, R.color.white_6));
            dataBinding.btnLiveRoomChat.setOnClickListener(null);
        } else {
            dataBinding.btnLiveRoomChat.setText("聊点什么吧~");
            dataBinding.btnLiveRoomChat.setTextColor(ContextCompat.getColor(context, R.color.white));
            dataBinding.btnLiveRoomChat.setOnClickListener(view -> {
                //弹出聊天输入栏
                showInputMsgDialog();
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        // Stops the animation, dismisses the product list and drops pending REFRESH_LIST messages,
        // then finishes through backStack. It returns false.
        if (background != null) background.stop();

        if (productListDialog != null) productListDialog.dismissDialog();
        handler.removeMessages(REFRESH_LIST);
        backStack();
        return false;
    }

    @Override
    public void updateTopBarPadding(boolean isHaveTopbar, boolean isDark) {
        if (getActivity() != null && getActivity().getWindow() != null && dataBinding != null) {
            setDarkMode(false);
            getActivity().getWindow().getDecorView().setFitsSystemWindows(false);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 统一处理错误后的回退
     */
    private void errorGoBack(String errorTitle, int errorCode, String errorMessage) {
        // 2007: playback loading, 2004: playback started, -2301: network disconnected
        if (errorCode == 2007) {
            dataBinding.pbLoadingLive.setVisibility(View.VISIBLE);
        } else if (errorCode == 2004) {
            dataBinding.pbLoadingLive.setVisibility(View.GONE);
            dataBinding.flPush.setVisibility(View.VISIBLE);
            if (liveStateListener != null) {
                liveStateListener.dismissTip();
            }
        } else {
            // Codes other than 2007, 2004 and -2301 change nothing here.
            if (errorCode == -2301) {
                if (!isNeedPull) {
                    // The result comes back in getLiveState, which may exit the room if the live
                    // has ended.
                    basePresenter.getLiveState(mRoomInfo.getLiveId());
                }
                dataBinding.pbLoadingLive.setVisibility(View.GONE);
                dataBinding.flPush.setVisibility(View.GONE);
                if (liveStateListener != null) {
                    liveStateListener.disConnect();
                }
                // Pausing and then resuming inside the pause callback restarts pulling from the
                // same URL.
                mActivityInterface.getLiveRoom().pausePlay(mRoomInfo.getAppPullFlowUrl(), () ->
                        mActivityInterface.getLiveRoom().resumePlay(isLiveStopState, mRoomInfo.getAppPullFlowUrl(), () -> {
                        }));
            }
        }
    }

    /**
     * 安全地回退
     */
    private void backStack() {
        // The pop is posted to the UI thread and re-checks the activity there, since it may have
        // detached by then. finish() is called right away without waiting for the pop.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (getActivity() != null) {
                    FragmentManager fragmentManager = getActivity().getFragmentManager();
                    fragmentManager.popBackStack();
                    fragmentManager.beginTransaction().commit();
                }
            });
            getActivity().finish();
        }
    }

    /**
     * 把消息加入消息列表
     */
    private void addMessageItem(String userNickName, String content, int type) {
        // Posts to the UI thread so that IM callbacks can call it from any thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (mChatMsgList.size() == MAX_MESSAGE) {
                    // At 400 messages, the oldest 200 are dropped before adding. The list
                    // therefore never exceeds 400; for example, it holds 201 right after a trim.
                    mChatMsgList.subList(0, (MAX_MESSAGE / 2)).clear();
                }
                mChatMsgList.add(new TextChatMsg(userNickName, content, type));

                mChatMsgAdapter.notifyDataSetChanged();

                if (!mIsScroll) {
                    mManager.scrollToPositionWithOffset(mChatMsgList.size() - 1, Integer.MIN_VALUE);
                } else {
                    // lastItem of -1 means the list was already at the bottom, and the message
                    // scrolls into view instead of raising the unread badge.
                    if (lastItem > 0) {
                        dataBinding.tvChatUnreadNum.setVisibility(View.VISIBLE);
                        // Unread count = size − lastItem, shown as "99+" past 99. Example:
                        // lastItem 50 and size 53 give 3; size 200 gives 150, shown as 99+.
                        String text = (mChatMsgList.size() - lastItem > 99 ? "99+" : (mChatMsgList.size() - lastItem)) + "条新消息";
                        dataBinding.tvChatUnreadNum.setText(text);
                    } else {
                        scrollBottomChat();
                    }
                }
            });
        }
    }

    /**
     * Parsed into the message type for ordinary member lines; assistant lines use type 1.
     */
    final String MEMBER_TYPE = "0";

    /**
     * 发送消息
     *
     * @param message 要发送的消息
     */
    private void sendMessage(String message) {
        // The sender's own line is added locally only after the server confirms. onRecRoomTextMsg
        // drops messages whose user id matches the current member, so without this echo the sender
        // would never see their own line.
        mActivityInterface.getLiveRoom().sendRoomTextMsg(message, new SendRoomTextMsgCallback() {
            @Override
            public void onSuccess() {
                addMessageItem(Session.get().getUserName(), message, Integer.parseInt(MEMBER_TYPE));

                //@埋点
                ZhuGeUtils.getInstance().customEvents("点击发送弹幕");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Sends the pending like count as the custom message body and resets it only on success. The
     * tap event is recorded whatever the outcome.
     */
    final void sendCustomMsg(String msg_type) {
        mActivityInterface.getLiveRoom().sendRoomCustomMsg(msg_type, new SendRoomCustomMsgCallback() {
            @Override
            public void onSuccess() {
                clickLoveCount = 0;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
        //@埋点
        ZhuGeUtils.getInstance().customEvents("直播间点击点赞");
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle extraInfo) {
        // Every player error and event code from the room goes through errorGoBack.
        errorGoBack("直播间错误", errorCode, errorMessage);
    }

    @Override
    public void onAudienceEnter(String groupId, AudienceInfo audienceInfo) {
        // Skips other groups, nameless users and the current member's exact id.
        if (!groupId.equals(mRoomInfo.getGroupId())) {
            return;
        }
        if (TextUtils.isEmpty(audienceInfo.getUserName())) {
            return;
        }
        if (audienceInfo.getUserID().equals(Session.get().getMemberId())) {
            return;
        }

        dataBinding.tvChatEnterUser.setVisibility(View.VISIBLE);
        // The flag is true when the id's part before "_" equals the member id, e.g. "123_x" for
        // member "123". An exact match has already returned above.
        dataBinding.tvChatEnterUser.sendSomeoneInMsg(audienceInfo.getUserID().split("_")[0].equals(Session.get().getMemberId()),
                R.drawable.conner_bg_top_bottom_red8,
                getUserNameLast(audienceInfo.getUserName()) + "来了");
    }

    @Override
    public void onLiveConnected(LiveDetailBean liveDetailBean) {
        // A reconnect rebinds everything from the fresh bean through initData.
        initData(liveDetailBean);
    }

    private static final int MAX_MESSAGE = 400;

    /**
     * Measures display width: code points 0x01–0x7E and 0xFF60–0xFF9F count 1, all others 2. Once
     * the total passes 16, it returns the prefix plus "...". A 17-letter ASCII name gives its
     * first 16 letters plus "...". Nine two-width characters give the first 8 plus "...". Names
     * within the budget come back unchanged.
     */
    private static String getUserNameLast(String userName) {
        int i = 0;
        StringBuilder shortStr = new StringBuilder();
        for (int index = 0; index < userName.length(); index++) {
            int charCode = userName.codePointAt(index);
            if ((charCode >= 0x0001 && charCode <= 0x007e) || (0xff60 <= charCode && charCode <= 0xff9f)) {
                i = i + 1;
            } else {
                i = i + 2;
            }
            if (i > 16) return shortStr.toString() + "...";

            shortStr.append(userName.charAt(index));

        }
        return userName;

    }

    @Override
    public void onRecRoomTextMsg(String groupId, String userId, String userName,
                                 String avatarUrl, String content) {
        // Drops null content, other groups, nameless senders, the current member (matched on the
        // id's part before "_") and blank content, in that order.
        if (content == null) {
            return;
        }
        if (!groupId.equals(mRoomInfo.getGroupId())) {
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        if (userId.split("_")[0].equals(Session.get().getMemberId())) {
            return;
        }
        //内容为空不显示
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }

        addMessageItem(userName, content, Integer.parseInt(MEMBER_TYPE));
    }

    @Override
    public void onRecRoomCustomMsg(String groupId, String senderId, ZpCustomMsgBean zpCustomMsgBean) {
        if (zpCustomMsgBean == null) {
            return;
        }
        if (!groupId.equals(mRoomInfo.getGroupId())) {
            return;
        }
        // Custom messages stamped earlier than BaseApp.imServerTime are ignored, so old broadcasts
        // are not replayed. Each type is then handled by its own branch.
        if (zpCustomMsgBean.getTime() < BaseApp.imServerTime) {
            return;
        }
        if ("4".equals(zpCustomMsgBean.getType())) {
            // Type 4: msg must be a decimal product id, since parseInt throws otherwise. It shows
            // that product on the explained card.
            initExplainProduct(Integer.parseInt(zpCustomMsgBean.getMsg()));
        } else if ("5".equals(zpCustomMsgBean.getType()) || "16".equals(zpCustomMsgBean.getType())) {
            // Type 5 sets the stick product id from msg; type 16 clears it to -1.
            mRoomInfo.setStickProductId("5".equals(zpCustomMsgBean.getType()) ? Integer.parseInt(zpCustomMsgBean.getMsg()) : -1);
        } else if ("6".equals(zpCustomMsgBean.getType())) {
            // Type 6 pauses the room: it posts bus event 1048837 with "1", pauses the pull, marks
            // the room stopped and sets liveState 6.
            BusUtils.putBus(1048837, "1");
            mActivityInterface.getLiveRoom().pausePlay(mRoomInfo.getAppPullFlowUrl(), () -> {
                dataBinding.flPush.setVisibility(View.GONE);
                if (liveStateListener != null) {
                    liveStateListener.actionStop();
                }
            });
            isStopState = true;
            mRoomInfo.setLiveState(6);
        } else if ("7".equals(zpCustomMsgBean.getType())) {
            // Type 7 resumes the room: the bus value depends on isLiveStopState, and playback
            // resumes with isStopState cleared and liveState 1.
            BusUtils.putBus(1048837, isLiveStopState ? "2" : "4");
            mActivityInterface.getLiveRoom().resumePlay(isLiveStopState, mRoomInfo.getAppPullFlowUrl(), () -> {
            });
            isStopState = false;
            mRoomInfo.setLiveState(1);
        } else if ("8".equals(zpCustomMsgBean.getType())) {
            // Type 8 ends the room: it hides the overlay and loader, then exits the room, the same
            // path getLiveState takes for a finished live.
            BusUtils.putBus(1048837, "3");
            dataBinding.clLiveRoot.setVisibility(View.GONE);
            dataBinding.pbLoadingLive.setVisibility(View.GONE);
            exitLiveRoom();
        } else if ("9".equals(zpCustomMsgBean.getType())) {
            // Type 9 puts the new products at the front of the list and refreshes the count on the
            // shop badge.
            mRoomInfo.getLiveProducts().addAll(0, zpCustomMsgBean.getProductsList());
            dataBinding.btnLiveRoomShop.setText(mRoomInfo.getLiveProducts().size() + "");
        } else if ("10".equals(zpCustomMsgBean.getType())) {
            // Type 10 adds an assistant line with message type 1.
            addMessageItem("主播小助手", zpCustomMsgBean.getMsg(), 1);
        } else if ("11".equals(zpCustomMsgBean.getType())) {
            initLiveNotice(zpCustomMsgBean.getMsg().trim());
        } else if ("12".equals(zpCustomMsgBean.getType()) || "13".equals(zpCustomMsgBean.getType())) {
            // Types 12 and 13 apply only when the message names the current member: 13 mutes and
            // 12 unmutes.
            if (zpCustomMsgBean.getMemberId().equals(Session.get().getMemberId())) {
                userSpeakState(zpCustomMsgBean.getType().equals("13") ? 2 : 1);
            }
        } else if ("15".equals(zpCustomMsgBean.getType())) {
            // Type 15 forwards msg unchanged on bus event 1048836.
            BusUtils.putBus(1048836, zpCustomMsgBean.getMsg());
        } else if ("17".equals(zpCustomMsgBean.getType())) {
            // Type 17: msg must be a JSON array of member id strings.
            List<String> memberIds = new Gson().fromJson(zpCustomMsgBean.getMsg(),
                    new TypeToken<List<String>>() {
                    }.getType());
            // members not in the list are muted
            boolean banned = !memberIds.contains(Session.get().getMemberId());
            userSpeakState(banned ? 2 : 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses while room info exists; mRoomInfo is null after exitLiveRoom, so nothing is
        // paused after leaving.
        if (mRoomInfo != null) {
            mActivityInterface.getLiveRoom().pausePlay(mRoomInfo.getAppPullFlowUrl(), () -> {
                isNeedPull = false;
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if the room was not stopped by a custom message or an exit.
        if (!isStopState && mRoomInfo != null) {
            mActivityInterface.getLiveRoom().resumePlay(isLiveStopState, mRoomInfo.getAppPullFlowUrl(), () -> {
                isLiveStopState = true;
            });
        }
    }

    @Override
    protected void writeBusUpdate(EventBean message) {
        super.writeBusUpdate(message);
        // Bus event 1048835 sends the pending like count without waiting for the 5 s timer.
        if (message.getEvent() == 1048835) {
            sendCustomMsg(clickLoveCount + "");
        }
    }

    private void showInputMsgDialog() {
        mTextMsgInputDialog.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement LiveRoomActivityInterface; the cast throws ClassCastException
        // otherwise. Both onAttach overloads set the field so that either call path provides the
        // live room.
        mActivityInterface = (LiveRoomActivityInterface) context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mActivityInterface = (LiveRoomActivityInterface) activity;
    }

    @Override
    public void getCouponResult(boolean canReceiveCoupon) {
        // Stores the inverse of the presenter's flag and resets the claim buttons of whichever
        // coupon dialogs exist.
        mRoomInfo.setCanReceiveCoupon(!canReceiveCoupon);
        if (productListDialog != null) {
            productListDialog.resetGetStatus();
        }
        if (couponDialog != null) {
            couponDialog.resetGetStatus(!canReceiveCoupon);
        }
    }

    @Override
    public void getProductDetailColorSizeResult(GetProductDetailColorSizeResultBean data, LiveDetailBean.LiveProductsBean productsBean) {
        if (chooseDialog != null) {
            chooseDialog = null;
        }

        // Shows the color/size picker as a child fragment with action 2, for the product chosen
        // through buy now.
        chooseDialog = LiveProductChooseDialog.newInstance(data, productsBean, "", mRoomInfo.getLiveId(), result -> {
        });
        chooseDialog.setAction(2);
        chooseDialog.show(getChildFragmentManager(), "LiveProductChooseDialog");
    }

    @Override
    public void getProductDetailColorSizeFinish() {
        // The unlock is posted only when the product list dialog exists; otherwise isCanClick
        // stays false.
        if (productListDialog != null) {
            productListDialog.dismissProgress();
            handler.sendEmptyMessageDelayed(3, 500);
        }
    }

    @Override
    public void getLiveState(int liveId, LiveStatusBean liveStatusBean) {
        // Ignores replies for another live id. Status 1 or 6 keeps the room open; any other status
        // exits it, as a type 8 message does.
        if (liveId != mRoomInfo.getLiveId()) {
            return;
        }
        //直播没有开始或者结束
        if (liveStatusBean.getStatus() == 1 || liveStatusBean.getStatus() == 6) {
            isNeedPull = false;
        } else {
            isNeedPull = true;
            BusUtils.putBus(1048837, "3");
            dataBinding.clLiveRoot.setVisibility(View.GONE);
            dataBinding.pbLoadingLive.setVisibility(View.GONE);
            exitLiveRoom();
        }
    }

    /**
     * Returns when mRoomInfo is already null. On success it notifies actionClose, nulls mRoomInfo,
     * marks the room stopped and destroys the shared MLVBLiveRoom instance.
     */
    private void exitLiveRoom() {
        if (mRoomInfo == null) {
            return;
        }
        mActivityInterface.getLiveRoom().exitRoom(mRoomInfo.getAppPullFlowUrl(), new IMLVBLiveRoomListener.ExitRoomCallback() {
            @Override
            public void onSuccess() {
                if (liveStateListener != null) {
                    liveStateListener.actionClose();
                }
                mRoomInfo = null;
                isStopState = true;
                MLVBLiveRoom.destroySharedInstance();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Host-side hooks: disConnect on error -2301, dismissTip when playback starts (2004),
     * actionStop when the room is stopped or paused, and actionClose after exiting. Every call
     * site checks for null, so setting a listener is optional.
     */
    public interface LiveStateListener {
        void disConnect();

        void dismissTip();

        void actionStop();

        void actionClose();
    }

    private LiveStateListener liveStateListener;

    public void setLiveStateListener(LiveStateListener liveStateListener) {
        this.liveStateListener = liveStateListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending buy-now unlock message.
        handler.removeMessages(3);
    }
}

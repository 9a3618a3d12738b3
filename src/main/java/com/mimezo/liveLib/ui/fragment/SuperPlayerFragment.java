/*
 * Runs the replay page for one LiveDetailBean passed in the arguments. It plays the bean's replay
 * URL in superVodPlayerView and lists its products in a horizontal list, which expands and
 * collapses with a height animation. It also handles the player's share and shop clicks through
 * PlayClickListener. A shop tap opens ProductListDialog, and choosing an item asks the presenter
 * for colour and size data. The result opens LiveProductChooseDialog, and the finish callback
 * posts message 3 with a 500 ms delay to handler, which sets isCanClick again. Further buy taps
 * are refused during that time. The share image is preloaded with Glide, and sharing requires both
 * WeChat to be installed and that image to be ready.
 */
package com.mimezo.liveLib.ui.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.dialog.ShareDialog;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.adapter.ReplayProductListAdapter;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.databinding.ActivitySupervodPlayerBinding;
import com.mimezo.liveLib.ui.dialog.LiveProductChooseDialog;
import com.mimezo.liveLib.ui.dialog.ProductListDialog;
import com.mimezo.liveLib.ui.interfaces.LiveRoomView;
import com.mimezo.liveLib.ui.presenter.SuperPlayerPresenter;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.player.SuperPlayerDef;
import com.mimezo.player.SuperPlayerGlobalConfig;
import com.mimezo.player.ui.player.PlayClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 回放页
 */
@NBSInstrumented
public class SuperPlayerFragment extends BaseMvpFragment<ActivitySupervodPlayerBinding, SuperPlayerPresenter>
        implements LiveRoomView, PlayClickListener {

    private Bitmap mBitmap;
    private UMShareAPI umShareAPI;
    private boolean isInstall;
    private LiveProductChooseDialog chooseDialog;//商品选择弹窗
    private ProductListDialog productListDialog;
    private LiveDetailBean mRoomInfo;
    private int chooseHight;

    private final long mDuration = 200L;

    /**
     * The bean is stored under "LiveDetailBean". initEvents reads it, and the presenter receives
     * the same arguments.
     */
    public static SuperPlayerFragment newInstance(LiveDetailBean liveDetailBean) {
        SuperPlayerFragment playerFragment = new SuperPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LiveDetailBean", liveDetailBean);
        playerFragment.setArguments(bundle);
        return playerFragment;
    }

    @Override
    protected void initViews() {
        ARouter.getInstance().inject(this);
        dataBinding.superVodPlayerView.setPlayListener(this);
    }

    @Override
    protected void initEvents() {
        umShareAPI = UMShareAPI.get(getActivity());
        // The WeChat check runs once during setup, so a later install is not seen until the
        // fragment is created again.
        isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        if (getArguments() != null) {
            // This argument is a precondition: mRoomInfo is read without a null check in the lines
            // below.
            mRoomInfo = getArguments().getParcelable("LiveDetailBean");
        }
        // Global player settings are written before play is called.
        initSuperVodGlobalSetting();
        dataBinding.superVodPlayerView.play(mRoomInfo.getAppReplayUrl());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recPlayerProductList.setLayoutManager(layoutManager);
        // The adapter gets its own copy of the product list, and the player is told how many
        // products there are.
        List<LiveDetailBean.LiveProductsBean> liveProducts = new ArrayList<>(mRoomInfo.getLiveProducts());
        ReplayProductListAdapter replayProductListAdapter = new ReplayProductListAdapter(getActivity(), liveProducts);
        dataBinding.recPlayerProductList.setAdapter(replayProductListAdapter);
        dataBinding.superVodPlayerView.setProductNum(liveProducts.size());
        // This is the expanded list height: 100 dp converted to pixels, about 300 px on a
        // density-3 screen.
        chooseHight = ScreenUtil.dip2px(context, 100.0f);

        dataBinding.llPlayerListState.setOnClickListener(v -> {
            // The label text holds the toggle state. When it reads "收起宝贝", the list is open, so a
            // tap animates from chooseHight down to 0 and swaps the label and icon.
            if (dataBinding.tvPlayerListState.getText().equals("收起宝贝")) {
                dataBinding.tvPlayerListState.setText("查看更多宝贝");
                dataBinding.ivPlayerListState.setImageResource(R.mipmap.icon_down_product);
                changeViewHeightAnimatorStart(dataBinding.recPlayerProductList, chooseHight, 0);
            } else {
                dataBinding.tvPlayerListState.setText("收起宝贝");
                dataBinding.ivPlayerListState.setImageResource(R.mipmap.icon_up_product);
                changeViewHeightAnimatorStart(dataBinding.recPlayerProductList, 0, chooseHight);
            }
        });

        initShareBitmap();
    }

    /**
     * mBitmap stays null until Glide delivers the image and becomes null again when the load is
     * cleared. onShareClick refuses to share while it is null.
     */
    private void initShareBitmap() {
        Glide.with(context)
                .asBitmap()
                .load(mRoomInfo.getShareImgUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mBitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        mBitmap = null;
                    }
                });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_supervod_player;
    }

    @Override
    protected SuperPlayerPresenter initPresenter() {
        return new SuperPlayerPresenter(getActivity(), this, getArguments());
    }

    private void initSuperVodGlobalSetting() {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        // The float window starts at the top-left corner with a size of 270 by 540, and up to 5
        // cache items are allowed.
        rect.x = 0;
        rect.y = 0;
        rect.width = 270;
        rect.height = 540;
        prefs.floatViewRect = rect;
        prefs.maxCacheItem = 5;
        // 开启硬件加速
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is resumed only when isContinuePlay is false and the state is PLAYING or
        // PAUSE. Players in any other state are left alone.
        if (!dataBinding.superVodPlayerView.isContinuePlay &&
                (dataBinding.superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                        || dataBinding.superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE)) {
            dataBinding.superVodPlayerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.superVodPlayerView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing a pending message 3 stops the delayed isCanClick reset from running after the
        // fragment is destroyed.
        handler.removeMessages(3);
        dataBinding.superVodPlayerView.release();
        dataBinding.superVodPlayerView.resetPlayer();
    }


    public void onBackPressed() {
        if (getActivity() != null) {
            // The runnable checks getActivity again because it can run later when called off the
            // UI thread. finish is called right after it is scheduled.
            getActivity().runOnUiThread(() -> {
                if (getActivity() != null) {
                    android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                    fragmentManager.popBackStack();
                    fragmentManager.beginTransaction().commit();
                }
            });

            getActivity().finish();
        }
    }

    @Override
    public void getLiveState(int state, LiveStatusBean liveStatusBean) {

    }

    @Override
    public void getCouponResult(boolean getcou) {
    }

    /**
     * This flag is shared by the buy callback and handler. It turns false on a buy tap and true
     * again 500 ms after the colour and size load finishes.
     */
    boolean isCanClick = true;

    @Override
    public void getProductDetailColorSizeResult(GetProductDetailColorSizeResultBean colorSizeResultBean, LiveDetailBean.LiveProductsBean liveProductsBean) {
        if (chooseDialog != null) {
            // Any earlier dialog reference is dropped, so each result builds and shows a new
            // choose dialog.
            chooseDialog = null;
        }
        chooseDialog = LiveProductChooseDialog.newInstance(colorSizeResultBean, liveProductsBean, "", 0, result -> {
        });
        chooseDialog.setAction(2);
        chooseDialog.show(getChildFragmentManager(), "LiveProductChooseDialog");
    }

    @Override
    public void getProductDetailColorSizeFinish() {
        // The progress is dismissed and isCanClick is reset only while a product list dialog
        // exists. Otherwise the flag stays false.
        if (productListDialog != null) {
            productListDialog.dismissProgress();
            handler.sendEmptyMessageDelayed(3, 500);
        }
    }

    private void changeViewHeightAnimatorStart(View view, int startHeight, int endHeight) {
        //数据不符合要求
        if (startHeight < 0 || endHeight < 0) return;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.setDuration(mDuration);
        // Each animated value becomes the view's layout height. For example, a 0 to chooseHight
        // run grows the list over mDuration, which is 200 ms.
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
        valueAnimator.start();
    }

    @Override
    public void onShareClick() {
        // The WeChat check comes first. The bitmap check follows, and the analytics event is only
        // recorded once the dialog is actually shown.
        if (!isInstall) {
            SnackBarUtil.showSnackBar(getActivity(), "没有安装微信");
            return;
        }
        if (mBitmap == null) {
            SnackBarUtil.showSnackBar(this, "请稍后再试~");
            return;
        }
        new ShareDialog(getActivity(), mBitmap).showDialog();
        Map<String, Object> map = new ArrayMap<>();
        map.put("入口", "回放");
        ZhuGeUtils.getInstance().customEvents("直播间点击分享", map);
    }

    @Override
    public void onShopClick() {
        // Each tap replaces the dialog reference with a new ProductListDialog built from
        // mRoomInfo, logs an analytics event, then shows it.
        if (productListDialog != null) {
            productListDialog = null;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("入口", "回放");
        ZhuGeUtils.getInstance().customEvents("直播间点击购物袋", map);
        productListDialog = new ProductListDialog(getActivity(), mRoomInfo, "player");
        productListDialog.showDialog();
        productListDialog.setOnBuyNow(
                //选择商品
                productItemBean -> {
                    // While a load is in progress, an extra tap only dismisses the dialog's
                    // progress and starts no second request.
                    if (!isCanClick) {
                        productListDialog.dismissProgress();
                        return;
                    }
                    isCanClick = false;
                    basePresenter.loadColorSizeData(productItemBean);
                });
    }


    // 规格数据加载完成后延时恢复可点击状态
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what == 3 is handled. Any other message is passed to the base class and
            // otherwise ignored.
            if (msg.what == 3)
                isCanClick = true;
        }
    };

}

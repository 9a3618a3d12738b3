/*
 * Holds direct references to the views of the fragment_zhen_live layout so callers can reach them
 * without looking them up by id. Each view is a public final field, set once by the protected
 * constructor. Only a subclass such as FragmentZhenLiveBindingImpl calls that constructor, passing
 * views it has already found in the inflated tree. The static inflate and bind methods pass
 * R.layout.fragment_zhen_live to ViewDataBinding, which creates the concrete binding. The included
 * shop item is exposed as a nested ItemLiveListShopBinding rather than a view, so its own fields
 * are reached through layoutListPush.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.view.ChatRecyclerView;
import com.mimezo.liveLib.view.EnterRoomTextView;
import com.mimezo.liveLib.view.FlyHeartView;
import com.mimezo.liveLib.view.LoveView;

public abstract class FragmentZhenLiveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLiveRoomChat;

  @NonNull
  public final Button btnLiveRoomLike;

  @NonNull
  public final Button btnLiveRoomShare;

  @NonNull
  public final Button btnLiveRoomShop;

  @NonNull
  public final Button btnLiveRoomYhq;

  @NonNull
  public final ConstraintLayout clLiveRoot;

  @NonNull
  public final FrameLayout flLiveLayout1;

  /**
   * Written with its fully qualified name, but it is the same FlyHeartView type that the
   * constructor imports and accepts.
   */
  @NonNull
  public final com.mimezo.liveLib.view.FlyHeartView flLiveLike;

  @NonNull
  public final FrameLayout flLiveRoomShopChat;

  @NonNull
  public final FrameLayout flLiveRoomShopLayout;

  @NonNull
  public final FrameLayout flLiveRoomShopShare;

  @NonNull
  public final FrameLayout flLiveRoomShopYhq;

  @NonNull
  public final FrameLayout flLoadingBackground1;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final FrameLayout flPush;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that only serves as an anchor for
   * positioning other children, so it draws nothing and takes no input.
   */
  @NonNull
  public final Guideline glLive7v;

  @NonNull
  public final ImageView imgChatYhTag;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final FrameLayout layoutChatTag;

  /**
   * Not a view but the binding of the included item_live_list_shop layout, whose views are reached
   * as layoutListPush.imgLiveShopIcon and so on. FragmentZhenLiveBindingImpl forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemLiveListShopBinding layoutListPush;

  @NonNull
  public final ChatRecyclerView listLiveChatView;

  @NonNull
  public final LinearLayout llChatLayout;

  @NonNull
  public final LinearLayout llLiveControllerContainer;

  @NonNull
  public final LoveView lvRoomLoveLayout;

  @NonNull
  public final ProgressBar pbLoadingLive;

  @NonNull
  public final RelativeLayout rlChatLayout;

  @NonNull
  public final EnterRoomTextView tvChatEnterUser;

  @NonNull
  public final TextView tvChatUnreadNum;

  @NonNull
  public final TextView tvHomeNotice;

  /**
   * videoLiveFullScreen and videoPlayer1 share the TXCloudVideoView type, and the constructor
   * tells them apart only by parameter position. Swapping the two arguments would compile yet bind
   * each field to the other view.
   */
  @NonNull
  public final TXCloudVideoView videoLiveFullScreen;

  @NonNull
  public final TXCloudVideoView videoPlayer1;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track;
   * FragmentZhenLiveBindingImpl passes 1, for the included binding. The view arguments must arrive
   * in exactly this order, because many share a type (nine FrameLayouts, five Buttons), so the
   * compiler would not catch a swap.
   */
  protected FragmentZhenLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLiveRoomChat, Button btnLiveRoomLike, Button btnLiveRoomShare,
      Button btnLiveRoomShop, Button btnLiveRoomYhq, ConstraintLayout clLiveRoot,
      FrameLayout flLiveLayout1, FlyHeartView flLiveLike, FrameLayout flLiveRoomShopChat,
      FrameLayout flLiveRoomShopLayout, FrameLayout flLiveRoomShopShare,
      FrameLayout flLiveRoomShopYhq, FrameLayout flLoadingBackground1, FrameLayout flNotice,
      FrameLayout flPush, Guideline glLive7v, ImageView imgChatYhTag, ImageView imgLoading,
      FrameLayout layoutChatTag, ItemLiveListShopBinding layoutListPush,
      ChatRecyclerView listLiveChatView, LinearLayout llChatLayout,
      LinearLayout llLiveControllerContainer, LoveView lvRoomLoveLayout,
      ProgressBar pbLoadingLive, RelativeLayout rlChatLayout, EnterRoomTextView tvChatEnterUser,
      TextView tvChatUnreadNum, TextView tvHomeNotice, TXCloudVideoView videoLiveFullScreen,
      TXCloudVideoView videoPlayer1) {
    // Java requires the superclass call first; it stores the binding component and root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLiveRoomChat = btnLiveRoomChat;
    this.btnLiveRoomLike = btnLiveRoomLike;
    this.btnLiveRoomShare = btnLiveRoomShare;
    this.btnLiveRoomShop = btnLiveRoomShop;
    this.btnLiveRoomYhq = btnLiveRoomYhq;
    this.clLiveRoot = clLiveRoot;
    this.flLiveLayout1 = flLiveLayout1;
    this.flLiveLike = flLiveLike;
    this.flLiveRoomShopChat = flLiveRoomShopChat;
    this.flLiveRoomShopLayout = flLiveRoomShopLayout;
    this.flLiveRoomShopShare = flLiveRoomShopShare;
    this.flLiveRoomShopYhq = flLiveRoomShopYhq;
    this.flLoadingBackground1 = flLoadingBackground1;
    this.flNotice = flNotice;
    this.flPush = flPush;
    this.glLive7v = glLive7v;
    this.imgChatYhTag = imgChatYhTag;
    this.imgLoading = imgLoading;
    this.layoutChatTag = layoutChatTag;
    this.layoutListPush = layoutListPush;
    this.listLiveChatView = listLiveChatView;
    this.llChatLayout = llChatLayout;
    this.llLiveControllerContainer = llLiveControllerContainer;
    this.lvRoomLoveLayout = lvRoomLoveLayout;
    this.pbLoadingLive = pbLoadingLive;
    this.rlChatLayout = rlChatLayout;
    this.tvChatEnterUser = tvChatEnterUser;
    this.tvChatUnreadNum = tvChatUnreadNum;
    this.tvHomeNotice = tvHomeNotice;
    this.videoLiveFullScreen = videoLiveFullScreen;
    this.videoPlayer1 = videoPlayer1;
  }

  @NonNull
  public static FragmentZhenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent(), so callers that never set
    // one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_zhen_live into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout; the type argument
    // narrows the result to this class.
    return ViewDataBinding.<FragmentZhenLiveBinding>inflateInternal(inflater, R.layout.fragment_zhen_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is not added to any ViewGroup, so the caller
    // must add binding.getRoot() itself. Layout parameters declared on the root element are also
    // not applied, because there is no parent to build them from.
    return ViewDataBinding.<FragmentZhenLiveBinding>inflateInternal(inflater, R.layout.fragment_zhen_live, null, false, component);
  }

  public static FragmentZhenLiveBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_zhen_live and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhenLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id tells the
    // mapping which binding class to build for the view.
    return (FragmentZhenLiveBinding)bind(component, view, R.layout.fragment_zhen_live);
  }
}

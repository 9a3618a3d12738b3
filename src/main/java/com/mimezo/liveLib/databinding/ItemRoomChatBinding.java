/*
 * Exposes the single TextView of the item_room_chat layout through tvItemChatMsg. Its static
 * inflate and bind methods hand R.layout.item_room_chat to ViewDataBinding, which builds the
 * concrete ItemRoomChatBindingImpl.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

public abstract class ItemRoomChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemChatMsg;

  /**
   * Only a subclass calls this; ItemRoomChatBindingImpl passes a local field count of 0.
   */
  protected ItemRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemChatMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemChatMsg = tvItemChatMsg;
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so the caller need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_room_chat into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemRoomChatBinding>inflateInternal(inflater, R.layout.item_room_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // ViewGroup.
    return ViewDataBinding.<ItemRoomChatBinding>inflateInternal(inflater, R.layout.item_room_chat, null, false, component);
  }

  public static ItemRoomChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result for a view built from item_room_chat.
    return (ItemRoomChatBinding)bind(component, view, R.layout.item_room_chat);
  }
}

/*
 * Renders each chat message as one line of HTML: the sender's name in a colour picked from the
 * message's isPush value, two spaces, then the message text. BaseAdapter supplies the holders and
 * the layout named by bindLayout, and onBindingData fills one row per TextChatMsg.
 */
package com.mimezo.liveLib.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.TextChatMsg;
import com.mimezo.liveLib.databinding.ItemRoomChatBinding;

import java.util.List;

public class ChatMessageAdapter  extends BaseAdapter<TextChatMsg, ItemRoomChatBinding> {

    public ChatMessageAdapter(Context context, List<TextChatMsg> mList) {
        super(context, mList);
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_room_chat;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemRoomChatBinding> holder, TextChatMsg textChatMsg, int position) {
        holder.binding.tvItemChatMsg.setBackgroundResource(R.drawable.btn_live_chat_bg);

        // Name and message are HTML-escaped before they go into the markup, so a "<" or "&" typed
        // by a user shows as literal text and is not parsed by Html.fromHtml. String.valueOf turns
        // a null name or message into the text "null".
        String name = TextUtils.htmlEncode(String.valueOf(textChatMsg.getName()));
        String msg = TextUtils.htmlEncode(String.valueOf(textChatMsg.getMsg()));
        String pinkNameMsg = "<font color=\"#FFC1D1\">" + name + "  " + "</font>" + msg;
        String yellowNameMsg = "<font color=\"#FFD875\">" + name + "  " + "</font>" + msg;
        String redNameMsg = "<font color=\"#FF0000\">" + name + "  " + "</font>" + msg;

        // Value 1 uses pinkNameMsg and 2 uses redNameMsg; every other value falls back to yellowNameMsg.
        if(textChatMsg.isPush() == 1) {
            holder.binding.tvItemChatMsg.setText(Html.fromHtml(pinkNameMsg));
        } else if(textChatMsg.isPush() == 2){
            holder.binding.tvItemChatMsg.setText(Html.fromHtml(redNameMsg));
        } else {
            holder.binding.tvItemChatMsg.setText(Html.fromHtml(yellowNameMsg));
        }

    }
}

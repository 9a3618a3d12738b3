/*
 * Shows the message center, a pull-to-refresh list with one row per message category and its
 * unread count. The presenter loads pages and hands them to a callback that refills the list field
 * and the adapter. Tapping a row marks the group read if it has unread messages and opens
 * MessageListActivity for that category. Long-pressing a row deletes the group after a confirm
 * dialog, and the title bar icon marks all groups read. Each return from MessageListActivity
 * reloads the list, so counts changed there show up here.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultBeanNew;
import com.jalrirex.luxurystore.databinding.ActivityMessageManagerBinding;
import com.jalrirex.luxurystore.main.personal.adapter.MessageListAdapterNew;
import com.jalrirex.luxurystore.main.personal.presenter.MessageManagerPresenter;
import com.jalrirex.luxurystore.main.personal.view.IMessageManagerView;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/selfPath")
public class MessageManagerActivity extends BaseEventActivity<ActivityMessageManagerBinding, MessageManagerPresenter>
        implements IMessageManagerView {

    /**
     * Request code for MessageListActivity; onActivityResult reloads the list on this code
     * whatever the result code is.
     */
    public static final int ACTION_MESSAGE_LIST = 12;

    // 是否是第一次进入此页面
    private final boolean isFirstIn = true;
    /**
     * Dialogs are kept in fields so that their own button callbacks can dismiss them; each tap or
     * long press builds a new dialog and replaces the previous reference.
     */
    private BaseDialog setReadMsgDig, deleteMsgDig;

    /**
     * Holds the latest page delivered by the paging callback; it is cleared and refilled rather
     * than replaced, then handed to the adapter.
     */
    private final List<GetMyNoticeListResultBeanNew.GetMyNoticeList> list = new ArrayList<>();
    private MessageListAdapterNew messageListAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The right icon asks for confirmation first; allRead runs only from the confirm button,
        // after the dialog is dismissed.
        getTitleBar().title("消息中心")
                .addRightImageItem(R.drawable.icon_mine_msg_all, v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    setReadMsgDig = DialogUtils.initTipDialog(MessageManagerActivity.this, "确认全部设为已读么？", "取消", null, "设为已读", (dialog, which) -> {
                        setReadMsgDig.dismiss();
                        basePresenter.allRead();
                    });
                    setReadMsgDig.show();
                    NBSActionInstrumentation.onClickEventExit();
                }).bottomLineVisibility(View.GONE);

        dataBinding.lvMessageManagerList.statusView.statusView.emptyMsg(getResources().getString(R.string.empty_msg))
                .emptyDrawableRes(R.drawable.icon_no_message);

        dataBinding.lvMessageManagerList.ptrTarget.setDivider(getResources().getDrawable(R.color.gray_e7e7e7));
        // 设置item之间分割线高度
        dataBinding.lvMessageManagerList.ptrTarget.setDividerHeight(0);
        //添加空白头部
        ViewUtil.addNewConnerHeadView(this, dataBinding.lvMessageManagerList.ptrTarget, ScreenUtil.dip2px(this, 5), false);
        // 设置缺省页圆角背景
        ViewUtil.setEmptyViewConnerBackground(this, dataBinding.lvMessageManagerList.statusView.statusView);

        // The adapter starts with an empty list; rows appear only once the paging callback below
        // passes the loaded data.
        messageListAdapter = new MessageListAdapterNew(this, new ArrayList<>());
        dataBinding.lvMessageManagerList.ptrTarget.setAdapter(messageListAdapter);

        // The callback replaces the whole content of the list field with the delivered page, then
        // redraws the list view through notifyDataSetChanged.
        basePresenter.generatePagingParams(dataBinding.lvMessageManagerList.ptrRoot, list -> {
            this.list.clear();
            this.list.addAll(list);
            messageListAdapter.setList(this.list);
            messageListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected MessageManagerPresenter initPresenter() {
        Bundle bundle = getIntent().getExtras();
        return new MessageManagerPresenter(this, this, bundle);
    }

    @Override
    protected void initEvents() {
        dataBinding.lvMessageManagerList.ptrTarget.setOnItemClickListener((adapterView, view, i, l) -> {
            // The header added in initViews takes list position 0, so a tapped position i maps to
            // adapter index i - 1; the first message row, at position 1, is item 0.
            GetMyNoticeListResultBeanNew.GetMyNoticeList listbean = messageListAdapter.getItem(i - 1);
            // A null item, such as the one returned for the header row, is ignored.
            if (listbean == null) {
                return;
            }

            // Only groups with unread messages send a read request; the navigation below happens
            // either way.
            if (listbean.getUnreadCount() > 0) {
                basePresenter.setMessageToRead(listbean.getCategoryId() + "", null);
            }

            Bundle bundle = new Bundle();
            Intent intent = new Intent(MessageManagerActivity.this, MessageListActivity.class);
            // The category id is passed as the int extra "action"; setMessageToReadSuccess builds
            // the same extra.
            bundle.putInt("action", listbean.getCategoryId());
            intent.putExtras(bundle);
            // Started for a result so that coming back triggers the reload in onActivityResult.
            startActivityForResult(intent, ACTION_MESSAGE_LIST);
        });

        dataBinding.lvMessageManagerList.ptrTarget.setOnItemLongClickListener((adapterView, view, i, l) -> {
            GetMyNoticeListResultBeanNew.GetMyNoticeList listbean = messageListAdapter.getItem(i - 1);
            // 头部等非消息条目不处理
            if (listbean == null) {
                return false;
            }

            //删除本组消息对话框
            deleteMsgDig = DialogUtils.initTipDialog(MessageManagerActivity.this, "确认删除本组消息吗?", "取消", null, "删除", (dialog, which) -> {
                // On confirm the row leaves the adapter's list at index i - 1 at once, and
                // deleteMessage is given the category id as a string.
                deleteMsgDig.dismiss();
                // The size check keeps remove from running on an empty list.
                if (messageListAdapter.getList().size() > 0) {
                    messageListAdapter.getList().remove(i - 1);
                    basePresenter.deleteMessage(listbean.getCategoryId() + "", null);
                }
                // With 3 groups, deleting one leaves 2 and only redraws; deleting the last of 1
                // leaves 0 and reloads from the presenter instead.
                if (messageListAdapter.getList().size() <= 0) {
                    basePresenter.loadData();
                } else {
                    messageListAdapter.notifyDataSetChanged();
                }
            });
            deleteMsgDig.show();
            // Returning true consumes the long press, so the item click listener does not also
            // fire for it.
            return true;
        });

        // First load; the results reach the adapter through the callback passed to
        // generatePagingParams.
        basePresenter.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MessageManagerActivity.ACTION_MESSAGE_LIST) {
            // Reloads on return from MessageListActivity regardless of resultCode, so read and
            // delete changes made there are shown.
            basePresenter.loadData();
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // MobclickAgent.onResume pairs with MobclickAgent.onPause in onPause; both calls must stay
        // for the analytics page tracking to match up.
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 设置消息单一分组已读，成功回调
     */
    @Override
    public void setMessageToReadSuccess(String msgType) {
        // Sets this activity's result to OK for whichever screen started it for a result, then
        // opens the list for the category.
        setResult(RESULT_OK);
        Bundle bundle = new Bundle();
        Intent intent = new Intent(MessageManagerActivity.this, MessageListActivity.class);
        // parseInt needs msgType to be a decimal int string, like the one built from
        // getCategoryId() + "" in the item click; any other text throws NumberFormatException.
        bundle.putInt("action", Integer.parseInt(msgType));
        intent.putExtras(bundle);
        startActivityForResult(intent, ACTION_MESSAGE_LIST);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_manager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to NBSGestureInstrument before normal dispatch; the return value comes
        // only from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The NBS begin and end calls bracket super.onCreate; onRestart and onStart below, and
        // onResume above, use the same pattern.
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
        // onStop reports to NBS with a single call placed before super, not with a begin and end
        // pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}

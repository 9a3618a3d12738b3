/*
 * Shows the user's gift card balance and lets them bind a new card by number through a dialog.
 * initViews builds the dialog and the title-bar detail action once, and initEvents wires the add
 * button and asks the presenter for the wallet data. That result arrives in
 * handleGetMyWalletSuccess, which shows the balance and caches the bean for the detail link. A
 * bind goes through the presenter, and handleBindGiftCardSuccess replaces the shown balance; a
 * regained network connection reloads the wallet.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.CardGiftBean;
import com.jalrirex.luxurystore.beans.GiftCardBean;
import com.jalrirex.luxurystore.databinding.ActivityGiftCardBinding;
import com.jalrirex.luxurystore.main.personal.presenter.GiftCardPresenter;
import com.jalrirex.luxurystore.main.personal.view.IGiftCardView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;

/**
 * 礼品卡页面
 */
@NBSInstrumented
public class GiftCardActivity extends BaseEventActivity<ActivityGiftCardBinding, GiftCardPresenter> implements View.OnClickListener, IGiftCardView {
    /**
     * Last wallet result; null until the first load succeeds, and the detail action does nothing
     * while it is null.
     */
    private CardGiftBean cardGiftBean;
    /**
     * Built once in initViews and reused each time the add button shows it.
     */
    private BaseDialog addGiftCardDialog;
    private EditText etAddGiftCard;
    private View addGiftCardView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflated with no parent; its layout params only exist once the dialog has added it to a
        // container, so the margin adjustment below must come after the dialog is built.
        addGiftCardView = LayoutInflater.from(this).inflate(R.layout.dialog_content_edit_text, null);
        etAddGiftCard = addGiftCardView.findViewById(R.id.et_text);
        // Bind button: an empty number keeps the dialog open and shows a hint snackbar; otherwise
        // the dialog closes and the number goes to the presenter along with the content view.
        addGiftCardDialog = DialogUtils.initCustomContentDialog(this, "添加礼品卡", addGiftCardView, "取消", null, "绑定", (dialog, which) -> {
            String cardNo = etAddGiftCard.getText().toString();
            if (TextUtils.isEmpty(cardNo)) {
                SnackBarUtil.showSnackBar(addGiftCardDialog, R.string.wallet_giftcard_cartnum_hint);
                return;
            }
            //隐藏并绑定
            addGiftCardDialog.dismiss();
            // The number is already captured in cardNo, so the field can be cleared now and the
            // next opening starts blank.
            etAddGiftCard.setText("");
            basePresenter.bindGiftCard(addGiftCardView, cardNo);
        });

        getTitleBar().title(R.string.wallet_giftcard_title)
                .addRightTextItem(getResources().getString(R.string.wallet_detail), v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (cardGiftBean == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Nothing opens when the wallet result has no detail URL.
                    String giftcardWithUrl = cardGiftBean.getGiftcardWithUrl();
                    if (!TextUtils.isEmpty(giftcardWithUrl)) {
                        // The member id and token are appended with "&", so the stored URL is
                        // expected to already carry a query string.
                        String url = giftcardWithUrl + "&memberId=" + getSession().getMemberId() + "&token=" + getSession().getToken();
                        startUrl(getString(R.string.wallet_giftcard_detail), url);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                });

        //修改dialog边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addGiftCardView.getLayoutParams();
        // 34dp and 24dp are converted to pixels for the screen density; on a 3x screen the height
        // becomes about 102 pixels.
        layoutParams.height = ScreenUtil.dip2px(this, 34f);
        layoutParams.bottomMargin = ScreenUtil.dip2px(this, 24f);
        etAddGiftCard.setHint(getResources().getString(R.string.wallet_giftcard_cartnum_hint));
    }

    @Override
    protected void initEvents() {
        dataBinding.tvAddGiftCard.setOnClickListener(this);
        // First wallet load; the progress bar methods below are driven by the presenter around
        // this request.
        basePresenter.loadData();
    }

    @Override
    protected GiftCardPresenter initPresenter() {
        // The presenter receives the launch extras, which may be null.
        return new GiftCardPresenter(this, this, getIntent().getExtras());
    }

    public void startUrl(String title, String htmUrl) {
        WebLaunchRoute.with(this).title(title).visitUrl(htmUrl).isActivity(false).launch();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.tv_add_gift_card) {
            // The keyboard is raised after showing so the user can type the card number at once.
            addGiftCardDialog.show();
            ScreenUtil.showSoftKeyboard(etAddGiftCard);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void handleGetMyWalletSuccess(CardGiftBean cardGift) {
        cardGiftBean = cardGift;
        // Symbol and amount are joined as plain strings, e.g. symbol "¥" and gifts 100 give
        // "¥100".
        dataBinding.giftCardValue.setText(getString(R.string.currency_symbol) + cardGift.getGifts());
    }

    @Override
    public void handleBindGiftCardSuccess(GiftCardBean giftCardBean) {
        // The bind response carries the new total, so the balance is replaced without reloading;
        // cardGiftBean keeps the earlier wallet result.
        dataBinding.giftCardValue.setText(getString(R.string.currency_symbol) + giftCardBean.getGifts());
    }

    @Override
    protected void netChange(boolean isConnection, int type) {
        super.netChange(isConnection, type);
        // Reloads only on reconnect, not on loss of connection.
        if (isConnection) {
            basePresenter.loadData();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_gift_card;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Lifecycle callbacks below wrap the superclass call between instrumentation begin and end
        // calls.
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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

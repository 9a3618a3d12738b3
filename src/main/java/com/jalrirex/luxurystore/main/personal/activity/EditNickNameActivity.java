/*
 * Lets the user change their nickname. The screen is prefilled from the "oldValueString" intent
 * extra. The save button checks the text locally and hands it to EditNickNamePresenter, which
 * reports back through onEditNickNameSuccess or onEditNickNameError. The text accepted at save
 * time is kept in nickValueString, so the success callback writes that same value into the
 * session, the IM and chat helpers and shared preferences. While a request runs, the input and
 * button are disabled and a progress bar is shown; both callbacks undo this.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.SensitiveChecker;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityEditNickBinding;
import com.jalrirex.luxurystore.main.personal.presenter.EditNickNamePresenter;
import com.jalrirex.luxurystore.main.personal.view.IEditNickNameView;
import com.jalrirex.luxurystore.view.LoadingDrawable;

@NBSInstrumented
public class EditNickNameActivity extends BaseEventActivity<ActivityEditNickBinding, EditNickNamePresenter>
        implements IEditNickNameView, View.OnClickListener {

    /**
     * Nickname captured when save passes the checks. onEditNickNameSuccess reads it later, so it
     * must be set before the presenter call.
     */
    private String nickValueString = "";

    /**
     * Defaults to empty so that setText and setSelection(length) below still work when the extra
     * is absent; with no extra, the cursor lands at 0.
     */
    private String oldValueString = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("oldValueString") != null) {
            oldValueString = getIntent().getStringExtra("oldValueString");
        }

        getTitleBar().title("修改昵称");
        dataBinding.newNickValue.setText(oldValueString);
        // Puts the cursor after the prefilled text; for example, a 6-character old name gives
        // selection 6.
        dataBinding.newNickValue.setSelection(oldValueString.length());
        dataBinding.newNickValue.setFocusable(true);
        dataBinding.newNickValue.setFocusableInTouchMode(true);
        ScreenUtil.showSoftKeyboard(dataBinding.newNickValue);

        dataBinding.progressbar.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
        // Loads the checker with the nick_name string array. The sensitive-word check in
        // doSaveMobilePhone depends on this having run first.
        SensitiveChecker.getInstance().init(getResources().getStringArray(R.array.nick_name));
    }

    @Override
    protected void initEvents() {
        dataBinding.newNickValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save stays enabled only while the field holds at least one character;
                // whitespace-only text still counts as non-empty here.
                dataBinding.btnSave.setEnabled(!"".equals(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        dataBinding.btnSave.setOnClickListener(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_edit_nick;
    }

    @Override
    protected EditNickNamePresenter initPresenter() {
        // The presenter gets this activity both as its context and as its view callback, plus the
        // intent extras.
        return new EditNickNamePresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_save) {
            doSaveMobilePhone();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Checks run in this order: sensitive words first (which also clears the field), then empty,
     * then length. Text longer than 20 String chars, or under 4 as counted by
     * StringUtil.getCharCount, is rejected. Each failure shows a snackbar and returns before the
     * presenter is called.
     */
    private void doSaveMobilePhone() {
        nickValueString = dataBinding.newNickValue.getText().toString();
        if (SensitiveChecker.getInstance().isContaintSensitive(nickValueString, SensitiveChecker.maxMatchType)) {
            SnackBarUtil.showSnackBar(this, "昵称中包括敏感词，请重新填写! ");
            dataBinding.newNickValue.setText("");
            return;
        }
        if (TextUtils.isEmpty(nickValueString)) {
            SnackBarUtil.showSnackBar(this, "昵称不能为空！");
            return;
        } else if (nickValueString.length() > 20 || StringUtil.getCharCount(nickValueString) < 4) {
            SnackBarUtil.showSnackBar(this, "昵称限4-20个字符，不支持特殊字符！");
            return;
        }

        // Locks input and save until the presenter calls back, so a second request cannot start
        // meanwhile; both callbacks below unlock them.
        dataBinding.newNickValue.setEnabled(false);
        dataBinding.btnSave.setEnabled(false);
        dataBinding.progressbar.setVisibility(View.VISIBLE);
        basePresenter.doEditNickName(nickValueString);
    }

    @Override
    public void onEditNickNameSuccess() {
        dataBinding.progressbar.setVisibility(View.GONE);
        dataBinding.btnSave.setEnabled(true);
        dataBinding.newNickValue.setEnabled(true);
        // Sets the new value as both user name and nickname in the session, passes it to the IM
        // layer and calls mqLogin on the chat helper. It then stores it in shared preferences when
        // StringUtil.isNotNull accepts it.
        getSession().setUserName(nickValueString);
        getSession().setNickName(nickValueString);
        IMInitializeUtils.getInstance().setImNiceName(nickValueString);
        MQChatUtil.getInstance().mqLogin();
        if (StringUtil.isNotNull(nickValueString)) {
            SharePreUtil.saveUserName(this, nickValueString);
        }
        // RESULT_OK tells the launching screen that the nickname changed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Only unlocks the form; the typed text is kept so the user can retry.
     */
    @Override
    public void onEditNickNameError() {
        dataBinding.progressbar.setVisibility(View.GONE);
        dataBinding.btnSave.setEnabled(true);
        dataBinding.newNickValue.setEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * This and the following lifecycle and input overrides only surround the superclass call with
     * instrumentation hooks.
     */
    @Override
    public void onCreate(Bundle bundle) {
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

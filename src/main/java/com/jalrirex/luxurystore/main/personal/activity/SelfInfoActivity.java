/*
 * Shows and edits the user's profile screen: avatar, nickname, sex, birthday, phone binding,
 * password, Weixin and QQ binding, and the address list. The activity is the view for
 * SelfInfoPresenter. initEvents wires the clicks and asks the presenter to load data. The
 * presenter then pushes text, colors, enabled flags and arrow visibility back through the
 * ISelfInfoView setters, and user choices go back to the presenter's update and bind methods.
 * Results from child screens return through onActivityResult, keyed by the two request codes below
 * and the picture selector's code. onResume reloads nickname and mobile whenever the screen comes
 * back. Lifecycle, touch and key callbacks are wrapped in instrumentation begin/end calls.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.ImageUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.timepicker.TimePickerDialog;
import com.mimezo.timepicker.data.Type;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivitySelfInfoBinding;
import com.jalrirex.luxurystore.main.personal.presenter.SelfInfoPresenter;
import com.jalrirex.luxurystore.main.personal.view.ISelfInfoView;
import com.jalrirex.luxurystore.main.ppt.activity.AccountSecurityActivity;
import com.jalrirex.luxurystore.main.ppt.activity.BindMobileStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.ChangeBindMobileStep1Activity;
import com.jalrirex.luxurystore.utils.DialogUtil;
import com.jalrirex.luxurystore.view.LoadingDrawable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/Self")
public class SelfInfoActivity extends BaseEventActivity<ActivitySelfInfoBinding, SelfInfoPresenter> implements
        View.OnClickListener, ISelfInfoView {
    /**
     * Request code for the nickname editor. A RESULT_OK reply shows a snackbar and reloads the
     * nickname. It must differ from GET_BIND_PHONE_RESULT and PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can tell the results apart.
     */
    public static final int GET_DATA_EDITNIKE = 100;
    /**
     * Shared by both phone screens (first bind and change bind), so either one ending with
     * RESULT_OK triggers the same mobile reload.
     */
    public static final int GET_BIND_PHONE_RESULT = 101;

    /**
     * Built lazily on the first birthday tap and reused after that, so its range and callback are
     * set up once per activity instance.
     */
    private TimePickerDialog diaTime;
    /**
     * Options for the sex dialog. The dialog callback reads it by row position, so the dialog rows
     * must keep this list's order.
     */
    private final List<String> sexList = new ArrayList<>();

    /**
     * Path of the last picked avatar. It is set in onActivityResult before the upload and read
     * again in onUploadFaceSuccess to show the new image.
     */
    private String tempHeadPath;

    @Override
    protected SelfInfoPresenter initPresenter() {
        // The presenter receives the launch extras, so any arguments passed to this route reach
        // it.
        return new SelfInfoPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.self_title);
        dataBinding.bindweixinloading.setIndeterminateDrawable(new LoadingDrawable(this.getApplicationContext()));
        dataBinding.bindqqloading.setIndeterminateDrawable(new LoadingDrawable(this.getApplicationContext()));

        // 性别
        sexList.clear();
        // The list is cleared just before these adds, so a repeated initViews call still leaves
        // exactly two entries.
        sexList.add("男");
        sexList.add("女");
    }

    @Override
    public void initEvents() {
        dataBinding.facelay.setOnClickListener(this);
        dataBinding.nicknamelay.setOnClickListener(this);
        dataBinding.sexlay.setOnClickListener(this);
        dataBinding.birthdaylay.setOnClickListener(this);
        dataBinding.bindphonelay.setOnClickListener(this);
        dataBinding.changepasslay.setOnClickListener(this);
        dataBinding.bindweixinlay.setOnClickListener(this);
        dataBinding.bindqqlay.setOnClickListener(this);
        dataBinding.addressManage.setOnClickListener(this);

        // Runs after every listener is set. The avatar ImageView is handed to the presenter so it
        // can draw the current avatar itself.
        basePresenter.loadData(dataBinding.headphoto);
    }

    @Override
    public void showProgressView() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressView() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUploadFaceSuccess() {
        // The avatar row is re-enabled on both success and error, so it is usable again after
        // either outcome.
        dataBinding.facelay.setEnabled(true);
        // Shows the local file that was just uploaded, not a server copy, cropped to a circle.
        Glide.with(this)
                .load(tempHeadPath)
                .apply(RequestOptions.circleCropTransform())
                .into(dataBinding.headphoto);
    }

    @Override
    public void onUploadFaceError() {
        dataBinding.facelay.setEnabled(true);
    }

    @Override
    public void setNickNameText(String txt) {
        dataBinding.nicknamevalue.setText(txt);
    }

    @Override
    public void setSexText(String txt) {
        dataBinding.sexvalue.setText(txt);
    }

    @Override
    public void setBirthdayText(String txt) {
        dataBinding.birthdayvalue.setText(txt);
    }

    @Override
    public void setBirthdayTextColor(int color) {
        dataBinding.birthdayvalue.setTextColor(color);
    }

    @Override
    public void setBirthdayLayoutEnabled(boolean enabled) {
        dataBinding.birthdaylay.setEnabled(enabled);
    }

    @Override
    public void showBirthdayArrowImg() {
        dataBinding.birthdaypic.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissBirthdayArrowImg() {
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift;
        // the other dismiss methods do the same.
        dataBinding.birthdaypic.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setMobileText(String txt) {
        dataBinding.bindphonevalue.setText(txt);
    }

    @Override
    public void setBindWeixinText(String txt) {
        dataBinding.bindweixinvalue.setText(txt);
    }

    @Override
    public void showBindWeixinArrowImg() {
        dataBinding.arropic3.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissBindWeixinArrowImg() {
        dataBinding.arropic3.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setBindWeixinLayoutEnabled(boolean enabled) {
        dataBinding.bindweixinlay.setEnabled(enabled);
    }

    @Override
    public void setBindQQText(String txt) {
        dataBinding.bindqqvalue.setText(txt);
    }

    @Override
    public void showBindQQArrowImg() {
        dataBinding.arropic4.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissBindQQArrowImg() {
        dataBinding.arropic4.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setBindQQLayoutEnabled(boolean enabled) {
        dataBinding.bindqqlay.setEnabled(enabled);
    }


    /**
     * Allowed range runs from 1 Jan 1916 (Calendar months start at 0) up to the current moment.
     * The wheel opens at 1 Jan 1990. Calendar.set keeps the time-of-day fields from getInstance.
     * The chosen date's milliseconds go straight to the presenter's updateBirthday. Empty year,
     * month and day labels leave the wheel items without unit text.
     */
    public void initChooseBirthdayDialog() {
        if (diaTime == null) {
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.set(1916, 0, 1);
            Calendar calendarCurrent = Calendar.getInstance();
            calendarCurrent.set(1990, 0, 1);
            diaTime = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setTitleStringId("选择生日")
                    .setYearText("")
                    .setMonthText("")
                    .setDayText("")
                    .setMinMillseconds(calendarStart.getTimeInMillis())
                    .setMaxMillseconds(System.currentTimeMillis())
                    .setCurrentMillseconds(calendarCurrent.getTimeInMillis())
                    .setThemeColor(ContextCompat.getColor(this, R.color.gray_999999))
                    .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.gray_999999))
                    .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.gray_4c4c4c))
                    .setWheelItemTextSize(14)
                    .setCallBack((timePickerView, millseconds) -> basePresenter.updateBirthday(millseconds))
                    .build();
        }
    }

    @Override
    public void showChooseBirthdayDialog() {
        // Ensures the lazy dialog exists before show. Without this call diaTime would be null on
        // the first tap.
        initChooseBirthdayDialog();
        diaTime.show(getFragmentManager(), "year_month_day");
    }


    @Override
    public void onClick(View v) {
        // Each enter is paired with an exit. Every early return below calls onClickEventExit
        // itself, so the pair stays balanced on all paths.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.facelay: // 修改头像
                // Only asks for image permissions here. A picked image comes back in
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PermissionMap.requestImageSelectorPermission(this, false);
                break;

            case R.id.nicknamelay: // 修改昵称
                Intent intent = new Intent(this, EditNickNameActivity.class);
                // The nickname currently on screen is passed as the editor's starting value.
                intent.putExtra("oldValueString", dataBinding.nicknamevalue.getText().toString());
                startActivityForResult(intent, GET_DATA_EDITNIKE);
                break;

            case R.id.sexlay: // 选择性别
                // The size check is a guard: sexList is final and holds two entries after
                // initViews.
                if (sexList != null && sexList.size() > 0) {
                    DialogUtil.showChooseSexDialog(this, "选择性别", sexList, (parent, view, position, id) ->
                            basePresenter.updateSex(sexList.get(position)));
                }
                break;

            case R.id.birthdaylay: // 选择生日
                showChooseBirthdayDialog();
                break;

            case R.id.bindphonelay: // 绑定手机
                // The phone, password, Weixin, QQ and address rows all stop here when offline,
                // showing a snackbar instead of opening anything.
                if (!CommonUtil.isNetworkAvailable(this)) {
                    SnackBarUtil.showSnackBar(this, R.string.prompt_connection_no);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // The presenter decides the flow. With no phone, it opens the bind screen; with a
                // phone, it opens the change screen. Both use the same request code.
                if (!basePresenter.isPhoneExist()) {
                    Intent intentReg = new Intent(this, BindMobileStep1Activity.class);
                    Bundle bundle = new Bundle();
                    // Tells the bind screen that this is a binding from the profile and not part
                    // of registration.
                    bundle.putBoolean("isRegist", false);
                    intentReg.putExtras(bundle);
                    startActivityForResult(intentReg, GET_BIND_PHONE_RESULT);
                } else {
                    Intent intentBind = new Intent(this, ChangeBindMobileStep1Activity.class);
                    startActivityForResult(intentBind, GET_BIND_PHONE_RESULT);
                }

                break;

            case R.id.changepasslay: // 修改密码
                if (!CommonUtil.isNetworkAvailable(this)) {
                    SnackBarUtil.showSnackBar(this, R.string.prompt_connection_no);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                startActivity(AccountSecurityActivity.class);

                break;

            case R.id.bindweixinlay: // 绑定微信
                if (!CommonUtil.isNetworkAvailable(this)) {
                    SnackBarUtil.showSnackBar(this, R.string.prompt_connection_no);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                basePresenter.doBindWeinxin();
                break;


            case R.id.bindqqlay: // 绑定qq
                if (!CommonUtil.isNetworkAvailable(this)) {
                    SnackBarUtil.showSnackBar(this, R.string.prompt_connection_no);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                basePresenter.doBindQQ();
                break;

            case R.id.address_manage:
                if (!CommonUtil.isNetworkAvailable(this)) {
                    SnackBarUtil.showSnackBar(this, R.string.prompt_connection_no);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // Without a login session the tap does nothing and shows no message.
                if (getSession().isLogin()) {
                    Intent intentAddressManage = new Intent(this, AddressManagerActivity.class);
                    startActivity(intentAddressManage);
                }

                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled, so canceled child screens leave the displayed data as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GET_DATA_EDITNIKE:
                    SnackBarUtil.showSnackBar(this, "修改成功！");
                    basePresenter.initNickName();
                    break;

                case GET_BIND_PHONE_RESULT:
                    basePresenter.initMobile();
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    // A null result intent ends handling quietly, with no upload.
                    if (intent == null) {
                        return;
                    }

                    ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(intent);
                    // Converts the selector entries to file paths. Only the first path is used,
                    // because a single avatar is uploaded.
                    List<String> photoList = ImageUtil.tranList(this, list, 30);
                    tempHeadPath = photoList.get(0);

                    // An empty path skips the upload, and the avatar row keeps its current image.
                    if (TextUtils.isEmpty(tempHeadPath)) {
                        return;
                    }

                    basePresenter.uploadFaceImg(tempHeadPath);
                    break;

            }
        }
    }

    @Override
    protected void onResume() {
        // The instrumentation begin/end calls bracket super.onResume and the presenter reloads, so
        // the reload time is counted inside the resume span.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // 昵称
        basePresenter.initNickName();
        // 是否绑定了手机号
        basePresenter.initMobile();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_self_info;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch to instrumentation first, then dispatches normally; the return value
        // comes from the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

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
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, stop uses a single instrumentation call made before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}

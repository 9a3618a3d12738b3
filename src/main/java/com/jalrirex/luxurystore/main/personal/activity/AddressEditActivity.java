/*
 * Drives a form that adds a new shipping address or edits an existing one. The region is picked
 * through three chained list dialogs: a province pick asks the presenter for cities, and a city
 * pick asks for towns. The currentType field tells the shared presenter callback which level a
 * reply is for. A pick from the contacts app can fill in the name and phone. Saving checks the
 * form through the presenter and then adds or updates the address. Results go out as BusUtils
 * events before the screen closes.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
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
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.AddChooserJsonRoot;
import com.jalrirex.luxurystore.beans.AddressChooserJson;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.databinding.ActivityEditAdressBinding;
import com.jalrirex.luxurystore.main.base.CommonListTextDialogAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.AddressEditPresenter;
import com.jalrirex.luxurystore.main.personal.view.IAddressEditView;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class AddressEditActivity extends BaseEventActivity<ActivityEditAdressBinding, AddressEditPresenter> implements IAddressEditView, View.OnClickListener {

    /**
     * isEdit and isOrderConfirmPage come from the intent extras and decide the title, the delete
     * action, the save button text and which bus event is posted after saving.
     */
    private boolean isEdit = false;
    private boolean isDefault = false;
    private boolean isOrderConfirmPage = false;
    private String proReId, cityReId, townReId;
    /**
     * Holds the phone number as loaded or picked, while the field may show
     * StringUtil.replacePhoneKeyWords output. Null means the typed field text is the source, which
     * is why gaining focus clears it.
     */
    private String realNum = null;
    private boolean needSetDefault;
    private GetMyAddressResultBean.GetMyAddress receiver = null;
    private BaseDialog diaProvince, diaCity, diaArea, deleteDialog;
    private CommonListTextDialogAdapter adpProvince;
    private CommonListTextDialogAdapter adpCity;
    private CommonListTextDialogAdapter adpArea;
    /**
     * Built up as the dialogs are used: a province pick starts a new buffer, and the city and town
     * picks append to it. It is only shown on the form after the town pick.
     */
    private StringBuffer addressStr;
    private String addId;
    private final List<AddressChooserJson> mProvinceList = new ArrayList<>();
    private final List<AddressChooserJson> mCityList = new ArrayList<>();
    private final List<AddressChooserJson> mAreaList = new ArrayList<>();
    /**
     * Set to 2 after a province pick and to 3 after a city pick, so handleSecondResult knows
     * whether the reply holds cities or towns; 0 matches neither case.
     */
    private int currentType = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit");
            isDefault = bundle.getBoolean("isDefault");
            isOrderConfirmPage = bundle.getBoolean("isOrderConfirmPage");
            needSetDefault = bundle.getBoolean("needSetDefault");
            // In edit mode the saved address fills in the region ids, so the dialogs can pre-check
            // those entries and a save without re-picking keeps the old region.
            if (isEdit) {
                receiver = (GetMyAddressResultBean.GetMyAddress) bundle.getSerializable("address");
                if (receiver != null) {
                    isDefault = receiver.isDefault();
                    addId = receiver.getAddrId();
                    proReId = receiver.getProvinceRegionId();
                    cityReId = receiver.getCityRegionId();
                    townReId = receiver.getTownRegionId();
                }
            }
        }
        if (isEdit) {
            getTitleBar().title(R.string.address_edit_title)
                    .addRightTextItem("删除", view -> {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // The null check covers a tap before initEvents has built the dialog, and
                        // the isShowing check avoids showing it twice.
                        if (deleteDialog != null && !deleteDialog.isShowing()) {
                            deleteDialog.show();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    });
        } else {
            getTitleBar().title(R.string.address_add_title);
        }
        //如果设置了默认收货地址，就不显示设置默认按钮
        if (isDefault) {
            dataBinding.llEditAddressDefault.setVisibility(View.GONE);
            isDefault = true;
        } else {
            dataBinding.llEditAddressDefault.setVisibility(View.VISIBLE);
            dataBinding.detailsetdefaultTgb.setChecked(isDefault);
        }
        // The listener keeps isDefault in step with the toggle from here on.
        dataBinding.detailsetdefaultTgb.setOnCheckedChangeListener((button, isChecked) -> isDefault = isChecked);
        dataBinding.tvAddNew.setText(isOrderConfirmPage ? "保存并使用" : "保存");
        // This runs after the listener is attached, so if needSetDefault changes the toggle's
        // state the listener also copies it into isDefault. The listener fires only on an actual
        // state change.
        dataBinding.detailsetdefaultTgb.setChecked(needSetDefault);
        if (receiver != null) {
            dataBinding.recipients.setText(receiver.getReceiver());
            realNum = receiver.getPhone();
            dataBinding.phonenum.setText(StringUtil.replacePhoneKeyWords(realNum));
            String s = receiver.getProvince() + receiver.getCity() + receiver.getTown();
            dataBinding.addresschoose.setText(s);
            dataBinding.addresschoose.setVisibility(View.VISIBLE);
            dataBinding.addressUnchoose.setVisibility(View.GONE);
            dataBinding.detailaddress.setText(receiver.getAddress());
        }else{
            // A new address gets an empty bean, so the dialog handlers can store region ids in it
            // without a null check.
            receiver = new GetMyAddressResultBean.GetMyAddress();
            dataBinding.addressUnchoose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.addresschoose.setOnClickListener(this);
        dataBinding.tvAddNew.setOnClickListener(this);
        dataBinding.imgEditAddress.setOnClickListener(this);
        // Gaining focus wipes the displayed number and drops realNum, so the user retypes the
        // whole number rather than editing the displayed form.
        dataBinding.phonenum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                dataBinding.phonenum.setText("");
                realNum = null;
            }
        });
        adpProvince = new CommonListTextDialogAdapter(this, mProvinceList);
        deleteDialog = new BaseDialog(this)
                .setTitle("确认删除该地址？")
                .setPositive("删除", (dialog, which) -> {
                    deleteDialog.dismiss();
                    // Deletion uses the id stored on receiver; for a new address this is the empty
                    // bean's id.
                    basePresenter.deleteAddress(receiver.getAddrId());
                })
                .setNegative("取消", null);
        diaProvince = DialogUtils.initListDialogWithHeight(this, getResources().getString(R.string.address_edit_selectprovinces),
                adpProvince, (parent, view, position, id) -> {
                    // A province pick starts the address text afresh, stores the id, and asks for
                    // its cities; the city dialog opens from handleSecondResult.
                    AddressChooserJson result = mProvinceList.get(position);
                    addressStr = new StringBuffer();
                    addressStr.append(result.getLocalName());
                    proReId = result.getRegionId();
                    receiver.setProvinceRegionId(proReId);
                    currentType = 2;
                    basePresenter.getSubItems(proReId);
                });
        adpCity = new CommonListTextDialogAdapter(this, mCityList);
        diaCity = DialogUtils.initListDialogWithHeight(this, getResources().getString(R.string.address_edit_selectcity),
                adpCity, (parent, view, position, id) -> {
                    AddressChooserJson result = mCityList.get(position);
                    // This appends to the buffer created by the province pick, so the city dialog
                    // only works after a province has been chosen in this session.
                    addressStr.append(result.getLocalName());
                    cityReId = result.getRegionId();
                    receiver.setCityRegionId(cityReId);
                    currentType = 3;
                    basePresenter.getSubItems(cityReId);
                });
        adpArea = new CommonListTextDialogAdapter(this, mAreaList);
        diaArea = DialogUtils.initListDialogWithHeight(this, getResources().getString(R.string.address_edit_selectcounty),
                adpArea, (parent, view, position, id) -> {
                    // The town pick is the last level. It writes the joined text, for example
                    // province "A", city "B", town "C" gives "ABC", and swaps the placeholder for
                    // the chosen text.
                    AddressChooserJson result = mAreaList.get(position);
                    townReId = result.getRegionId();
                    receiver.setTownRegionId(townReId);
                    addressStr.append(result.getLocalName());
                    dataBinding.addresschoose.setText("");
                    dataBinding.addresschoose.setText(addressStr.toString());
                    dataBinding.addressUnchoose.setVisibility(View.GONE);
                    dataBinding.addresschoose.setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected AddressEditPresenter initPresenter() {
        return new AddressEditPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the contact returned for request code 28675 by querying the returned URI. It takes
        // the display name, the has-number flag and the row id. A number is looked up only when
        // the flag is "1"; otherwise the phone field is set to "".
        if (requestCode == 28675) {
            if (data == null) return;
            if (data.getData() == null) return;
            Uri contactUri = data.getData();
            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String s = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    // realNum is cleared first, so when the contact has no number the save uses
                    // the emptied field; getPhone sets realNum again when it finds one.
                    realNum = null;
                    String phoneContact = Boolean.parseBoolean("1".equalsIgnoreCase(s) ? "true" : "false") ?
                            getPhone(contactId) : "";
                    cursor.close();
                    dataBinding.recipients.setText(contactName);
                    dataBinding.phonenum.setText(phoneContact);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Looks up the Phone row whose _ID equals contactId and returns its NUMBER, or "" when no row
     * matches. It also stores the number in realNum, so the save uses it as-is rather than the
     * field text.
     */
    private String getPhone(String contactId) {
        String result = "";
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone._ID + " = " + contactId, null, null);
        if (phones!=null) {
            if (phones.moveToFirst()) {
                result = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phones.close();
                realNum = result;
            }
        }
        return result;
    }

    /**
     * Replaces the city list with the presenter's reply and pre-checks the entry matching the
     * saved city id. Every entry is scanned, so the last match wins. Then the city dialog opens.
     */
    private void handleSecond(List<AddressChooserJson> secondRegion) {
        int i;
        mCityList.clear();
        mCityList.addAll(secondRegion);
        if (cityReId != null) {
            for (i = 0; i < mCityList.size(); i++) {
                String regionId = mCityList.get(i).getRegionId();
                if (cityReId.equals(regionId)) {
                    adpCity.setCheckIndex(i);
                }
            }
        }
        adpCity.setList(mCityList);
        adpCity.notifyDataSetChanged();
        diaCity.setCanceledOnTouchOutside(true);
        diaCity.show();
    }

    /**
     * Does the same as handleSecond for the town level, using townReId and the area dialog.
     */
    private void handleThird(List<AddressChooserJson> thirdRegion) {
        int i;
        mAreaList.clear();
        mAreaList.addAll(thirdRegion);
        if (townReId != null) {
            for (i = 0; i < mAreaList.size(); i++) {
                String regionId = mAreaList.get(i).getRegionId();
                if (townReId.equals(regionId)) {
                    adpArea.setCheckIndex(i);
                }
            }
        }
        adpArea.setList(mAreaList);
        adpArea.notifyDataSetChanged();
        diaArea.setCanceledOnTouchOutside(true);
        diaArea.show();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.addresschoose:
                basePresenter.getChooseItems();
                break;
            case R.id.img_edit_address:
                PermissionMap.requestImagePermission(this);
                break;
            case R.id.tv_add_new:
                // Only an id that is exactly "" is rejected here; the other field checks happen in
                // validateReceiver.
                if ("".equals(proReId) || "".equals(cityReId) || "".equals(townReId)) {
                    SnackBarUtil.showSnackBar(this, R.string.address_edit_detailed_confirm);
                    break;
                }
                String tel;
                // Picks the phone to send. With realNum null it uses the typed text; with realNum
                // empty it uses ""; otherwise it uses realNum. Spaces are removed in each
                // non-empty case, so "12 34 56" becomes "123456".
                if (realNum == null) {
                    if (TextUtils.isEmpty(dataBinding.phonenum.getText())) {
                        tel = "";
                    } else {
                        tel = dataBinding.phonenum.getText().toString().replaceAll(" ", "");
                    }
                } else if (TextUtils.isEmpty(realNum)) {
                    tel = "";
                } else {
                    tel = realNum.replaceAll(" ", "");
                }
                if (!basePresenter.validateReceiver(dataBinding.recipients.getText().toString().trim(),
                        tel, dataBinding.addresschoose.getText().toString().trim(),
                        dataBinding.detailaddress.getText().toString().trim())) {
                    // This early return skips the exit hook at the end of onClick, so it is called
                    // here to keep the enter and exit hooks paired.
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (!isEdit) {
                    // The same tel value is passed for both phone arguments, and the extra
                    // argument is sent as "".
                    basePresenter.addAddress(dataBinding.recipients.getText().toString(),
                            proReId, cityReId, townReId, dataBinding.detailaddress.getText().toString(),
                            tel, tel, "", isDefault);
                } else {
                    basePresenter.updateAddress(addId, dataBinding.recipients.getText().toString(),
                            proReId, cityReId, townReId, dataBinding.detailaddress.getText().toString(),
                            tel, tel, "", isDefault);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Fills the province list for the dialog opened by tapping the address field, and pre-checks
     * the saved province. The dialog is not shown if the activity is finishing, because the reply
     * can arrive after the user has left the screen.
     */
    @Override
    public void handleFirstResult(List<AddressChooserJson> firstRegion) {
        int i;
        mProvinceList.clear();
        mProvinceList.addAll(firstRegion);
        if (proReId != null) {
            for (i = 0; i < mProvinceList.size(); i++) {
                String regionId = mProvinceList.get(i).getRegionId();
                if (proReId.equals(regionId)) {
                    adpProvince.setCheckIndex(i);
                }
            }
        }
        adpProvince.setList(mProvinceList);
        adpProvince.notifyDataSetChanged();
        if (!isFinishing()) {
            diaProvince.setCanceledOnTouchOutside(true);
            diaProvince.show();
        }
    }

    @Override
    public void handleSecondResult(AddChooserJsonRoot addChooserJsonRoot) {
        // A null or empty list ends the pick at that level with no dialog. The address text on the
        // form then stays unchanged, because only the town pick writes it.
        switch (currentType) {
            case 2:
                List<AddressChooserJson> secondRegion = addChooserJsonRoot.getSecondRegion();
                if (secondRegion == null || secondRegion.size() <= 0) return;
                handleSecond(secondRegion);
                break;
            case 3:
                List<AddressChooserJson> thirdRegion = addChooserJsonRoot.getThridRegion();
                if (thirdRegion == null || thirdRegion.size() <= 0) return;
                handleThird(thirdRegion);
                break;
        }
    }

    @Override
    public void handleAddressResult(GetMyAddressResultBean.GetMyAddress address) {
        // From the order confirmation flow, the saved address is posted with event 8194 and
        // AddressManagerActivity is removed from the stack. Otherwise only event 8193 is posted.
        // In both cases this screen finishes.
        if (isOrderConfirmPage) {
            BusUtils.putBus(8194, address);
            ActivityStackManager.get().killActivity(AddressManagerActivity.class);
        } else {
            BusUtils.putBus(8193);
        }
        finish();
    }

    @Override
    public void deleteSuccess() {
        SnackBarUtil.showSnackBar(this, R.string.prompt_delete_success);
        BusUtils.putBus(8200);
        // Finishing is delayed 2000 ms, so the delete message stays on screen before the activity
        // closes. Event 8200 is posted at once.
        new Handler().postDelayed(() -> finish(), 1000 * 2);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_edit_adress;
    }

/**
 * These overrides only call the NetworkBench hooks before or around the matching framework method
 * and return the framework's result.
 */
@Override public boolean dispatchTouchEvent(MotionEvent ev){ NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);}
@Override
public void onCreate(Bundle param0) {
NBSAppInstrumentation.activityCreateBeginIns(this);
super.onCreate(param0);
NBSAppInstrumentation.activityCreateEndIns();
}
@Override public boolean onKeyDown(int keyCode, KeyEvent event){NBSActionInstrumentation.onKeyDownAction(keyCode);return super.onKeyDown(keyCode, event);}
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

/*
 * Builds preconfigured BaseDialog instances for tips, custom content views, images, item lists,
 * phone calls and app-settings prompts. Every factory starts from a new BaseDialog and chains its
 * setters, each of which returns the dialog, so the overloads differ only in which of title,
 * content, negative button and positive button they set. The init methods return the dialog
 * unshown so the caller can adjust it and show it. The show methods build and display the dialog
 * in one step. The list, image and wrapped-button handlers dismiss the dialog before they forward
 * the event to the caller's listener.
 */
package com.mimezo.base.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.mimezo.base.R;
import com.mimezo.base.dialog.PermissionDialog;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;

/**
 * Holds only static factories and keeps no state; each call creates a new dialog bound to the
 * context it is given.
 */
public class DialogUtils {

    /**
     * The initTipDialog overloads apply setters in a fixed order: title, then content, then
     * negative, then positive. A parameter an overload leaves out means that setter is never
     * called.
     */
    public static BaseDialog initTipDialog(Context context, String title) {
        return new BaseDialog(context).setTitle(title);
    }

    public static BaseDialog initTipDialog(Context context, String title, String content) {
        return new BaseDialog(context).setTitle(title).setContent(content);
    }

    public static BaseDialog initTipDialog(Context context, String title, String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setPositive(positiveText, positiveListener);
    }

    public static BaseDialog initTipDialog(Context context, String title, String content, String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setContent(content).setPositive(positiveText, positiveListener);
    }

    public static BaseDialog initTipDialog(Context context, String title,
                                           String negativeText, DialogInterface.OnClickListener negativeListener,
                                           String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setNegative(negativeText, negativeListener)
                .setPositive(positiveText, positiveListener);
    }

    public static BaseDialog initTipDialog(Context context, String title, String content,
                                           String negativeText, DialogInterface.OnClickListener negativeListener,
                                           String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setContent(content)
                .setNegative(negativeText, negativeListener)
                .setPositive(positiveText, positiveListener);
    }

    /**
     * This variant also passes an int color for each button to the three-argument setNegative and
     * setPositive overloads.
     */
    public static BaseDialog initTipDialog(Context context, String title,
                                           int negativeColor, String negativeText, DialogInterface.OnClickListener negativeListener,
                                           int positiveColor, String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title)
                .setNegative(negativeColor, negativeText, negativeListener)
                .setPositive(positiveColor, positiveText, positiveListener);
    }

    /**
     * The initCustomContentDialog overloads pass a View built by the caller to setContent instead
     * of text. The caller keeps the reference and can still change the view after the dialog is
     * built.
     */
    public static BaseDialog initCustomContentDialog(Context context, View contentView) {
        return new BaseDialog(context).setContent(contentView);
    }

    /**
     * Passes theme to the two-argument BaseDialog constructor; initImageDialog uses this to apply
     * R.style.GuideDialogStyle.
     */
    public static BaseDialog initCustomContentDialog(Context context, View contentView, int theme) {
        return new BaseDialog(context, theme).setContent(contentView);
    }

    public static BaseDialog initCustomContentDialog(Context context, String title, View contentView) {
        return new BaseDialog(context).setTitle(title).setContent(contentView);
    }

    /**
     * The title size and typeface are applied after setTitle, through setTitleTextSize and
     * setTitleTextStyle.
     */
    public static BaseDialog initCustomContentDialog(Context context, String title, float size, Typeface typeface, View contentView,
                                                     String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setTitleTextSize(size).setTitleTextStyle(typeface).setContent(contentView)
                .setPositive(positiveText, positiveListener);
    }

    public static BaseDialog initCustomContentDialog(Context context, String title, View contentView, String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setContent(contentView).setPositive(positiveText, positiveListener);
    }

    public static BaseDialog initCustomContentDialog(Context context, View contentView,
                                                     String negativeText, DialogInterface.OnClickListener negativeListener,
                                                     String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setContent(contentView)
                .setNegative(negativeText, negativeListener)
                .setPositive(positiveText, positiveListener);
    }

    public static BaseDialog initCustomContentDialog(Context context, String title, View contentView,
                                                     String negativeText, DialogInterface.OnClickListener negativeListener,
                                                     String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setContent(contentView)
                .setNegative(negativeText, negativeListener)
                .setPositive(positiveText, positiveListener);
    }

    /**
     * showClose is passed to setCanCancle before the buttons are set.
     */
    public static BaseDialog initCustomContentDialog(Context context, boolean showClose, String title, View contentView,
                                                     String negativeText, DialogInterface.OnClickListener negativeListener,
                                                     String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new BaseDialog(context).setTitle(title).setContent(contentView).setCanCancle(showClose)
                .setNegative(negativeText, negativeListener)
                .setPositive(positiveText, positiveListener);
    }

    /**
     * Builds on the seven-argument initCustomContentDialog and then overrides its settings.
     * setCanCancle gets showClose and maxHeight goes to setDialogMaxHeight. The title size is set
     * to 18. The content gets 15 dp of padding on the left, right and bottom and none on top, each
     * value converted to pixels by ScreenUtil.dip2px.
     */
    public static BaseDialog initUserPrivacyDialog(Context context, boolean showClose, int maxHeight, String title, View contentView,
                                                     String negativeText, DialogInterface.OnClickListener negativeListener,
                                                     String positiveText, DialogInterface.OnClickListener positiveListener) {
        return DialogUtils.initCustomContentDialog(context, title, contentView,
                negativeText, negativeListener,
                positiveText, positiveListener)
                .setCanCancle(showClose)
                .setDialogMaxHeight(maxHeight)
                .setTitleTextSize(18)
                .setContentPadding(
                        ScreenUtil.dip2px(context, 15),
                        0,
                        ScreenUtil.dip2px(context, 15),
                        ScreenUtil.dip2px(context, 15));
    }

    /**
     * Shows a single drawable as a full-window overlay. The width is MATCH_PARENT and the max
     * height comes from element 1 of ScreenUtil.getScreenSize. The background is transparent and
     * the padding is zero.
     */
    public static BaseDialog initImageDialog(Context context, @DrawableRes int resId, ImageView.ScaleType scaleType, View.OnClickListener onClickListener) {
        int screenHeight = ScreenUtil.getScreenSize(context)[1];
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        imageView.setScaleType(scaleType);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        BaseDialog baseDialog = DialogUtils.initCustomContentDialog(context, imageView, R.style.GuideDialogStyle)
                .setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setDialogMaxHeight(screenHeight)
                .setDialogBackgroundResource(android.R.color.transparent)
                .setContentPadding(0, 0, 0, 0);
        // The window layout is forced to MATCH_PARENT in both directions after the builder chain
        // has run.
        Window window = baseDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The listener captures baseDialog, so it can only be attached after the dialog exists. A
        // tap dismisses the dialog and then calls onClickListener if one was given.
        imageView.setOnClickListener(v -> {
            baseDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        return baseDialog;
    }

    /**
     * The cancel button has no listener. The positive button dismisses the dialog first, then
     * requests the CALL_PHONE permission through PermissionX. PermissionDialog is used both to
     * explain denied permissions and to send the user to settings.
     */
    public static BaseDialog initPhoneDialog(FragmentActivity fragmentActivity, String title, String phone) {
        return initTipDialog(fragmentActivity, title,
                fragmentActivity.getResources().getString(R.string.common_cancel), null,
                "拨打", (dialog, which) -> {
                    dialog.dismiss();
                    PermissionX.init(fragmentActivity)
                            .permissions(PermissionMap.CALL_PHONE_PERMISSION)
                            .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(new PermissionDialog(fragmentActivity, deniedList)))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(new PermissionDialog(fragmentActivity, deniedList)))
                            .request((allGranted, grantedList, deniedList) -> {
                                // When every requested permission is granted, ACTION_DIAL opens
                                // the dialer with the number filled in from a tel: URI. It does
                                // not place the call itself. A denial only logs.
                                if (allGranted) {
                                    LogUtil.e("同意" + deniedList);
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    fragmentActivity.startActivity(intent);
                                } else {
                                    LogUtil.e("拒绝" + deniedList);
                                }
                                // The permission outcome is reported through ZhuGeUtils in both
                                // branches, with the granted and denied lists.
                                ZhuGeUtils.getInstance().customEvents("拨打电话权限申请", grantedList, deniedList);
                            });
                });
    }

    /**
     * Inflates R.layout.layout_list_view, whose root must be a ListView or the cast throws, and
     * uses it as the titled content of a dialog. Dividers are 1 px, the pressed selector is
     * transparent and the scroll bar is hidden.
     */
    public static BaseDialog initListDialog(Context context, String title, BaseAdapter baseAdapter, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.layout_list_view, null);
        listView.setDividerHeight(1);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(baseAdapter);
        BaseDialog baseDialog = DialogUtils.initCustomContentDialog(context, title, listView);
        // Tapping any row dismisses the dialog first. If a listener was given, it then receives
        // the same parent, view, position and id.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            baseDialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        return baseDialog;
    }

    public static BaseDialog initListDialogWithHeight(Context context, String title, BaseAdapter baseAdapter, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.layout_list_view, null);
        listView.setDividerHeight(1);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(baseAdapter);
        BaseDialog baseDialog = DialogUtils.initCustomContentDialog(context, title, listView);
        // Same as initListDialog, except that the dialog height is capped at 450 dp, converted to
        // pixels, through setDialogMaxHeight.
        baseDialog.setDialogMaxHeight(ScreenUtil.dip2px(context, 450));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            baseDialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        return baseDialog;
    }

    public static BaseDialog initListDialog(Context context, String title, BaseAdapter baseAdapter, int paddingBottom, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.layout_list_view, null);
        listView.setDividerHeight(1);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(baseAdapter);
        // paddingBottom is in raw pixels, because setPadding takes pixels. The left, top and right
        // padding are reset to zero.
        listView.setPadding(0, 0, 0, paddingBottom);
        BaseDialog baseDialog = DialogUtils.initCustomContentDialog(context, title, listView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            baseDialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        return baseDialog;
    }


    /**
     * Shows a fixed three-line rules text, with the rules split by \n. It has a single positive
     * button whose listener is null. Gravity.START aligns the text to the start.
     */
    public static BaseDialog initZpBeansDialog(Context context) {
        return initTipDialog(context, "珍豆使用规则",
                "1.每100珍豆可抵1元；\n2.珍豆数量≥100可用，使用数量为100的整数倍；\n3.全球购商品不支持抵用。",
                "知道啦", null).setGravity(Gravity.START);
    }

    /**
     * Builds the same title, text, button and gravity as initZpBeansDialog.
     */
    public static BaseDialog initZpMemberBeansDialog(Context context) {
        return initTipDialog(context, "珍豆使用规则",
                "1.每100珍豆可抵1元；\n2.珍豆数量≥100可用，使用数量为100的整数倍；\n3.全球购商品不支持抵用。",
                "知道啦", null).setGravity(Gravity.START);
    }

    /**
     * Builds the phone dialog and shows it at once. The dialog is not returned, so callers cannot
     * keep or dismiss it.
     */
    public static void showPhoneDialog(FragmentActivity fragmentActivity, String title, String phone) {
        initPhoneDialog(fragmentActivity, title, phone).show();
    }

    /**
     * Uses list content like initListDialog but with no dividers and no row click handling, and it
     * accepts any ListAdapter. The negative button has no listener. The positive button dismisses
     * and then calls singleListener if one was given. setCanCancle(false) is applied before the
     * dialog is shown.
     */
    public static void showPartNoStockDialog(Context context, String title,
                                              String negativeText, String positiveText,
                                              ListAdapter baseAdapter, DialogInterface.OnClickListener singleListener) {
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.layout_list_view, null);
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(baseAdapter);
        initCustomContentDialog(context, title, listView, negativeText, null,
                positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (singleListener != null) {
                        singleListener.onClick(dialog, which);
                    }
                })
                .setCanCancle(false)
                .show();
    }

    public static void showNoStockDialog(Context context, String title, String content) {
        DialogUtils.initTipDialog(context, title, content, null)
                .setCanCancle(false)
                .show();
    }

    /**
     * The fixed-label negative button has no listener. The rightBtn button dismisses the dialog
     * and opens this app's details page in system settings, addressed by a package: URI built from
     * context.getPackageName().
     */
    public static void showGoToSettingDialog(Context context, String title, String content, String rightBtn) {
        DialogUtils.initTipDialog(context, title, content, "取消", null, rightBtn,
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                })
                .show();
    }
}

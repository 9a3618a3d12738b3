/*
 * Shows a top-aligned explanation dialog, then asks PermissionX for a permission set picked by API
 * level, and afterwards opens an image picker, routes to a screen or launches a contact pick. In
 * each request method the tip dialog is shown first. It is dismissed when PermissionX needs its
 * own rationale or go-to-settings PermissionDialog, and again when the final result arrives. Only
 * a full grant runs the follow-up action; the granted and denied lists go to
 * ZhuGeUtils.customEvents on both outcomes. The boolean helpers check each permission with
 * ContextCompat.checkSelfPermission against the application context and return true when anything
 * in the set is missing.
 */
package com.mimezo.base.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.mimezo.base.BaseApp;
import com.mimezo.base.dialog.PermissionDialog;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;

public class PermissionMap {
    /**
     * Camera set below Android 13: camera plus legacy external storage write and read;
     * requestCameraSearchPermission uses it below TIRAMISU.
     */
    public static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Android 13 camera set: legacy storage is replaced by the granular READ_MEDIA_* permissions,
     * audio included.
     */
    public static final String[] CAMERA_PERMISSIONS_NEW = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
    /**
     * Android 14 camera set: adds READ_MEDIA_VISUAL_USER_SELECTED, the permission granted when the
     * user allows access to selected photos only.
     */
    public static final String[] CAMERA_PERMISSIONS_NEW_14 = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
    /**
     * Legacy storage pair, requested by every method below Android 13 and checked by
     * hasNotReadWrite.
     */
    public static String[] READ_WRITE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] READ_IMAGE_PERMISSION = new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_AUDIO};
    public static String[] READ_IMAGE_PERMISSION_NEW = new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
    public static String[] READ_WRITE_CALENDAR = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    /**
     * Holds only READ_PHONE_STATE; this is all that requestImagePermission asks for.
     */
    public static String[] READ_PHONE_CONTACTS = new String[]{Manifest.permission.READ_PHONE_STATE};
	/**
	 * Checked by hasReadPhone; both entries must be granted for it to return false.
	 */
	public static String[] READ_PHONE_STATES = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

	public static String CALL_PHONE_PERMISSION = Manifest.permission.CALL_PHONE;
	public static String READ_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
	/**
	 * On Android O and later hasNotInstall does not check this string and asks PackageManager
	 * instead.
	 */
	public static String INSTALL_PERMISSION = Manifest.permission.REQUEST_INSTALL_PACKAGES;

	/**
	 * 图片选择器存储权限申请
	 *
	 * @param activity
	 * @param isDisplayCamera 是否显示拍照按钮
	 */
	public static void requestImageSelectorPermission(FragmentActivity activity, boolean isDisplayCamera) {
		// The tip dialog is shown before the PermissionX request starts, so it sits at the top of
		// the screen while the system prompt is up; every callback below has to dismiss it.
		BaseDialog baseDialog = DialogUtils.initTipDialog(activity,
				"权限使用说明",
				"\u201c示例商城\u201d想访问您的相册、存储、拍照，用于上传照片、识别商品、评价晒单、售后等，拒绝或取消授权不影响使用其他服务"
		);
		baseDialog.setGrayBg();
		baseDialog.setDialogWidth(ScreenUtil.dip2px(activity, 300));
		baseDialog.getWindow().setGravity(Gravity.TOP);
		baseDialog.show();

		// Picks the set by API level: SDK 34 or higher gets READ_IMAGE_PERMISSION_NEW, SDK 33 gets
		// READ_IMAGE_PERMISSION, and anything below 33 gets READ_WRITE_PERMISSION.
		PermissionX.init(activity)
				.permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? READ_IMAGE_PERMISSION_NEW : READ_IMAGE_PERMISSION) : READ_WRITE_PERMISSION)
				.onExplainRequestReason((scope, deniedList) -> {
					// Reached when some permissions were denied but can still be asked again; the
					// tip is removed first so it does not stay over the rationale dialog, and the
					// isShowing guard makes repeated dismiss calls across callbacks harmless.
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showRequestReasonDialog(permissionDialog);
				})
				.onForwardToSettings((scope, deniedList) -> {
					// Reached for permissions that can no longer be prompted; this
					// PermissionDialog leads to the app settings page instead of asking again.
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showForwardToSettingsDialog(permissionDialog);
				})
				.request((allGranted, grantedList, deniedList) -> {
					// allGranted is true only when every requested permission is granted. On SDK
					// 34, a user who allows only selected photos grants
					// READ_MEDIA_VISUAL_USER_SELECTED but not READ_MEDIA_IMAGES, so allGranted is
					// false and the picker does not open.
					if (allGranted) {
						LogUtil.e("同意" + deniedList);
						// Single-image mode with a limit of 1; isDisplayCamera decides whether the
						// camera tile appears.
						PictureSelectUtils.ImageSelect(activity, 1, false, isDisplayCamera);
					} else {
						LogUtil.e("拒绝" + deniedList);

					}
					// Dismissed here as well because the request can finish without the explain or
					// settings callback ever running, which would leave the tip up.
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					// Runs on both outcomes, after the dialog is gone; the label identifies which
					// request produced the lists.
					ZhuGeUtils.getInstance().customEvents("图片选择存储权限申请", grantedList, deniedList);
				});
	}

	/**
	 * 图片选择器存储权限申请
	 *
	 * @param activity
	 * @param maxSelectNum 最大数量
	 */
	public static void requestImageSelectorCountPermission(FragmentActivity activity, int maxSelectNum) {
		BaseDialog baseDialog = DialogUtils.initTipDialog(activity,
				"权限使用说明",
				"\u201c示例商城\u201d想访问您的相册、存储、拍照，用于上传照片、识别商品、评价晒单、售后等，拒绝或取消授权不影响使用其他服务"
		);
		baseDialog.setGrayBg();
		baseDialog.setDialogWidth(ScreenUtil.dip2px(activity, 300));
		baseDialog.getWindow().setGravity(Gravity.TOP);
		baseDialog.show();

		PermissionX.init(activity)
				.permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? READ_IMAGE_PERMISSION_NEW : READ_IMAGE_PERMISSION) : READ_WRITE_PERMISSION)
				.onExplainRequestReason((scope, deniedList) -> {
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showRequestReasonDialog(permissionDialog);
				})
				.onForwardToSettings((scope, deniedList) -> {
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showForwardToSettingsDialog(permissionDialog);
				})
				.request((allGranted, grantedList, deniedList) -> {
					if (allGranted) {
						LogUtil.e("同意" + deniedList);
						// Unlike requestImageSelectorPermission, this opens multi-select, always
						// shows the camera tile and caps the count at maxSelectNum.
						PictureSelectUtils.ImageSelect(activity, maxSelectNum, true, true);
					} else {
						LogUtil.e("拒绝" + deniedList);

					}
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					ZhuGeUtils.getInstance().customEvents("图片选择存储权限申请", grantedList, deniedList);
				});
	}
	
	/**
	 * 更新读写权限申请
	 *
	 * @param activity
	 */
	public static void requestNotificationUpdatePermission(FragmentActivity activity, boolean isForce) {
		// On Android 13 and later no storage permission is requested: the method routes at once
		// and sets the download flag, the same two steps the grant branch runs on older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			RouterHelper.toNotificationUpdate(isForce);
			// Set only together with the route call, so a refusal of storage on older versions
			// leaves the flag untouched.
			BaseApp.getInstance().isDownload = true;
		} else {
			BaseDialog baseDialog = DialogUtils.initTipDialog(activity,
					"权限使用说明",
					"\u201c示例商城\u201d想访问您的存储权限，用于更新，拒绝或取消授权不影响使用其他服务"
			);
			baseDialog.setGrayBg();
			baseDialog.setDialogWidth(ScreenUtil.dip2px(activity, 300));
			baseDialog.getWindow().setGravity(Gravity.TOP);
			baseDialog.show();
			PermissionX.init(activity)
					.permissions(READ_WRITE_PERMISSION)
					.onExplainRequestReason((scope, deniedList) -> {
						if (baseDialog.isShowing()) {
							baseDialog.dismiss();
						}
						PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
						scope.showRequestReasonDialog(permissionDialog);
					})
					.onForwardToSettings((scope, deniedList) -> {
						if (baseDialog.isShowing()) {
							baseDialog.dismiss();
						}
						PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
						scope.showForwardToSettingsDialog(permissionDialog);
					})
					.request((allGranted, grantedList, deniedList) -> {
						if (allGranted) {
							LogUtil.e("同意" + deniedList);
							RouterHelper.toNotificationUpdate(isForce);
							BaseApp.getInstance().isDownload = true;
						} else {
							LogUtil.e("拒绝" + deniedList);

						}
						if (baseDialog.isShowing()) {
							baseDialog.dismiss();
						}
						ZhuGeUtils.getInstance().customEvents("更新对话框存储权限申请", grantedList, deniedList);
					});
		}
	}

	/**
	 * 读写权限申请
	 *
	 * @param activity
	 */
	public static void requestFootPermission(FragmentActivity activity) {
		// Same split as requestNotificationUpdatePermission: from Android 13 the footprint screen
		// opens with no prompt, and below that READ_WRITE_PERMISSION must be fully granted first.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			RouterHelper.toFootPrintActivity();
		} else {
			BaseDialog baseDialog = DialogUtils.initTipDialog(activity,
					"权限使用说明",
					"\u201c示例商城\u201d想访问您的存储权限，用于存储浏览记录，拒绝或取消授权不影响使用其他服务"
			);
			baseDialog.setGrayBg();
			baseDialog.setDialogWidth(ScreenUtil.dip2px(activity, 300));
			baseDialog.getWindow().setGravity(Gravity.TOP);
			baseDialog.show();
			PermissionX.init(activity)
					.permissions(READ_WRITE_PERMISSION)
					.onExplainRequestReason((scope, deniedList) -> {
						if (baseDialog.isShowing()) {
							baseDialog.dismiss();
						}
						PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
						scope.showRequestReasonDialog(permissionDialog);
					})
					.onForwardToSettings((scope, deniedList) -> {
						if (baseDialog.isShowing()) {
							baseDialog.dismiss();
						}
						PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
						scope.showForwardToSettingsDialog(permissionDialog);
					})
					.request((allGranted, grantedList, deniedList) -> {
						if (allGranted) {
							LogUtil.e("同意--读写--足迹位置" + deniedList);
							RouterHelper.toFootPrintActivity();
						} else {
							LogUtil.e("拒绝--读写--足迹位置" + deniedList);

						}
						if (baseDialog.isShowing()) {
							baseDialog.dismiss();
						}
						ZhuGeUtils.getInstance().customEvents("足迹存储权限申请", grantedList, deniedList);
					});
		}
	}

	/**
	 * 拍照搜索商品拍照存储权限申请
	 *
	 * @param activity
	 */
	public static void requestCameraSearchPermission(FragmentActivity activity) {
		BaseDialog baseDialog = DialogUtils.initTipDialog(activity,
				"权限使用说明",
				"\u201c示例商城\u201d想访问您的相册、存储、拍照、麦克风权限，用于上传照片、识别商品、商品搜索、评价晒单、售后等，拒绝或取消授权不影响使用其他服务"

		);
		baseDialog.setGrayBg();
		baseDialog.setDialogWidth(ScreenUtil.dip2px(activity, 300));
		baseDialog.getWindow().setGravity(Gravity.TOP);
		baseDialog.show();

		// Example: SDK 34 requests five permissions (camera, three media types, selected-photos
		// access), SDK 33 drops the last one, and SDK 32 requests camera plus legacy storage write
		// and read; all must be granted before the camera search screen opens.
		PermissionX.init(activity)
				.permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? CAMERA_PERMISSIONS_NEW_14 : CAMERA_PERMISSIONS_NEW ) : CAMERA_PERMISSIONS)
				.onExplainRequestReason((scope, deniedList) -> {
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showRequestReasonDialog(permissionDialog);
				})
				.onForwardToSettings((scope, deniedList) -> {
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showForwardToSettingsDialog(permissionDialog);
				})
				.request((allGranted, grantedList, deniedList) -> {
					if (allGranted) {
						LogUtil.e("同意" + deniedList);
						RouterHelper.toCameraProductSearch();
					} else {
						LogUtil.e("拒绝" + deniedList);

					}
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					ZhuGeUtils.getInstance().customEvents("拍照搜索商品拍照、存储权限申请", grantedList, deniedList);
				});
	}

	/**
	 * 读取联系人存储权限申请
	 *
	 * @param activity
	 */
	public static void requestImagePermission(FragmentActivity activity) {
		BaseDialog baseDialog = DialogUtils.initTipDialog(activity,
				"权限使用说明",
				"\u201c示例商城\u201d想访问您的读取联系人和设备信息权限，用于获取联系人信息和设备信息保障便捷和安全，拒绝或取消授权不影响使用其他服务"
		);
		baseDialog.setGrayBg();
		baseDialog.setDialogWidth(ScreenUtil.dip2px(activity, 300));
		baseDialog.getWindow().setGravity(Gravity.TOP);
		baseDialog.show();

		PermissionX.init(activity)
				.permissions(READ_PHONE_CONTACTS)
				.onExplainRequestReason((scope, deniedList) -> {
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showRequestReasonDialog(permissionDialog);
				})
				.onForwardToSettings((scope, deniedList) -> {
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					PermissionDialog permissionDialog = new PermissionDialog(activity, deniedList);
					scope.showForwardToSettingsDialog(permissionDialog);
				})
				.request((allGranted, grantedList, deniedList) -> {
					if (allGranted) {
						LogUtil.e("同意" + deniedList);
						// The picked phone entry comes back through the activity's
						// onActivityResult with request code 28675, so the handler there must
						// match that code.
						activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 28675);
					} else {
						LogUtil.e("拒绝" + deniedList);

					}
					if (baseDialog.isShowing()) {
						baseDialog.dismiss();
					}
					ZhuGeUtils.getInstance().customEvents("读取联系人、存储权限申请", grantedList, deniedList);
				});
	}

	/**
	 * Returns true when the app cannot install packages.
	 */
	public static boolean hasNotInstall() {
		// From Android O, installing packages is a per-app special access rather than a runtime
		// grant, so canRequestPackageInstalls decides; below O the manifest permission is checked
		// like any other.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			return !BaseApp.getInstance().getApplicationContext().getPackageManager().canRequestPackageInstalls();
		}
		return lacksPermissions(INSTALL_PERMISSION);
	}

	public static boolean hasNotReadWrite() {
		return lacksPermissions(READ_WRITE_PERMISSION);
	}

	public static boolean hasNotReadWriteCalendar() {
		return lacksPermissions(READ_WRITE_CALENDAR);
	}

	public static boolean hasNotRead() {
		return lacksPermissions(READ_PERMISSION);
	}

	/**
	 * Returns true when READ_PHONE_STATE or READ_EXTERNAL_STORAGE is missing, which is the same
	 * sense as the hasNot helpers.
	 */
	public static boolean hasReadPhone() {
		return lacksPermissions(READ_PHONE_STATES);
	}


	/**
	 * 判断是否缺少权限
	 */
	private static boolean lacksPermissions(String... permissions) {
		// Stops at the first missing permission; an empty list yields false.
		for (String permission : permissions) {
			if (lacksPermission(permission)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否缺少权限
	 */
	private static boolean lacksPermission(String permission) {
		// Uses the application context so it can run without an activity; only PERMISSION_DENIED
		// counts as missing.
		return ContextCompat.checkSelfPermission(BaseApp.getInstance().getApplicationContext(), permission) ==
				PackageManager.PERMISSION_DENIED;
	}
}

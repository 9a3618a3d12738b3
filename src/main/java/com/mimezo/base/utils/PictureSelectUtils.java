/*
 * Opens PictureSelector's image-only gallery for an activity, using GlideEngine for thumbnails and
 * PictureCompressEngine for compression, and returns the choice to that activity's
 * onActivityResult under request code 188.
 */
package com.mimezo.base.utils;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

/**
 * @description: 图片选择工具类
 */
public class PictureSelectUtils {
	/**
	 * isMultiple switches between multi and single mode, maxSelectNum caps the count, and
	 * isMaxSelectEnabledMask masks the remaining items once the cap is reached.
	 */
	public static void ImageSelect(Activity mContext, int maxSelectNum, boolean isMultiple, boolean isDisplayCamera) {
		PictureSelector.create(mContext)
				.openGallery(SelectMimeType.ofImage())
				.isDisplayCamera(isDisplayCamera)
				.setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
				.setSelectionMode(isMultiple ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
				.setImageEngine(GlideEngine.get())
				.setMaxSelectNum(maxSelectNum)
				.setImageSpanCount(4)
				.isMaxSelectEnabledMask(true)
				.setCompressEngine(PictureCompressEngine.get())
				.forResult(188);
	}
}

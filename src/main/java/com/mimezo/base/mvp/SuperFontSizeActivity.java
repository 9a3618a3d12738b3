/*
 * Caps the text scale of this activity's resources and forces the app's target density when the
 * recorded density differs, reapplying the override when the font scale changes.
 */
package com.mimezo.base.mvp;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.base.BaseApp;

/**
 * 设置字体大小
 */
public abstract class SuperFontSizeActivity extends AppCompatActivity {

    /**
     * 默认使用大字体
     */
    protected boolean isSizeSuper = true;

    protected void setSizeSuper(boolean sizeSuper) {
        isSizeSuper = sizeSuper;
    }

    /**
     * 进行方法的重写：使用大字体时字体缩放最大取1.1，否则启用默认字体大小；屏幕密度不是目标密度时改用目标密度和默认字体大小
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();  //修正字体大小
        float fontScale = resources.getConfiguration().fontScale;
        // 是否满足设置条件
        int normalDpi = BaseApp.TARGETDPI;
        // Fast path: resources are returned unchanged only when the scale is exactly 1, large text
        // is allowed and the density already matches. Otherwise the scale is clamped: 0.85 or 1.01
        // become 1, 1.05 stays, 1.3 becomes 1.1, and with isSizeSuper false it is always 1.
        if ((fontScale == 1 && isSizeSuper)
                && BaseApp.rdDpi == normalDpi) {
            return resources;
        }
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        if (!isSizeSuper || fontScale <= 1.01) {
            newConfig.fontScale = 1;
        } else {
            newConfig.fontScale = Math.min(fontScale, 1.1f);
        }

        // A density mismatch overrides the scale chosen above and resets it to 1.
        if (BaseApp.rdDpi != normalDpi) {
            newConfig.densityDpi = normalDpi;
            newConfig.fontScale = 1;
        }
        // Updates the Resources object in place, so later calls read the new fontScale.
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 同上
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only a non-default scale needs reapplying before the framework handles the change.
        if (newConfig.fontScale != 1)//non-default
            getResources();
        super.onConfigurationChanged(newConfig);
    }

}

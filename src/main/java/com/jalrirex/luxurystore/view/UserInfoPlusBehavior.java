/*
 * Moves and shrinks a RelativeLayout as the AppBarLayout it depends on collapses. On the first
 * callback it caches the app bar's starting bottom, the scroll range down to toolbar height, the
 * child's maximum side and its start position. On every app bar change it derives a collapse
 * ratio, from 0 when expanded to 1 when the bar's bottom reaches toolbar height. From that ratio
 * it sets the child's Y position and square size, and sizes the child's first inner view to match.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.luxurystore.R;

public class UserInfoPlusBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    private int startX;
    private int startY;
    private final int toolbarHeight;
    private final float minChildWidth;
    private int maxScrollDistance;
    private int appbarStartPoint;
    private float maxChildWidth;
    private Context context;
    public UserInfoPlusBehavior(Context context,AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        // The child never shrinks below a 30 dp square.
        minChildWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        toolbarHeight = context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        //滚动距离
        if (maxScrollDistance==0)maxScrollDistance = dependency.getBottom()-toolbarHeight;//坐标是相对于parent而言的
        //初始底部坐标
        if (appbarStartPoint==0)appbarStartPoint = dependency.getBottom();
        if (maxChildWidth==0)
            maxChildWidth = Math.min(child.getWidth(),child.getHeight())+TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        if (startX==0)startX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        // At full size this places the child's bottom 16 dp above the app bar's bottom; X stays
        // fixed at 16 dp.
        if (startY==0) startY = (int) (dependency.getBottom()- TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics())-maxChildWidth);

        //滚动百分比×滚动距离 = 滚动的距离
        final float ratio = (appbarStartPoint-dependency.getBottom())*1f/(maxScrollDistance*1f);

        //计算公式：
        //          minDis
        //           -----------           y距离=起始y - 百分比×滚动距离
        //          |            |          x距离=起始x
        //          |            |
        //          | rlUserInfo |          最小宽高=红框minDis
        //          |            |
        //          |            |          最大宽高=红框minDis+粉框滚动的距高
        //           -----------
        float v = maxScrollDistance - (appbarStartPoint - startY - toolbarHeight / 2 - minChildWidth/4 );
        float translationY = ratio * v;

        child.setX(startX);
        child.setY(startY- translationY);

        //根据百分比计算宽度
        float width = maxChildWidth - (maxChildWidth - minChildWidth) * ratio;
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        lp.height = lp.width = (int) width;
        child.setLayoutParams(lp);

        RelativeLayout.LayoutParams imageLp = (RelativeLayout.LayoutParams) child.getChildAt(0).getLayoutParams();
        // The first inner view takes 78% of the side, so 65 gives (int) 50.7 = 50. It is applied
        // on the next layout pass, triggered by setLayoutParams above.
        imageLp.height = imageLp.width = (int) (lp.height * 0.78);

        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true;
    }
}

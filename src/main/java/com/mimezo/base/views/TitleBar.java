/*
 * Implements a reusable top bar as a FrameLayout. Its children are the back text, title text,
 * title image, right-side LinearLayout and bottom line, and they come from the XML it is inflated
 * with and are looked up by id in onFinishInflate. The chainable methods return this so a caller
 * can configure the bar in one expression, and they must run after inflation because the child
 * fields are null before it. Right-side items are built in code and appended to the right layout,
 * and the update and remove methods find them again by the id given at creation. A layout-change
 * listener resizes the title so it stays centered between the wider of the two side areas.
 */
package com.mimezo.base.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.mimezo.base.R;
import com.mimezo.mvplib.utils.ScreenUtil;

/**
 * 公用标题
 */
public class TitleBar extends FrameLayout {
    /**
     * Style values accepted by style(); any other value matches no case and leaves the bar
     * unchanged.
     */
    public static final int WHITE = 0;
    public static final int BLACK = 1;
    public static final int TRANSPARENT = 2;

    /**
     * These are assigned in init and stay null until onFinishInflate has run, so calling most
     * methods below before then throws a NullPointerException.
     */
    private TextView topbarTxtBack;
    private TextView topbarTxtTitle;
    private ImageView topbarTxtTitleBg;
    private LinearLayout topbarLayoutRight;
    private View topbarBottomLine;


    /**
     * Lets lint check that style() is passed only WHITE, BLACK or TRANSPARENT; nothing enforces
     * this at run time.
     */
    @IntDef({
            WHITE,
            BLACK,
            TRANSPARENT,
    })
    public @interface Style {
    }

    /**
     * Set by titleBg and never cleared; once it is true, updateLayoutSize shows the title image
     * instead of the title text.
     */
    private boolean isShowTitleBg = false;

    public TitleBar(@NonNull Context context) {
        super(context);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * screenWidth is read once in init; titleWidth caches the last computed title width, starting
     * at 0, so updateLayoutSize can skip repeated work.
     */
    private int screenWidth;
    private int titleWidth;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // init must run here rather than in the constructors, because the child views exist only
        // once this view's XML children have been inflated.
        init();
    }

    private void init() {
        // Element 0 of the resolution array is the width the title is centered across; it is read
        // once and not refreshed when the bar changes size.
        screenWidth = ScreenUtil.getScreenResolution(getContext())[0];
        topbarTxtBack = (TextView) findViewById(R.id.topbar_txt_back);
        topbarTxtTitle = (TextView) findViewById(R.id.topbar_txt_title);
        topbarTxtTitleBg = (ImageView) findViewById(R.id.topbar_txt_title_bg);
        topbarLayoutRight = (LinearLayout) findViewById(R.id.topbar_layout_right);
        topbarBottomLine = findViewById(R.id.topbar_bottom_line);
        // Each time this listener fires on layout, the title width is recomputed from the
        // children's current measured widths.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            updateLayoutSize();
        });
    }

    private void updateLayoutSize() {
        // Returns early if any of the three children used below is missing from the inflated
        // layout; the title image and bottom line are not checked.
        if (null == topbarTxtTitle || null == topbarTxtBack || null == topbarLayoutRight) {
            return;
        }
        // Reserves the wider side twice so the title stays centered. For example, with screenWidth
        // 1080, a 200 px back view and a 300 px right layout, the title gets 1080 - 2 * 300 = 480
        // px.
        int titleWidth = screenWidth - Math.max(topbarTxtBack.getMeasuredWidth(), topbarLayoutRight.getMeasuredWidth()) * 2;
        // An unchanged width means visibility and params are already current; skipping also avoids
        // setLayoutParams, which requests another layout from inside a layout callback.
        if (titleWidth == this.titleWidth) {
            return;
        }
        this.titleWidth = titleWidth;
        // When the side areas use the whole width, the title text is hidden rather than given a
        // zero or negative width; the title image keeps its visibility.
        if (titleWidth <= 0) {
            topbarTxtTitle.setVisibility(View.GONE);
            return;
        }
        // Image mode only swaps visibility; just the text mode applies the computed width to the
        // title.
        if (isShowTitleBg) {
            topbarTxtTitleBg.setVisibility(VISIBLE);
            topbarTxtTitle.setVisibility(View.GONE);
        } else {
            topbarTxtTitle.setVisibility(VISIBLE);
            topbarTxtTitleBg.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topbarTxtTitle.getLayoutParams();
            layoutParams.width = this.titleWidth;
            topbarTxtTitle.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the text even while image mode hides it, so getTitle still returns it.
     */
    public TitleBar title(String title) {
        topbarTxtTitle.setText(title);
        return this;
    }

    public TitleBar title(@StringRes int resid) {
        topbarTxtTitle.setText(resid);
        return this;
    }

    /**
     * Switches to image mode for good: later layout passes keep the text hidden, and no method
     * here switches back.
     */
    public TitleBar titleBg(@DrawableRes int drawableRes) {
        isShowTitleBg = true;
        topbarTxtTitle.setVisibility(View.GONE);
        topbarTxtTitleBg.setVisibility(View.VISIBLE);
        topbarTxtTitleBg.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        return this;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the view's resources.
     */
    public TitleBar titleColor(@ColorRes int resid) {
        topbarTxtTitle.setTextColor(getResources().getColor(resid));
        return this;
    }

    /**
     * setCompoundDrawables draws a drawable only within bounds already set on it, so the bounds
     * are sized to its minimum dimensions first; the image goes left of the back text.
     */
    public TitleBar leftImage(@DrawableRes int resId) {
        Drawable img = getResources().getDrawable(resId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        topbarTxtBack.setCompoundDrawables(img, null, null, null);
        return this;
    }

    public TitleBar leftText(String text) {
        topbarTxtBack.setText(text);
        return this;
    }

    public TitleBar leftText(@StringRes int res) {
        topbarTxtBack.setText(res);
        return this;
    }

    public TitleBar leftClickListener(OnClickListener listener) {
        topbarTxtBack.setOnClickListener(listener);
        return this;
    }

    public TitleBar leftBackVisibility(int visibility) {
        topbarTxtBack.setVisibility(visibility);
        return this;
    }

    /**
     * Passes -1, which equals View.NO_ID, so this item cannot later be found by
     * updateRightImageItem or removeRightItem.
     */
    public TitleBar addRightImageItem(@DrawableRes int drawableRes, OnClickListener listener) {
        return addRightImageItem(-1, drawableRes, listener);
    }

    public TitleBar addRightImageItem(int viewId, @DrawableRes int drawableRes, OnClickListener listener) {
        ImageView itemView = new ImageView(getContext());
        itemView.setId(viewId);
        itemView.setImageResource(drawableRes);
        itemView.setBackgroundResource(R.drawable.bg_common_topbar);
        itemView.setScaleType(ImageView.ScaleType.CENTER);
        itemView.setOnClickListener(listener);
        itemView.setPadding(ScreenUtil.dip2px(getContext(), 15), 0, ScreenUtil.dip2px(getContext(), 15), 0);
        // WRAP_CONTENT / MATCH_PARENT: natural width, full bar height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topbarLayoutRight.addView(itemView, layoutParams);
        return this;
    }

    /**
     * Uses a fixed pixel size instead of wrap content: the width is the given width plus 10 and
     * the height is used as given, with 20 and 15 from ScreenUtil.dip2px as left and right
     * padding.
     */
    public TitleBar addRightImageItem(int viewId, @DrawableRes int drawableRes, OnClickListener listener, int width, int height) {
        ImageView itemView = new ImageView(getContext());
        itemView.setId(viewId);
        itemView.setImageResource(drawableRes);
        itemView.setBackgroundResource(R.drawable.bg_common_topbar);
        itemView.setScaleType(ImageView.ScaleType.CENTER);
        itemView.setOnClickListener(listener);
        itemView.setPadding(ScreenUtil.dip2px(getContext(), 20), 0, ScreenUtil.dip2px(getContext(), 15), 0);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width + 10, height);
        topbarLayoutRight.addView(itemView, layoutParams);
        return this;
    }

    /**
     * findViewById searches the whole bar, so the id must belong to an ImageView or the cast
     * throws a ClassCastException; an id that is not found leaves the bar unchanged.
     */
    public TitleBar updateRightImageItem(int viewId, @DrawableRes int drawableRes) {
        ImageView itemView = (ImageView) findViewById(viewId);
        if (null == itemView) {
            return this;
        }
        itemView.setImageResource(drawableRes);
        return this;
    }

    public TitleBar updateRightImageItem(int viewId, @DrawableRes int drawableRes, OnClickListener listener) {
        ImageView itemView = (ImageView) findViewById(viewId);
        if (null == itemView) {
            return this;
        }
        itemView.setImageResource(drawableRes);
        itemView.setOnClickListener(listener);
        return this;
    }

    public TitleBar addRightTextItem(String text, OnClickListener listener) {
        // As with the image item, -1 equals View.NO_ID, so this text item cannot be addressed by
        // id later.
        return addRightTextItem(-1, text, listener);
    }

    /**
     * Text items start as 16 sp gray_4c4c4c text; a later call to style() recolors them along with
     * every other TextView in the right layout.
     */
    public TitleBar addRightTextItem(int viewId, String text, OnClickListener listener) {
        TextView itemView = new TextView(getContext());
        itemView.setId(viewId);
        itemView.setText(text);
        itemView.setGravity(Gravity.CENTER);
        itemView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4c4c4c));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        itemView.setBackgroundResource(R.drawable.bg_common_topbar);
        itemView.setOnClickListener(listener);
        itemView.setPadding(ScreenUtil.dip2px(getContext(), 20), 0, ScreenUtil.dip2px(getContext(), 20), 0);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topbarLayoutRight.addView(itemView, layoutParams);
        return this;

    }

    /**
     * left and right are raw pixel paddings, passed to setPadding without conversion.
     */
    public TitleBar addRightTextItem(int viewId, String text, OnClickListener listener,int left,int right) {
        TextView itemView = new TextView(getContext());
        itemView.setId(viewId);
        itemView.setText(text);
        itemView.setGravity(Gravity.CENTER);
        itemView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4c4c4c));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        itemView.setBackgroundResource(R.drawable.bg_common_topbar);
        itemView.setOnClickListener(listener);
        itemView.setPadding(left, 0, right, 0);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topbarLayoutRight.addView(itemView, layoutParams);
        return this;
    }
    /**
     * textColor is a color resource id resolved through ContextCompat, and textSize is read in sp.
     */
    public TitleBar addRightTextItem(int viewId, String text, OnClickListener listener, int textColor, int textSize,int left,int right) {
        TextView itemView = new TextView(getContext());
        itemView.setId(viewId);
        itemView.setText(text);
        itemView.setGravity(Gravity.CENTER);
        itemView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        itemView.setBackgroundResource(R.drawable.bg_common_topbar);
        itemView.setOnClickListener(listener);
        itemView.setPadding(left, 0, right, 0);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topbarLayoutRight.addView(itemView, layoutParams);
        return this;
    }

    public TitleBar updateRightTextItem(int viewId, String text) {
        TextView itemView = (TextView) findViewById(viewId);
        if (null == itemView) {
            return this;
        }
        itemView.setText(text);
        return this;
    }

    /**
     * Unlike the add methods, color here is an already resolved color value applied directly, not
     * a resource id.
     */
    public TitleBar updateRightTextItem(int viewId, int color) {
        TextView itemView = (TextView) findViewById(viewId);
        if (null == itemView) {
            return this;
        }
        itemView.setTextColor(color);
        return this;
    }

    public TitleBar updateRightTextItem(int viewId, String text, OnClickListener listener) {
        TextView itemView = (TextView) findViewById(viewId);
        if (null == itemView) {
            return this;
        }
        itemView.setText(text);
        itemView.setOnClickListener(listener);
        return this;
    }

    /**
     * Inflating with the right layout as root attaches the new views to it, after any existing
     * items.
     */
    public TitleBar addRightItem(@LayoutRes int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, topbarLayoutRight);
        return this;
    }

    /**
     * Searches only inside the right layout, so views elsewhere in the bar with the same id are
     * not removed.
     */
    public TitleBar removeRightItem(int viewId) {
        topbarLayoutRight.removeView(topbarLayoutRight.findViewById(viewId));
        return this;
    }

    public TitleBar bottomLineVisibility(int visibility) {
        topbarBottomLine.setVisibility(visibility);
        return this;
    }

    /**
     * 设置风格
     */
    public TitleBar style(@Style int style) {
        // Recolors only the items present now: right items added after this call keep their own
        // colors, and ImageView items are never touched because the loop changes TextView children
        // only.
        switch (style) {
            // White background with dark gray back and title text; right text items get
            // gray_4c4c4c_8 rather than the title's color.
            case WHITE:
                setBackgroundResource(R.drawable.white);
                topbarTxtBack.setTextColor(getResources().getColor(R.color.gray_4c4c4c));
                topbarTxtTitle.setTextColor(getResources().getColor(R.color.gray_4c4c4c));
                if (topbarLayoutRight.getChildCount() > 0) {
                    for (int i = 0; i < topbarLayoutRight.getChildCount(); i++) {
                        View childAt = topbarLayoutRight.getChildAt(i);
                        if (childAt instanceof TextView) {
                            ((TextView) childAt).setTextColor(getResources().getColor(R.color.gray_4c4c4c_8));
                        }
                    }
                }
                break;
            case BLACK:
                setBackgroundResource(R.drawable.black);
                topbarTxtBack.setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                topbarTxtTitle.setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                if (topbarLayoutRight.getChildCount() > 0) {
                    for (int i = 0; i < topbarLayoutRight.getChildCount(); i++) {
                        View childAt = topbarLayoutRight.getChildAt(i);
                        if (childAt instanceof TextView) {
                            ((TextView) childAt).setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                        }
                    }
                }
                break;
            // Uses the same text colors as BLACK; only the background differs.
            case TRANSPARENT:
                setBackgroundResource(R.drawable.transparent);
                topbarTxtBack.setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                topbarTxtTitle.setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                if (topbarLayoutRight.getChildCount() > 0) {
                    for (int i = 0; i < topbarLayoutRight.getChildCount(); i++) {
                        View childAt = topbarLayoutRight.getChildAt(i);
                        if (childAt instanceof TextView) {
                            ((TextView) childAt).setTextColor(getResources().getColor(R.color.gray_b2b2b2));
                        }
                    }
                }
                break;
        }
        return this;
    }

    public String getTitle() {
        return topbarTxtTitle.getText().toString();
    }

    //获取右侧的linearlayout
    public LinearLayout getRightLayout() {
        // Returns the live container, so views added or removed through it also affect the title
        // width on the next layout.
        return topbarLayoutRight;
    }
}

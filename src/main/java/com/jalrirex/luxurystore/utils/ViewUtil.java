/*
 * Static helpers that build, restyle or measure Android views for list screens, tab bars,
 * promotion chips, price text, product-name text and a small tap animation. The class keeps no
 * state between calls. Each method works only on the views, lists and strings passed in. The four
 * navigator builders return a CommonNavigator whose adapter reads the caller's title list on
 * demand and adds every title TextView it creates to the caller's list, which gives the caller a
 * handle on the tab texts. The text helpers style text with spans, so the styling travels in the
 * CharSequence given to the TextView rather than in the view's attributes.
 */
package com.jalrirex.luxurystore.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.UnreadMsgUtil;
import com.mimezo.base.views.TipNumberView;
import com.mimezo.base.views.UrlTextSpan;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ShoppingPromotionTag;
import com.jalrirex.luxurystore.view.VerticalImageSpan;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Holds only static methods and no fields, so callers use it without creating an instance.
 */
public class ViewUtil {

    /**
     * Computes the child's rectangle in the parent's coordinates. Both views must be non-null and
     * parent should be an ancestor of child. The views should already be laid out, because the
     * position comes from hit rects and the size from measured values. Example: a child at left 10
     * inside a container at left 20, whose parent is parent, gives left 30.
     */
    public static Rect getLocationInView(View parent, View child) {
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        // decorView marks the top of the window, so the upward walk stops there if parent is not
        // met first. It stays null when the context is not an Activity, and then only reaching
        // parent or a null parent ends the walk.
        View decorView = null;
        Context context = child.getContext();
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }
        Rect result = new Rect();
        Rect offsetRect = new Rect();
        // When both arguments are the same view, the result is that view's hit rect, which is in
        // the coordinates of its own parent rather than starting at 0,0.
        if (child == parent) {
            child.getHitRect(result);
            return result;
        }
        View tc = child;
        // Each pass adds the current view's left and top within its own parent, then climbs one
        // level. The loop stops before adding parent's own offset, so the sum is measured from
        // parent's top-left corner.
        while (tc != null && tc != decorView && tc != parent) {
            tc.getHitRect(offsetRect);
            result.left += offsetRect.left;
            result.top += offsetRect.top;
            tc = (View) tc.getParent();
        }
        // The size comes from the measured width and height, so a scale set on child does not
        // change the rectangle's size here.
        result.right = result.left + child.getMeasuredWidth();
        result.bottom = result.top + child.getMeasuredHeight();
        return result;
    }


    /**
     * 给ListView、GridView初始化一个自定义headView  无marginTop
     *
     * @param context
     * @param listview
     * @param headHeight
     * @return
     */
    public static View addNewConnerHeadViewWithoutMarginTop(Context context, ListView listview, int headHeight, boolean isTopLineShow) {
        // Inflating with a null root drops the root's XML layout params. The method relies only on
        // the params of the inner common_conner_header view, which its XML parent supplies.
        LayoutInflater inflater = LayoutInflater.from(context);
        View headView = inflater.inflate(R.layout.layout_common_top_withline, null);
        View common_conner_header = headView.findViewById(R.id.common_conner_header);
        // The cast needs common_conner_header's XML parent to produce margin-capable params. Only
        // the height changes here, so any top margin from XML stays as it is.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) common_conner_header.getLayoutParams();
        params.height = headHeight;
        common_conner_header.setLayoutParams(params);
        // A hidden top line is set to GONE, so it takes up no height.
        headView.findViewById(R.id.common_conner_header_line).setVisibility(isTopLineShow ? View.VISIBLE : View.GONE);
        // The header is both added to listview and returned, so the caller can fill or change it
        // afterwards.
        listview.addHeaderView(headView);
        return headView;
    }

    /**
     * 给ListView、GridView初始化一个自定义headView  上下有横线
     *
     * @param context
     * @param listview
     * @param headHeight
     * @return
     */
    public static View addNewConnerHeadView(Context context, ListView listview, int headHeight, boolean isTopLineShow) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View headView = inflater.inflate(R.layout.layout_common_top_withline, null);

        View common_conner_header = headView.findViewById(R.id.common_conner_header);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) common_conner_header.getLayoutParams();
        params.height = headHeight;
        // This is what differs from addNewConnerHeadViewWithoutMarginTop: the inner header gets an
        // 8dp top margin and zero side margins, leaving a gap above the block.
        params.setMargins(0, ScreenUtil.dip2px(context, 8), 0, 0);
        common_conner_header.setLayoutParams(params);
        headView.findViewById(R.id.common_conner_header_line).setVisibility(isTopLineShow ? View.VISIBLE : View.GONE);
        listview.addHeaderView(headView);
        return headView;
    }

    /**
     * 给ListView、GridView初始化一个背景圆角上下无横线的的自定义HeadView
     *
     * @param context
     * @param listview
     * @param headHeight
     * @return
     */
    public static View addNewConnerHeadView2(Context context, ListView listview, int headHeight, boolean isTopLineShow) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View headView = inflater.inflate(R.layout.layout_common_top_withline, null);
        // Unlike the other two header helpers, this one also adds a bottom-line footer, so calling
        // it twice adds two headers and two footers.
        listview.addFooterView(inflater.inflate(R.layout.layout_common_bottom_withline, null));

        View common_conner_header = headView.findViewById(R.id.common_conner_header);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) common_conner_header.getLayoutParams();
        params.height = headHeight;
        params.setMargins(0, ScreenUtil.dip2px(context, 8), 0, 0);
        common_conner_header.setLayoutParams(params);
        // The header line is hidden here whatever isTopLineShow says.
        headView.findViewById(R.id.common_conner_header_line).setVisibility(View.GONE);
        listview.addHeaderView(headView);
        return headView;
    }

    /**
     * 给emptyView设置圆角背景
     *
     * @param context
     * @param emptyView
     */
    public static void setEmptyViewConnerBackground(Context context, View emptyView) {
        // emptyView must already carry margin-capable layout params. Without any params,
        // setMargins hits a null reference, and params of another type fail the cast.
        emptyView.setBackgroundResource(R.drawable.bg_activity_white);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) emptyView.getLayoutParams();
        // Sets an 8dp top margin and zeroes the other three sides, which overwrites any side
        // margins from XML.
        params.setMargins(0, ScreenUtil.dip2px(context, 8), 0, 0);
        emptyView.setLayoutParams(params);
    }

    /**
     * 给emptyView设置圆角背景
     *
     * @param context
     * @param emptyView
     */
    public static void setEmptyViewConnerBackgroundWithMargin(Context context, View emptyView) {
        emptyView.setBackgroundResource(R.drawable.bg_activity_white);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) emptyView.getLayoutParams();
        // Same background as above, but with 5dp margins on both sides, an 8dp top margin and a
        // zero bottom margin.
        params.setMargins(ScreenUtil.dip2px(context, 5), ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 5), 0);
        emptyView.setLayoutParams(params);
    }

    public static boolean canVerticalScroll(EditText editText) {
        // Direction -1 checks for room to scroll up and 1 for room to scroll down. The result is
        // true exactly when the content is taller than the visible area, whatever the current
        // scroll position.
        return editText.canScrollVertically(-1) || editText.canScrollVertically(1);
    }

    /**
     * Builds a tab bar in which the selected title becomes 17sp bold with a visible underline and
     * every other title is 15sp normal with the underline hidden.
     */
    public static CommonNavigator getBottomLineCommonNavigator(Context context, List<String> titleList,
                                                               List<TextView> titleTextViewList,
                                                               ViewPager viewPager, int textSizeMax, int textSizeMin) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The adapter keeps a reference to titleList, so the tab count follows the
                // caller's list each time the navigator asks.
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Called for each tab index; every call builds a fresh title view from
                // layout_tab_title_view_bottom_line.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_tab_title_view_bottom_line);
                final TextView tvTitleContent = (TextView) commonPagerTitleView.findViewById(R.id.tv_title_content);
                tvTitleContent.setText(titleList.get(index));
                final View bottomLine = commonPagerTitleView.findViewById(R.id.view_title_bottom_line);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The one-argument setTextSize takes sp. The size jump together with the
                        // bold face marks the current tab.
                        tvTitleContent.setTextSize(17);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitleContent.setTextSize(15);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // INVISIBLE rather than GONE keeps the line's space, so the tab's height
                        // does not change when the selection moves.
                        bottomLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves viewPager to that index. The NBSActionInstrumentation
                // calls bracket the click event.
                commonPagerTitleView.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    viewPager.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });

                // Title TextViews are added to titleTextViewList in creation order. This method
                // never clears that list, so every further getTitleView call adds another entry.
                titleTextViewList.add(tvTitleContent);

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; the underline inside each title view does that
                // job.
                return null;
            }
        });
        // Adjust mode makes the titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        return commonNavigator;
    }

    /**
     * Same selection styling as getBottomLineCommonNavigator, but each title gets 12dp side
     * padding and adjust mode is not turned on, so titles keep their own widths.
     */
    public static CommonNavigator getBottomLineCommonNavigator2(Context context, List<String> titleList,
                                                                List<TextView> titleTextViewList,
                                                                ViewPager viewPager, int textSizeMax, int textSizeMin) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_tab_title_view_bottom_line);
                final TextView tvTitleContent = (TextView) commonPagerTitleView.findViewById(R.id.tv_title_content);
                // The padding widens each title's touch and text area, because titles are not
                // stretched to fill the bar here.
                tvTitleContent.setPadding(ScreenUtil.dip2px(context, 12), 0, ScreenUtil.dip2px(context, 12), 0);
                tvTitleContent.setText(titleList.get(index));
                final View bottomLine = commonPagerTitleView.findViewById(R.id.view_title_bottom_line);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitleContent.setTextSize(17);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitleContent.setTextSize(15);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        bottomLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    viewPager.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });

                titleTextViewList.add(tvTitleContent);

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        return commonNavigator;
    }

    /**
     * Builds a tab bar with a vertical divider after each title. Text turns red_d21034 when
     * selected and gray_7f7f7f when not, and the size and typeface stay fixed.
     */
    public static CommonNavigator getRightLineCommonNavigator2(Context context, List<String> titleList,
                                                               List<TextView> titleTextViewList,
                                                               ViewPager viewPager, int textSizeMax, int textSizeMin) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_tab_title_view_right_line);
                final TextView tvTitleContent = (TextView) commonPagerTitleView.findViewById(R.id.tv_title_content);
                LinearLayout layoutTab = (LinearLayout) commonPagerTitleView.findViewById(R.id.layout_tab);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutTab.getLayoutParams();
                // With more than five titles, each tab gets a fixed width of the first value from
                // ScreenUtil.getScreenSize divided by 5.6. For example, 1080 / 5.6 = 192.857,
                // which truncates to 192. With five or fewer titles the XML width stays.
                if (titleList.size() > 5) {
                    int width = (int) (ScreenUtil.getScreenSize(context)[0] / 5.6);
                    params.width = width;
                }
                tvTitleContent.setText(titleList.get(index));
                final View rightLine = commonPagerTitleView.findViewById(R.id.view_title_right_line);

                // The divider is hidden only on the last title, so dividers appear only between
                // tabs. With 3 titles, index 2 has none.
                if (index == titleList.size() - 1) {
                    rightLine.setVisibility(View.GONE);
                } else {
                    rightLine.setVisibility(View.VISIBLE);
                }

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitleContent.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitleContent.setTextColor(ContextCompat.getColor(context, R.color.gray_7f7f7f));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    viewPager.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });

                titleTextViewList.add(tvTitleContent);
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        commonNavigator.setAdjustMode(true);
        return commonNavigator;
    }

    /**
     * Uses the bottom-line title layout with the same size, bold and underline switching as
     * getBottomLineCommonNavigator. It also sets a starting gray_222222 text color that selection
     * never changes.
     */
    public static CommonNavigator getRightLineCommonNavigator(Context context, List<String> titleList,
                                                              List<TextView> titleTextViewList,
                                                              ViewPager viewPager, int textSizeMax, int textSizeMin) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_tab_title_view_bottom_line);
                final TextView tvTitleContent = (TextView) commonPagerTitleView.findViewById(R.id.tv_title_content);
                tvTitleContent.setTextColor(ContextCompat.getColor(context, R.color.gray_222222));
                tvTitleContent.setText(titleList.get(index));
                final View bottomLine = commonPagerTitleView.findViewById(R.id.view_title_bottom_line);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitleContent.setTextSize(17);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitleContent.setTextSize(15);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        bottomLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    viewPager.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });

                titleTextViewList.add(tvTitleContent);

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        commonNavigator.setAdjustMode(true);
        return commonNavigator;
    }

    /**
     * Fills layoutPromotionTag with at most two chips, taken from the first two entries of
     * promotionTags; any later entries are ignored.
     */
    public static void showShoppingPromotionTag(Context context, LinearLayout layoutPromotionTag, List<ShoppingPromotionTag> promotionTags) {
        // A null layout or an empty list returns before anything is cleared, so chips already in
        // the layout stay.
        if (layoutPromotionTag == null || promotionTags == null || promotionTags.size() == 0) {
            return;
        }

        ShoppingPromotionTag shoppingPromotionTag = promotionTags.get(0);
        // An unusable first tag also returns before clearing, which leaves the previous chips
        // showing.
        if (shoppingPromotionTag == null || TextUtils.isEmpty(shoppingPromotionTag.getText())) {
            return;
        }


        if (layoutPromotionTag.getChildCount() > 0) {
            layoutPromotionTag.removeAllViews();
        }


        // Inflating with a null root drops the chip's XML layout params. addView then gives the
        // chip the LinearLayout's default params, which is why the later cast to
        // LinearLayout.LayoutParams holds.
        TextView tvTag = (TextView) (LayoutInflater.from(context)).inflate(R.layout.layout_tag_promotion, null);
        tvTag.setText(shoppingPromotionTag.getText());
        // 即可动态设置Drawble背景
        tvTag.setTextColor(Color.parseColor("#FFFFFF"));
        tvTag.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_activity_label));
        layoutPromotionTag.addView(tvTag);

        // The second chip uses another background, 3dp side padding and 0.6dp bottom padding. A
        // null or empty second tag stops here and leaves only the first chip.
        if (promotionTags.size() >= 2) {
            ShoppingPromotionTag shoppingPromotionTag2 = promotionTags.get(1);
            if (shoppingPromotionTag2 == null || TextUtils.isEmpty(shoppingPromotionTag2.getText())) {
                return;
            }
            TextView tvTag1 = (TextView) (LayoutInflater.from(context)).inflate(R.layout.layout_tag_promotion, null);
            tvTag1.setPadding(ScreenUtil.dip2px(context, 3), 0, ScreenUtil.dip2px(context, 3), ScreenUtil.dip2px(context, 0.6f));
            tvTag1.setText(shoppingPromotionTag2.getText());
            // 即可动态设置Drawble背景
            tvTag1.setTextColor(Color.parseColor("#FFFFFF"));
            tvTag1.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_promotion2));
            layoutPromotionTag.addView(tvTag1);
            // The 5dp left margin is written into the params object the view already holds,
            // spacing the second chip from the first.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTag1.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(context, 5), 0, 0, 0);
        }

    }

    /**
     * First asks StringUtil.isPromotion about price and promotionPrice. If it reports a promotion,
     * a fixed "优惠后" chip comes first and promotionTags[0] becomes the second chip. Otherwise the
     * method acts like the three-argument overload.
     */
    public static void showShoppingPromotionTag(Context context, String price, String promotionPrice, LinearLayout layoutPromotionTag, List<ShoppingPromotionTag> promotionTags) {
        // Returns without clearing when the layout is null, or when there is no promotion and no
        // tags. As a result, the else branch below always gets a non-null, non-empty
        // promotionTags.
        if (layoutPromotionTag == null || (!StringUtil.isPromotion(price, promotionPrice) && (promotionTags == null || promotionTags.isEmpty()))) {
            return;
        }

        if (layoutPromotionTag.getChildCount() > 0) {
            layoutPromotionTag.removeAllViews();
        }

        // Example: a promotion with tags [A, B] shows "优惠后" and A, and B is dropped; no promotion
        // with [A, B] shows A and B.
        if (StringUtil.isPromotion(price, promotionPrice)) {
            TextView tvTag = (TextView) (LayoutInflater.from(context)).inflate(R.layout.layout_tag_promotion, null);
            tvTag.setText("优惠后");
            // 即可动态设置Drawble背景
            tvTag.setTextColor(Color.parseColor("#FFFFFF"));
            tvTag.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_activity_label));
            layoutPromotionTag.addView(tvTag);

            // With a promotion but no tags, only the fixed chip remains.
            if (promotionTags == null || promotionTags.isEmpty()) {
                return;
            }
            ShoppingPromotionTag shoppingPromotionTag = promotionTags.get(0);

            if (shoppingPromotionTag == null || TextUtils.isEmpty(shoppingPromotionTag.getText())) {
                return;
            }
            TextView tvTag1 = (TextView) (LayoutInflater.from(context)).inflate(R.layout.layout_tag_promotion, null);
            tvTag1.setPadding(ScreenUtil.dip2px(context, 3), 0, ScreenUtil.dip2px(context, 3), ScreenUtil.dip2px(context, 0.6f));
            tvTag1.setText(shoppingPromotionTag.getText());
            // 即可动态设置Drawble背景
            tvTag1.setTextColor(Color.parseColor("#FFFFFF"));
            tvTag1.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_promotion2));
            layoutPromotionTag.addView(tvTag1);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTag1.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(context, 5), 0, 0, 0);

        } else {
            ShoppingPromotionTag shoppingPromotionTag = promotionTags.get(0);
            if (shoppingPromotionTag == null || TextUtils.isEmpty(shoppingPromotionTag.getText())) {
                return;
            }

            TextView tvTag = (TextView) (LayoutInflater.from(context)).inflate(R.layout.layout_tag_promotion, null);
            tvTag.setText(shoppingPromotionTag.getText());
            // 即可动态设置Drawble背景
            tvTag.setTextColor(Color.parseColor("#FFFFFF"));
            tvTag.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_activity_label));
            layoutPromotionTag.addView(tvTag);

            if (promotionTags.size() >= 2) {
                ShoppingPromotionTag shoppingPromotionTag2 = promotionTags.get(1);
                if (shoppingPromotionTag2 == null || TextUtils.isEmpty(shoppingPromotionTag2.getText())) {
                    return;
                }
                TextView tvTag1 = (TextView) (LayoutInflater.from(context)).inflate(R.layout.layout_tag_promotion, null);
                tvTag1.setPadding(ScreenUtil.dip2px(context, 3), 0, ScreenUtil.dip2px(context, 3), ScreenUtil.dip2px(context, 0.6f));
                tvTag1.setText(shoppingPromotionTag2.getText());
                // 即可动态设置Drawble背景
                tvTag1.setTextColor(Color.parseColor("#FFFFFF"));
                tvTag1.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_promotion2));
                layoutPromotionTag.addView(tvTag1);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTag1.getLayoutParams();
                layoutParams.setMargins(ScreenUtil.dip2px(context, 5), 0, 0, 0);
            }

        }
    }

    public static void showQuickBuyTag(Context context, LinearLayout layoutPromotionTag, ShoppingPromotionTag shoppingPromotionTag1) {
        if (layoutPromotionTag == null || shoppingPromotionTag1 == null || TextUtils.isEmpty(shoppingPromotionTag1.getText())) {
            return;
        }

        if (layoutPromotionTag.getChildCount() > 0) {
            layoutPromotionTag.removeAllViews();
        }

        TextView tvTag = new TextView(context);
        tvTag.setText(shoppingPromotionTag1.getText());
        tvTag.setTextSize(13f);
        tvTag.setSingleLine(true);
        tvTag.setTextColor(Color.parseColor("#F47B08"));
        layoutPromotionTag.addView(tvTag);

    }


    /**
     * 改变字符串中手机号码字体颜色（个别颜色需要求换）
     *
     * @param str
     * @return
     */
    public static SpannableString getMarkPhoneString(final FragmentActivity activity, final String str, boolean canClick, int textColor, boolean needUnderline) {
        // Null or empty input gives an empty SpannableString, so callers always get a non-null
        // result.
        if (TextUtils.isEmpty(str)) {
            return new SpannableString("");
        }
        SpannableString spanString = new SpannableString(str);
        // RegexUtil.getPhoneNumbers supplies the candidate numbers. Each one is found in str with
        // indexOf, which marks only its first occurrence.
        List<String> phoneList = RegexUtil.getPhoneNumbers(str);
        for (final String phoneValue : phoneList) {
            if (StringUtil.isNotNull(phoneValue)) {
                int index = str.indexOf(phoneValue);
                // A match that cannot be found literally in str is skipped.
                if (index <= -1) {
                    continue;
                }
                // UrlTextSpan takes the color and the underline flag. A click listener is attached
                // only when canClick is true; otherwise the number is styled but does nothing on
                // tap.
                UrlTextSpan<String> span = new UrlTextSpan<>(textColor, needUnderline);
                if (canClick) {
                    span.setClickListener((JalriRexOnClickListener<String>) data -> {
                        if (StringUtil.isNotNull(phoneValue)) {
                            // A match equal to the hard-coded number opens
                            // DialogUtil.showCustomerServiceDialog. Any other number opens a dial
                            // dialog whose title includes that number.
                            if ("400-555-0100".equals(phoneValue)) {
                                DialogUtil.showCustomerServiceDialog(activity);
                            } else {
                                DialogUtils.showPhoneDialog(activity, "拨打电话" + phoneValue, phoneValue);
                            }
                        }
                    });
                }
                // Both spans cover index up to index plus the number's length; a 3-character match
                // at index 5 covers positions 5 to 8. The ForegroundColorSpan applies textColor on
                // top of the UrlTextSpan.
                spanString.setSpan(span, index, (index + phoneValue.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(textColor), index, (index + phoneValue.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spanString;
    }


    /**
     * Reads the global unread total from UnreadMsgUtil. A positive total goes to
     * UnreadMsgUtil.show, and zero or less hides the view with GONE. The total is read twice, so a
     * change between the two reads shows the newer value.
     */
    public static void setUnreadMsgState(TipNumberView tvUnRead) {
        if (UnreadMsgUtil.getTotalUnreadNum() > 0) {
            UnreadMsgUtil.show(tvUnRead, UnreadMsgUtil.getTotalUnreadNum());
        } else {
            tvUnRead.setVisibility(View.GONE);
        }
    }


    public static void animatorHeartCollection(View ivCollection) {
        // Each call builds a new AnimatorSet. Both axes scale from 1.0 to 1.5 and back within 400
        // ms, so the view pops and returns to its normal size.
        AnimatorSet animatorSet = new AnimatorSet();
        //先从1.0-1.5再到1.0
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivCollection, "scaleX", 1.0f, 1.5f, 1.0f);
        scaleX.setDuration(400);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivCollection, "scaleY", 1.0f, 1.5f, 1.0f);
        scaleY.setDuration(400);
        //两个动画同时播放
        animatorSet.play(scaleX).with(scaleY);
        // Nothing cancels an earlier set, so rapid calls run overlapping animations on the same
        // scale properties.
        animatorSet.start();
    }

    /**
     * 动态改变字符串后面的“*”样式
     *
     * @param context
     * @param str         （字符串后面会拼上“*”）
     * @param textView    （需要显示的控件）
     * @param stringColor （“*”的颜色）
     */
    public static void setEndWithX(Context context, String str, TextView textView, int stringColor) {
        //先把字符串拼上“*”
        String xx = str + "*";
        //使用SpannableStringBuilder给最后的“*”添加样式
        SpannableStringBuilder ssb = new SpannableStringBuilder(xx);
        //然后使用UrlTextSpan对*进行改造，第一个参数表示颜色，第二个参数表示是否添加下划线，一般为false
        ssb.setSpan(new UrlTextSpan(stringColor, false), str.length(), xx.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //赋值给TextView进行显示
        textView.setText(ssb);
    }

    /**
     * Adds the yuan sign in front and shrinks only that first character. For example, "99.00" with
     * smallTextSize 12 becomes "￥99.00" with ￥ at 12dp, because AbsoluteSizeSpan's true flag reads
     * the size as dip.
     */
    public static void setPriceFirstSmall(String priceStr, int smallTextSize, TextView textView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("￥" + priceStr);
        //进行修改，使￥符号变小
        ssb.setSpan(new AbsoluteSizeSpan(smallTextSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    /**
     * Same shrink, but priceStr must already start with the currency sign and must not be empty.
     * An empty string makes setSpan throw, because the span end of 1 is past the length.
     */
    public static void setPriceFirstSmallWithTag(String priceStr, int smallTextSize, TextView textView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(priceStr);
        //进行修改，使￥符号变小
        ssb.setSpan(new AbsoluteSizeSpan(smallTextSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    /**
     * Shrinks the first character to 20dp and colors the first two characters blue_508cee through
     * UrlTextSpan. priceStr needs at least two characters, or setSpan throws.
     */
    public static void setPriceFirstSmallWithColor(Context context, String priceStr, TextView textView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(priceStr);
        //进行修改，使￥符号变小
        ssb.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UrlTextSpan(ContextCompat.getColor(context, R.color.blue_508cee), false), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }


    /**
     * Clears the TextView, then adds an optional tag icon, two spaces, and the brand and product
     * names joined by one space.
     */
    public static void setProductNameAndTagWithSign(Context context, String brandName, String productName, int sign, TextView tvProductName) {
        tvProductName.setText("");

        int tagNameDrawable = 0;
        // Only sign values 1 to 6 pick a drawable. Any other value leaves 0, so no icon and no
        // spaces are added.
        switch (sign) {
            case 1:
                tagNameDrawable = R.mipmap.icon_product_tag_self_black;
                break;
            case 2:
                tagNameDrawable = R.mipmap.icon_product_tag_oversea_black;
                break;
            case 3:
                tagNameDrawable = R.mipmap.icon_product_tag_new_black;
                break;
            case 4:
                tagNameDrawable = R.mipmap.icon_product_tag_self_oversea_black;
                break;
            case 5:
                tagNameDrawable = R.mipmap.icon_product_tag_self_new_black;
                break;
            case 6:
                tagNameDrawable = R.mipmap.icon_product_tag_oversea_new_black;
                break;

        }


        if (tagNameDrawable > 0) {
            Drawable drawable = ContextCompat.getDrawable(context, tagNameDrawable);
            if (drawable != null) {
                // An image span draws the drawable inside its bounds, so the bounds are set here
                // to the drawable's minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The four characters "pics" are placeholder text. The image span covers all of
                // them, so they show as the single icon.
                SpannableString span = new SpannableString("pics");
                span.setSpan(new VerticalImageSpan(drawable), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvProductName.append(span);
            }

            // The two spaces are added whenever a positive resource id was chosen, even when
            // getDrawable returned null.
            tvProductName.append("  ");
        }

        // Example: brand "B" and product "P" give "B P". Only a product gives "P". If both are
        // empty, just the icon part remains.
        if (!TextUtils.isEmpty(brandName)) {
            tvProductName.append(brandName);

            if (!TextUtils.isEmpty(productName)) {
                tvProductName.append(" " + productName);
            }

        } else {
            if (!TextUtils.isEmpty(productName)) {
                tvProductName.append(productName);
            }
        }
    }


    /**
     * Same assembly as setProductNameAndTagWithSign, but the caller passes the drawable resource
     * id directly, such as the result of getViewDrawable. A value of 0 or less means no icon.
     */
    public static void setProductNameAndTag(Context context, String brandName, String productName, int tagNameDrawable, TextView tvProductName) {
        tvProductName.setText("");
        if (tagNameDrawable > 0) {
            Drawable drawable = ContextCompat.getDrawable(context, tagNameDrawable);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                SpannableString span = new SpannableString("pics");
                span.setSpan(new VerticalImageSpan(drawable), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvProductName.append(span);
            }

            tvProductName.append("  ");
        }

        if (!TextUtils.isEmpty(brandName)) {
            tvProductName.append(brandName);

            if (!TextUtils.isEmpty(productName)) {
                tvProductName.append(" " + productName);
            }

        } else {
            if (!TextUtils.isEmpty(productName)) {
                tvProductName.append(productName);
            }
        }
    }

    /**
     * Picks a tag drawable resource from tags. A stock above 0 selects the black icon, and 0 or
     * below selects the gray one. The method returns 0 when there is no tag.
     */
    public static int getViewDrawable(List<String> tags, int stock) {
        int tagNameDrawable = 0;//标签图片，0表示无标签
        if (tags == null || tags.size() == 0) {
            return tagNameDrawable;
        }

        // A single tag must equal one of the two literal strings. For example, ["自营"] with stock 0
        // gives icon_product_tag_self_gary, and any other single tag returns 0.
        if (tags.size() == 1) {
            if (tags.get(0).equals("自营")) {
                tagNameDrawable = stock > 0 ? R.mipmap.icon_product_tag_self_black : R.mipmap.icon_product_tag_self_gary;
            } else if (tags.get(0).equals("全球购")) {
                tagNameDrawable = stock > 0 ? R.mipmap.icon_product_tag_oversea_black : R.mipmap.icon_product_tag_oversea_gary;
            }
        } else {
            // Two or more tags pick the combined icon without checking their contents. For
            // example, any two tags with stock 3 give icon_product_tag_self_oversea_black.
            tagNameDrawable = stock > 0 ? R.mipmap.icon_product_tag_self_oversea_black : R.mipmap.icon_product_tag_self_oversea_gary;
        }
        return tagNameDrawable;
    }

    /**
     * 兼容Android 各系统版本处理Html 富文本
     *
     * @param html 文本
     * @return Spanned
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        Spanned result;
        // From API 24 the two-argument call with FROM_HTML_MODE_LEGACY is used. Older releases
        // have only the one-argument form, whose deprecation warning is suppressed by the
        // annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

}

/*
 * Lays out adapter-built item views in wrapping rows, left-aligned or right-aligned, and can
 * collapse them to a fixed number of rows with two toggle views. An adapter change runs onChanged,
 * which rebuilds every child in updateView and then calls setLine. setLine counts rows against the
 * width cached by the last onMeasure, sets the measured size and calls changeFold to add or remove
 * the toggle views. onLayout applies the same wrapping rule to place children and stops once the
 * fold limit is reached. Clicking a toggle flips mFold and asks the adapter to notify again, which
 * restarts this cycle.
 */
package com.jalrirex.luxurystore.view.flowviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;

/**
 流式布局
 **/
@NBSInstrumented

public class JDFoldLayout extends ViewGroup implements FlowAdapter.OnDataChangedListener {

    private static final int DEFAULT_FOLD_LINES = 1;
    private static final boolean DEFAULT_FOLD = false;

    private static final int DEFAULT_GRAVITY_LEFT = 0;
    private static final int DEFAULT_GRAVITY_RIGHT = 1;
    
    /**
     * Both are inflated once in the constructor and added or removed as ordinary children by
     * changeFold. Clicking upFoldView clears mFold and clicking downFoldView sets it.
     */
    private View upFoldView;
    private View downFoldView;
    
    private int mHorizontalSpacing;

    private int mVerticalSpacing;

    /**
     * Cached by onMeasure and read by setLine, so a setLine call before the first measure pass
     * sees zeros here.
     */
    private int widthSize;
    private int heightSize;

    private int widthMode;
    private int heightMode;

    protected FlowAdapter flowAdapter;
    /**
     * When true, measuring and layout keep only the first mFoldLines rows.
     */
    protected boolean mFold;
    private int mFoldLines = DEFAULT_FOLD_LINES;
    /**
     * 0 fills rows from the left edge; any other value takes the right-aligned branch of onLayout.
     */
    private int mGravity = DEFAULT_GRAVITY_LEFT;

    private int mWidthMeasureSpec;
    private int mHeightMeasureSpec;
    private Boolean mFoldState;

    public JDFoldLayout(Context context) {
        this(context, null);
    }

    public JDFoldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JDFoldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by their position in the styleable array, so reordering the declared
        // attributes changes which value lands in which field.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        mFold = ta.getBoolean(2, DEFAULT_FOLD);
        mFoldLines = ta.getInt(3, DEFAULT_FOLD_LINES);
        mGravity = ta.getInt(4, DEFAULT_GRAVITY_LEFT);
        // Both spacings default to 4dp converted through dp2px.
        mHorizontalSpacing = ta.getDimensionPixelOffset(5, dp2px(4));
        mVerticalSpacing = ta.getDimensionPixelOffset(6, dp2px(4));
        ta.recycle();

        upFoldView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_up, null);
        downFoldView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_down, null);
        upFoldView.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            mFold = false;
            // flowAdapter is dereferenced here, so setAdapter must have run before the view can be
            // clicked.
            flowAdapter.notifyDataChanged();
            NBSActionInstrumentation.onClickEventExit();
        });

        downFoldView.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            mFold = true;
            flowAdapter.notifyDataChanged();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call records a default size, so the early returns below still leave a valid
        // measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Folding to zero or fewer rows hides the whole layout.
        if (mFold && mFoldLines <= 0) {
            setVisibility(View.GONE);
            return;
        }

        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        mWidthMeasureSpec = widthMeasureSpec;
        mHeightMeasureSpec = heightMeasureSpec;

        // With no room between the paddings, row counting is skipped and the size from super
        // stays.
        if ((widthSize - getPaddingLeft() - getPaddingRight()) <= 0) {
            return;
        }

        setLine();
    }

    /**
     * Walks visible children, wrapping whenever the next one would pass widthSize, and sums row
     * heights plus vertical spacing. It also tracks the last child kept and the space left in the
     * final kept row, which changeFold needs.
     */
    private void setLine() {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();

        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();

        int currentLine = 0;
        int last = 0;

        // Every child, including a toggle view added by an earlier pass, is measured with the
        // cached parent specs.
        measureChildren(mWidthMeasureSpec, mHeightMeasureSpec);

        boolean flat = false;
        // Only meaningful when the row limit cuts the loop short; otherwise the full width is
        // passed on.
        int surplusWidth = widthSize;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (i == 0) {
                // lineWidth includes both paddings, so it can be compared straight against
                // widthSize.
                lineWidth = getPaddingLeft() + getPaddingRight() + childWidth;
                lineHeight = childHeight;
            } else {
                if ((lineWidth + mHorizontalSpacing + childWidth) <= widthSize) {
                    lineWidth += mHorizontalSpacing + childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                } else {
                    // The current child starts a new row, so the finished row's width counts
                    // toward the overall width.
                    currentLine++;
                    width = Math.max(lineWidth, width);
                    if (mFold && currentLine >= mFoldLines) {
                        // The extra increment pushes currentLine past mFoldLines so changeFold
                        // sees overflow: with mFoldLines 2 the third row makes it 2, then 3, and 3
                        // > 2.
                        currentLine++;
                        height += lineHeight;
                        // Space left in the last kept row after one more gap; for example
                        // widthSize 300, lineWidth 250 and spacing 10 give 40.
                        surplusWidth = widthSize - lineWidth - mHorizontalSpacing;
                        flat = true;
                        break;
                    }
                    lineWidth = getPaddingLeft() + getPaddingRight() + childWidth;
                    height += mVerticalSpacing + lineHeight;
                    lineHeight = childHeight;
                }
            }

            if (i == childCount - 1) {
                // Reaching the last index closes the open row, adding it to the row count and
                // height.
                currentLine++;
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
            // index of the last child that fits in the visible lines
            last = i;
        }

        // An exact size from the parent overrides the computed one.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);

        // The fold controls are needed only when there are more rows than mFoldLines.
        changeFold(currentLine > mFoldLines, flat, last, surplusWidth);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // The wrap test below matches setLine's when the measured width equals the cached
        // widthSize.
        int theWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (theWidth <= 0) {
            return;
        }

        int childTop = getPaddingTop();
        getMaxWidthHeight();

        int childCount = getChildCount();
        if (mGravity == DEFAULT_GRAVITY_LEFT) {
            int childLeft = getPaddingLeft();
            int rightLineHeight = 0;
            int currentLine = 0;
            for (int i = 0; i < childCount; i++) {

                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                if (i == 0) {
                    child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                    rightLineHeight = childHeight;
                } else {
                    // Wraps when the child plus one gap would pass the right content edge; for
                    // example with left padding 0, width 200, childLeft 150, childWidth 40 and
                    // spacing 10, 200 is not greater than 200, so the child stays on the row.
                    if ((childLeft + childWidth + mHorizontalSpacing) > (getPaddingLeft() + theWidth)) {
                        childLeft = getPaddingLeft();
                        childTop = childTop + mVerticalSpacing + rightLineHeight;
                        currentLine++;

                        if (mFold && currentLine >= mFoldLines) {
                            // Children from here on are not positioned in this pass, which hides
                            // everything past the fold.
                            return;
                        }

                        rightLineHeight = childHeight;
                    } else {
                        childLeft += mHorizontalSpacing;
                        rightLineHeight = Math.max(rightLineHeight, childHeight);
                    }

                    child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                }
                childLeft += childWidth;
            }
        } else {
            // Mirror of the left branch: childRight walks leftward from the right content edge,
            // and a row wraps when the next child would cross the left padding.
            int theGravityWidth = getPaddingLeft() + theWidth;
            int childRight = theGravityWidth;
            int childMinLeft = getPaddingLeft();
            int currentLine = 0;
            int rightLineHeight = 0;

            for (int i = 0; i < childCount; i++) {

                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                if (i == 0) {
                    child.layout(childRight - childWidth, childTop, childRight, childTop + childHeight);
                    rightLineHeight = childHeight;
                } else {
                    if ((childRight - childWidth - mHorizontalSpacing) < childMinLeft) {
                        childRight = theGravityWidth;
                        childTop = childTop + mVerticalSpacing + rightLineHeight;
                        currentLine++;

                        if (mFold && currentLine >= mFoldLines) {
                            break;
                        }

                        rightLineHeight = childHeight;
                    } else {
                        childRight -= mHorizontalSpacing;
                        rightLineHeight = Math.max(rightLineHeight, childHeight);
                    }

                    child.layout(childRight - childWidth, childTop, childRight, childTop + childHeight);
                }

                // Moves the cursor past the child just placed so the next one sits to its left.
                childRight = childRight - childWidth;
            }

        }
    }

    /**
     * Returns the largest measured width and height among visible children as a two-element array.
     */
    private int[] getMaxWidthHeight() {
        int maxWidth = 0;
        int maxHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            maxWidth = Math.max(maxWidth, childView.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, childView.getMeasuredHeight());
        }
        return new int[]{maxWidth, maxHeight};
    }

    /**
     * 改变展开收起状态
     *
     * @param shouldFold   whether there are more lines than the fold limit
     * @param flat         whether the layout is currently folded
     * @param last         index of the last child shown in the folded lines
     * @param surplusWidth width left over in the last folded line
     */
    private void changeFold(boolean shouldFold, boolean flat, int last, int surplusWidth) {
        if (shouldFold) {
            // downFoldView is always moved to the end of the children whenever there is overflow.
            removeFromParent(downFoldView);
            addView(downFoldView);

            if (flat) {
                // When the rows were cut short, upFoldView is inserted at the position index
                // computes so it lands inside the last kept row.
                removeFromParent(upFoldView);
                int index = index(last, surplusWidth);
                addView(upFoldView, index);
            } else {
                removeFromParent(downFoldView);
                addView(downFoldView);
            }
        } else {
            // Everything fits within the limit, so neither toggle view is shown.
            removeFromParent(downFoldView);
            removeFromParent(upFoldView);
        }
    }

    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The result is truncated, not rounded; for example density 2.625 times 4 gives 10.5,
        // which becomes 10.
        return (int) (density * dp);
    }

    public void setAdapter(FlowAdapter adapter) {
        flowAdapter = adapter;
        // Registering this layout means every notifyDataChanged on the adapter runs onChanged.
        flowAdapter.setOnDataChangedListener(this);
    }

    @Override
    public void onChanged() {
        updateView();
        // setLine runs directly with the specs cached by the last onMeasure, so the rows and
        // toggle views update without waiting for a new measure pass.
        setLine();
    }

    private void updateView() {
        // This also drops both toggle views; changeFold re-adds them during setLine if they are
        // needed.
        removeAllViews();
        FlowAdapter adapter = flowAdapter;
        if (adapter != null) {
            for (int i = 0, size = adapter.getCount(); i < size; i++) {
                View convertView = adapter.getView(this, adapter.getItem(i), i);
                // Each item view is tagged with its data item.
                convertView.setTag(flowAdapter.getItem(i));
                adapter.initView(convertView, adapter.getItem(i), i);
                addView(convertView);
            }
        } else {
            throw new RuntimeException("adapter cannot be empty");
        }
    }

    /**
     * 获取端上的布局index
     *
     * @param last         index of the last child shown in the folded lines
     * @param surplusWidth width left over in the last folded line
     * @return the index at which the fold button is inserted
     */
    private int index(int last, int surplusWidth) {
        // If the toggle does not fit in the remaining space, children are walked back from last,
        // subtracting their widths until the toggle's width is covered, and the toggle goes at
        // that index. For example, a 60-wide toggle, surplus 20 and children 50 then 40 wide at
        // indexes 5 and 4 give 60-50=10, then 10-40 is at most 0, so it returns 4.
        int width = getViewWidth(upFoldView);
        if (surplusWidth < width) {
            for (int i = last; i >= 0; i--) {
                width -= getViewWidth(getChildAt(i));
                if (width <= 0) {
                    return i;
                }
            }
        } else {
            // Enough room: the toggle goes right after the last kept child.
            return last + 1;
        }
        // Used only when the walk-back reaches index 0 without covering the toggle's width.
        return last;
    }

    public int getViewWidth(View view) {
        // A spec of 0 means UNSPECIFIED mode with size 0, so the view reports its natural width.
        view.measure(0, 0);
        int measuredWidth = view.getMeasuredWidth();
        return measuredWidth;
    }

    /**
     * 从界面上移出View
     *
     * @param view the view to detach from its parent
     */
    public void removeFromParent(View view) {
        // addView throws if the child already has a parent, so the toggle views are detached
        // before being re-added.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

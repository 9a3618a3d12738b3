package com.socket.found.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most maxLines lines, measured against the width given to initWidth, ending
 * in "...展开" when it is longer. A tap switches between the folded and the full text. When
 * closeInNewLine is set the close control is not drawn here (the host shows it on its own line);
 * otherwise " 收起" follows the full text.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = "展开";
    private static final String CLOSE_SUFFIX = " 收起";

    private CharSequence originalText = "";
    private int initWidth;
    private int mMaxLines;
    private boolean closeInNewLine;
    private boolean opened;
    private boolean expandable;
    private OpenAndCloseCallback openAndCloseCallback;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (mMaxLines == 0) {
            mMaxLines = Integer.MAX_VALUE;
        }
        setOnClickListener(v -> switchOpenClose());
    }

    /**
     * 测量用的宽度（像素）
     */
    public void initWidth(int width) {
        this.initWidth = width;
    }

    /**
     * Only stored: the folding is done here, so the view itself never cuts the full text.
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        this.openAndCloseCallback = callback;
    }

    public void setOriginalText(CharSequence text) {
        this.originalText = text == null ? "" : text;
        this.opened = false;
        int width = initWidth > 0 ? initWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        Layout layout = createLayout(originalText, width);
        expandable = width > 0 && layout.getLineCount() > mMaxLines;
        if (!expandable) {
            setText(originalText);
            return;
        }
        setText(foldText(layout, width));
    }

    /**
     * 展开与收起切换，文字未超出时不处理
     */
    public void switchOpenClose() {
        if (!expandable) {
            return;
        }
        opened = !opened;
        if (opened) {
            if (closeInNewLine) {
                setText(originalText);
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder(originalText).append(CLOSE_SUFFIX);
                ssb.setSpan(new ForegroundColorSpan(Color.GRAY), originalText.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(ssb);
            }
            if (openAndCloseCallback != null) {
                openAndCloseCallback.onOpen();
            }
        } else {
            int width = initWidth > 0 ? initWidth : getWidth() - getPaddingLeft() - getPaddingRight();
            setText(foldText(createLayout(originalText, width), width));
            if (openAndCloseCallback != null) {
                openAndCloseCallback.onClose();
            }
        }
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Cuts the text at the end of line maxLines, then drops characters until the text with
     * "...展开" fits in maxLines lines.
     */
    private CharSequence foldText(Layout layout, int width) {
        int end = layout.getLineEnd(mMaxLines - 1);
        SpannableStringBuilder ssb;
        do {
            CharSequence head = TextUtils.substring(originalText, 0, end).replaceAll("\\s+$", "");
            ssb = new SpannableStringBuilder(head).append(ELLIPSIS).append(OPEN_SUFFIX);
            ssb.setSpan(new ForegroundColorSpan(Color.GRAY), ssb.length() - OPEN_SUFFIX.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            end--;
        } while (end > 0 && createLayout(ssb, width).getLineCount() > mMaxLines);
        return ssb;
    }

    private Layout createLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(width, 1))
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }
}

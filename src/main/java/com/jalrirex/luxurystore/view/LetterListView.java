/*
 * A vertical letter index. Touching or dragging over it reports the letter under the finger and
 * redraws with that letter enlarged and its neighbours fanned toward the left edge. choose holds
 * the touched index, or -1 when nothing is touched, and is shared by onTouchEvent and onDraw.
 * sideLetters always begins with a blank entry that touches never report. setLetterArray replaces
 * the letters and resizes the view to 18 sp per entry.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;

import java.util.List;

public class LetterListView extends View {

    OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * The default list holds 28 entries: a blank, #, and A to Z.
     */
    String[] sideLetters = {" ", "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    int choose = -1;
    Paint paint = new Paint();
    Paint pBack = new Paint();

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLetterArray(List<String> lettersList){
        // A null or empty list is ignored and the current letters stay.
        if (lettersList != null && lettersList.size() > 0) {
            String[] letters = new String[lettersList.size() + 1];
            letters[0] = " ";
            for (int i = 0;i < lettersList.size();i ++) {
                letters[i + 1] = lettersList.get(i);
            }
            sideLetters = letters;

            // 动态设置高度
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // The view must already have layout parameters. The height counts the leading blank,
            // so 10 letters give 11 × 18 sp.
            layoutParams.height = ScreenUtil.sp2px(getContext(),18)* sideLetters.length;
            setLayoutParams(layoutParams);

            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Each row gets an equal share of the height. For example, a height of 506 with 28 entries
        // gives 504 / 28 = 18 px.
        int singleHeight = (height -2) / sideLetters.length;// 获取每一个字母的高度


        pBack.setColor(Color.parseColor("#00000000")); //设置画笔颜色
        // A fully transparent colour, so this rectangle leaves nothing visible.
        canvas.drawRect(getX()+ width / 2, getY(), getX() +width, getY() + height, pBack);

        for (int i = 0; i < sideLetters.length; i++) {
            paint.setColor(Color.parseColor("#AAAAAA"));
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimension(R.dimen.sp_12)); //设置字母显示大小
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(sideLetters[i]) / 2;
            // yPos is the text baseline, so row 0, the blank entry, draws at the very top.
            float yPos = singleHeight * i;
            if (i == choose) {
                paint.setColor(Color.parseColor("#D21034"));
            }

            // The chosen letter moves to x 0 and grows. Neighbours within 1, 2 and 3 rows keep
            // 0.2, 0.4 and 0.6 of their centred x, and those 4 rows away keep 0.8, so closer
            // letters sit further left. Letters further away stay centred.
            if (choose != -1) {
                if (i == choose) {
                    xPos = 0;
                    paint.setColor(Color.parseColor("#D21034"));
                    paint.setTextSize(getResources().getDimension(R.dimen.sp_14)); //设置字母显示大小
                } else if (i == choose + 1 || i == choose - 1) {
                    xPos = xPos * 0.2f;
                    paint.setColor(Color.parseColor("#CCCCCC"));
                } else if (i == choose + 2 || i == choose - 2) {
                    xPos = xPos * 0.4f;
                    paint.setColor(Color.parseColor("#CCCCCC"));
                } else if (i == choose + 3 || i == choose - 3) {
                    xPos = xPos * 0.6f;
                    paint.setColor(Color.parseColor("#ABA9A9"));
                } else if (i == choose + 4) {
                    xPos = xPos * 0.8f;
                    paint.setColor(Color.parseColor("#ABA9A9"));
                } else if (i == choose - 4) {
                    xPos = xPos * 0.8f;
                    paint.setColor(Color.parseColor("#ABA9A9"));
                }
            }

            canvas.drawText(sideLetters[i], xPos, yPos, paint); //绘制右侧字母
            // The size and colour change per letter, so the paint is reset before the next one.
            paint.reset();// 重置画笔
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int i = event.getAction();
        float y = event.getY();
        int oldChoose = choose;
        int c;
        int maxY = getHeight();// 获取总高度


        // The row is y / height × count, truncated. For example, with height 504 and 28 entries, y
        // = 100 gives 5.55, which becomes 5, or "D".
        c = (int) (y / maxY * sideLetters.length);// 根据y坐标确定点击了哪一个字符.

        switch (i) {
            case MotionEvent.ACTION_UP: {
                // Lifting the finger clears the highlight without notifying the listener.
                choose = -1;
                invalidate();
                break;
            }

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // 判断点击的字符和之前是否相同.
                if (oldChoose != c && onTouchingLetterChangedListener != null) {
                    // c > 0 skips the blank entry and touches above the view; c < length rejects
                    // touches below it.
                    if (c > 0 && c < sideLetters.length) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        onTouchingLetterChangedListener.onTouchingLetterChanged(sideLetters[c]);
                        choose = c;
                        invalidate();
                    }
                }
                break;
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {

        void onTouchingLetterChanged(String s);

    }
}

/*
 * Produces picture verification codes. createCode builds a random numeric string, and createBitmap
 * paints a given string onto a 300×100 bitmap with random colours, weight, skew and positions per
 * character, then adds three random lines. createBitmap stores the drawn string so getCode can
 * return it later. getInstance hands out one shared instance whose StringBuilder, Random and
 * padding fields are reused by every call, so calls on it should not overlap.
 */
package com.jalrirex.luxurystore.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;

import java.util.Random;

/**
 * 生成验证码的工具类
 *
 */
public class CodeUtil {
    private static CodeUtil mCodeUtil;
    private final StringBuilder mBuilder = new StringBuilder();
    private final Random mRandom = new Random();
    //默认验证码的长度
    private static final int DEFAULT_CODE_LENGTH = 4;
    //默认验证码字体的大小
    private static final int DEFAULT_FONT_SIZE = 60;
    //默认验证码干扰线条数
    private static final int DEFAULT_LINE_NUMBER = 3;

    //基数x
    private static final int BASE_PADDING_LEFT = 40;
    //范围x
    private static final int RANGE_PADDING_LEFT = 30;
    //基数y
    private static final int BASE_PADDING_TOP = 70;
    //范围y
    private static final int RANGE_PADDING_TOP = 15;

    //默认宽度
    private static final int DEFAULT_WIDTH = 300;
    //默认高度
    private static final int DEFAULT_HEIGHT = 100;
    //默认噪点
    private static final int DEFAULT_COLOR = 223;


    //验证码字符串
    private String code;
    /**
     * Within one bitmap, x accumulates across characters, while y is chosen afresh for each
     * character. Both are reset at the start of createBitmap.
     */
    private int mPaddingLeft, mPaddingTop;

    public static CodeUtil getInstance() {
        if (mCodeUtil == null) {
            mCodeUtil = new CodeUtil();
        }
        return mCodeUtil;
    }

    /**
     * 生成code图片
     */
    public Bitmap createBitmap(String codeStr) {
        // Without this reset, the characters of a new bitmap would continue from the previous
        // bitmap's x position and run off the right edge.
        mPaddingLeft = 0;
        mPaddingTop = 0;

        Bitmap bp = Bitmap.createBitmap(DEFAULT_WIDTH, DEFAULT_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bp);

        String code = codeStr;
        this.code = code;

        c.drawColor(ContextCompat.getColor(App.getInstance(), R.color.gray_ececec));

        Paint paint = new Paint();
        paint.setTextSize(DEFAULT_FONT_SIZE);

        for (int i = 0; i < code.length(); i++) {
            //随机颜色
            randomTextStyle(paint);
            //随机点
            randomPadding();
            // The y value is the text baseline. Each step adds 40 to 69 to x, so for four
            // characters the first starts at 40 to 69 and the fourth at 160 to 276, inside the 300
            // width. The baseline lies between 70 and 84 of the 100 height.
            c.drawText(code.charAt(i) + "", mPaddingLeft, mPaddingTop, paint);
        }

        //画线
        for (int i = 0; i < DEFAULT_LINE_NUMBER; i++) {
            drawLine(c, paint);
        }

        c.save();
        c.restore();
        return bp;
    }

    public String getCode() {
        // Returns an empty string until a bitmap has been created.
        return code == null ? "" : code;
    }

    /**
     * 验证码
     */
    public String createCode() {
        // The builder is shared with randomColor, so it is cleared before reuse.
        mBuilder.delete(0, mBuilder.length());

        for (int i = 0; i < DEFAULT_CODE_LENGTH; i++) {
            // Each digit is nextInt(9), that is 0 to 8; four digits give strings such as "3071".
            mBuilder.append(mRandom.nextInt(9));
        }

        return mBuilder.toString();
    }

    /**
     * 画线
     */
    private void drawLine(Canvas canvas, Paint paint) {
        int color = randomColor();

        int startX = mRandom.nextInt(DEFAULT_WIDTH);
        int startY = mRandom.nextInt(DEFAULT_HEIGHT);
        int stopX = mRandom.nextInt(DEFAULT_WIDTH);
        int stopY = mRandom.nextInt(DEFAULT_HEIGHT);

        paint.setStrokeWidth(1);
        paint.setColor(color);

        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }


    /**
     * 随机颜色，16进制RGB
     */
    private int randomColor() {
        mBuilder.delete(0, mBuilder.length());
        for (int i = 0; i < 3; i++) {
            // Each channel is 0 to 254 and is zero-padded to two hex digits, so parseColor always
            // gets "#RRGGBB". For example, 10 becomes "a", then "0a".
            String haxString = Integer.toHexString(mRandom.nextInt(0x00ff));
            if (haxString.length() == 1) {
                haxString = "0" + haxString;
            }
            mBuilder.append(haxString);
        }
        return Color.parseColor("#" + mBuilder.toString());
    }

    /**
     * 随机颜色，倾斜及是否是粗体设置
     */
    private void randomTextStyle(Paint paint) {
        int color = randomColor();
        paint.setColor(color);
        paint.setFakeBoldText(mRandom.nextBoolean());//true为粗体，false为非粗体
        // This is integer division: nextInt(11) is 0 to 10, so the quotient is 1 only for 10 and
        // otherwise 0. The skew is therefore 0, or rarely ±1.
        float skewX = mRandom.nextInt(11) / 10;
        skewX = mRandom.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX);//float类型参数，负数表示右斜，正数左斜
    }

    /**
     * 随机padding值
     */
    private void randomPadding() {
        // x grows cumulatively from the previous character, while y is replaced, not added to.
        mPaddingLeft += BASE_PADDING_LEFT + mRandom.nextInt(RANGE_PADDING_LEFT);
        mPaddingTop = BASE_PADDING_TOP + mRandom.nextInt(RANGE_PADDING_TOP);
    }
}

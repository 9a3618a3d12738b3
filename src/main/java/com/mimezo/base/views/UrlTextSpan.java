/*
 * Makes a run of text clickable and styled. updateDrawState paints it in a chosen color with an
 * optional underline, and onClick hands the stored data object to a JalriRexOnClickListener. The
 * data and listener are set after construction, so a click before setClickListener does nothing.
 */
package com.mimezo.base.views;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.JalriRexOnClickListener;

/**
 *
 * urltextspan
 *
 */
@NBSInstrumented
public class UrlTextSpan<T> extends ClickableSpan {
    public int mColor;
    public boolean isNeedLine;
    private JalriRexOnClickListener<T> clickListener;
    private T data;
    public UrlTextSpan(int color,boolean isNeedLine){
        mColor = color;
        this.isNeedLine = isNeedLine;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Every path out of the method closes the instrumentation opened here, including the early
        // return when no listener is set.
        NBSActionInstrumentation.onClickEventEnter(widget);
        if(null == clickListener){
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Passes whatever setData stored, which is null if it was never called.
        clickListener.onClick(data);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base class first applies the link color and an underline, and both are then
        // overridden; a color of 0 falls back to black, so a fully transparent color cannot be
        // used.
        super.updateDrawState(ds);
        //字体颜色
        ds.setColor(getColor()==0? Color.BLACK:getColor());
        //是否显示下划线
        ds.setUnderlineText(isNeedLine);
    }

    public void setClickListener(JalriRexOnClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public boolean isNeedLine() {
        return isNeedLine;
    }

    public void setNeedLine(boolean needLine) {
        isNeedLine = needLine;
    }
}

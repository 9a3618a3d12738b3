/*
 * Declares the view contract for a groups detail screen, built on IBaseView. A presenter pushes
 * formatted text, an adapter, progress and share state into the view, and reads back one value
 * through getPersonDownHeight, the only method here that returns data.
 */
package com.jalrirex.luxurystore.main.product.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.main.product.adapter.GroupsDetailAdapter;

public interface IGroupsDetailView extends IBaseView {

    /**
     * Prices arrive as SpannableString, so any styling is applied before this call; time is an int
     * and currentTime a separate long.
     */
    void setGroupsInfo(String title, SpannableString depositMoney, SpannableString originalPrice, SpannableString spellGroupPrice, String imgUrl, int time,int evaluationcount,long currentTime);

    void setLastTime(String result);

    void setShareBtn(String shareUrl);

    void setSkip(Intent intent);

    void setGroupsDetailAdapter(GroupsDetailAdapter adapter);

    void dissmissProgressView();

    void showProgressView();

    void showShareView(String invite, String title, String discription, String link);

    void viewScrollBy(int x, int y);

    void setBottomState(int state,String productId);

    int getPersonDownHeight();

    void setPersonDownText(String text);

    void setPersonDownCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom);

    void setPersonDownVisibility(boolean visibility);

    void finish();
}

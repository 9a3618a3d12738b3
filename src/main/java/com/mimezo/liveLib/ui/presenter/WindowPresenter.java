/*
 * Binds an IWindowView to the base MVP presenter through the constructor, adding no requests or
 * logic of its own.
 */
package com.mimezo.liveLib.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.liveLib.ui.interfaces.IWindowView;
import com.mimezo.mvplib.BaseMvpPresenter;

public class WindowPresenter extends BaseMvpPresenter<IWindowView> {
    public WindowPresenter(Context context, IWindowView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }
}

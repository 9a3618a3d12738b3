/*
 * Supplies the cart detail layout as the content of the base class's dimmed, sliding panel, which
 * inflates, wraps and animates it.
 */
package com.jalrirex.luxurystore.main.shopcart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrirex.luxurystore.R;

public class ShopCarDetailFragment extends ShopCarUpFragment{

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getContext();
    }

    @Override
    public View onInitChildView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the base class adds the returned view to its own panel
        // container itself.
        return inflater.inflate(R.layout.fragment_shopcart_detail, container, false);
    }
}

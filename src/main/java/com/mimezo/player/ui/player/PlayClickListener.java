package com.mimezo.player.ui.player;

/**
 * Taps on the replay player's share and shop buttons.
 */
public interface PlayClickListener {
    void onShareClick();

    void onShopClick();
}

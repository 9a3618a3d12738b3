package com.mimezo.player;

/**
 * Constants of the replay player.
 */
public class SuperPlayerDef {

    public enum PlayerState {
        PLAYING, PAUSE, LOADING, END
    }
}

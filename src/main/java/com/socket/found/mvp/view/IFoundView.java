/*
 * Callback that receives a search keyword for the view to show.
 */
package com.socket.found.mvp.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IFoundView extends IBaseView {
    void updateSearchWord(String keyword);
}

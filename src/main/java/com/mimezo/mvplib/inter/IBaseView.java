/*
 * Marker type for MVP views; it adds nothing beyond the progress-indicator methods of
 * ICompactView.
 */
package com.mimezo.mvplib.inter;

public interface IBaseView extends ICompactView {
}

/*
 * Gives access to the views of the adapter's trailing hint page.
 */
package com.mimezo.base.photoview;

import android.widget.ImageView;
import android.widget.TextView;

public interface ILastPageJumpAdapter {

    ImageView getImageView();

    TextView getTextView();

}

/*
 * Variant of ProductDetailVideoPlayer that only changes the portrait layout;
 * ProductDetailVideoPlayer creates it as its floating small window.
 */
package com.mimezo.video;

import android.content.Context;
import android.util.AttributeSet;

public class ProductDetailSmallVideoPlayer extends ProductDetailVideoPlayer {

  public ProductDetailSmallVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  public ProductDetailSmallVideoPlayer(Context context) {
    super(context);
  }

  public ProductDetailSmallVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void init(Context context) {
    super.init(context);

  }

  /**
   * Fullscreen still uses the shared landscape layout; only the portrait layout differs.
   */
  @Override
  public int getLayoutId() {
    if (mIfCurrentIsFullscreen) {
      return R.layout.layout_video_common_land;
    }
    return R.layout.layout_video_product_detail_portrait_small;
  }
}

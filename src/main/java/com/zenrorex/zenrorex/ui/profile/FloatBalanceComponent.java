/*
 * FrameLayout subclass adding nothing beyond the constructor that layout inflation calls with
 * context and attributes.
 */
package com.zenrorex.zenrorex.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatBalanceComponent extends FrameLayout {

  public FloatBalanceComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

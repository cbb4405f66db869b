/*
 * Empty FrameLayout subclass with only the two-argument constructor used when inflating it from a
 * layout.
 */
package com.zenrorex.zenrorex.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CommissionComponent extends FrameLayout {

  public CommissionComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

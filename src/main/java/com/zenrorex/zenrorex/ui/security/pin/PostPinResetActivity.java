/*
 * Shows the screen that follows a completed PIN reset.
 */
package com.zenrorex.zenrorex.ui.security.pin;

import android.os.Bundle;
import android.view.View;

import com.zenrorex.zenrorex.R;

import base.BaseActivity;

public class PostPinResetActivity extends BaseActivity {

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content view
        this.setContentView(R.layout.activity_post_pin_reset);
    }

    /**
     * Takes a View so it can serve as a layout click handler; the view itself is ignored.
     */
    public void finish(View view) {
        this.finish();
    }

}

/*
 * Confirmation screen opened after the interest form is submitted. It inflates its layout and
 * passes continue-button clicks to NavigationClickListener2 bound to this activity.
 */
package com.zenrorex.zenrorex.ui.intro;

import android.os.Bundle;

import com.zenrorex.zenrorex.R;

import app.auth.LogoutEvents;

import app.ui.callbacks.NavigationClickListener2;

import app.onboarding.PostGeneralInterestFormBaseActivity;

public class PostGeneralInterestFormActivity extends PostGeneralInterestFormBaseActivity {
  public static final int FLAG_NONE = 0;

  public LogoutEvents session;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558460);

    findViewById(R.id.btn_continue).setOnClickListener(new NavigationClickListener2(5, this));

  }

}

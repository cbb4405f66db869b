package com.zenrorex.zenrorex.ui.pin;

import app.ui.listeners.FieldAgentClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.fieldagent.adapter.ButtonClickListener;

import com.zenrorex.zenrorex.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.ClickHandler;

/**
 * Activity for entering a PIN on a numpad.
 */
public class PinEntryActivity extends AppCompatActivity {
  public TextView titleView;
  public static final int DEFAULT_VALUE = 0;

  /**
   * Recursively assigns click listeners to buttons with tags (for PIN numpad).
   * @param view The root view to search for buttons.
   */
  public final void setupTaggedButtons(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      int defaultValue = DEFAULT_VALUE;
      while (defaultValue < viewGroup.getChildCount()) {
        View child = viewGroup.getChildAt(defaultValue);
        if (child instanceof Button && child.getTag() != null) {
          Button button = (Button) child;
          // Set a single OnClickListener for each button
          button.setOnClickListener(new ButtonClickListener(this, 1, button));
        }
        // Recursive call to handle nested views
        setupTaggedButtons(child);
        defaultValue++;
      }
    }
  }

  /**
   * Initializes the PIN entry activity, sets up UI, and configures PIN numpad.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_entry);
    titleView = findViewById(R.id.title);
    setupTaggedButtons(findViewById(android.R.id.content));
    String title = getIntent().getStringExtra("title");
    String pinTitle = getIntent().getStringExtra("pin_title");
    if (pinTitle == null) {
      pinTitle = getString(R.string.enter_your_pin);
    }
    ((TextView) findViewById(R.id.tv_title)).setText(title);
    ((TextView) findViewById(R.id.tv_pin_title)).setText(pinTitle);
    findViewById(R.id.btn_back).setOnClickListener(new FieldAgentClickListener(3, this));
    findViewById(R.id.cg_numpad_btn).setOnClickListener(new ClickHandler(6, this));
  }
}

package com.zenrorex.zenrorex.ui.component;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callbacks.PinKeyClickListener;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.ViewClickListener;

import com.zenrorex.zenrorex.R;

/**
 * The PIN pad of the PIN screens (PIN entry, change PIN, agent verification, customer registration, PIN reset). It
 * shows a header, the PIN typed so far (masked), a hidden field that holds it too, a key pad with the digits
 * 0-9, a delete key and a submit button, and a "Forgot PIN?" link (the support helper) where a screen handles it.
 * <p>
 * A digit key appends its digit while the PIN is shorter than {@link #maxLength} (PinKeyClickListener kind 1); the
 * delete key removes the last digit and tells {@link #deleteListener}; each change goes to {@link #onPinChanged},
 * which enables submitting once the PIN has {@link #pinLength} digits and tells {@link #listener}. The submit button
 * (app.ui.listeners2.ViewClickListener kind 1) hands a complete PIN to the screen behind {@link #pinListener}. The
 * link shows only once a screen hands it a handler (setOnSupportHelperClickListener); a tap
 * (app.ui.listeners2.ActionClickListener kind 1) then opens the PIN reset of the screen behind
 * {@link #forgotPinListener}.
 */
public class PinInputComponent extends LinearLayout {

    /** The screen that receives a submitted PIN (set through setOnSubmitClickListener). */
    public interface PinListener {
    }

    /** The screen that handles "forgot PIN" (the link's handler reads it). */
    public interface OnForgotPinListener {
    }

    /** A handler of the "Forgot PIN?" link (the support helper). */
    public interface Callback extends OnForgotPinListener {
    }

    /** Told of every change of the PIN typed so far. */
    public interface PinChangeListener {
        void onPinChanged(String pin);
    }

    /** Told when the last digit was deleted, with the PIN left. */
    public interface OnDeleteListener {
        void onDelete(String pin);
    }

    public static final int DEFAULT_PIN_LENGTH = 4;

    public String pin = "";
    public int pinLength = DEFAULT_PIN_LENGTH;
    public int maxLength = DEFAULT_PIN_LENGTH;
    public boolean compactMode;
    public boolean supportHelperEnabled;

    public final TextView headerView;
    public final TextView pinDisplay;
    public final EditText pinInput;
    public final GridLayout keyPad;
    public final Button deleteButton;
    public final Button submitButton;
    public final TextView supportHelperView;

    public PinListener pinListener;
    public OnForgotPinListener forgotPinListener;
    public PinChangeListener listener;
    /** Also told of every change of the PIN typed so far (the wallet PIN change screen's handler). */
    public PinChangeListener pinHandler;
    /** Also told of every change of the PIN typed so far (the agent PIN screen submits a complete PIN). */
    public PinChangeListener pinInputListener;
    public OnDeleteListener deleteListener;

    public PinInputComponent(Context context) {
        this(context, null);
    }

    public PinInputComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pinDisplay = new TextView(context);
        pinDisplay.setGravity(Gravity.CENTER);
        pinDisplay.setTransformationMethod(PasswordTransformationMethod.getInstance());
        pinDisplay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addView(pinDisplay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pinInput = new EditText(context);
        pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        pinInput.setGravity(Gravity.CENTER);
        pinInput.setVisibility(GONE);   // the masked PIN shows once, in pinDisplay
        addView(pinInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        keyPad = new GridLayout(context);
        keyPad.setColumnCount(3);
        for (int digit : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}) {
            keyPad.addView(digitKey(context, digit));
        }
        deleteButton = new Button(context);
        deleteButton.setText(R.string.Delete);
        deleteButton.setOnClickListener(view -> deleteLast());
        keyPad.addView(deleteButton);
        keyPad.addView(digitKey(context, 0));
        submitButton = new Button(context);
        submitButton.setText("OK");
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new ViewClickListener(1, this));
        keyPad.addView(submitButton);
        addView(keyPad, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        supportHelperView = new TextView(context);
        supportHelperView.setGravity(Gravity.CENTER);
        supportHelperView.setText("Forgot PIN?");
        supportHelperView.setVisibility(GONE);
        addView(supportHelperView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private Button digitKey(Context context, int digit) {
        Button key = new Button(context);
        String text = String.valueOf(digit);
        key.setText(text);
        key.setTag(text);
        key.setOnClickListener(new PinKeyClickListener(this, 1, key));
        return key;
    }

    /** The PIN typed so far changed: submitting is allowed once it has pinLength digits; listener is told. */
    public void onPinChanged(String pin) {
        this.pin = pin;
        submitButton.setEnabled(pin.trim().length() == pinLength);
        if (listener != null) {
            listener.onPinChanged(pin);
        }
        if (pinHandler != null) {
            pinHandler.onPinChanged(pin);
        }
        if (pinInputListener != null) {
            pinInputListener.onPinChanged(pin);
        }
    }

    /** Removes the last digit, if any, and tells deleteListener. */
    public void deleteLast() {
        if (pin.isEmpty()) {
            return;
        }
        String shorter = pin.substring(0, pin.length() - 1);
        pinDisplay.setText(shorter);
        pinInput.setText(shorter);
        onPinChanged(shorter);
        if (deleteListener != null) {
            deleteListener.onDelete(shorter);
        }
    }

    /** Forgets the PIN typed so far. */
    public void clear() {
        pinDisplay.setText("");
        pinInput.setText("");
        onPinChanged("");
    }

    /** Sets how many digits a complete PIN has (also the most that can be typed). */
    public void setPinLength(int length) {
        this.pinLength = length;
        this.maxLength = length;
        pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        pinDisplay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        onPinChanged(pin.length() > length ? pin.substring(0, length) : pin);
    }

    /** Sets who receives a submitted PIN. */
    public void setOnSubmitClickListener(PinListener listener) {
        this.pinListener = listener;
    }

    /** Hands the "Forgot PIN?" link its handler; the link shows if the support helper is enabled. */
    public void setOnSupportHelperClickListener(Callback callback) {
        this.forgotPinListener = callback;
        supportHelperView.setOnClickListener(new ActionClickListener(1, this));
        if (supportHelperEnabled) {
            supportHelperView.setVisibility(VISIBLE);
        }
    }

    /** Moves the focus to the PIN field. */
    public void requestInputFocus() {
        pinInput.requestFocus();
    }
}

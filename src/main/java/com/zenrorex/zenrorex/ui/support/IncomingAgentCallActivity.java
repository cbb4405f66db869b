/*
 * Call screen that shows an agent's name and phone number from intent extras, then waits for an
 * acknowledgement broadcast. onCreate binds the layout into a ResultScreenBinding, sets window
 * flags by API level and gives the primary button a DismissClickListener. While the activity is
 * started, a receiver listens for the acknowledgement action. When it arrives, the message view
 * shows who acknowledged, the primary button is restyled and the secondary button appears with a
 * ContinueClickListener. A RemittanceViewModel is declared through ViewModelLazy.
 */
package com.zenrorex.zenrorex.ui.support;

import app.ui.callbacks.ContinueClickListener;
import app.ui.callbacks.DismissClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding.ResultScreenBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import android.widget.ImageView;

import screens.SupportActivityBase;
import screens.WindowFlagsHelper;
import screens.WindowInsetsHelper;


public final class IncomingAgentCallActivity extends SupportActivityBase {

    /* -- Properties / */
    public ResultScreenBinding binding;

    /**
     * ViewModelLazy calls the three functions only on first access to its value, so they can
     * reference the activity's store, factory and extras even though they are built in the
     * constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Registered in onStart and unregistered in onStop, so acknowledgements are handled only while
     * the activity is started.
     */
    public final BroadcastReceiver acknowledgementReceiver;

    /* -- Life-Cycle Methods / */
    public IncomingAgentCallActivity() {
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(RemittanceViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public final ViewModelStore invoke() {
                        return IncomingAgentCallActivity.this.getViewModelStore();
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public final ViewModelProvider.Factory invoke() {
                        return IncomingAgentCallActivity.this.getDefaultViewModelProviderFactory();
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public final CreationExtras invoke() {
                        return IncomingAgentCallActivity.this.getDefaultViewModelCreationExtras();
                    }
                }
        );

        this.acknowledgementReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                if (!Intrinsics.areEqual(intent.getAction(), "com.zenrorex.sierraleone.ACTION_SUPPORT_REQUEST_ACKNOWLEDGED")) {
                    return;
                }

                // binding is set in onCreate, which runs before the onStart registration, so it is
                // non-null whenever this receiver runs.
                ResultScreenBinding binding = IncomingAgentCallActivity.this.binding;

                String message = intent.getStringExtra("acknowledgedBy");
                IncomingAgentCallActivity activity = IncomingAgentCallActivity.this;
                // Without an acknowledgedBy extra the generic R.string.value_agent name is used,
                // and either name is formatted into fmt_agent_received_screen.
                if (message == null) {
                    message = activity.getString(R.string.value_agent);
                }

                String title = IncomingAgentCallActivity.this.getString(R.string.fmt_agent_received_screen, message);
                binding.messageView.setText(title);
                binding.messageView.setVisibility(View.VISIBLE);

                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_btn_primary);
                binding.primaryButton.setBackground(drawable);
                int color = ContextCompat.getColor(activity, 2131099729);
                binding.primaryButton.setTextColor(color);

                binding.secondaryButton.setVisibility(View.VISIBLE);
                // A repeated broadcast reapplies the same changes and replaces this listener.
                binding.secondaryButton.setOnClickListener(new ContinueClickListener(7, activity));
            }
        };
    }

    /* -- Callback Methods / */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root must be a ScrollView, because it is cast to one below.
        View viewInflate = this.getLayoutInflater().inflate(R.layout.activity_result_screen2, null, false);
        // i always holds the id being checked, so the exception names the first missing view: if
        // secondary_button is absent, i is R.id.secondary_button when the throw is reached.
        int i = R.id.primary_button;
        Button button1 = ViewBindings.findChildViewById(viewInflate, R.id.primary_button);
        if (button1 != null) {
            i = R.id.secondary_button;
            Button button2 = ViewBindings.findChildViewById(viewInflate, R.id.secondary_button);
            if (button2 != null) {
                i = R.id.stepper;
                // The stepper and title icon are only checked for presence; neither is passed to
                // the binding.
                ProfileWizardHeaderComponent profileWizardHeaderComponent = ViewBindings.findChildViewById(viewInflate, R.id.stepper);
                if (profileWizardHeaderComponent != null) {
                    i = R.id.title_icon;
                    ImageView gifImageView = ViewBindings.findChildViewById(viewInflate, R.id.title_icon);
                    if (gifImageView != null) {
                        i = R.id.title_view;
                        TextView textView1 = ViewBindings.findChildViewById(viewInflate, R.id.title_view);
                        if (textView1 != null) {
                            i = R.id.subtitle_view;
                            TextView textView2 = ViewBindings.findChildViewById(viewInflate, R.id.subtitle_view);
                            if (textView2 != null) {
                                i = R.id.messageView;
                                TextView textView3 = ViewBindings.findChildViewById(viewInflate, R.id.messageView);
                                if (textView3 != null) {
                                    ScrollView scrollView = (ScrollView) viewInflate;
                                    this.binding = new ResultScreenBinding(scrollView, button1, button2, textView1, textView2, textView3);
                                    this.setContentView(scrollView);

                                    // From API 27 on, the window flags below are not set and the
                                    // two helpers are called instead.
                                    if (Build.VERSION.SDK_INT >= 27) {
                                        WindowInsetsHelper.apply(this);
                                        WindowFlagsHelper.apply(this);
                                    } else {
                                        // These flags keep the screen on, turn it on, dismiss the
                                        // keyguard and show the window over the lock screen.
                                        this.getWindow().addFlags(
                                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                        );
                                    }

                                    ResultScreenBinding binding = this.binding;
                                    // Absent extras come back as null, which TextView shows as
                                    // empty text.
                                    String agentName = this.getIntent().getStringExtra("agentName");
                                    binding.titleView.setText(agentName);

                                    String agentNumber = this.getIntent().getStringExtra("agentPhoneNumber");
                                    binding.subtitleView.setText(agentNumber);

                                    binding.primaryButton.setOnClickListener(new DismissClickListener(8, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The action must match the one checked in onReceive, and RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering it.
        IntentFilter iFilter = new IntentFilter("com.zenrorex.sierraleone.ACTION_SUPPORT_REQUEST_ACKNOWLEDGED");
        ContextCompat.registerReceiver(this, this.acknowledgementReceiver, iFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, which registers the receiver again on each
        // start.
        this.unregisterReceiver(this.acknowledgementReceiver);
    }

}

package pinsteps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.pin.PinEntryActivity;

import app.ui.listeners.CallbackAdapter;
import pinreset.PinResetHost;

/**
 * PIN reset step 2 (PinResetActivity, after the national ID / birthday check found the agent's SIM): the agent types
 * the new PIN on the PIN pad (PinEntryActivity, started for a result). The PIN that comes back (extra "pin", handled
 * by app.ui.listeners.CallbackAdapter) goes into the reset's PIN model and {@link #submitPin()} moves on.
 */
public class PinEntryFragment extends Fragment {
    public PinResetHost pinHolder;
    public ActivityResultLauncher<Intent> pinLauncher;
    public boolean pinPadShown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.pinHolder = (PinResetHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement PinResetHost: " + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new CallbackAdapter(1, this));
        this.pinPadShown = savedInstanceState != null && savedInstanceState.getBoolean("pin_pad_shown");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(R.string.enter_your_pin);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button enterButton = new Button(context);
        enterButton.setText(R.string.enter_your_pin);
        enterButton.setOnClickListener(v -> openPinPad());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        root.addView(enterButton, params);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The PIN pad opens by itself the first time the step shows; the button opens it again.
        if (!this.pinPadShown) {
            openPinPad();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("pin_pad_shown", this.pinPadShown);
    }

    public final void openPinPad() {
        this.pinPadShown = true;
        Intent intent = new Intent(requireContext(), PinEntryActivity.class);
        intent.putExtra("pin_title", getString(R.string.enter_your_pin));
        this.pinLauncher.launch(intent);
    }

    /** The new PIN is in the PIN model: on to the next step. */
    public final void submitPin() {
        this.pinHolder.next();
    }
}

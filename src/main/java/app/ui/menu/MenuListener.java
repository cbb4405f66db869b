// PIN reset steps 3 and 4 (PinResetActivity): new PIN entry, then its confirmation ("confirming_pin"), which resets the PIN on the server.
package app.ui.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;

import app.auth.LogoutEvents;
import app.callbacks.MultiStepObserver;
import app.util.AppUtils;
import pinreset.PinResetHost;

/**
 * Without "confirming_pin" the agent types the new PIN, which is kept in the shared PinResetViewModel, and the host
 * moves on. With it the agent types the PIN again; when both match the PIN goes into the reset entity and, once the
 * signed-in agent is known, is sent to the server (MultiStepObserver kind 2). The result comes back through
 * app.fieldagent.support.ObserverDispatcher (default kind), which shows progress on {@link #progressBar} and calls
 * {@link #pinListener} when the PIN was reset.
 */
public class MenuListener extends Fragment {

    /** Told when the server has reset the PIN. */
    public interface PinResetListener {
        void onPinReset();
    }

    /** The signed-in session (set by the fragment graph, app.di.FragmentMembersInjector.injectMenuListener). */
    public LogoutEvents authHelper;

    public PinResetViewModel pinResetViewModel;

    public PinResetHost host;

    public PinResetListener pinListener;

    public boolean confirmingPin;

    public EditText pinInput;

    public ProgressBar progressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.host = (PinResetHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement PinResetHost: " + e);
        }
        final PinResetHost resetHost = this.host;
        this.pinListener = resetHost::reset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with the activity and the other steps, so the first entry is still there when confirming.
        this.pinResetViewModel = new ViewModelProvider(requireActivity()).get(PinResetViewModel.class);
        Bundle args = getArguments();
        this.confirmingPin = args != null && args.getBoolean("confirming_pin");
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
        titleView.setText(this.confirmingPin ? "Confirm your new pin" : "Enter your new pin");
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.pinInput = new EditText(context);
        this.pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.pinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        this.pinInput.setGravity(Gravity.CENTER);
        this.pinInput.setHint(this.confirmingPin ? "Confirm PIN" : "New PIN");
        root.addView(this.pinInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.progressBar = new ProgressBar(context);
        this.progressBar.setVisibility(View.GONE);
        root.addView(this.progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button submitButton = new Button(context);
        submitButton.setText(this.confirmingPin ? "Reset pin" : "Next");
        submitButton.setOnClickListener(v -> submitPin(this.pinInput.getText().toString()));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        root.addView(submitButton, params);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pinInput != null) {
            this.pinInput.setText("");
            this.pinInput.requestFocus();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    public final void submitPin(String pin) {
        if (pin == null || pin.length() != 4) {
            AppUtils.showToast(requireContext(), "Please provide a 4-digit pin");
            return;
        }
        if (!this.confirmingPin) {
            this.pinResetViewModel.pin = pin;
            this.host.next();
            return;
        }
        if (!pin.equals(this.pinResetViewModel.pin)) {
            AppUtils.showToast(requireContext(), "Pin does not match");
            return;
        }
        PinResetEntity entity = this.host.getEntity();
        entity.setPin(pin);
        this.progressBar.setVisibility(View.VISIBLE);
        // MultiStepObserver (default kind) sends the reset for the signed-in agent's uuid.
        this.pinResetViewModel.accountService.getProfile().observe(getViewLifecycleOwner(), new MultiStepObserver(this, 2, entity));
    }
}

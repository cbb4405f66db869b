package pinsteps;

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

import app.ui.handlers.MultiClickListener;

import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;

import pinreset.PinResetHost;

/**
 * PIN reset step 2 (PinResetActivity, after the national ID / birthday step had a code texted to the agent's SIM):
 * a six-digit code field and a verify button. The button's MultiClickListener (its default kind) sends the SIM's
 * number with the code through PinResetViewModel.pinService.verifyOtp; ScreenStateObserver (its default kind)
 * follows the answer: progressView while loading, the error as a toast, stepper.next() once the code is right.
 */
public class PinEntryFragment extends Fragment {
    /** The MultiClickListener kind that verifies the code (its switch's default case). */
    public static final int VERIFY_OTP = -1;

    public EditText otpInput;
    public ProgressBar progressView;
    public Button verifyButton;

    /** The host activity's shared PIN reset state; non-null between onAttach and onDetach. */
    public PinResetHost stateHolder;

    /** The activity's PinResetViewModel, shared with the other PIN reset steps. */
    public PinResetViewModel viewModel;

    /** The same host under the name the answer's observer moves on with. */
    public PinResetHost stepper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof PinResetHost)) {
            throw new ClassCastException(context + " must implement PinResetHost");
        }
        this.stateHolder = (PinResetHost) context;
        this.stepper = this.stateHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(requireActivity()).get(PinResetViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("Enter the 6-digit code sent to your phone");
        root.addView(title);

        otpInput = new EditText(context);
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        otpInput.setHint("OTP");
        root.addView(otpInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        progressView = new ProgressBar(context);
        progressView.setVisibility(View.GONE);
        root.addView(progressView);

        verifyButton = new Button(context);
        verifyButton.setText("Verify");
        verifyButton.setOnClickListener(new MultiClickListener(VERIFY_OTP, this));
        root.addView(verifyButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.stateHolder = null;
        this.stepper = null;
    }
}

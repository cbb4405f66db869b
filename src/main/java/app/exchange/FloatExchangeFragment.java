package app.exchange;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.callbacks.ButtonClickListener;

import com.zenrorex.zenrorex.R;

import steps.WizardStepFragment;
import wizard.WizardView;

/**
 * The form of a float exchange: the direction (Airtel to MTN or MTN to Airtel), the receiving
 * agent's id on the other network and the amount. ButtonClickListener kind 2 checks it, builds the
 * exchange request and asks the agent to confirm.
 */
public class FloatExchangeFragment extends WizardStepFragment {
    public WizardView viewModel;
    public RadioGroup providerGroup;
    public EditText airtelAgentInput;
    public EditText mtnAgentInput;
    public EditText amountInput;
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = stepper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        providerGroup = new RadioGroup(requireContext());
        RadioButton airtel = new RadioButton(requireContext());
        airtel.setId(R.id.provider_airtel_radio);
        airtel.setText("Airtel \u2192 MTN");
        RadioButton mtn = new RadioButton(requireContext());
        mtn.setId(R.id.provider_mtn_radio);
        mtn.setText("MTN \u2192 Airtel");
        providerGroup.addView(airtel);
        providerGroup.addView(mtn);
        airtelAgentInput = new EditText(requireContext());
        airtelAgentInput.setHint("MTN agent ID");
        mtnAgentInput = new EditText(requireContext());
        mtnAgentInput.setHint("Airtel agent number");
        mtnAgentInput.setInputType(InputType.TYPE_CLASS_PHONE);
        amountInput = new EditText(requireContext());
        amountInput.setHint("Amount (UGX)");
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        progressView = new ProgressBar(requireContext());
        progressView.setVisibility(View.GONE);
        nextButton = new Button(requireContext());
        nextButton.setText(R.string._continue);
        root.addView(providerGroup);
        root.addView(airtelAgentInput);
        root.addView(mtnAgentInput);
        root.addView(amountInput);
        root.addView(progressView);
        root.addView(nextButton);
        providerGroup.setOnCheckedChangeListener((group, checkedId) -> {
            airtelAgentInput.setVisibility(checkedId == R.id.provider_airtel_radio ? View.VISIBLE : View.GONE);
            mtnAgentInput.setVisibility(checkedId == R.id.provider_mtn_radio ? View.VISIBLE : View.GONE);
        });
        airtelAgentInput.setVisibility(View.GONE);
        mtnAgentInput.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nextButton.setOnClickListener(new ButtonClickListener(2, this));
    }

    /** The agent confirmed the exchange: on to the transfer step. */
    public final void onExchangeConfirmed() {
        stepper.logEvent("FX_CONFIRMED_02", null);
        stepper.next();
    }
}

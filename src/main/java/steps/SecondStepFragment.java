package steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callbacks.LiveDataObserver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FloatExchangeRequestEntity;

/**
 * Step 2 of the float exchange wizard: the agent checks the exchange (networks, receiving agent,
 * amount, fee, total) and confirms; the transfer is then sent through the sending network's wallet
 * overview (LiveDataObserver kind 1 builds and launches it); its reply moves the wizard on (AmountChangeListener).
 */
public class SecondStepFragment extends WizardStepFragment {
    public TextView summaryText;
    public Button confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        summaryText = new TextView(requireContext());
        confirmButton = new Button(requireContext());
        confirmButton.setText(R.string._continue);
        root.addView(summaryText);
        root.addView(confirmButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FloatExchangeRequestEntity request = stepper.getExchangeRequest();
        summaryText.setText(request.getFriendlySendingTelcoName() + " \u2192 " + request.getFriendlyReceivingTelcoName()
                + "\n" + request.getAgentId()
                + "\nUGX " + request.getAmount() + " + " + request.getFee()
                + "\n= UGX " + request.getTotal());
        confirmButton.setOnClickListener(v -> {
            stepper.logEvent("FX_TRANSFER_03", null);
            new LiveDataObserver(1, requireActivity()).onChanged(Boolean.TRUE);
        });
    }
}

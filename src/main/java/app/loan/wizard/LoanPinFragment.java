package app.loan.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import app.ui.InjectableFragment;
import app.ui.callbacks.SubmitClickListener;
import app.ui.handlers.DefaultPasswordClickListener;
import app.ui.PinEnteredListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

public class LoanPinFragment extends InjectableFragment {
    public View loadingView;
    public AgentLoanViewModel viewModel;
    public PinEntryEditText pinEntry;

    public AnalyticsTracker analytics;

    public LoanPinFragment() {
        super(7);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = (AgentLoanViewModel)new ViewModelProvider(requireActivity()).get(AgentLoanViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_agent_loan_pin, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        pinEntry = view.findViewById(R.id.pinEntry);
        loadingView = view.findViewById(R.id.loadingView);

        bindKeypad(view);
        pinEntry.setOnPinEnteredListener(new PinEnteredListener(this));

        view.findViewById(R.id.forgotButton).setOnClickListener(new DefaultPasswordClickListener(7, this));
        view.findViewById(R.id.submitButton).setOnClickListener(new SubmitClickListener(6, this));

        analytics.track("LOAN_REQUEST_6_PIN");
    }

    // Keypad buttons carry their digit in the tag; walks the whole view tree.
    public final void bindKeypad(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof Button && child.getTag() != null) {
                    child.setOnClickListener(new PinKeyClickListener(this, (Button) child));
                }
                bindKeypad(child);
            }
        }
    }
}

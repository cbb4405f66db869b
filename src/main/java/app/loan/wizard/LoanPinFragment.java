/*
 * Collects the agent's PIN as one step of the loan wizard. onCreate takes the AgentLoanViewModel
 * shared through the host activity. onViewCreated finds the PIN field and loading view, then wires
 * every tagged keypad button, the PIN-entered callback and the forgot and submit buttons. Keypad
 * taps append digits to pinEntry through PinKeyClickListener, and submitPin validates the PIN,
 * waits for the agent profile and passes it to the verification callback. pinEntry and loadingView
 * must be assigned before any listener or callback reads them, which is why they are set before
 * anything is bound.
 */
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
        // Scoping the ViewModel to the activity gives this step the same instance that the
        // signature and summary steps request from the activity's provider.
        this.viewModel = (AgentLoanViewModel)new ViewModelProvider(requireActivity()).get(AgentLoanViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_agent_loan_pin, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Assigned before bindKeypad runs, because each PinKeyClickListener appends to this field
        // on every tap.
        pinEntry = view.findViewById(R.id.pinEntry);
        loadingView = view.findViewById(R.id.loadingView);

        bindKeypad(view);
        pinEntry.setOnPinEnteredListener(new PinEnteredListener(this));

        view.findViewById(R.id.forgotButton).setOnClickListener(new DefaultPasswordClickListener(7, this));
        view.findViewById(R.id.submitButton).setOnClickListener(new SubmitClickListener(6, this));

        analytics.track("LOAN_REQUEST_6_PIN");
    }

    /**
     * Checks the agent's PIN for the loan request: once the signed-in agent's profile is known, the PIN is
     * verified (POST /api/agents/{uuid}/validate-pin, FieldAgentCallback default kind); a correct PIN is kept on
     * the request and the flow moves on (PinVerificationCallback). A PIN shorter than 4 digits is refused here.
     */
    public final void submitPin(String pin) {
        // The PIN is checked after trimming: " 12 " becomes "12", has length 2 and only shows the
        // toast, while " 1234 " passes and "1234" is what gets verified.
        if (pin == null || pin.trim().length() < 4) {
            app.util.AppUtils.showToast(requireContext(), getString(R.string.error_pin_length));
            return;
        }
        androidx.lifecycle.LiveData profile = viewModel.agentRepository.getProfile();
        app.fieldagent.nav.FieldAgentCallback verify = new app.fieldagent.nav.FieldAgentCallback(this, pin.trim(), wizard.getLoanRequest(), 1);
        // The profile may first arrive as null while it loads, so null is ignored. On the first
        // non-null agent the observer removes itself, so each submit triggers verification only
        // once.
        profile.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object agent) {
                if (agent == null) {
                    return;
                }
                profile.removeObserver(this);
                verify.onChanged(agent);
            }
        });
    }

    // Keypad buttons carry their digit in the tag; walks the whole view tree.
    public final void bindKeypad(View view) {
        // Recurses through every nested ViewGroup, so keypad buttons at any depth are found. A
        // Button is not a ViewGroup, so recursion stops at it, and buttons without a tag get no
        // listener.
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

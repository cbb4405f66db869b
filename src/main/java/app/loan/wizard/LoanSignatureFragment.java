/*
 * Captures a signature as one step of the loan wizard. onCreate takes the activity-scoped
 * AgentLoanViewModel and builds a ProgressDialog. onViewCreated binds the views and then ties the
 * pad's callbacks to the confirm button and the signed flag: a completed signature shows the
 * button and sets signed, and clearing the pad hides it and resets signed. It then wires the
 * confirm and continue buttons and records the step in analytics.
 */
package app.loan.wizard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import app.ui.InjectableFragment;
import app.ui.callbacks.ClickListener;
import app.ui.listeners2.ViewClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class LoanSignatureFragment extends InjectableFragment {
    public AgentLoanViewModel viewModel;
    public ProgressDialog progressDialog;
    public View loadingView;
    public FloatingActionButton confirmButton;
    /**
     * Follows the pad's state: true after onSigned, false after onClear, and false for a pad that
     * has not been signed yet.
     */
    public boolean signed = false;

    public SignaturePad signaturePad;
    public AnalyticsTracker analytics;

    public LoanSignatureFragment() {
        super(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = (AgentLoanViewModel)new ViewModelProvider(requireActivity()).get(AgentLoanViewModel.class);
        // Built once per fragment instance in onCreate, before the view exists, using the
        // fragment's context.
        progressDialog = new ProgressDialog(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_agent_loan_signature, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        loadingView = view.findViewById(R.id.loadingView);
        confirmButton = (FloatingActionButton) view.findViewById(R.id.confirmButton);
        signaturePad = (SignaturePad) view.findViewById(R.id.signaturePad);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public final void onSigned() {
                confirmButton.show();
                signed = true;
            }

            @Override
            public final void onClear() {
                confirmButton.hide();
                signed = false;
            }

            // Starting a stroke changes nothing; the flag and button only change once the pad
            // reports a finished signature or a clear.
            @Override
            public final void onStartSigning() {
            }
        });

        confirmButton.setOnClickListener(new ClickListener(3, this));
        view.findViewById(R.id.continueButton).setOnClickListener(new ViewClickListener(4, this));

        analytics.track("LOAN_REQUEST_7_SIGN");
    }
}

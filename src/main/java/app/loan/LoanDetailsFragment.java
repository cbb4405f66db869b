package app.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import app.ui.InjectableFragment;
import app.ui.callbacks.ActionClickListener2;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

import loanflow.LoanFlowNavigator;

/**
 * The submit step of a loan application (variant 1 of app.ui.InjectableFragment): it shows the
 * requested loan and, on submit, ActionClickListener2 kind 3 moves the request from "requested" to
 * "pending" at the backend.
 */
public class LoanDetailsFragment extends InjectableFragment implements app.ui.IdentificationFragment {
    public AnalyticsTracker navigator;
    public LoanFlowNavigator loanRequestSource;
    public AgentLoanViewModel agentLoanViewModel;
    public TextView amountText;
    public TextView termText;
    public TextView totalText;
    public ProgressBar progressBar;
    public Button submitButton;

    public LoanDetailsFragment() {
        super(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loanRequestSource = (LoanFlowNavigator) requireActivity();
        agentLoanViewModel = new ViewModelProvider(requireActivity()).get(AgentLoanViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        amountText = new TextView(requireContext());
        termText = new TextView(requireContext());
        totalText = new TextView(requireContext());
        progressBar = new ProgressBar(requireContext());
        progressBar.setVisibility(View.GONE);
        submitButton = new Button(requireContext());
        submitButton.setText(R.string.loan_submit_request);
        root.addView(amountText);
        root.addView(termText);
        root.addView(totalText);
        root.addView(progressBar);
        root.addView(submitButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoanRequestEntity request = loanRequestSource.getLoanRequest();
        if (request != null) {
            amountText.setText(join(request.getCurrency(), request.getRequestedAmount()));
            termText.setText(join(request.getRequestedTerm(), request.getTermUnit()));
            totalText.setText(join(request.getCurrency(), request.getTotal()));
        }
        submitButton.setOnClickListener(new ActionClickListener2(3, this));
        if (navigator != null) {
            navigator.track("LOAN_REQUEST_2_SUBMIT");
        }
    }

    /** The non-null parts separated by a space. */
    public static String join(String first, String second) {
        StringBuilder text = new StringBuilder();
        if (first != null) text.append(first);
        if (second != null) text.append(text.length() > 0 ? " " : "").append(second);
        return text.toString();
    }
}

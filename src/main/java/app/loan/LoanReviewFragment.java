package app.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.ui.InjectableFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

import loanflow.LoanFlowNavigator;

/**
 * The status step of a loan application (variant 2 of app.ui.InjectableFragment): the request is
 * with the lender. It shows the request's status and message; the agent can give feedback on the
 * request, or close the flow until the lender answers.
 */
public class LoanReviewFragment extends InjectableFragment implements app.ui.ProfileFragment {
    public AnalyticsTracker navigator;
    public LoanFlowNavigator loanRequestSource;
    public TextView statusText;
    public TextView messageText;
    public Button feedbackButton;
    public Button continueButton;

    public LoanReviewFragment() {
        super(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loanRequestSource = (LoanFlowNavigator) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        statusText = new TextView(requireContext());
        messageText = new TextView(requireContext());
        feedbackButton = new Button(requireContext());
        feedbackButton.setText(R.string.loan_give_feedback);
        continueButton = new Button(requireContext());
        continueButton.setText(R.string._continue);
        root.addView(statusText);
        root.addView(messageText);
        root.addView(feedbackButton);
        root.addView(continueButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoanRequestEntity request = loanRequestSource.getLoanRequest();
        String status = request == null || request.getStatus() == null ? getString(R.string.new_txt_pending) : request.getStatus();
        statusText.setText(status);
        messageText.setText(request == null ? null : request.getMessage());
        feedbackButton.setOnClickListener(v -> loanRequestSource.openFeedback());
        continueButton.setOnClickListener(v -> loanRequestSource.next());
        if (navigator != null) {
            navigator.track("LOAN_REQUEST_3_STATUS");
        }
    }
}

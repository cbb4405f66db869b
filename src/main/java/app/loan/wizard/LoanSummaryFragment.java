/*
 * Shows the outcome of the wizard's loan request: status, principal, term, interest, creation
 * date, any message and the payment plan. onViewCreated binds every view first and then fills them
 * from the wizard's LoanRequestEntity. If the request has a null status, the wizard is finished
 * instead. A status of "rejected", in any letter case, shows the rejected actions, and every other
 * status shows the pending actions and the approved panel. The request's payment plans are handed
 * to PaymentPlanAdapter for the list.
 */
package app.loan.wizard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.ui.InjectableFragment;
import app.ui.callbacks.ClickActionListener;
import app.ui.callbacks.CloseClickListener;
import app.ui.callbacks.ContinueClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.loan.PaymentPlanAdapter;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlanEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

import java.text.DecimalFormat;

public class LoanSummaryFragment extends InjectableFragment {
    public TextView statusText;
    public TextView principalText;
    public View pendingActions;
    public Button actionButton;
    public View rejectedActions;
    public TextView termText;
    public TextView paymentCountText;
    public TextView firstPaymentText;
    public TextView createdText;
    public View approvedPanel;
    public TextView messageText;
    public PaymentPlanAdapter paymentPlanAdapter;
    public TextView statusValueText;
    public TextView interestText;
    public View messageContainer;

    public AnalyticsTracker analytics;

    public LoanSummaryFragment() {
        super(5);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AgentLoanViewModel viewModel = new ViewModelProvider(requireActivity()).get(AgentLoanViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_agent_loan_summary, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.statusText = view.findViewById(R.id.statusText);
        this.principalText = view.findViewById(R.id.principalText);
        this.termText = view.findViewById(R.id.termText);
        this.paymentCountText = view.findViewById(R.id.paymentCountText);
        this.firstPaymentText = view.findViewById(R.id.firstPaymentText);
        this.createdText = view.findViewById(R.id.createdText);
        this.messageContainer = view.findViewById(R.id.messageContainer);
        this.messageText = view.findViewById(R.id.messageText);
        this.statusValueText = view.findViewById(R.id.statusValueText);
        this.interestText = view.findViewById(R.id.interestText);
        this.pendingActions = view.findViewById(R.id.pendingActions);
        this.rejectedActions = view.findViewById(R.id.rejectedActions);
        this.approvedPanel = view.findViewById(R.id.approvedPanel);
        this.actionButton = view.findViewById(R.id.actionButton);
        view.findViewById(R.id.loadingView);
        this.actionButton.setOnClickListener(new ContinueClickListener(4, this));
        RecyclerView recyclerView = view.findViewById(R.id.paymentPlanList);
        this.paymentPlanAdapter = new PaymentPlanAdapter(this);
        recyclerView.setAdapter(paymentPlanAdapter);
        view.findViewById(R.id.backButton).setOnClickListener(new DismissClickListener(5, this));
        view.findViewById(R.id.completeCloseButton).setOnClickListener(new CloseClickListener(5, this));
        view.findViewById(R.id.nextButton).setOnClickListener(new ClickActionListener(3, this));
        // With no request in the wizard, the views keep their layout defaults and only the button
        // listeners are active.
        LoanRequestEntity loanRequest = wizard.getLoanRequest();
        if (loanRequest != null) {
            // A null status cannot choose between the rejected and approved layouts, so the wizard
            // is closed and no fields are filled.
            if (loanRequest.getStatus() == null) {
                wizard.finish();
                return;
            }
            // Example: "REJECTED" and "Rejected" both count as rejected, while "pending" and
            // "approved" both get the approved wording and panels.
            boolean equalsIgnoreCase = loanRequest.getStatus().equalsIgnoreCase("rejected");
            this.statusText.setText(getString(equalsIgnoreCase ? R.string.summary_rejected : R.string.summary_approved));
            this.principalText.setText(AppUtils.formatAmount(loanRequest.getPrincipal(), loanRequest.getCurrency()));
            this.termText.setText(loanRequest.getTerm() + " " + loanRequest.getTermUnit());
            // Only the first plan is shown as the first payment. With an empty list this text
            // reads "Unavailable" and the payment count below reads 0.
            PaymentPlanEntity paymentPlanEntity = loanRequest.getPaymentPlans().isEmpty() ? null : loanRequest.getPaymentPlans().get(0);
            this.firstPaymentText.setText(paymentPlanEntity != null ? AppUtils.formatAmount(paymentPlanEntity.getTotal(), paymentPlanEntity.getCurrency()) : "Unavailable");
            this.paymentCountText.setText(String.valueOf(loanRequest.getPaymentPlans().size()));
            // Requires getCreatedAt() to be non-null; its epoch milliseconds are passed to the
            // medium-date formatter.
            this.createdText.setText(AppUtils.formatMediumDate(Long.valueOf(loanRequest.getCreatedAt().getTime())));
            // A null or empty message hides the message row, although its text is still assigned.
            this.messageContainer.setVisibility(!TextUtils.isEmpty(loanRequest.getMessage()) ? View.VISIBLE : View.GONE);
            this.messageText.setText(loanRequest.getMessage());
            this.statusValueText.setText(AppUtils.capitalize(loanRequest.getStatus()));
            String interestRate = loanRequest.getInterestRate();
            String formattedRate = "";
            try {
                // The "#.#" pattern keeps at most one decimal and drops a trailing zero: "12.34"
                // becomes "12.3" and "10.0" becomes "10".
                formattedRate = new DecimalFormat("#.#").format(Double.parseDouble(interestRate));
            } catch (NumberFormatException | NullPointerException e) {
                // an unparseable rate is shown without a number
            }
            // If the rate could not be parsed, the text starts with a bare "%", for example "% per
            // month" when the unit is month.
            this.interestText.setText(formattedRate + "% per " + loanRequest.getInterestRateIntervalUnit());
            // These three toggles keep the rejected actions on one side and the pending actions
            // plus approved panel on the other, so only one side is visible.
            this.pendingActions.setVisibility(equalsIgnoreCase ? View.GONE : View.VISIBLE);
            this.rejectedActions.setVisibility(equalsIgnoreCase ? View.VISIBLE : View.GONE);
            this.approvedPanel.setVisibility(equalsIgnoreCase ? View.GONE : View.VISIBLE);
            // The adapter receives the same plans whose count and first total are shown above.
            this.paymentPlanAdapter.plans = loanRequest.getPaymentPlans();
        }
    }
}

package app.ui.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.event.AmountFormatter;
import app.media.ImageLoader;
import app.ui.LoanApplicationFragment;
import app.ui.loan.CurrentLoansFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlanEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;

import java.util.List;

import resource.Resource;

/**
 * Observer shared by several screens; kind selects the screen: 0 the stored transactions of the
 * phone number a pending transaction went to (a final status reopens the status screen with it),
 * 2 the loan request just sent, 3 the agent's current loans, 4 the agent's profile.
 */
public final class StatusResultConsumer implements Observer {
    public final int kind;
    public final Object target;

    public StatusResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                TransactionStatusActivity activity = (TransactionStatusActivity) this.target;
                if (!(value instanceof List) || ((List) value).isEmpty() || !"pending".equals(activity.status)) {
                    return;
                }
                TransactionEntity latest = (TransactionEntity) ((List) value).get(0);
                String status = latest.getStatus();
                if (status == null || status.equalsIgnoreCase("pending")) {
                    return;
                }
                activity.getIntent().putExtra("status", status.toLowerCase());
                activity.getIntent().putExtra("statusCategory", latest.getCategory());
                activity.getIntent().putExtra("responseMessage", latest.getStatusDescription());
                activity.recreate();
                return;
            }
            case 2: {
                LoanApplicationFragment fragment = (LoanApplicationFragment) this.target;
                Resource resource = (Resource) value;
                if (resource == null) {
                    return;
                }
                fragment.progressView.setVisibility(resource.loading ? View.VISIBLE : View.GONE);
                if (resource.loading) {
                    return;
                }
                // Each tap of the form observes the request's state anew: this one has its answer and stops here.
                fragment.viewModel.loanRepository.requestState.removeObserver(this);
                if (resource.success && resource.data != null) {
                    // The request is sent: the loan flow moves on to its next step with it.
                    FragmentActivity activity = fragment.requireActivity();
                    if (activity instanceof LoanApplicationActivity) {
                        LoanApplicationActivity loanActivity = (LoanApplicationActivity) activity;
                        loanActivity.setLoanRequest(((LoanEntity) resource.data).getRequest());
                        loanActivity.next();
                    }
                } else {
                    String message = resource.message();
                    Toast.makeText(fragment.requireContext(), message != null ? message : fragment.getString(R.string.error_occurred), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 3: {
                CurrentLoansFragment fragment = (CurrentLoansFragment) this.target;
                AgentLoanViewModel.LoanState state = (AgentLoanViewModel.LoanState) value;
                fragment.progressBar.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                LoanEntity loan = state == null || state.simNumbers == null || state.simNumbers.isEmpty()
                        ? null : (LoanEntity) state.simNumbers.get(0);
                if (loan == null) {
                    fragment.emptyStateLayout.setVisibility(View.VISIBLE);
                    fragment.summaryLayout.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    return;
                }
                fragment.emptyStateLayout.setVisibility(View.GONE);
                fragment.summaryLayout.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                String currency = loan.getCurrency() == null ? "" : loan.getCurrency() + " ";
                fragment.amountText.setText(currency + AmountFormatter.format(orZero(loan.getLoanAmount())));
                fragment.paidText.setText(currency + AmountFormatter.format(orZero(loan.getAmountPaid())));
                fragment.balanceText.setText(currency + AmountFormatter.format(orZero(loan.getAmountOutstanding())));
                fragment.dueDateText.setText(loan.getEndDate() == null ? "-" : AppUtils.formatDate(loan.getEndDate()));
                int remaining = 0;
                if (loan.getPaymentPlans() != null) {
                    for (PaymentPlanEntity plan : loan.getPaymentPlans()) {
                        if (!"paid".equalsIgnoreCase(plan.getStatus())) {
                            remaining++;
                        }
                    }
                }
                fragment.remainingText.setText(String.valueOf(remaining));
                if (state.payments != null) {
                    fragment.adapter.payments = state.payments;
                }
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ProfileActivity activity = (ProfileActivity) this.target;
                Resource resource = (Resource) value;
                if (resource == null || resource.loading) {
                    return;
                }
                activity.loadingView.setVisibility(View.GONE);
                if (!resource.success || resource.data == null) {
                    String message = resource.message();
                    Toast.makeText(activity, message != null ? message : activity.getString(R.string.error_occurred), Toast.LENGTH_LONG).show();
                    return;
                }
                AgentEntity agent = (AgentEntity) resource.data;
                activity.nameText.setText(agent.getAgentName());
                List<com.zenrorex.zenrorex.data.db.entity.SimNumberEntity> sims = agent.getSimNumbers();
                activity.phoneText.setText(sims == null || sims.isEmpty() ? "" : sims.get(0).getPhoneNumber());
                activity.balanceText.setText(AmountFormatter.format(orZero(agent.getFloatManagerBalance())));
                activity.statusText.setText(agent.isVerified() ? R.string.status_success : R.string.contract_status_pending);
                if (agent.getProfilePhotoUrl() != null) {
                    ImageLoader.load(Uri.parse(agent.getProfilePhotoUrl()), activity.avatarView);
                }
                return;
            }
        }
    }

    private static double orZero(Double value) {
        return value == null ? 0.0d : value;
    }
}

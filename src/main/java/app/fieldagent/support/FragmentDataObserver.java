/*
 * Receives each emitted value and writes it into the views of the fragment chosen by kind, casting
 * both the value and the fragment to the types that kind expects. Kinds 0 and 1 only update or
 * hide existing widgets. The default kind turns a list of transactions into monthly commission
 * payments and rebuilds the fragment's list adapter. It removes entries from the list it received
 * as it goes, so each transaction is counted in at most one month.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.priravio.TransactionReportFragment;
import app.ui.report.CommissionPaymentAdapter;
import app.ui.report.ReportFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCommissionPaymentEntity;
import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentSummaryEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

import java.util.ArrayList;
import java.util.List;

import resource.Resource;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import timber.log.Timber;

/**
 * Data observer attached to a fragment's data stream; {@code kind} selects the fragment it updates:
 *
 * <ul>
 *   <li>{@code kind 0}: {@link FieldAgentCustomerActivationsFragment} — shows the number of valid
 *       customer activations once the {@code Resource} succeeded.</li>
 *   <li>{@code kind 1}: {@link ReportFragment} — shows or hides the commission card for a
 *       {@link CommissionEntity}.</li>
 *   <li>otherwise: {@link TransactionReportFragment} — groups the transactions into monthly
 *       commission payments and lists them.</li>
 * </ul>
 */
public final class FragmentDataObserver implements Observer {

    public final int kind;
    public final Fragment fragment;

    public FragmentDataObserver(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) data;
                FieldAgentCustomerActivationsFragment customer =
                        (FieldAgentCustomerActivationsFragment) fragment;
                // A failed resource, or a successful one with null data, leaves the text as it
                // was, because neither path clears it.
                if (resource.success) {
                    Object summary = resource.data;
                    if (summary != null) {
                        customer.validActivationsText.setText(String.valueOf(
                                ((FieldAgentSummaryEntity) summary).getValidCustomerActivations()));
                        return;
                    }
                }
                return;
            }
            case 1: {
                CommissionEntity commission = (CommissionEntity) data;
                ReportFragment report = (ReportFragment) fragment;
                // A null commission hides the card entirely instead of showing a zero amount.
                if (commission != null) {
                    report.commissionCard.setStatus(report.getResources().getString(2132018581));
                    report.commissionCard.setTitle(report.getResources().getString(2132017616));
                    report.commissionCard.setTransactionPeriod(null);
                    // The amount is the currency code, one space, then the commission string, and
                    // a null string becomes 0.0. For example, code XYZ with no commission string
                    // reads "XYZ 0.0".
                    String amount = report.afrimoneyTransactionViewModel.formatter.code()
                            + " "
                            + (commission.getCommissionString() != null
                                    ? commission.getCommissionString()
                                    : "0.0");
                    report.commissionCard.setAmount(amount);
                    report.commissionCard.setVisibility(View.VISIBLE);
                } else {
                    report.commissionCard.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                List<TransactionEntity> transactions = (List<TransactionEntity>) data;
                TransactionReportFragment report = (TransactionReportFragment) fragment;
                // The message is shown and the list hidden up front. Both branches below overwrite
                // this state, so it only stays if code between them throws.
                report.messageText.setText(2132018167);
                report.messageText.setVisibility(View.VISIBLE);
                report.recyclerView.setVisibility(View.GONE);
                if (transactions.size() > 0) {
                    ArrayList<AfrimoneyCommissionPaymentEntity> payments = new ArrayList<>();
                    // The outer loop walks a copy, so it still visits transactions that the inner
                    // loop removes from the original list.
                    List<TransactionEntity> snapshot = new ArrayList<>(transactions);
                    for (TransactionEntity entity : snapshot) {
                        // Year and month come back as text and go through Integer.parseInt, so a
                        // non-numeric result throws NumberFormatException and aborts the whole
                        // update.
                        int year = Integer.parseInt(
                                AppUtils.formatLocalDate("YYYY", entity.getUpdateTimestamp()));
                        int month = Integer.parseInt(
                                AppUtils.formatLocalDate("M", entity.getUpdateTimestamp()));
                        // The window starts at the o value of week range 0 for this year and
                        // month. It ends at the o value derived from week range 3 through N(6) and
                        // T().
                        long earliestDate =
                                AppUtils.buildWeekRange(year, month, 0).getMillis();
                        long latestDate = AppUtils.buildWeekRange(year, month, 3)
                                .plusDays(6)
                                .withTime(23, 59, 59, 999)
                                .getMillis();
                        String transactionPeriod =
                                AppUtils.formatLocalDate("MMM YYYY", entity.getUpdateTimestamp());
                        final double[] totalCommission = {0};
                        // Sum the commission of the month and drop those transactions from the list.
                        for (TransactionEntity transaction : new ArrayList<>(transactions)) {
                            // Iterating a fresh copy lets remove change the original list without
                            // a ConcurrentModificationException. Both window bounds are inclusive.
                            if (transaction.updateTimestamp >= earliestDate
                                    && transaction.updateTimestamp <= latestDate) {
                                // A failure while adding or removing one transaction is logged and
                                // shown as a toast, and the loop goes on to the next transaction.
                                try {
                                    totalCommission[0] += transaction.commission;
                                    transactions.remove(transaction);
                                } catch (Exception ex) {
                                    Timber.e(ex);
                                    Toast.makeText(
                                                    report.requireContext(),
                                                    "Something went wrong somewhere!",
                                                    Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        }
                        // Every payment gets a null payment date. Only its amount, period and
                        // status vary.
                        AfrimoneyCommissionPaymentEntity payment = new AfrimoneyCommissionPaymentEntity()
                                .setCommissionAmount(totalCommission[0])
                                .setPaymentDate(null)
                                .setTransactionPeriod(transactionPeriod);
                        // After a month's transactions are removed, a later transaction from that
                        // month finds an empty window and totals 0, so this test prevents
                        // duplicate rows. It also drops a month whose commissions sum to zero or
                        // less. Example: two transactions in one month with commissions 2.0 and
                        // 3.0 give one row of 5.0, and the second outer visit sums 0 and adds
                        // nothing.
                        if (totalCommission[0] > 0) {
                            // A period whose text matches the current month's text gets one status
                            // string, and any other month gets the other. Payments in both
                            // branches are added.
                            if (transactionPeriod.equalsIgnoreCase(
                                    AppUtils.formatLocalDate("MMM YYYY", System.currentTimeMillis()))) {
                                payment.setStatus(report.getString(2132018558));
                                payments.add(payment);
                            } else {
                                payment.setStatus(report.getString(2132018545));
                                payments.add(payment);
                            }
                        }
                    }
                    // The list is shown even when payments is empty, which happens when no month
                    // totalled above zero.
                    report.messageText.setVisibility(View.GONE);
                    report.recyclerView.setVisibility(View.VISIBLE);
                    // Each emission builds a new adapter and a new layout manager and stores the
                    // adapter on the fragment, replacing the previous one.
                    report.adapter = new CommissionPaymentAdapter(
                            report.requireContext(), payments, report.getTitle());
                    report.recyclerView.setLayoutManager(new LinearLayoutManager(report.requireContext(),
                            RecyclerView.VERTICAL,
                            false));
                    report.recyclerView.setAdapter(report.adapter);
                } else {
                    // Only an empty incoming list reaches this branch, which shows a different
                    // message resource.
                    report.messageText.setText(2132018485);
                    report.messageText.setVisibility(View.VISIBLE);
                    report.recyclerView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}

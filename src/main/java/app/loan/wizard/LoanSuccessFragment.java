/*
 * Shows the success screen of a loan request. It inflates the success layout, gives the continue
 * button a normal click handler and a long-press shortcut to the loan history screen, and records
 * the step in analytics.
 */
package app.loan.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AnalyticsTracker;
import app.ui.InjectableFragment;
import app.ui.callbacks.ViewClickListener;

import com.zenrorex.zenrorex.R;

public class LoanSuccessFragment extends InjectableFragment {
    public AnalyticsTracker analytics;

    public LoanSuccessFragment() {
        super(3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_agent_loan_success, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.continueButton).setOnClickListener(new ViewClickListener(4, this));
        // The same button gets both listeners; the long-press one consumes its event, so the
        // short-click handler does not also run.
        view.findViewById(R.id.continueButton).setOnLongClickListener(new LoanHistoryLongClickListener(this));
        analytics.track("LOAN_REQUEST_8_SUCCESS");
    }
}

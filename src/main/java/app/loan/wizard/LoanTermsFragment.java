/*
 * Shows the loan contract as one step of the wizard. onViewCreated logs the wizard's loan request
 * as JSON, loads its contract HTML into a WebView, wires the back and next buttons and records the
 * step in analytics. Without a request the WebView stays empty, but both buttons are still wired.
 */
package app.loan.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.analytics.AnalyticsTracker;
import app.ui.InjectableFragment;
import app.ui.callbacks.FailureClickListener;
import app.ui.handlers.NavigationClickListener2;
import logging.Logger;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

public class LoanTermsFragment extends InjectableFragment {
    public AnalyticsTracker analytics;

    public LoanTermsFragment() {
        super(4);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_agent_loan_terms, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        LoanRequestEntity entity = wizard.getLoanRequest();

        // Gson turns a null entity into "null", so this log line is written even when no request
        // exists.
        Logger.log("Loan entity: %s", new Gson().toJson(entity));

        WebView contractText = view.findViewById(R.id.contractText);

        if (entity != null) {
            // A null base URL with text/html and UTF-8 renders the contract string as an in-memory
            // page, so relative links inside it have no base to resolve against.
            contractText.loadDataWithBaseURL(null, entity.getContractText(), "text/html", "UTF-8", null);
        }

        view.findViewById(R.id.backButton).setOnClickListener(new NavigationClickListener2(4, this));
        view.findViewById(R.id.nextButton).setOnClickListener(new FailureClickListener(7, this));

        analytics.track("LOAN_REQUEST_5_TERMS");
    }
}

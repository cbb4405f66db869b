/*
 * Runs a multi-step loan wizard inside one activity, choosing the steps from the state of the
 * agent's latest loan request. If the "force_new_application" extra is true, onCreate builds the
 * steps for a new application at once. Otherwise it waits for the stored request to load and then
 * calls setupTabs. setupTabs fills tabItems, with each addTab raising the progress bar's maximum,
 * and then shows step 0. setIndex swaps the step fragment into R.id.container_body, while next and
 * onBackPressed move one step either way. The feedback screen is started with request code 1, and
 * a RESULT_OK reply under that code closes this activity.
 */
package com.zenrorex.zenrorex.ui.loan.application;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;
import com.zenrorex.zenrorex.data.db.entity.TabFragmentItem;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

import java.util.ArrayList;


import app.loan.wizard.LoanPinFragment;
import app.loan.wizard.LoanSignatureFragment;
import app.loan.wizard.LoanSuccessFragment;
import app.loan.wizard.LoanSummaryFragment;
import app.loan.wizard.LoanTermsFragment;

import loanbase.BaseLoanActivity;

import loanflow.LoanFlowNavigator;
import loanflow.LoanStepFragment;

import app.ui.LoanApplicationFragment;
import app.loan.LoanReviewFragment;
import app.loan.LoanDetailsFragment;

import mapping.LoanRequestMapper;

import app.data.sync.RemittanceRepository;

public class LoanApplicationActivity extends BaseLoanActivity implements LoanFlowNavigator {

    /**
     * Index of the step shown first; also the starting value of currentIndex.
     */
    public static final int INITIAL_INDEX = 0;

    public FragmentManager fragmentManager;
    public ProgressBar progressBar;
    public ProgressBar loadingBar;
    public AgentLoanViewModel viewModel;
    public LoanRequestEntity loanRequest;
    /**
     * Steps in display order: the list index is what setIndex, next and onBackPressed use, and the
     * list size is the progress bar maximum. setupTabs only ever appends to it.
     */
    public final ArrayList<TabFragmentItem> tabItems = new ArrayList<>();
    public int currentIndex = INITIAL_INDEX;

    /**
     * Adds a step at the end of the list, whatever the position argument, and sets the progress
     * maximum to the new count. progressBar must already be bound, which onCreate does before any
     * setupTabs call. For example, after three calls the maximum is 3, so showing index 2 sets
     * progress to 3, a full bar.
     */
    public final void addTab(int position, LoanStepFragment fragment) {
        tabItems.add(new TabFragmentItem(position, fragment));
        progressBar.setMax(tabItems.size());
    }

    /**
     * Picks the steps. A null request gives application, details and review (3 steps). "requested"
     * gives details and review. "pending" gives review only and "agent-signed" gives success only.
     * "rejected" gives the summary only. Any other status gives summary, terms, PIN, signature and
     * success (5 steps). Each fragment's position matches its list index. A non-null request must
     * have a non-null status, since equals is called on it.
     */
    public final void setupTabs() {
        if (this.loanRequest == null) {
            LoanApplicationFragment applicationFragment = new LoanApplicationFragment();
            applicationFragment.setPosition(0);
            this.addTab(0, applicationFragment);
            LoanDetailsFragment submitFragment = new LoanDetailsFragment();
            submitFragment.setPosition(1);
            this.addTab(1, submitFragment);
            LoanReviewFragment statusFragment = new LoanReviewFragment();
            statusFragment.setPosition(2);
            this.addTab(2, statusFragment);
        } else {
            if (this.loanRequest.getStatus().equals("requested")) {
                LoanDetailsFragment submitFragment = new LoanDetailsFragment();
                submitFragment.setPosition(0);
                this.addTab(0, submitFragment);
                LoanReviewFragment statusFragment = new LoanReviewFragment();
                statusFragment.setPosition(1);
                this.addTab(1, statusFragment);
            } else if (this.loanRequest.getStatus().equals("pending")) {
                LoanReviewFragment statusFragment = new LoanReviewFragment();
                statusFragment.setPosition(0);
                addTab(0, statusFragment);
            } else if (this.loanRequest.getStatus().equals("agent-signed")) {
                LoanSuccessFragment successFragment = new LoanSuccessFragment();
                successFragment.setPosition(0);
                addTab(0, successFragment);
            } else {
                LoanSummaryFragment summaryFragment = new LoanSummaryFragment();
                summaryFragment.setPosition(0);
                addTab(0, summaryFragment);
                // A rejected request stops at the summary, so next from index 0 finishes the
                // activity.
                if (!this.loanRequest.getStatus().equals("rejected")) {
                    LoanTermsFragment termsFragment = new LoanTermsFragment();
                    termsFragment.setPosition(1);
                    addTab(1, termsFragment);
                    LoanPinFragment pinFragment = new LoanPinFragment();
                    pinFragment.setPosition(2);
                    addTab(2, pinFragment);
                    LoanSignatureFragment signatureFragment = new LoanSignatureFragment();
                    signatureFragment.setPosition(3);
                    addTab(3, signatureFragment);
                    LoanSuccessFragment successFragment = new LoanSuccessFragment();
                    successFragment.setPosition(4);
                    addTab(4, successFragment);
                }
            }
        }
        // Every branch adds at least one step, so index 0 is always in range here.
        this.setIndex(0);
    }

    /**
     * Relaunches this activity with the force flag, so the new instance skips loading the stored
     * request and builds the three new-application steps. overridePendingTransition(0, 0) turns
     * off the transition animation, so the swap looks like an in-place reset.
     */
    @Override
    public final void restartApplication() {
        Intent intent = new Intent(this, LoanApplicationActivity.class);
        intent.putExtra("force_new_application", true);
        startActivity(intent);
        finish(); // close the current activity
        overridePendingTransition(0, 0);
    }

    @Override
    public final void setLoanRequest(LoanRequestEntity request) {
        this.loanRequest = request;
    }

    /**
     * Moving past the last step closes the wizard. With two steps at index 1, nextIndex 2 exceeds
     * 1, so finish runs instead of setIndex.
     */
    @Override
    public final void next() {
        int nextIndex = currentIndex + 1;
        if (nextIndex > tabItems.size() - 1) {
            finish();
        } else {
            setIndex(nextIndex);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches openFeedback; any other result code, such as a cancel, leaves the
        // user on the current step.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // On the first step Back keeps its default behaviour; on later steps it shows the previous
        // step instead.
        if (currentIndex == 0) {
            super.onBackPressed();
        } else {
            setIndex(currentIndex - 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_application);
        // The view model, views and fragment manager are set up before any setupTabs call, because
        // addTab uses progressBar and setIndex uses fragmentManager.
        viewModel = new ViewModelProvider(this).get(AgentLoanViewModel.class);
        progressBar = findViewById(R.id.progressBar);
        loadingBar = findViewById(R.id.loadingBar);
        fragmentManager = getSupportFragmentManager();

        var extras = getIntent();
        boolean forceNewApplication = extras.getBooleanExtra("force_new_application", false);

        if (forceNewApplication) {
            setupTabs();
        } else {
            // build the steps once the stored loan request has been loaded
            RemittanceRepository repository = viewModel.loanRepository;
            // The repository fills this LiveData. The observer runs setupTabs on every emitted
            // value, and only while this activity's lifecycle is started.
            MutableLiveData<LoanRequestEntity> loanData = new MutableLiveData<>();
            repository.fetchLatestLoanRequest(loanData);
            Transformations.map(loanData, new LoanRequestMapper(1)).observe(this, loan -> {
                LoanApplicationActivity.this.loanRequest = loan;
                LoanApplicationActivity.this.setupTabs();
            });
        }
    }

    @Override
    public final void setIndex(int i) {
        // An out-of-range index is ignored and leaves currentIndex unchanged. If the stored
        // fragment is null, currentIndex still moves but no swap or progress update happens.
        // Progress is one-based: index 0 shows 1.
        if (i >= 0 && i <= tabItems.size() - 1) {
            fragmentManager.findFragmentById(R.id.container_body);
            currentIndex = i;
            Fragment fragment = tabItems.get(i).getFragment();
            if (fragment != null) {
                fragmentManager.beginTransaction().replace(R.id.container_body, fragment)
                        .commit();
                progressBar.setProgress(i + 1);
            }
        }
    }

    @Override
    public final void openFeedback() {
        var request = getLoanRequest();
        // Nothing is launched until a loan request has been loaded or set.
        if(null == request) return;

        String uuid = getLoanRequest().getUuid();
        var intent = new Intent(this, LoanRequestFeedbackActivity.class);
        // LoanRequestFeedbackActivity reads the identifier under this same "loan_uuid" key.
        intent.putExtra("loan_uuid", uuid);
        startActivityForResult(intent, 1);
    }

    @Override
    public final void openProfileWizard() {
        // Started without a result request, so this activity stays in place underneath and keeps
        // its current step.
        Intent intent = ProfileWizardActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public final LoanRequestEntity getLoanRequest() {
        return loanRequest;
    }
    @Override
    public final int getIndex() {
        return currentIndex;
    }
}

/*
 * Shows the final status step of a customer registration wizard. onCreateView inflates the layout,
 * binds the status views, gets the wizard view model from the hosting activity and records an
 * analytics event. The view model's customerLiveData passes through two chained switchMap calls,
 * each handing its source value to a watcher built on the same view model. The result is observed
 * for the view's lifetime by an ObserverDispatcher bound to this fragment. Clicks on the action
 * view go to a MultiClickListener, and showError swaps the loading state for an error message.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.ui.handlers.MultiClickListener;

import app.analytics.AnalyticsTracker;

import watchers.OpeningBalanceWatcher;
import watchers.ClosingBalanceWatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Transformations;

import app.fieldagent.support.ObserverDispatcher;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import storage.ImageSaver;

import javax.inject.Inject;

import app.customerreg.wizard.BaseStatusStepFragment;

public class GmAfrimoneyCustomerRegStatusStepFragment extends BaseStatusStepFragment {

    public ImageView statusIcon;
    public TextView statusTitle;
    public TextView statusMessage;
    public TextView actionView;
    public ProgressBar progressBar;
    public ConstraintLayout contentLayout;

    @Inject
    public AnalyticsTracker tracker;

    public CustomerRegWizardGmAfricellViewModel viewModel;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_reg_step_status, container, false);

        // Must be assigned before the observer chain below, which reads
        // viewModel.customerLiveData.
        this.viewModel = ImageSaver.getViewModel(requireActivity());

        // tracker is field-injected, so injection has to happen before onCreateView or this call
        // throws.
        this.tracker.track("KYC_STATUS_STEP");

        // Views
        this.statusIcon = view.findViewById(R.id.status_icon);
        this.statusTitle = view.findViewById(R.id.status_title);
        this.statusMessage = view.findViewById(R.id.status_message);
        this.actionView = view.findViewById(R.id.action_view);
        this.progressBar = view.findViewById(R.id.progress_bar);
        this.contentLayout = view.findViewById(R.id.content_layout);

        // Observers
        Transformations
                .switchMap(
                        Transformations
                                .switchMap(this.viewModel.customerLiveData, new OpeningBalanceWatcher(this.viewModel)),
                        new ClosingBalanceWatcher(this.viewModel)
                )
                .observe(getViewLifecycleOwner(), new ObserverDispatcher(4, this));

        // Listeners
        this.actionView.setOnClickListener(new MultiClickListener(7, this));

        return view;
    }

    public final void showError(String error) {
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);

        // Style error
        statusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231691, requireActivity().getTheme()));
        statusTitle.setText(getString(R.string.title_oh_snap));
        // For the error "Invalid ID" the message reads "Invalid ID. Go back to edit your
        // submission."
        statusMessage.setText(error + ". Go back to edit your submission.");
    }

}

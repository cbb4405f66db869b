/*
 * Shows the terms step. It loads the customer configuration from the REST API on the view model's
 * upload repository and turns the call into LiveData. An observer bound to this fragment reacts to
 * the result on the view lifecycle. The accept and decline buttons each get their own listener,
 * and a static helper asks for confirmation in a yes/no dialog built on any activity.
 */
package com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg;

import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ObserverDispatcher;

import livedata.LiveDataConverter;

import app.common.StringUtils;

import app.analytics.AnalyticsTracker;

import app.ui.listeners2.DialogClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import storage.ImageSaver;

import app.customerreg.wizard.ContractStepFragmentBase;
import app.customerreg.wizard.DismissDialogListener;

import app.ui.handlers.DefaultPasswordClickListener;

public class GmAfrimoneyCustomerRegContractStepFragment extends ContractStepFragmentBase {

    public CustomerRegWizardGmAfricellViewModel viewModel;
    public ProgressBar progressBar;
    public WebView webView;
    public Button acceptButton;
    public Button declineButton;
    public TextView messageText;
    public AnalyticsTracker analyticsLogger;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_afrimoney_customer_reg_contract_wizard_step, container, false);

        viewModel = ImageSaver.getViewModel(requireActivity());
        // This step's message for a failed file fetch is set in the shared view model before the
        // request starts.
        viewModel.setErrorMessage(getString(R.string.customer_reg_wizard_consent_getting_file_error));
        analyticsLogger.trackScreen("KYC_CONTRACT_STEP");

        webView = view.findViewById(R.id.termsWebView);
        acceptButton = view.findViewById(R.id.acceptButton);
        declineButton = view.findViewById(R.id.declineButton);
        messageText = view.findViewById(R.id.title);
        progressBar = view.findViewById(R.id.contractProgressBar);

        // Observing with getViewLifecycleOwner means the result is dropped once this view is
        // destroyed, instead of being delivered to stale views.
        LiveDataConverter.toLiveData(viewModel.uploadRepository.afrimoneyRestApi.getCustomerConfiguration())
                .observe(getViewLifecycleOwner(), new ObserverDispatcher(6, this));

        acceptButton.setOnClickListener(new ClickDispatcher(9, this));

        declineButton.setOnClickListener(new DefaultPasswordClickListener(8, this));
        return view;
    }

    /**
     * Static and given only an activity, so a listener can open the dialog without holding this
     * fragment.
     */
    public static void showConfirmationDialog(FragmentActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Build message
        String combinedMessage = StringUtils.concat(activity.getString(R.string.customer_reg_wizard_contract_getting_contract_text), "?");

        builder.setMessage(combinedMessage);
        builder.setTitle(R.string.profile_wizard_error_title);

        // Buttons
        builder.setPositiveButton(R.string.yes, new DialogClickListener(1, activity));
        // Yes is handled by DialogClickListener with the activity, and no by
        // DismissDialogListener.
        builder.setNegativeButton(R.string.no, new DismissDialogListener());
        builder.show();
    }

}

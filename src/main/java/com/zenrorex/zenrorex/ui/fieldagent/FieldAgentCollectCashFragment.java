/*
 * Drives a form on which a field agent records cash collected from an agent: it binds the form's
 * views, looks the agent up by phone number, optionally shows two signature pads, compares the
 * entered amount with a daily debt threshold, and turns the outcome of the collection request into
 * a status screen. onCreate takes activity-scoped view models and the UUID argument, onCreateView
 * binds the views and attaches listeners, and onViewCreated starts a float fetch for a known UUID
 * and attaches the submit listener. q() validates the phone number and looks the agent up, s()
 * renders the threshold message, and CollectCashCallback maps the collection request's loading,
 * success and failure states to a progress dialog or a status screen.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.event.AmountFormatter;

import handlers.ValidationErrorHandler;

import app.ui.listeners.FieldAgentClickListener;

import currency.CurrencyHolder;

import org.joda.time.DateTime;

import app.zenrorex.menu.NavigationObserver;

import handlers.ValidationListener;

import helpers.LoaderUtil;
import app.analytics.AnalyticsTracker;

import storage.ImageSaver;

import app.util.EditTextReader;

import app.ui.callbacks.TaggedClickListener;

import logging.Logger;

import app.callbacks.LoanResultObserver;

import resource.Resource;

import screens.AgentDataObserver;
import app.fieldagent.support.CollectCashTextWatcher;
import app.fieldagent.support.CollectCashFragmentBase;
import app.fieldagent.support.FromAccountSignatureListener;
import app.fieldagent.support.FocusChangeHandler;
import app.fieldagent.support.StatusFragmentActionArgs;
import app.fieldagent.support.BalanceTextWatcher;
import app.fieldagent.support.CollectCashSignatureListener;

import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import form.validation.FieldRuleHolder;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.schedulers.TransactionSyncWorker;
import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.HashMap;

public class FieldAgentCollectCashFragment extends CollectCashFragmentBase {

    public LinearLayout summaryContainer;
    public ProgressBar progressBar;
    public LinearLayout detailsContainer;
    public TextView titleText;
    public TextView subtitleText;
    public TextInputLayout dateInputLayout;
    public TextInputLayout phoneInputLayout;
    public TextInputEditText dateEditText;
    public TextInputEditText phoneEditText;

    public TextInputLayout amountInputLayout;
    public TextInputEditText amountEditText;

    public TextInputEditText remarksEditText;

    public TextInputEditText referenceEditText;
    public TextView errorText;
    public View errorContainer;

    public TextInputLayout expiryDateInputLayout;
    public TextInputEditText expiryDateEditText;

    public Button nextButton;
    public Button submitButton;

    public LoaderUtil progressDialog;

    private BalanceTextWatcher phoneWatcher;

    /**
     * Read by s() for both the check and the figures; this file never assigns it, so it stays null
     * until code outside this file sets it.
     */
    public ThresholdEntity threshold;
    /**
     * Created with the fragment so listeners can fill it in; when signatures are not required,
     * onCreateView writes empty strings into both signature URLs here.
     */
    public com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity floatCash = new com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity();

    public NavController resultDialog;
    public AgentEntity agent;
    public FieldAgentEntity fieldAgent;
    public FieldAgentTransactionsViewModel transactionsViewModel;
    public FieldAgentViewModel fieldAgentViewModel;
    public SignatureComponent fromSignature;
    public SignatureComponent toSignature;
    /**
     * Starts true but is always overwritten in onCreateView by the view model's signature
     * requirement before any listener can read it.
     */
    public boolean cashCollectionEnabled = true;

    public AnalyticsTracker analytics;
    public TextInputLayout categoryInputLayout;

    public CurrencyHolder navigator;
    /**
     * Gates s(): while false, s() returns before touching any view, and this file never sets it to
     * true.
     */
    public boolean showOverflow = false;
    public FloatRequestViewModel floatRequestViewModel;

    /**
     * Builds the file name from the prefix, an underscore, the current time in the given pattern
     * and ".jpg", so a prefix "from" yields "from_<timestamp>.jpg"; requireContext() throws if the
     * fragment is not attached.
     */
    public static Uri resizeAndSaveImage(FieldAgentCollectCashFragment fragment, Bitmap bitmap, String s) {
        return ImageSaver.saveImage(fragment.requireContext(), bitmap, s + "_" + new DateTime().toString("SSssmmHHddMMYYYY") + ".jpg");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three view models come from the activity's provider, so the fragments of that
        // activity share the same instances, and currentUuid set below stays on the shared
        // transactionsViewModel.
        transactionsViewModel = new ViewModelProvider(requireActivity()).get(FieldAgentTransactionsViewModel.class);
        fieldAgentViewModel = new ViewModelProvider(requireActivity()).get(FieldAgentViewModel.class);
        floatRequestViewModel = new ViewModelProvider(requireActivity()).get(FloatRequestViewModel.class);
        // With no arguments, currentUuid keeps whatever value the shared view model already holds,
        // and onViewCreated acts on that value.
        if (getArguments() != null) {
            transactionsViewModel.currentUuid = getArguments().getString("UUID");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558568, container, false);
        analytics.logScreen("FA_COLLECT_CASH");

        // The controller is found from the activity's view rather than from this fragment;
        // CollectCashCallback later uses it to open the status screen.
        resultDialog = Navigation.findNavController(requireActivity(), 2131362808);

        fromSignature = view.findViewById(2131362698);
        toSignature = view.findViewById(2131362684);

        errorText = view.findViewById(2131362687);
        errorContainer = view.findViewById(2131362688);
        submitButton = view.findViewById(2131362697);
        nextButton = view.findViewById(2131362713);
        phoneInputLayout = view.findViewById(2131362694);
        phoneEditText = view.findViewById(2131362693);
        dateInputLayout = view.findViewById(2131362683);
        dateEditText = view.findViewById(2131362682);
        amountInputLayout = view.findViewById(2131362690);
        amountEditText = view.findViewById(2131362689);
        TextInputLayout remarksInputLayout = view.findViewById(2131362696);
        remarksEditText = view.findViewById(2131362695);
        TextInputLayout referenceInputLayout = view.findViewById(2131362692);
        referenceEditText = view.findViewById(2131362691);
        expiryDateInputLayout = view.findViewById(2131362686);
        expiryDateEditText = view.findViewById(2131362685);
        summaryContainer = view.findViewById(2131362359);
        progressBar = view.findViewById(2131363397);
        detailsContainer = view.findViewById(2131362358);
        titleText = view.findViewById(2131363363);
        subtitleText = view.findViewById(2131362360);
        categoryInputLayout = view.findViewById(2131362700);
        MaterialAutoCompleteTextView categoryEditText = view.findViewById(2131362699);
        // TYPE_NULL stops both name fields (agent, field agent) from taking typed input, so their text can only be set
        // by code.
        dateEditText.setInputType(InputType.TYPE_NULL);
        expiryDateEditText.setInputType(InputType.TYPE_NULL);
        categoryInputLayout.setVisibility(View.GONE); // hide category

        phoneInputLayout.setHint(getString(2132017280));

        phoneEditText.setOnFocusChangeListener(new FocusChangeHandler(0, this));

        // Observed with the view's lifecycle owner, so the observer stops receiving updates once
        // this view is destroyed.
        fieldAgentViewModel.loadAgentData().observe(getViewLifecycleOwner(), new AgentDataObserver(0, this));

        // Both signature pads are marked submit-enabled whatever this flag is; only their
        // visibility and click listeners depend on it.
        cashCollectionEnabled = transactionsViewModel.isSignatureRequired();
        fromSignature.submitEnabled = true;
        toSignature.submitEnabled = true;
        if (cashCollectionEnabled) {
            fromSignature.setVisibility(View.VISIBLE);
            toSignature.setVisibility(View.VISIBLE);

            fromSignature.setOnFabClickListener(new FromAccountSignatureListener(this));
            toSignature.setOnFabClickListener(new CollectCashSignatureListener(this));
        } else {
            fromSignature.setVisibility(View.GONE);
            toSignature.setVisibility(View.GONE);

            // Without signature capture, floatCash still gets a value for both signature URLs.
            floatCash.setFromAccountSignatureUrl("");
            floatCash.setToAccountSignatureUrl("");
        }

        nextButton.setOnClickListener(new TaggedClickListener(1, this));

        amountEditText.addTextChangedListener(new CollectCashTextWatcher(this));

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a non-null, non-empty UUID starts a fetch, and the params map is left empty, so no
        // extra filters are sent.
        if (transactionsViewModel.currentUuid != null && !transactionsViewModel.currentUuid.isEmpty()) {
            String currentUuid = transactionsViewModel.currentUuid;

            HashMap<String, Object> params = new HashMap<>();
            floatRequestViewModel.floatRequestRepository.loadFloatCash(currentUuid, params)
                    .observe(getViewLifecycleOwner(), new NavigationObserver(1, this));
        }

        submitButton.setOnClickListener(new FieldAgentClickListener(1, this));
    }

    public final void q() {
        // A fresh validator is built on every call, and the phone field gets two rules: the
        // message rule and a phone number rule that uses the transaction repository.
        FormValidator formValidator = new FormValidator();
        RequiredFieldRule phoneRequiredRule = new RequiredFieldRule<>("Please enter valid phone number");
        FieldRuleHolder phoneNumberRule = new FieldRuleHolder();
        phoneNumberRule.validator = transactionsViewModel.transactionRepository;
        formValidator.addRules("agent_phone_number", phoneRequiredRule, phoneNumberRule);

        formValidator.bind("agent_phone_number",
                new ValidationListener(5, this),
                new ValidationErrorHandler(7, phoneInputLayout));

        // Each call replaces the previous text watcher on phoneEditText with one bound to the
        // validator built in that call, so later edits are checked again.
        if (phoneWatcher != null) {
            phoneEditText.removeTextChangedListener(phoneWatcher);
        }
        phoneWatcher = new BalanceTextWatcher(1, new ValidationErrorHandler(2, formValidator));
        phoneEditText.addTextChangedListener(phoneWatcher);

        // When any rule fails, the method returns before the lookup; the field's errors go to the
        // ErrorSetter bound to phoneInputLayout.
        if (!formValidator.validateAll()) return;

        String data = EditTextReader.read(phoneEditText);
        // The repository's storage format of the number is used both as the query value and in the
        // PhoneLookupObserver, so the lookup and its result handling see the same string.
        String formattedPhoneNumber = transactionsViewModel.transactionRepository.formatForStorage(data);

        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", formattedPhoneNumber);
        // The query map carries the formatted number under "phoneNumber" and overrideHierarchy set
        // to true.
        map.put("overrideHierarchy", Boolean.TRUE);

        transactionsViewModel.userManager
                .findAgentsByPhone(map)
                .observe(getViewLifecycleOwner(), new LoanResultObserver(this, 2, formattedPhoneNumber));
    }

    // Shows the entered amount plus today's cash requests against the daily debt threshold.
    public final void s() {
        if (!showOverflow) {
            return;
        }

        errorContainer.setVisibility(View.VISIBLE);

        // With no daily debt threshold, a fixed message replaces the comparison and the text
        // colour is left unchanged.
        boolean hasThreshold = ThresholdEntity.hasDailyDebtThreshold(threshold);
        if (!hasThreshold) {
            String error = getString(2132018487);
            errorText.setText(error);
        } else {
            // overflowAmount stays 0.0 when the field is empty, threshold is null, or
            // Double.parseDouble throws on the text; the exception is caught and printed. With
            // 3000 already requested today and "1500" entered, it becomes 4500.
            double overflowAmount = 0.0;
            try {
                if (!TextUtils.isEmpty(amountEditText.getText()) && threshold != null) {
                    String amount = amountEditText.getText().toString();
                    double parsedAmount = Double.parseDouble(amount);
                    overflowAmount = threshold.getTotalCashRequestToday() + parsedAmount;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            double dailyDebtThreshold = threshold.getDailyDebtThreshold();
            String totalCollected = AmountFormatter.formatAmount(overflowAmount);
            String formattedDailyDebtThreshold = AmountFormatter.formatAmount(dailyDebtThreshold);

            String error = getString(2132017293, totalCollected, formattedDailyDebtThreshold);
            errorText.setText(error);

            Logger.log(">>> Overflow amount: %s, daily debt threshold: %s", overflowAmount, dailyDebtThreshold);
            // The comparison is strict: with a threshold of 5000, a total of 5500 takes the first
            // colour, while 5000 or 4500 takes the second.
            if (overflowAmount > dailyDebtThreshold) {
                errorText.setTextColor(ContextCompat.getColor(requireContext(), 2131099804));
            } else {
                errorText.setTextColor(ContextCompat.getColor(requireContext(), 2131099733));
            }
        }
    }

    /**
     * Loading shows the progress dialog and returns, so it is dismissed only by a later success or
     * failure update; success with data, success with null data, and failure each dismiss it and
     * open the status screen.
     */
    class CollectCashCallback implements Observer<Resource> {
        @Override
        public final void onChanged(Resource transactionResource) {
            if (transactionResource.loading) {
                String message = getString(2132018984);
                progressDialog.show(message, false);
                return;
            }

            if (transactionResource.success) {
                FloatCashEntity collectedCash = (FloatCashEntity) transactionResource.data;
                progressDialog.dismiss();
                if (collectedCash != null) {
                    progressDialog.dismiss();
                    // The currency, amount and phone number come from the returned entity, but the
                    // agent name comes from this fragment's floatCash.
                    String statusMessage = "You collected " + collectedCash.getCurrency() + " " + collectedCash.getAmount()
                            + " in cash from " + floatCash.getAgentName() + " " + collectedCash.getPhoneNumber();
                    String title = getString(2132018864);
                    String message = getString(2132017537);

                    StatusFragmentActionArgs result = new StatusFragmentActionArgs(StatusAct.FA_COLLECT_CASH, title, message, statusMessage);
                    // Only this navigation passes explicit NavOptions; the two error branches
                    // below navigate with the result alone.
                    resultDialog.navigate(result,
                            new NavOptions(false, false, 2131362765, false, false, com.zenrorex.zenrorex.R.anim.slide_in_right, com.zenrorex.zenrorex.R.anim.slide_out_left, com.zenrorex.zenrorex.R.anim.slide_in_left,
                                    com.zenrorex.zenrorex.R.anim.slide_out_right));
                    // A transaction sync is scheduled only after a successful collection that
                    // returned data.
                    TransactionSyncWorker.scheduleSync(requireContext());
                    return;
                }

                // A success carrying no entity is reported with the same title and message
                // resources as a failure.
                String message = getString(2132018488);
                progressDialog.dismiss();
                StatusFragmentActionArgs result = new StatusFragmentActionArgs(StatusAct.FA_COLLECT_CASH, getString(2132017888),
                        getString(2132017886), message);
                resultDialog.navigate(result);
                return;
            }

            String message = transactionResource.getMessage();
            progressDialog.dismiss();
            StatusFragmentActionArgs result = new StatusFragmentActionArgs(StatusAct.FA_COLLECT_CASH, getString(2132017888),
                    getString(2132017886), message);
            resultDialog.navigate(result);
        }
    }

    /**
     * One callback instance is created with the fragment, so every place that observes with it
     * shares this object.
     */
    public final CollectCashCallback collectCashCallback = new CollectCashCallback();
}

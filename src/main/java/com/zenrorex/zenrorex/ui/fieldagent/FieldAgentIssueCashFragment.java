/*
 * Runs the form on which a field agent issues cash to an agent. onCreate takes three
 * activity-scoped view models and stores an optional UUID argument. onCreateView binds the
 * widgets, and onViewCreated reloads the saved record for that UUID and wires up the signature
 * pads, the cancel and submit buttons, and a watcher on the amount field. validatePhoneNumber
 * checks the phone field and then looks up agents by the normalized number. updateThresholdWarning
 * compares today's requested cash plus the typed amount with the daily debt limit, and
 * cashRequestListener turns a request outcome into a status screen.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import actions.UploadErrorHandler;
import callbacks.UploadSuccessCallback;
import ui.listeners.MultiActionClickListener;
import app.event.AmountFormatter;
import handlers.UploadSuccessHandler;
import app.fcm.ActionHandler2;
import handlers.ValidationErrorHandler;
import storage.ImageSaver;
import app.ui.callbacks.ClickDispatcher;
import app.callbacks.FieldAgentObserver;
import resource.Resource;
import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;
import app.fieldagent.support.BalanceTextWatcher;
import app.fieldagent.support.IssueCashResultObserver;
import app.fieldagent.support.FocusChangeListener;
import app.fieldagent.support.InjectableFragment;
import app.fieldagent.support.IssueCashEntityObserver;
import app.fieldagent.support.StatusFragmentActionArgs;
import support.UploadErrorCallback;
import app.camera.CameraFeature;
import app.upload.TaskBinder;
import app.util.EditTextReader;
import form.validation.FormValidator;
import form.validation.FieldRuleHolder;
import form.validation.RequiredFieldRule;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.schedulers.TransactionSyncWorker;
import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public class FieldAgentIssueCashFragment extends InjectableFragment {

    /**
     * Progress dialog used by cashRequestListener; it must be assigned before any request result
     * arrives, or the show and hide calls throw.
     */
    public LoaderUtil loadingDialog;
    /**
     * Controller of the trans_host navigation host, looked up on the activity in onCreateView and
     * used to open the status screen.
     */
    public NavController activityDelegate;
    public AnalyticsTracker analyticsTracker;

    public FieldAgentTransactionsViewModel transactionsViewModel;
    public FieldAgentViewModel agentViewModel;
    public FloatRequestViewModel floatRequestViewModel;

    public FieldAgentEntity fieldAgent;
    /**
     * Created with the fragment so the signature handlers can write signature URIs and URLs into
     * it before any record has been loaded.
     */
    public FloatCashEntity floatCash = new FloatCashEntity();
    public AgentEntity agent;

    public SignatureComponent fromAccountSignature;
    public SignatureComponent toAccountSignature;
    public TextView thresholdText;
    public View thresholdContainer;

    public Button submitButton;
    public Button cancelButton;

    public TextInputLayout phoneLayout;
    public TextInputEditText phoneInput;

    public TextInputLayout dateLayout;
    public TextInputEditText dateInput;

    public TextInputLayout timeLayout;
    public TextInputEditText timeInput;

    public TextInputLayout amountLayout;
    public TextInputEditText amountInput;

    public TextInputEditText reasonInput;
    public TextInputEditText referenceInput;

    public TextInputLayout dropdownLayout;

    /**
     * Copied from the transactions view model in onViewCreated; when it is false, both signature
     * pads are hidden and no upload listeners are attached.
     */
    public boolean signatureRequired = true;
    public ThresholdEntity threshold;
    /**
     * updateThresholdWarning does nothing while this is false, so threshold should be stored
     * before this flag is set.
     */
    public boolean thresholdLoaded=false;
    /**
     * Holds the revalidation watcher that is currently on the phone field, so validatePhoneNumber
     * can detach it before adding a new one.
     */
    private BalanceTextWatcher phoneErrorWatcher;

    /** The field agent's (from account) signature pad listener: its upload callbacks reach the screen through it. */
    public abstract static class SignatureCallback implements SignatureComponent.SignatureFabListener {
        /**
         * Both fields refer to the same fragment that was passed to the constructor.
         */
        public final FieldAgentIssueCashFragment owner;
        public final FieldAgentIssueCashFragment fragment;

        public SignatureCallback(FieldAgentIssueCashFragment fragment) {
            this.owner = fragment;
            this.fragment = fragment;
        }

        /** The pad's save button: the signature is to be uploaded. */
        public abstract void onSave();

        /** The pad was cleared. */
        public abstract void onClear();

        /**
         * The fab events are final and forward to the abstract methods: a show event counts as a
         * save and a hide event as a clear, so subclasses only supply the upload and reset logic.
         */
        @Override
        public final void onFabShow() {
            onSave();
        }

        @Override
        public final void onFabHide() {
            onClear();
        }
    }

    /** The agent's (to account) signature pad listener: its upload callbacks reach the screen through it. */
    public abstract static class SignatureListener implements SignatureComponent.SignatureFabListener {
        public final FieldAgentIssueCashFragment fragment;

        public SignatureListener(FieldAgentIssueCashFragment fragment) {
            this.fragment = fragment;
        }

        /** The pad's save button: the signature is to be uploaded. */
        public abstract void onSave();

        /** The pad was cleared. */
        public abstract void onClear();

        /**
         * Same forwarding as in SignatureCallback: a show event triggers onSave and a hide event
         * triggers onClear.
         */
        @Override
        public final void onFabShow() {
            onSave();
        }

        @Override
        public final void onFabHide() {
            onClear();
        }
    }

    /**
     * Handles a Resource in three states. While loading, the dialog is shown. On success with
     * data, the dialog is hidden, a summary status screen opens and a sync is scheduled. On
     * success with null data, or on any failure, the dialog is hidden and a status screen opens
     * with an error title; on failure, the Resource's own message becomes the description.
     */
    public final Observer cashRequestListener = result -> {
        Resource resource = (Resource) result;
        if (resource.loading) {
            loadingDialog.show(getString(2132018984), false);
        } else if (resource.success) {
            FloatCashEntity response = (FloatCashEntity) resource.data;
            if (response != null) {
                loadingDialog.hide();

                // Format arguments, in order: the response currency, the response amount as text,
                // the lowercase name of the CASH type, the agent name from this screen's floatCash
                // (not from the response), and the response phone number.
                String description = String.format(getString(2132019272),
                        response.getCurrency(),
                        String.valueOf(response.getAmount()),
                        FloatCashType.CASH.toString().toLowerCase(),
                        floatCash.getAgentName(),
                        response.getPhoneNumber());

                String title = getString(2132018864);
                String buttonText = getString(2132017541);
                StatusAct moveTo = StatusAct.FA_ISSUE_CASH;
                StatusFragmentActionArgs e = new StatusFragmentActionArgs(moveTo, title, buttonText, description);
                // The NavOptions constructor arguments mean: not single-top, no state restore, a
                // pop-up-to destination that is kept (not inclusive), no saved state, and slide
                // animations for enter, exit, pop-enter and pop-exit.
                activityDelegate.navigate(e, new NavOptions(false, false,
                        2131362765, false,
                        false, R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right));
                // A transaction sync is scheduled only on this branch, meaning a success that
                // carried data, and only after navigation has been requested.
                TransactionSyncWorker.scheduleSync(requireContext());
            } else {
                loadingDialog.hide();
                // A success that carries no data is reported as an error, using the same title and
                // button as the failure branch below.
                String description= getString(2132018488);
                String title = getString(2132017888);
                String buttonText = getString(2132017886);
                StatusAct moveTo = StatusAct.FA_ISSUE_CASH;
                StatusFragmentActionArgs e = new StatusFragmentActionArgs(moveTo, title, buttonText, description);
                activityDelegate.navigate(e);
            }

        } else {
            String description= resource.getMessage();
            loadingDialog.hide();
            String title = getString(2132017888);
            String buttonText = getString(2132017886);
            StatusAct moveTo = StatusAct.FA_ISSUE_CASH;
            StatusFragmentActionArgs e = new StatusFragmentActionArgs(moveTo, title, buttonText, description);
            activityDelegate.navigate(e);
        }
    };

    /**
     * Writes the bitmap through ImageSaver and returns the resulting Uri. The file name is the
     * prefix, an underscore, a Joda timestamp and ".jpg". The pattern runs from the smallest unit
     * up: a two-digit fraction of a second, then seconds, minutes, hour of day, day of month,
     * month and year of era, with no separators.
     */
    public static Uri getBitmap(FieldAgentIssueCashFragment fragment, final Bitmap bitmap, String prefix) {
        DateTime dateTime = new DateTime();
        String pattern = "SSssmmHHddMMYYYY";
        String name = prefix + "_" + dateTime.toString(pattern) + ".jpg";
        return ImageSaver.saveBitmap(fragment.requireContext(), bitmap, name);
    }

    /**
     * The view models come from the activity's provider, so they are shared with other fragments
     * of that activity and outlive this view. When arguments are present, the UUID is written to
     * currentUuid; without arguments, any earlier currentUuid stays in place and is reused by
     * onViewCreated.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.transactionsViewModel = new ViewModelProvider(this.requireActivity()).get(FieldAgentTransactionsViewModel.class);
        this.agentViewModel = new ViewModelProvider(this.requireActivity()).get(FieldAgentViewModel.class);
        this.floatRequestViewModel = new ViewModelProvider(this.requireActivity()).get(FloatRequestViewModel.class);
        if(getArguments()!=null) {
            String uuid = getArguments().getString("UUID");
            this.transactionsViewModel.currentUuid = uuid;
        }

    }

    /**
     * Inflates the form and binds each widget field. analyticsTracker must already be set, or the
     * screen-tracking call throws.
     */
    @Override
    public final View onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(2131558574, viewGroup, false);
        analyticsTracker.trackScreen("FA_ISSUE_CASH");
        activityDelegate = Navigation.findNavController(this.requireActivity(), R.id.trans_host);
        fromAccountSignature = view.findViewById(R.id.fromAccountSignatureComponent);
        toAccountSignature = view.findViewById(R.id.toAccountSignatureComponent);
        thresholdText=view.findViewById(R.id.thresholdText);
        thresholdContainer=view.findViewById(R.id.thresholdContainer);
        submitButton = view.findViewById(R.id.issue_submit_button);
        cancelButton = view.findViewById(R.id.issue_cancel_button);
        phoneLayout = view.findViewById(R.id.phoneContainer);
        phoneInput = view.findViewById(R.id.phoneInput);
        dateLayout = view.findViewById(R.id.dateContainer);
        dateInput = view.findViewById(R.id.dateInput);
        timeLayout = view.findViewById(R.id.timeContainer);
        timeInput = view.findViewById(R.id.timeInput);
        amountLayout = view.findViewById(R.id.amountContainer);
        amountInput = view.findViewById(R.id.amountInput);
        TextInputLayout reasonLayout = view.findViewById(2131362726);
        reasonInput = view.findViewById(R.id.reasonInput);
        TextInputLayout referenceLayout = view.findViewById(2131362724);
        referenceInput = view.findViewById(R.id.referenceInput);
        dropdownLayout = view.findViewById(R.id.dropdownContainer);
        MaterialAutoCompleteTextView dropdownAutoText = view.findViewById(R.id.dropdownInput);

        // TYPE_NULL stops the soft keyboard from typing into the date and time fields.
        dateInput.setInputType(InputType.TYPE_NULL);
        timeInput.setInputType(InputType.TYPE_NULL);
        dropdownLayout.setVisibility(View.GONE);

        phoneLayout.setHint(getString(2132017280));
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);

        // Only a non-null, non-empty UUID triggers loading the saved float cash record, which is
        // requested with an empty parameter map and observed for the view's lifetime.
        String uuid = transactionsViewModel.currentUuid;
        if (uuid != null && !uuid.isEmpty()) {
            String uuidCopy = transactionsViewModel.currentUuid;
            final Map<String, Object> params = new HashMap<>();
            floatRequestViewModel.floatRepository.loadFloatCash(uuidCopy, params)
                    .observe(getViewLifecycleOwner(), new IssueCashResultObserver(0, this));
        }
        phoneInput.setOnFocusChangeListener(new FocusChangeListener(0, this));

        agentViewModel.loadAgentData()
                .observe(getViewLifecycleOwner(), new IssueCashEntityObserver(0, this));

        // The signature requirement comes from the shared view model; both pads are marked as able
        // to submit before their visibility is decided.
        signatureRequired = transactionsViewModel.isSignatureRequired();
        fromAccountSignature.submitEnabled = true;
        toAccountSignature.submitEnabled = true;
        if (signatureRequired) {
            fromAccountSignature.setVisibility(View.VISIBLE);
            toAccountSignature.setVisibility(View.VISIBLE);
            fromAccountSignature.setOnFabClickListener(new SignatureCallback(FieldAgentIssueCashFragment.this) {
                @Override
                public final void onSave() {
                    // Saves the pad's bitmap under the "field_agent_signature" prefix and uploads
                    // it. The returned task is cast to TaskBinder.ResultSlots, so any other task
                    // type throws here, and the success and failure handlers are attached by
                    // assigning them to its slots.
                    CameraFeature.UploadTask upload = transactionsViewModel.uploadAttachment(getBitmap(FieldAgentIssueCashFragment.this,
                            fromAccountSignature.getSignaturePad().getSignatureBitmap(), "field_agent_signature"));
                    UploadSuccessCallback successCallback = new UploadSuccessCallback(4, this);
                    TaskBinder.ResultSlots subscription = (TaskBinder.ResultSlots) upload;
                    subscription.onSuccess = successCallback;
                    subscription.onFailure = new UploadErrorCallback(5, this);
                }

                @Override
                public final void onClear() {
                    // Clearing the pad removes both the local Uri and the uploaded URL, so
                    // floatCash holds nothing from the discarded signature.
                    floatCash.setFromAccountSignatureUri(null);
                    floatCash.setFromAccountSignatureUrl(null);
                }
            });

            toAccountSignature.setOnFabClickListener(new SignatureListener(FieldAgentIssueCashFragment.this) {
                @Override
                public final void onSave() {
                    // Same upload flow for the agent's pad, under the "agent_signature" prefix.
                    CameraFeature.UploadTask upload = transactionsViewModel.uploadAttachment(getBitmap(FieldAgentIssueCashFragment.this,
                            toAccountSignature.getSignaturePad().getSignatureBitmap(), "agent_signature"));
                    UploadSuccessHandler successHandler = new UploadSuccessHandler(4, this);
                    TaskBinder.ResultSlots subscription = (TaskBinder.ResultSlots) upload;
                    subscription.onSuccess = successHandler;
                    subscription.onFailure = new UploadErrorHandler(4, this);
                }

                @Override
                public final void onClear() {
                    floatCash.setToAccountSignatureUri(null);
                    floatCash.setToAccountSignatureUrl(null);
                }
            });
        }else{
            fromAccountSignature.setVisibility(View.GONE);
            toAccountSignature.setVisibility(View.GONE);
            // Without signatures, the two URLs are set to empty strings instead of being left
            // null; the URIs are not touched.
            floatCash.setFromAccountSignatureUrl("");
            floatCash.setToAccountSignatureUrl("");
        }

        cancelButton.setOnClickListener(new MultiActionClickListener(1, this));
        // Each edit of the amount field recomputes the threshold message through
        // updateThresholdWarning.
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
               updateThresholdWarning();
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        submitButton.setOnClickListener(new ClickDispatcher(3, this));
    }

    /**
     * Builds a fresh validator on each call, combining a required-value rule with a rule backed by
     * the view model's phoneHelper, and attaches a watcher that re-runs it as the text changes. If
     * the number passes, it is normalized and agents are searched by it with overrideHierarchy set
     * to true, and the result goes to a FieldAgentObserver that also receives the normalized
     * number.
     */
    public final void validatePhoneNumber() {
        FieldAgentTransactionsViewModel model = transactionsViewModel;
        FormValidator validator = new FormValidator();
        RequiredFieldRule requiredRule = new RequiredFieldRule<>("Please enter valid phone number");
        FieldRuleHolder phoneRule = new FieldRuleHolder();
        phoneRule.validator = model.phoneHelper;
        validator.addRules("agent_phone_number", requiredRule, phoneRule);
        ActionHandler2 fieldCallback = new ActionHandler2(8, this);
        validator.setCallbacks("agent_phone_number", fieldCallback, new ActionHandler2(7, phoneLayout));
        ValidationErrorHandler revalidateAction = new ValidationErrorHandler(2, validator);
        BalanceTextWatcher errorWatcher = new BalanceTextWatcher(1, revalidateAction);
        // Removing the previous watcher first keeps at most one revalidation watcher on the phone
        // field across repeated calls.
        if (phoneErrorWatcher != null) {
            phoneInput.removeTextChangedListener(phoneErrorWatcher);
        }
        phoneErrorWatcher = errorWatcher;
        phoneInput.addTextChangedListener(errorWatcher);
        // Nothing is queried when validation fails; the registered callbacks and the new watcher
        // handle the error state.
        if (validator.validate()) {
            String phone = EditTextReader.read(phoneInput);

            String normalizedPhone = transactionsViewModel.phoneHelper.normalize(phone);
            final Map<String, Object> params = new HashMap<>();
            params.put("phoneNumber", normalizedPhone);
            params.put("overrideHierarchy", true);

            transactionsViewModel.userManager.findAgentsByPhone((HashMap) params)
                    .observe(getViewLifecycleOwner(), new FieldAgentObserver(this, 1, normalizedPhone));
        }

    }

    /**
     * Returns early until thresholdLoaded is set, then shows the threshold container. With no
     * daily debt threshold, a fixed message is shown. Otherwise the projected total is today's
     * requested cash plus the typed amount, shown beside the limit and coloured by whether it goes
     * over.
     */
    public final void updateThresholdWarning() {
        if(!thresholdLoaded)return;
        Timber.d(">>> Processing threshold: %s", (new Gson()).toJson(threshold));
        thresholdContainer.setVisibility(View.VISIBLE);
        if (!ThresholdEntity.hasDailyDebtThreshold(threshold)) {
            thresholdText.setText(getString(2132018487));
        } else {
            double overFlowAmount = 0;
            try {
                // An empty field or unparsable text leaves overFlowAmount at 0, and a parse error
                // is only printed. For example, with 500 requested today and 200 typed, the total
                // is 700.
                if (!TextUtils.isEmpty(amountInput.getText()) && threshold != null) {
                    double amount = Double.parseDouble(amountInput.getText().toString());
                    overFlowAmount = threshold.getTotalCashRequestToday() + amount;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            double dailyDebtThreshold = threshold.getDailyDebtThreshold();
            String text = getString(2132017293,
                    AmountFormatter.format(overFlowAmount),
                    AmountFormatter.format(dailyDebtThreshold));
            thresholdText.setText(text);
            Timber.d(">>> Overflow amount: %s, daily debt threshold: %s", overFlowAmount, dailyDebtThreshold);

            // A total strictly above the limit takes the first colour; for example, 700 against
            // 600 does. A total equal to or below the limit takes the second colour.
            thresholdText.setTextColor(overFlowAmount > dailyDebtThreshold ?
                    ContextCompat.getColor(requireContext(), 2131099804) :
                    ContextCompat.getColor(requireContext(), 2131099733));
        }
    }

}

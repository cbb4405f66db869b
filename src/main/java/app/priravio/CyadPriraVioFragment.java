/*
 * Screen for entering an agent deposit: amount, currency, destination bank account, SIM account,
 * transaction id, note and a receipt photo. The view model comes from a lazy delegate scoped to
 * this fragment. onCreateView binds the layout by hand, and onViewCreated wires the listeners and
 * starts loading bank and SIM accounts. The loaders report back through LiveDataObserver-wrapped
 * handlers, which fill the dropdowns or put errors on their wrappers. Listeners fill the deposit
 * returned by prepareDeposit(), areAllRequiredFieldsValid keeps the submit button in step, and
 * validateForm saves the deposit on a worker thread while the receipt camera follows the
 * fragment's pause, resume and destroy.
 */
package app.priravio;

import kotlin.collections.CollectionsKt;

import app.common.StringUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import app.binding.FloatCashFragmentBinding;
import app.fieldagent.support.FieldAgentTextWatcher;
import app.fieldagent.support.FocusChangeListener;
import app.fieldagent.support.SimAccountSelectListener;
import resource.Resource;
import app.fieldagent.mapper.BankAccountMapper;
import app.ui.callbacks.ClickActionListener;
import ui.listeners.MultiActionClickListener;
import app.ui.handlers.InjectableFragment;
import app.ui.listeners2.ViewClickListener;
import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import transform.ReportTransformation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntityResponse;
import com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import java.util.HashMap;
import java.util.List;

/**
 * Fragment for capturing CYAD agent deposit details.
 */
public final class CyadPriraVioFragment extends InjectableFragment {

    // ── Dependencies ──────────────────────────────────────────────────────────
    public AnalyticsTracker analyticsTracker;

    // ── View state ────────────────────────────────────────────────────────────
    public final String logTag;
    /**
     * Created in the constructor; the view model itself is built only when getViewModel() first
     * reads it.
     */
    public final Lazy viewModelDelegate;
    /**
     * Set in onCreateView. Most readers throw the uninitialized-property exception while it is
     * still null, but validateForm instead skips its button updates.
     */
    public FloatCashFragmentBinding binding;
    /**
     * Created in onViewCreated. validateForm uses it to show a loader while the save runs and to
     * hide it when a final result arrives.
     */
    public LoaderUtil imageUploader;
    public boolean allFieldsValid;
    /**
     * One of the conditions areAllRequiredFieldsValid requires; it starts false.
     */
    public boolean accountSelected;
    /**
     * Written only by SimAccountsHandler: true after a failed SIM account load, false after a
     * successful one.
     */
    public boolean simAccountsFailed;

    // ── Fragment lifecycle ────────────────────────────────────────────────────
    public CyadPriraVioFragment() {
        super(20);
        logTag = "CyadPriraVioFragment";
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazily resolved owner shared by the store, extras and factory providers.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // FragmentProvider returns this fragment, so the view model is kept in this fragment's own
        // ViewModelStore and lives only as long as that store.
        viewModelDelegate =
            FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CyadPriraVioViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new kotlin.jvm.functions.Function0() {

                    // Factory supplier: it uses the owner's default factory when the owner offers
                    // a non-null one, and otherwise falls back to this fragment's default factory.
                    @Override
                    public final Object invoke() {
                        androidx.lifecycle.ViewModelStoreOwner viewModelOwner = (androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue();
                        HasDefaultViewModelProviderFactory hasDefault;
                        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
                            hasDefault = (HasDefaultViewModelProviderFactory) viewModelOwner;
                        } else {
                            hasDefault = null;
                        }
                        androidx.lifecycle.ViewModelProvider.Factory factory;
                        if (hasDefault != null && (factory = hasDefault.getDefaultViewModelProviderFactory()) != null) {
                            return factory;
                        } else {
                            factory = CyadPriraVioFragment.this.getDefaultViewModelProviderFactory();
                            return factory;
                        }
                    }
                }
            );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // analyticsTracker must be injected before onCreate runs. If it is still null, this throws
        // instead of skipping the screen event.
        AnalyticsTracker tracker = analyticsTracker;
        if (tracker == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
        tracker.trackScreen("AGENT_DEPOSIT_FRAGMENT");
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        View view = inflater.inflate(R.layout.float_cash_fragment, container, false);
        // id is set to each view's resource id just before that view is looked up. When a lookup
        // returns null, the exception below names exactly that view.
        int id = R.id.agent_deposit_currency_dropdown;
        MaterialAutoCompleteTextView simAccountDropdown =
            (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.agent_deposit_currency_dropdown);
        if (simAccountDropdown != null) {
            id = R.id.agent_deposit_currency_wrapper;
            TextInputLayout simAccountWrapper =
                (TextInputLayout) ViewBindings.findChildViewById(view, R.id.agent_deposit_currency_wrapper);
            if (simAccountWrapper != null) {
                id = R.id.agent_deposit_amount_input;
                TextInputEditText amountInput =
                    (TextInputEditText) ViewBindings.findChildViewById(view, R.id.agent_deposit_amount_input);
                if (amountInput != null) {
                    id = R.id.agent_deposit_amount_wrapper;
                    // The amount, note and SIM account wrappers and the SIM header are only
                    // checked for presence; they are not passed into the binding.
                    if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.agent_deposit_amount_wrapper) != null) {
                        id = R.id.agent_deposit_bank_name_dropdown;
                        MaterialAutoCompleteTextView bankAccountDropdown =
                            (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.agent_deposit_bank_name_dropdown);
                        if (bankAccountDropdown != null) {
                            id = R.id.agent_deposit_bank_name_wrapper;
                            TextInputLayout bankAccountWrapper =
                                (TextInputLayout) ViewBindings.findChildViewById(view, R.id.agent_deposit_bank_name_wrapper);
                            if (bankAccountWrapper != null) {
                                id = R.id.agent_deposit_camera;
                                ProfileCameraComponent camera =
                                    (ProfileCameraComponent) ViewBindings.findChildViewById(view, R.id.agent_deposit_camera);
                                if (camera != null) {
                                    id = R.id.agent_deposit_note_input;
                                    TextInputEditText noteInput =
                                        (TextInputEditText) ViewBindings.findChildViewById(view, R.id.agent_deposit_note_input);
                                    if (noteInput != null) {
                                        id = R.id.agent_deposit_note_wrapper;
                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.agent_deposit_note_wrapper) != null) {
                                            id = R.id.agent_deposit_sim_account_dropdown;
                                            MaterialAutoCompleteTextView currencyDropdown =
                                                (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.agent_deposit_sim_account_dropdown);
                                            if (currencyDropdown != null) {
                                                id = R.id.agent_deposit_sim_account_wrapper;
                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.agent_deposit_sim_account_wrapper) != null) {
                                                    id = R.id.agent_deposit_sim_header;
                                                    if ((ProfileWizardHeaderComponent) ViewBindings.findChildViewById(view, R.id.agent_deposit_sim_header) != null) {
                                                        id = R.id.agent_deposit_transaction_id_input;
                                                        TextInputEditText transactionIdInput =
                                                            (TextInputEditText) ViewBindings.findChildViewById(view, R.id.agent_deposit_transaction_id_input);
                                                        if (transactionIdInput != null) {
                                                            id = R.id.agent_deposit_transaction_id_wrapper;
                                                            TextInputLayout transactionIdWrapper =
                                                                (TextInputLayout) ViewBindings.findChildViewById(view, R.id.agent_deposit_transaction_id_wrapper);
                                                            if (transactionIdWrapper != null) {
                                                                id = R.id.agent_deposit_submit_button;
                                                                MaterialButton submitButton =
                                                                    (MaterialButton) ViewBindings.findChildViewById(view, R.id.agent_deposit_submit_button);
                                                                if (submitButton != null) {
                                                                    // The layout's root must be a LinearLayout, or this
                                                                    // cast fails.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    this.binding =
                                                                        new FloatCashFragmentBinding(
                                                                            root,
                                                                            simAccountDropdown,
                                                                            simAccountWrapper,
                                                                            amountInput,
                                                                            bankAccountDropdown,
                                                                            bankAccountWrapper,
                                                                            camera,
                                                                            noteInput,
                                                                            currencyDropdown,
                                                                            transactionIdInput,
                                                                            transactionIdWrapper,
                                                                            submitButton
                                                                        );
                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. The message ends with the full resource
        // name of the first missing view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroy() {
        // Releases the receipt camera when the fragment is destroyed. This needs a binding, so it
        // throws if the view was never created.
        super.onDestroy();
        FloatCashFragmentBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ProfileCameraComponent camera = binding.receiptCamera;
            camera.release();
        }
    }

    @Override
    public void onPause() {
        // Pauses the receipt camera whenever the fragment pauses; onResume below resumes it.
        super.onPause();
        FloatCashFragmentBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ProfileCameraComponent camera = binding.receiptCamera;
            camera.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FloatCashFragmentBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ProfileCameraComponent camera = binding.receiptCamera;
            camera.resume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The loader is built from this fragment's context and kept for validateForm.
        imageUploader = new LoaderUtil(this.requireContext());

        FloatCashFragmentBinding binding = this.binding;
        if (binding != null) {
            // Edits to the amount, transaction id, bank name and note each go through their own
            // watcher bound to this fragment.
            binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
            MaterialAutoCompleteTextView currencyDropdown = binding.currencyDropdown;
            // Input type 0 keeps the keyboard closed, so a currency can only be picked from the
            // view model's currencies list.
            currencyDropdown.setInputType(0);
            currencyDropdown.setAdapter(
                new ArrayAdapter<>(
                    this.requireContext(),
                    android.R.layout.simple_list_item_1,
                    getViewModel().currencies
                )
            );
            // Currency picks go to CurrencySelectListener, which is given this dropdown.
            currencyDropdown.setOnItemClickListener(new CurrencySelectListener(this, currencyDropdown));
            binding.transactionIdInput.addTextChangedListener(new TransactionIdTextWatcher(this, binding));
            MaterialAutoCompleteTextView bankDropdown = binding.bankAccountDropdown;
            bankDropdown.setOnClickListener(new ViewClickListener(7, this));
            bankDropdown.addTextChangedListener(new BankNameTextWatcher(this));
            // Bank account selection goes through FloatAccountSelectListener, while clicks, typing
            // and focus changes each have their own listener.
            bankDropdown.setOnItemClickListener(new FloatAccountSelectListener(this));
            bankDropdown.setOnFocusChangeListener(new FocusChangeListener(1, this));
            binding.noteInput.addTextChangedListener(new FieldAgentTextWatcher(2, this));
            MaterialAutoCompleteTextView dropdown = binding.simAccountDropdown;
            // The SIM account dropdown is also pick-only. Its item-click listener is attached only
            // after SIM accounts load, in SimAccountsHandler.
            dropdown.setInputType(0);
            dropdown.setOnClickListener(new MultiActionClickListener(6, this));
            // Bank accounts depend on the currency, so they load here at once only if the deposit
            // already carries a non-empty currency.
            if (getViewModel().prepareDeposit().currency != null) {
                String currency = getViewModel().prepareDeposit().currency;
                kotlin.jvm.internal.Intrinsics.checkNotNull(currency);
                if (currency.length() > 0) {
                    this.fetchBankAccounts(new HashMap<>());
                }
            }

            // SIM accounts always load when the view is created; false is the showErrors flag
            // handed to SimAccountsHandler.
            fetchSimAccounts(false);
            FloatCashFragmentBinding cameraBinding = this.binding;
            if (cameraBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                Context context = requireContext();
                ProfileCameraComponent coverCamera = cameraBinding.receiptCamera;
                // The camera is attached to this fragment here, and the lifecycle methods above
                // then pause, resume and release it.
                coverCamera.attach(context, this);
                // The camera gets the deposit_receipt and .jpg strings and a
                // ReceiptCaptureListener, which handles camera closing and upload requests.
                coverCamera.setActions("deposit_receipt", ".jpg", new ReceiptCaptureListener(coverCamera, this));
                cameraBinding.submitButton.setOnClickListener(new ClickActionListener(7, this));
            }
        } else {
            // Reached only when binding is null, meaning onCreateView has not produced a binding.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Enables the submit button only when amount, currency, destination account and SIM
     * account are all filled in.
     */
    public final boolean areAllRequiredFieldsValid() {
        // Each condition reads prepareDeposit() afresh. For example, amount 250.0, a currency,
        // accountSelected true and a toAccountId set, but no simNumberUuid in extraInfo, gives
        // false. The receipt attachment is not part of this check.
        boolean valid = getViewModel().prepareDeposit().amount > 0.0
                && String.valueOf(getViewModel().prepareDeposit().amount).length() > 0
                && getViewModel().prepareDeposit().currency != null
                && getViewModel().prepareDeposit().currency.length() > 0
                && accountSelected
                && getViewModel().prepareDeposit().toAccountId != null
                && getViewModel().prepareDeposit().toAccountId.length() > 0
                && getViewModel().prepareDeposit().extraInfo != null
                && getViewModel().prepareDeposit().extraInfo.get("simNumberUuid") != null
                && String.valueOf(getViewModel().prepareDeposit().extraInfo.get("simNumberUuid")).length() > 0;

        timber.log.Timber.d("AppSequence: " + logTag + ".areAllRequiredFieldsValid: " + valid);
        FloatCashFragmentBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button state is updated on every call. Callers such as the receipt callbacks
        // therefore use this method both to test the form and to refresh the button.
        binding.submitButton.setEnabled(valid);
        return valid;
    }

    public final void fetchBankAccounts(java.util.Map params) {

        String currency = getViewModel().prepareDeposit().currency;
        // A missing or empty currency puts the empty-field error on the bank wrapper and skips the
        // query, because the mapping needs a currency.
        if (currency == null || currency.length() == 0) {
            showBankAccountError(getString(R.string.text_field_empty_error));

        } else {
            params.put("currency", currency);
            // Maps the stored account list through a BankAccountMapper built for this currency.
            // The result is observed with the view's lifecycle, so updates stop once the view is
            // destroyed.
            androidx.lifecycle.LiveData bankAccounts = androidx.lifecycle.Transformations.map(
                    getViewModel().repository.floatAccountSource.dao.getAccounts(),
                    new BankAccountMapper(currency));
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            bankAccounts.observe(viewLifecycleOwner, new LiveDataObserver(new BankAccountsHandler()));
        }
    }

    public final void fetchSimAccounts(boolean showErrors) {
        CyadPriraVioViewModel model = getViewModel();
        // switchMap re-runs ReportTransformation for each value from observeMe() and follows only
        // the latest LiveData it produced.
        androidx.lifecycle.LiveData simAccounts = androidx.lifecycle.Transformations.switchMap(model.sessionRepository.observeMe(), new ReportTransformation(1, model));
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // showErrors is fixed in the handler for the whole life of this observation.
        simAccounts.observe(viewLifecycleOwner, new LiveDataObserver(new SimAccountsHandler(showErrors)));
    }

    public final CyadPriraVioViewModel getViewModel() {
        // The first call builds the view model through the delegate; later calls return the same
        // instance.
        return (CyadPriraVioViewModel) viewModelDelegate.getValue();
    }

    public final void showSimAccountError(String errorRes, boolean showSnackbar) {
        FloatCashFragmentBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            TextInputLayout wrapper = binding.simAccountWrapper;
            // Re-enables the wrapper, which SimAccountsHandler disables while loading, so the
            // field is usable again after a failure.
            wrapper.setEnabled(true);
            wrapper.setErrorEnabled(true);
            String message = errorRes;
            // A null message falls back to the technical failure text.
            if (errorRes == null) {
                message = getString(R.string.technical_failure);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }

            String retryHint;
            // For example, message "Timeout" with showSnackbar true gives "Timeout. " followed by
            // the retry hint. With false it gives "Timeout. " with nothing after it.
            if (showSnackbar) {
                retryHint = getString(R.string.snackbar_tap_to_retry);
            } else {
                retryHint = "";
            }

            wrapper.setError(message + ". " + retryHint);
            wrapper.setErrorTextColor(
                ColorStateList.valueOf(wrapper.getResources().getColor(R.color.red, requireContext().getTheme()))
            );
        }
    }

    public final void showBankAccountError(String error) {
        FloatCashFragmentBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            TextInputLayout wrapper = binding.bankAccountWrapper;
            wrapper.setEnabled(true);
            wrapper.setErrorEnabled(true);
            // A null error falls back to the financialWasNotSuccessful text.
            wrapper.setError(error == null ? getString(R.string.financialWasNotSuccessful) : error);
            wrapper.setErrorTextColor(ColorStateList.valueOf(wrapper.getResources().getColor(R.color.red, requireContext().getTheme())));
        }
    }

    /**
     * Handles each Resource from the bank account query. Loading only logs. Success with data
     * enables the field and fills the dropdown. Success without data, or a failure, shows the
     * response message as the field error.
     */
    private final class BankAccountsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        public BankAccountsHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            Resource response = (Resource) p1;
            if (response.loading) {
                timber.log.Timber.d(StringUtils.concat("AppSequence: ", logTag, ".fetchBankAccounts: loading"));
            } else if (response.success) {
                Object it = response.data;
                if (it != null) {
                    timber.log.Timber.d(StringUtils.concat("AppSequence: ", logTag, ".fetchBankAccounts: success"));
                    // Each account becomes one dropdown row through ArrayAdapter, which displays
                    // its toString().
                    List accounts = ((FloatAccountListResponse) it).getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accounts, "getData(...)");
                    FloatCashFragmentBinding currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout wrapper = currentBinding.bankAccountWrapper;
                    // Clears any earlier error, such as the empty-currency one, before the list
                    // appears.
                    wrapper.setErrorEnabled(false);
                    wrapper.setEnabled(true);
                    FloatCashFragmentBinding adapterBinding = binding;
                    if (adapterBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(requireContext(),
                            android.R.layout.simple_list_item_1, accounts);
                    adapterBinding.bankAccountDropdown.setAdapter(adapter);
                } else {
                    // Success with null data is handled exactly like a failure.
                    timber.log.Timber.d(StringUtils.concat("AppSequence: ", logTag, ".fetchBankAccounts: failed ", response.getMessage()));
                    showBankAccountError(response.getMessage());
                }
            } else {
                timber.log.Timber.d(StringUtils.concat("AppSequence: ", logTag, ".fetchBankAccounts: failed ", response.getMessage()));
                showBankAccountError(response.getMessage());
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Handles each Resource from the SIM account source. Its showErrors flag is set once, when
     * fetchSimAccounts creates the handler.
     */
    private final class SimAccountsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final boolean showErrors;

        public SimAccountsHandler(boolean showErrors) {
            super(1);
            this.showErrors = showErrors;
        }

        @Override
        public final Object invoke(Object p0) {
            Resource simAccountsResource = (Resource) p0;
            // A loading Resource never touches simAccountsFailed, so the flag keeps the outcome of
            // the last finished load.
            if (simAccountsResource.loading) {
                timber.log.Timber.d(StringUtils.concat("AppSequence: ", logTag, ".getSimAccounts: loading"));
                FloatCashFragmentBinding currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    TextInputLayout layout = currentBinding.simAccountWrapper;
                    // While loading, the field is disabled and given an error text from a string
                    // resource in the requiredFieldError colour.
                    layout.setEnabled(false);
                    layout.setErrorEnabled(showErrors);
                    layout.setError(getString(2132018165));
                    layout.setErrorTextColor(ColorStateList.valueOf(layout.getResources().getColor(R.color.requiredFieldError, requireContext().getTheme())));
                    layout.setEnabled(false);
                }
            } else {
                Object it;
                // Only a successful Resource that carries data fills the list; success with null
                // data falls to the failure branch.
                if (simAccountsResource.success && (it = simAccountsResource.data) != null) {
                    timber.log.Timber.d(StringUtils.concat("AppSequence: ", logTag, ".getSimAccounts: success"));
                    simAccountsFailed = false;
                    List accounts = ((SimAccountEntityResponse) it).getData();
                    // A null list becomes an empty one, so the dropdown is set up with no rows
                    // instead of failing.
                    if (accounts == null) {
                        accounts = CollectionsKt.emptyList();
                    }
                    FloatCashFragmentBinding currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout wrapper = currentBinding.simAccountWrapper;
                    wrapper.setErrorEnabled(false);
                    wrapper.setEnabled(true);
                    FloatCashFragmentBinding adapterBinding = binding;
                    if (adapterBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context requireContext = requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    SimAccountArrayAdapter adapter = new SimAccountArrayAdapter(requireContext, 0, accounts);
                    MaterialAutoCompleteTextView dropdown = adapterBinding.simAccountDropdown;
                    dropdown.setAdapter(adapter);
                    // Selection is wired only here, so the SIM dropdown has no item-click handling
                    // until a list has loaded.
                    dropdown.setOnItemClickListener(new SimAccountSelectListener(CyadPriraVioFragment.this, dropdown));
                } else {
                    timber.log.Timber.d(StringUtils.concat("AppSequence: ", logTag, ".getSimAccounts: failed: ", simAccountsResource.getMessage()));
                    simAccountsFailed = true;
                    // Failures always include the retry hint, whatever showErrors was.
                    showSimAccountError(simAccountsResource.getMessage(), true);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
    /**
     * Submit button (ClickActionListener kind 7): when amount, currency, destination account and SIM account are
     * filled in, stamps the deposit (created now, a new uuid, pending and dirty) and keeps it on the device for the
     * bulk upload, then schedules the sync and leaves the screen; a failed save shows its message and re-enables
     * the button. With a field missing nothing is sent (the button stays disabled).
     */
    public final void validateForm() {
        // areAllRequiredFieldsValid also sets the button state. An invalid form therefore stops
        // here and leaves the button disabled.
        if (!areAllRequiredFieldsValid()) {
            return;
        }
        CyadPriraVioViewModel model = getViewModel();
        com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity deposit = model.prepareDeposit();
        // These fields are overwritten on every submit, so a second save of the same deposit
        // object gets a new time and a new uuid.
        deposit.setCreatedAt(new java.util.Date());
        deposit.setUuid(java.util.UUID.randomUUID().toString());
        deposit.setDirty(true);
        deposit.setStatus("pending");
        deposit.setRetryCount(0);
        timber.log.Timber.d("AppSequence: " + logTag + ".validateForm: saving deposit %s", deposit.uuid);
        // Disabling the button before the asynchronous save stops a second tap from saving the
        // deposit again while the first save runs.
        if (this.binding != null) {
            this.binding.submitButton.setEnabled(false);
        }
        if (this.imageUploader != null) {
            this.imageUploader.show("", false);
        }
        androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData();
        // SaveFloatCashTask runs on the repository's worker executor and reports through this
        // LiveData. Observing with the view lifecycle drops results that arrive after the view is
        // gone.
        model.repository.executors.workerExecutor.execute(new app.repository.SaveFloatCashTask(model.repository, deposit, result));
        result.observe(getViewLifecycleOwner(), value -> {
            resource.Resource saved = (resource.Resource) value;
            // Null and loading values are ignored, so the loader stays up until a final result
            // arrives.
            if (saved == null || saved.loading) {
                return;
            }
            if (this.imageUploader != null) {
                this.imageUploader.hide();
            }
            if (saved.success) {
                // On success a sync is scheduled and the screen is left through the back
                // dispatcher.
                com.zenrorex.zenrorex.schedulers.TransactionSyncWorker.scheduleSync(requireContext());
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } else {
                // On failure the button is re-enabled so the user can submit again; the deposit
                // keeps the values stamped for this attempt.
                if (this.binding != null) {
                    this.binding.submitButton.setEnabled(true);
                }
                // The toast shows the error's message, or the technical failure text when there is
                // no error or it has no message.
                String message = saved.error != null ? saved.error.getMessage() : null;
                android.widget.Toast.makeText(requireContext(), message != null ? message : getString(R.string.technical_failure), android.widget.Toast.LENGTH_LONG).show();
            }
        });
    }
}

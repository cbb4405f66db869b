/*
 * Shows a form for a USD report and a CDF report of opening and closing float balances, with a SIM
 * account picker and one submit button. validateField is the shared step for an edited field: it
 * marks an empty field, applies the change, then refreshes the difference labels and re-runs
 * validateRequiredFields. validateRequiredFields decides validity from the ViewModel's two report
 * entries and chosen SIM account, marks SIM errors and sets the submit button's enabled state.
 * Both ViewModels are created lazily in this fragment's own ViewModelStore through the small
 * Function0 helper classes at the end. onCreateView must build the binding before onViewCreated
 * wires the watchers, the SIM-account and exchange-rate requests and the click listeners. submit
 * stamps the reports with the day and rate, sends them in one bulk request and reacts to its final
 * result.
 */
package app.priravio;

import kotlin.LazyKt;

import livedata.LiveDataConverter;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntityResponse;
import com.zenrorex.zenrorex.data.viewmodel.DailyReportViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ExchangeRateViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.binding.DailyReportBinding;
import app.event.AmountFormatter;
import exchange.ExchangeRateRepository;
import app.fieldagent.support.BalanceTextWatcher;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.InjectableFragment;
import app.ui.handlers.LoginButtonClickListener;
import app.editor.SimAccountCallback;
import app.analytics.AnalyticsTracker;
import form.FormFeedback;
import helpers.LoaderUtil;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import resource.Resource;
import transform.ReportTransformation;

public final class DailyReportFragment extends InjectableFragment {

    /**
     * Handles each Resource from the SIM-account stream in three states: loading shows a spinner
     * on the SIM layout, success with non-null data fills the dropdown, and anything else,
     * including success whose data is null, shows an error. It reads the enclosing fragment's
     * binding, so it must only run while the view exists, which the view-lifecycle observation in
     * observeSimAccounts provides.
     */
    public final class SimAccountObserver extends Lambda implements Function1 {
        SimAccountObserver() {
            super(1);
        }

        /**
         * Always returns Unit; its effect is entirely the changes it makes to the SIM layout and
         * the failure flag.
         */
        @Override
        public final Object invoke(Object obj) {
            Resource resource = (Resource) obj;
            Object responseData;

            // Checked first, so a loading Resource is never treated as a success or a failure,
            // whatever its other fields hold.
            if (resource.loading) {
                Logger.log("ZenrorexSequence: " + DailyReportFragment.this.tag + ".getSimAccounts: loading");
                DailyReportBinding dailyReportBinding = DailyReportFragment.this.binding;
                // binding is only assigned in onCreateView; reaching here without it throws an
                // explicit uninitialized-property error instead of a bare null pointer later.
                if (dailyReportBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout = dailyReportBinding.simAccountLayout;
                Context requireContext = DailyReportFragment.this.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FormFeedback.showLoading(textInputLayout, requireContext);
            } else if (resource.success && (responseData = resource.data) != null) {
                Logger.log("ZenrorexSequence: " + DailyReportFragment.this.tag + ".getSimAccounts: success");
                // Cleared on every success, so a retry that works wipes out the flag left by an
                // earlier failure.
                DailyReportFragment.this.simLoadFailed = false;
                SimAccountEntityResponse simAccountEntityResponse = (SimAccountEntityResponse) responseData;
                List data = simAccountEntityResponse.getData();
                List list = data;
                // A null list in the response becomes an empty list, so the adapter is still built
                // and the dropdown just shows no choices.
                if (data == null) {
                    list = CollectionsKt.emptyList();
                }
                DailyReportBinding dailyReportBinding2 = DailyReportFragment.this.binding;
                if (dailyReportBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout2 = dailyReportBinding2.simAccountLayout;
                // Undoes what the loading or error branch may have left: the error text is hidden
                // and the layout is enabled again.
                textInputLayout2.setErrorEnabled(false);
                textInputLayout2.setEnabled(true);
                DailyReportBinding dailyReportBinding3 = DailyReportFragment.this.binding;
                if (dailyReportBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context requireContext2 = DailyReportFragment.this.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // A new adapter is created for each successful emission, so a re-fetch replaces
                // the previous choices instead of adding to them.
                SimAccountArrayAdapter simAccountArrayAdapter = new SimAccountArrayAdapter(requireContext2, 0, list);
                MaterialAutoCompleteTextView materialAutoCompleteTextView = dailyReportBinding3.simAccountInput;
                materialAutoCompleteTextView.setAdapter(simAccountArrayAdapter);
                // The item-click listener receives the fragment and this input, and is set again
                // on each success together with the new adapter.
                materialAutoCompleteTextView.setOnItemClickListener(new SimAccountSelectListener(DailyReportFragment.this, materialAutoCompleteTextView));
            } else {
                Logger.log("ZenrorexSequence: " + DailyReportFragment.this.tag + ".getSimAccounts: " + resource.getMessage());
                // Stays true until a later successful emission resets it.
                DailyReportFragment.this.simLoadFailed = true;
                DailyReportBinding dailyReportBinding4 = DailyReportFragment.this.binding;
                if (dailyReportBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout3 = dailyReportBinding4.simAccountLayout;
                Context requireContext3 = DailyReportFragment.this.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                String message = resource.getMessage();
                // The server's message is shown when present; when it is null a fixed fallback
                // string from resources is used instead.
                FormFeedback.showError(textInputLayout3, requireContext3, message == null ? DailyReportFragment.this.getString(2132017886) : message, 4);
            }
            return Unit.INSTANCE;
        }
    }

    // Flags an empty field, applies the input, then refreshes the difference labels and the submit state.
    public static final void validateField(DailyReportFragment fragment, TextInputLayout textInputLayout, String text, Function0 applyInput) {

        // The emptiness check only chooses whether an error is shown; applyInput still runs for an
        // empty field, so the action it wraps has to handle empty text itself.
        try {
            if (text.length() == 0) {
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FormFeedback.showError(textInputLayout, requireContext, fragment.getString(2132017853), 4);
            } else {
                FormFeedback.clearError(textInputLayout);
            }
            // Runs before the two refresh calls so that updateDifferenceLabels and
            // validateRequiredFields see the value the action has just applied.
            applyInput.invoke();
            fragment.updateDifferenceLabels();
            fragment.validateRequiredFields();
        } catch (Exception unused) {
            Context requireContext2 = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            FormFeedback.showError(textInputLayout, requireContext2, fragment.getString(2132018052), 4);
        }
    }

    /**
     * Sets up both ViewModels as lazy properties without creating them, because a fragment's
     * ViewModelStore can only be used once the fragment is attached. The value 21 is passed on to
     * InjectableFragment unchanged.
     */
    public DailyReportFragment() {
        super(21);
        // Both owner chains resolve to this fragment, so the ViewModels live in its own store and
        // are cleared when it is finally destroyed, rather than being shared with the activity.
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE skips synchronisation, so these lazies must only be read from one thread, which for
        // fragment callbacks is the main thread.
        Lazy dailyOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentSupplier));
        // Prefers the owner's default factory and falls back to the fragment's own; with the
        // fragment as owner both paths give the same factory.
        final class DailyFactoryProvider extends Lambda implements Function0 {
            public DailyFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) dailyOwnerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                ViewModelProvider.Factory defaultFactory;
                if (factoryOwner != null) {
                    defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return DailyReportFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        // createViewModelLazy calls the store, extras and factory suppliers only on the first
        // getValue, which happens through getDailyReportViewModel.
        this.dailyReportViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DailyReportViewModel.class), new ViewModelStoreGetter(dailyOwnerLazy), new CreationExtrasGetter(dailyOwnerLazy), new DailyFactoryProvider());
        final ExchangeFragmentSupplier exchangeFragmentSupplier = new ExchangeFragmentSupplier(this);
        Lazy exchangeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExchangeOwnerProvider(exchangeFragmentSupplier));
        final class ExchangeFactoryProvider extends Lambda implements Function0 {
            public ExchangeFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((Lazy) exchangeOwnerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                ViewModelProvider.Factory defaultFactory2;
                if (factoryOwner2 != null) {
                    defaultFactory2 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (defaultFactory2 != null) {
                        return defaultFactory2;
                    }
                }
                return DailyReportFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        // Same wiring for the exchange-rate ViewModel; its first read, and so its creation,
        // happens in onViewCreated.
        this.exchangeRateViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExchangeRateViewModel.class), new ExchangeViewModelStoreGetter(exchangeOwnerLazy), new ExchangeCreationExtrasGetter(exchangeOwnerLazy), new ExchangeFactoryProvider());
    }

    /**
     * Every use of the report ViewModel goes through here: the first call creates it and later
     * calls return the same instance.
     */
    public final DailyReportViewModel getDailyReportViewModel() {
        return (DailyReportViewModel) this.dailyReportViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The loader needs the hosting activity, so it is built here rather than in the
        // constructor; submit checks for null before using it.
        this.loadingDialog = new LoaderUtil(requireActivity());
        // tracker must be set before onCreate runs; when it is missing the method throws an
        // uninitialized-property error instead of recording the screen.
        AnalyticsTracker analyticsTracker = this.tracker;
        if (analyticsTracker != null) {
            analyticsTracker.track("DAILY_REPORT_FRAGMENT");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
    }

    /**
     * Builds the view binding by hand from the inflated layout and stores it in binding before
     * returning the root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        int viewId;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        View inflate = layoutInflater.inflate(2131558554, viewGroup, false);
        // Each child is looked up in a fixed order and the id of the first missing one is kept in
        // viewId; only when every lookup succeeds is the binding built and the root returned.
        View findViewByIdRecursive = ViewBindings.findChildViewById(inflate, 2131362487);
        if (findViewByIdRecursive == null) {
            viewId = 2131362487;
        } else {
            MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) findViewByIdRecursive;
            View findViewByIdRecursive2 = ViewBindings.findChildViewById(inflate, 2131362488);
            if (findViewByIdRecursive2 == null) {
                viewId = 2131362488;
            } else {
                TextInputLayout textInputLayout = (TextInputLayout) findViewByIdRecursive2;
                View findViewByIdRecursive3 = ViewBindings.findChildViewById(inflate, 2131362489);
                if (findViewByIdRecursive3 == null) {
                    viewId = 2131362489;
                } else {
                    MaterialButton materialButton = (MaterialButton) findViewByIdRecursive3;
                    View findViewByIdRecursive4 = ViewBindings.findChildViewById(inflate, 2131362490);
                    if (findViewByIdRecursive4 == null) {
                        viewId = 2131362490;
                    } else {
                        TextInputEditText textInputEditText = (TextInputEditText) findViewByIdRecursive4;
                        View findViewByIdRecursive5 = ViewBindings.findChildViewById(inflate, 2131362491);
                        if (findViewByIdRecursive5 == null) {
                            viewId = 2131362491;
                        } else {
                            TextInputLayout textInputLayout2 = (TextInputLayout) findViewByIdRecursive5;
                            View findViewByIdRecursive6 = ViewBindings.findChildViewById(inflate, 2131362492);
                            if (findViewByIdRecursive6 == null) {
                                viewId = 2131362492;
                            } else {
                                TextView textView = (TextView) findViewByIdRecursive6;
                                View findViewByIdRecursive7 = ViewBindings.findChildViewById(inflate, 2131362493);
                                if (findViewByIdRecursive7 == null) {
                                    viewId = 2131362493;
                                } else {
                                    TextInputEditText textInputEditText2 = (TextInputEditText) findViewByIdRecursive7;
                                    View findViewByIdRecursive8 = ViewBindings.findChildViewById(inflate, 2131362494);
                                    if (findViewByIdRecursive8 == null) {
                                        viewId = 2131362494;
                                    } else {
                                        TextInputLayout textInputLayout3 = (TextInputLayout) findViewByIdRecursive8;
                                        View findViewByIdRecursive9 = ViewBindings.findChildViewById(inflate, 2131362495);
                                        if (findViewByIdRecursive9 == null) {
                                            viewId = 2131362495;
                                        } else {
                                            TextInputEditText textInputEditText3 = (TextInputEditText) findViewByIdRecursive9;
                                            View findViewByIdRecursive10 = ViewBindings.findChildViewById(inflate, 2131362496);
                                            if (findViewByIdRecursive10 == null) {
                                                viewId = 2131362496;
                                            } else {
                                                TextInputLayout textInputLayout4 = (TextInputLayout) findViewByIdRecursive10;
                                                View findViewByIdRecursive11 = ViewBindings.findChildViewById(inflate, 2131362497);
                                                if (findViewByIdRecursive11 == null) {
                                                    viewId = 2131362497;
                                                } else {
                                                    View findViewByIdRecursive12 = ViewBindings.findChildViewById(inflate, 2131362498);
                                                    if (findViewByIdRecursive12 == null) {
                                                        viewId = 2131362498;
                                                    } else {
                                                        TextInputEditText textInputEditText4 = (TextInputEditText) findViewByIdRecursive12;
                                                        View findViewByIdRecursive13 = ViewBindings.findChildViewById(inflate, 2131362499);
                                                        if (findViewByIdRecursive13 == null) {
                                                            viewId = 2131362499;
                                                        } else {
                                                            TextInputLayout textInputLayout5 = (TextInputLayout) findViewByIdRecursive13;
                                                            View findViewByIdRecursive14 = ViewBindings.findChildViewById(inflate, 2131362500);
                                                            if (findViewByIdRecursive14 == null) {
                                                                viewId = 2131362500;
                                                            } else {
                                                                TextView textView2 = (TextView) findViewByIdRecursive14;
                                                                View findViewByIdRecursive15 = ViewBindings.findChildViewById(inflate, 2131362501);
                                                                if (findViewByIdRecursive15 == null) {
                                                                    viewId = 2131362501;
                                                                } else {
                                                                    TextInputEditText textInputEditText5 = (TextInputEditText) findViewByIdRecursive15;
                                                                    View findViewByIdRecursive16 = ViewBindings.findChildViewById(inflate, 2131362502);
                                                                    if (findViewByIdRecursive16 == null) {
                                                                        viewId = 2131362502;
                                                                    } else {
                                                                        // The binding takes the root, cast to LinearLayout,
                                                                        // followed by the found views in lookup order; from
                                                                        // here on every other method reads views through
                                                                        // this field.
                                                                        this.binding = new DailyReportBinding((LinearLayout) inflate, materialAutoCompleteTextView, textInputLayout, materialButton, textInputEditText, textInputLayout2, textView, textInputEditText2, textInputLayout3, textInputEditText3, textInputLayout4, textInputEditText4, textInputLayout5, textView2, textInputEditText5, (TextInputLayout) findViewByIdRecursive16);
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((LinearLayout) inflate, "getRoot(...)");
                                                                        return inflate;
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
        }
        // Reached only when a lookup failed; the message carries the resource name of the first
        // missing id, so the layout that lacks it can be found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Wires the form once the view exists; it relies on onCreateView having set binding, and
     * throws if it has not.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DailyReportBinding dailyReportBinding = this.binding;
        if (dailyReportBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Input type 0 turns off typing in these two fields, so their text changes only through
        // code or the dropdown.
        dailyReportBinding.readOnlyInput.setInputType(0);
        dailyReportBinding.simAccountInput.setInputType(0);
        DailyReportBinding dailyReportBinding2 = this.binding;
        if (dailyReportBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of the four balance inputs gets its own watcher, every one constructed with this
        // fragment.
        dailyReportBinding2.usdOpeningInput.addTextChangedListener(new BalanceTextWatcher(2, this));
        dailyReportBinding2.usdClosingInput.addTextChangedListener(new UsdClosingBalanceWatcher(this));
        dailyReportBinding2.cdfOpeningInput.addTextChangedListener(new CdfOpeningBalanceWatcher(this));
        dailyReportBinding2.cdfClosingInput.addTextChangedListener(new CdfClosingBalanceWatcher(this));
        // Started only after the binding exists, because its observer writes into the SIM layout.
        observeSimAccounts();
        ExchangeRateViewModel exchangeRateViewModel = (ExchangeRateViewModel) this.exchangeRateViewModel.getValue();
        // The rate query asks for one currency pair, USD to CDF, the same two currencies that
        // validateRequiredFields expects at indexes 0 and 1.
        final Map mapOf = MapsKt.mapOf(new Pair<>("currencyPair", "USD:CDF"));
        ExchangeRateRepository exchangeRateRepository = exchangeRateViewModel.rateRepository;
        // Calling getClass() on the repository is only a null check: a null repository throws here
        // before any request is built.
        exchangeRateRepository.getClass();
        // The REST call is turned into LiveData so its result is delivered on the view lifecycle
        // like the SIM-account stream.
        LiveData liveData = LiveDataConverter.toLiveData(((ApiClient) exchangeRateRepository.restApi).getExchangeRate(mapOf));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final Function1 simAccountCallback = new SimAccountCallback(5, this);
        // The rate result goes to a SimAccountCallback created with this fragment; the observation
        // ends when the view is destroyed.
        liveData.observe(viewLifecycleOwner, new CallbackObserver(simAccountCallback));
        DailyReportBinding dailyReportBinding3 = this.binding;
        if (dailyReportBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Taps on the SIM field are handled by a listener bound to this fragment, since typing
        // into that field is turned off above.
        dailyReportBinding3.simAccountInput.setOnClickListener(new ActionClickListener(5, this));
        DailyReportBinding dailyReportBinding4 = this.binding;
        if (dailyReportBinding4 != null) {
            // The submit button's listener is also bound to this fragment; the button's enabled
            // state is managed by validateRequiredFields and submit.
            dailyReportBinding4.submitButton.setOnClickListener(new LoginButtonClickListener(9, this));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Decides whether the form may be submitted, marks per-currency SIM errors, sets the submit
     * button's enabled state to match and returns the same value. It reads dailyReports and
     * simAccount from the ViewModel, so it has to run after each change to them for the button to
     * stay in step.
     */
    public final boolean validateRequiredFields() {
        Object entry;
        String usdSimNumberUuid;
        String cdfSimNumberUuid;
        boolean valid;

        ArrayList<FloatCashDailyReportEntity> entries = getDailyReportViewModel().dailyReports;
        DailyReportBinding view = this.binding;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Validity needs exactly two entries, index 0 the USD report and index 1 the CDF report,
        // each with non-null opening and closing balances greater than -1.0. So 0.0 and -0.5 pass
        // but -1.0 fails.
        if (!entries.isEmpty() && entries.size() == 2) {
            if ((entries.get(0).getCurrency() == null || ((CharSequence) entries.get(0).getCurrency()).length() == 0) || !kotlin.jvm.internal.Intrinsics.areEqual(entries.get(0).getCurrency(), "USD") || entries.get(0).getOpeningBalance() == null) {
                valid = false;
            } else {
                Double openingBalance = entries.get(0).getOpeningBalance();
                kotlin.jvm.internal.Intrinsics.checkNotNull(openingBalance);
                if (!(openingBalance.doubleValue() > -1.0) || entries.get(0).getClosingBalance() == null) {
                    valid = false;
                } else {
                    Double closingBalance = entries.get(0).getClosingBalance();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(closingBalance);
                    if (!(closingBalance.doubleValue() > -1.0)) {
                        valid = false;
                    } else {
                        if ((entries.get(1).getCurrency() == null || ((CharSequence) entries.get(1).getCurrency()).length() == 0) || !kotlin.jvm.internal.Intrinsics.areEqual(entries.get(1).getCurrency(), "CDF") || entries.get(1).getOpeningBalance() == null) {
                            valid = false;
                        } else {
                            Double openingBalance2 = entries.get(1).getOpeningBalance();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(openingBalance2);
                            if (!(openingBalance2.doubleValue() > -1.0) || entries.get(1).getClosingBalance() == null) {
                                valid = false;
                            } else {
                                Double closingBalance2 = entries.get(1).getClosingBalance();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(closingBalance2);
                                if (!(closingBalance2.doubleValue() > -1.0)) {
                                    valid = false;
                                } else {
                                    // Beyond the balances, a SIM account with a non-empty phone
                                    // number must be chosen, and both entries must carry a
                                    // non-empty simNumberUuid; any gap leaves valid false.
                                    if (getDailyReportViewModel().simAccount != null) {
                                        SimAccountEntity simAccount = getDailyReportViewModel().simAccount;
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(simAccount);
                                        String phoneNumber = simAccount.getPhoneNumber();
                                        if (phoneNumber != null) {
                                            if (phoneNumber.length() != 0) {
                                                String simNumberUuid = entries.get(0).getSimNumberUuid();
                                                if (simNumberUuid == null || simNumberUuid.length() == 0) {
                                                    valid = false;
                                                } else {
                                                    String simNumberUuid2 = entries.get(1).getSimNumberUuid();
                                                    if (simNumberUuid2 == null || simNumberUuid2.length() == 0) {
                                                        valid = false;
                                                    } else {
                                                        valid = true;
                                                    }
                                                }
                                            } else {
                                                valid = false;
                                            }
                                        } else {
                                            valid = false;
                                        }
                                    } else {
                                        valid = false;
                                    }
                                }
                            }
                        }
                        // The error marking below runs whatever valid turned out to be; a check
                        // that fails earlier falls out of the nested blocks to the identical
                        // marking further down, so every path ends the same way.
                        entry = entries.get(0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                        FloatCashDailyReportEntity usdEntry = (FloatCashDailyReportEntity) entry;
                        entry = entries.get(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                        FloatCashDailyReportEntity cdfEntry = (FloatCashDailyReportEntity) entry;

                        // An entry counts as dirty once either of its balances is set; only dirty
                        // entries without a SIM uuid get errors, so an untouched form shows none.
                        boolean isUsdDirty = usdEntry.getOpeningBalance() != null || usdEntry.getClosingBalance() != null;
                        boolean isCdfDirty = cdfEntry.getOpeningBalance() != null || cdfEntry.getClosingBalance() != null;

                        DailyReportBinding binding = view;
                        // Errors are set and cleared on a currency's opening and closing layouts
                        // together. Example: USD opening 100.0, closing null and no uuid give
                        // isUsdDirty true, an error on both USD layouts, and valid false because
                        // the closing balance is null.
                        if (isUsdDirty) {
                            usdSimNumberUuid = usdEntry.getSimNumberUuid();
                            if (usdSimNumberUuid == null || usdSimNumberUuid.length() == 0) {
                                binding.usdOpeningLayout.setError(getString(2132018491));
                                binding.usdClosingLayout.setError(getString(2132018491));
                            } else {
                                binding.usdOpeningLayout.setError(null);
                                binding.usdClosingLayout.setError(null);
                            }
                        } else {
                            binding.usdOpeningLayout.setError(null);
                            binding.usdClosingLayout.setError(null);
                        }
                        if (isCdfDirty) {
                            cdfSimNumberUuid = cdfEntry.getSimNumberUuid();
                            if (cdfSimNumberUuid == null || cdfSimNumberUuid.length() == 0) {
                                binding.cdfOpeningLayout.setError(getString(2132018483));
                                binding.cdfClosingLayout.setError(getString(2132018483));
                            } else {
                                binding.cdfOpeningLayout.setError(null);
                                binding.cdfClosingLayout.setError(null);
                            }
                        } else {
                            binding.cdfOpeningLayout.setError(null);
                            binding.cdfClosingLayout.setError(null);
                        }

                        Logger.log("ZenrorexSequence: " + this.tag + ".areAllRequiredFieldsValid: " + valid);
                        // The button state comes from the same value that is returned, so callers
                        // that ignore the result still get the button updated.
                        view.submitButton.setEnabled(valid);
                        return valid;
                    }
                }
            }
        } else {
            // With any count other than two entries the form is invalid before any balance is
            // checked.
            valid = false;
        }
        // Shared tail for the paths that set valid to false before the SIM checks; it performs the
        // same dirty-entry marking as the block above.
        entry = entries.get(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
        FloatCashDailyReportEntity usdEntry2 = (FloatCashDailyReportEntity) entry;
        entry = entries.get(1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
        FloatCashDailyReportEntity cdfEntry2 = (FloatCashDailyReportEntity) entry;

        boolean isUsdDirty2 = usdEntry2.getOpeningBalance() != null || usdEntry2.getClosingBalance() != null;
        boolean isCdfDirty2 = cdfEntry2.getOpeningBalance() != null || cdfEntry2.getClosingBalance() != null;

        DailyReportBinding binding2 = view;
        if (isUsdDirty2) {
            usdSimNumberUuid = usdEntry2.getSimNumberUuid();
            if (usdSimNumberUuid == null || usdSimNumberUuid.length() == 0) {
                binding2.usdOpeningLayout.setError(getString(2132018491));
                binding2.usdClosingLayout.setError(getString(2132018491));

            } else {
                binding2.usdOpeningLayout.setError(null);
                binding2.usdClosingLayout.setError(null);
            }
        } else {
            binding2.usdOpeningLayout.setError(null);
            binding2.usdClosingLayout.setError(null);
        }

        if (isCdfDirty2) {
            cdfSimNumberUuid = cdfEntry2.getSimNumberUuid();
            if (cdfSimNumberUuid == null || cdfSimNumberUuid.length() == 0) {
                binding2.cdfOpeningLayout.setError(getString(2132018483));
                binding2.cdfClosingLayout.setError(getString(2132018483));

            } else {
                binding2.cdfOpeningLayout.setError(null);
                binding2.cdfClosingLayout.setError(null);

            }
        } else {
            binding2.cdfOpeningLayout.setError(null);
            binding2.cdfClosingLayout.setError(null);

        }

        // Logged on every call, so the log shows the result of each re-validation.
        Logger.log("ZenrorexSequence: " + this.tag + ".areAllRequiredFieldsValid: " + valid);
        view.submitButton.setEnabled(valid);
        return valid;
    }

    /**
     * Shows closing minus opening for each currency, with a missing balance counted as 0. Example:
     * USD closing 150.5 and opening 100.0 give "50.5", which AmountFormatter.formatMoney formats
     * and which is shown after a label; with only an opening of 20.0 the difference is -20.0.
     */
    public final void updateDifferenceLabels() {
        DailyReportViewModel dailyReportViewModel = getDailyReportViewModel();
        // Two placeholder strings, so that set(0) and set(1) below can fill the USD and CDF slots
        // by index.
        ArrayList arrayListOf = new ArrayList<>((Collection) CollectionsKt.listOf(new String[]{new String(), new String()}));
        ArrayList<FloatCashDailyReportEntity> entries = dailyReportViewModel.dailyReports;

        // Entries 0 and 1 are read without a size check, so the list must already hold both
        // reports when this runs.
        Double closingBalance = entries.get(0).getClosingBalance();
        double usdClosing = closingBalance != null ? closingBalance.doubleValue() : 0.0d;
        Double openingBalance = entries.get(0).getOpeningBalance();
        // String.valueOf on a double gives plain text like "50.5" for ordinary amounts but
        // scientific notation from ten million up, for example "1.0E7"; formatMoney receives that
        // text as it is.
        arrayListOf.set(0, String.valueOf(usdClosing - (openingBalance != null ? openingBalance.doubleValue() : 0.0d)));
        Double closingBalance2 = entries.get(1).getClosingBalance();
        double cdfClosing = closingBalance2 != null ? closingBalance2.doubleValue() : 0.0d;
        Double openingBalance2 = entries.get(1).getOpeningBalance();
        arrayListOf.set(1, String.valueOf(cdfClosing - (openingBalance2 != null ? openingBalance2.doubleValue() : 0.0d)));


        DailyReportBinding dailyReportBinding = this.binding;
        if (dailyReportBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.format without a locale uses the device default; each label is its own resource
        // string, then a space, then the formatted amount.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{getString(2132019193), AmountFormatter.formatMoney((String) arrayListOf.get(0))}, 2));
        dailyReportBinding.usdDifferenceText.setText(format);

        DailyReportBinding dailyReportBinding2 = this.binding;
        if (dailyReportBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{getString(2132017553), AmountFormatter.formatMoney((String) arrayListOf.get(1))}, 2));
        dailyReportBinding2.cdfDifferenceText.setText(format2);
    }

    /**
     * switchMap re-runs ReportTransformation for each user emission from observeMe and follows
     * only the newest resulting source, so a change of user replaces the SIM-account request
     * instead of adding another.
     */
    public final void observeSimAccounts() {
        DailyReportViewModel dailyReportViewModel = getDailyReportViewModel();
        LiveData simAccounts = androidx.lifecycle.Transformations.switchMap(dailyReportViewModel.userSession.observeMe(), new ReportTransformation(2, dailyReportViewModel));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SimAccountObserver simAccountObserver = new SimAccountObserver();
        // Observed on the view lifecycle, so SimAccountObserver only runs while the binding it
        // touches exists; each call to this method adds another observer.
        simAccounts.observe(viewLifecycleOwner, new CallbackObserver(simAccountObserver));
    }

    // Adapts a Kotlin function to a LiveData observer.
    public static final class CallbackObserver implements Observer, FunctionAdapter {
        /**
         * Held as Lambda but received as Function1; the constructor's cast throws
         * ClassCastException for any Function1 that is not a Lambda subclass.
         */
        public final Lambda callback;

        public CallbackObserver(Function1 function) {

            this.callback = (Lambda) function;
        }

        /**
         * Another object is equal when it is both an Observer and a FunctionAdapter whose delegate
         * equals this callback, so equality follows the wrapped function rather than the wrapper;
         * hashCode uses the same callback to stay consistent.
         */
        @Override
        public final boolean equals(Object that) {
            boolean isObserver = that instanceof Observer;
            boolean result = false;
            if (isObserver && that instanceof FunctionAdapter) {
                Function1 delegate = (Function1) ((FunctionAdapter) that).getFunctionDelegate();
                result = this.callback.equals(delegate);
            }
            return result;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return (Function1) this.callback;
        }

        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }

        /**
         * Passes each LiveData value unchanged to the wrapped function and ignores its return
         * value.
         */
        @Override
        public final void onChanged(Object obj) {
            ((Function1) this.callback).invoke(obj);
        }
    }

    /**
     * Returns the fragment it was given; it is the first link in the report ViewModel's owner
     * chain, handed to OwnerProvider.
     */
    public static final class FragmentSupplier extends Lambda implements Function0 {
        public final DailyReportFragment fragment;

        public FragmentSupplier(DailyReportFragment dailyReportFragment) {
            super(0);
            this.fragment = dailyReportFragment;
        }

        @Override
        public final Object invoke() {

            return this.fragment;
        }
    }

    /**
     * Turns the supplied fragment into the ViewModelStoreOwner for the report lazy; the cast holds
     * because Fragment implements that interface.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final FragmentSupplier fragmentSupplier;

        public OwnerProvider(FragmentSupplier fragmentSupplier) {
            super(0);
            this.fragmentSupplier = fragmentSupplier;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
        }
    }

    /**
     * Returns the owner's ViewModelStore; resolving the owner lazy here is what first fixes the
     * owner if nothing has done so yet.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Object lazy;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when it provides them and CreationExtras.Empty
     * otherwise, the same fallback pattern as the factory supplier in the constructor.
     */
    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final Object lazy;

        public CreationExtrasGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Same role as FragmentSupplier but for the exchange-rate chain, so each ViewModel has its own
     * lazy owner that resolves to the same fragment.
     */
    public static final class ExchangeFragmentSupplier extends Lambda implements Function0 {
        public final DailyReportFragment fragment;

        public ExchangeFragmentSupplier(DailyReportFragment dailyReportFragment) {
            super(0);
            this.fragment = dailyReportFragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts the exchange supplier's fragment to ViewModelStoreOwner, as OwnerProvider does for the
     * report chain.
     */
    public static final class ExchangeOwnerProvider extends Lambda implements Function0 {
        public final ExchangeFragmentSupplier exchangeFragmentSupplier;

        public ExchangeOwnerProvider(ExchangeFragmentSupplier exchangeFragmentSupplier) {
            super(0);
            this.exchangeFragmentSupplier = exchangeFragmentSupplier;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.exchangeFragmentSupplier.invoke();
        }
    }

    /**
     * Store getter for the exchange-rate ViewModel; as both owners are this fragment, both
     * ViewModels end up in the same store.
     */
    public static final class ExchangeViewModelStoreGetter extends Lambda implements Function0 {
        public final Object lazy;

        public ExchangeViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
        }
    }

    /**
     * Creation extras for the exchange-rate ViewModel, with the same Empty fallback as
     * CreationExtrasGetter.
     */
    public static final class ExchangeCreationExtrasGetter extends Lambda implements Function0 {
        public final Object lazy;

        public ExchangeCreationExtrasGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Lazy holder for DailyReportViewModel; read it only through getDailyReportViewModel so that
     * creation happens in one place.
     */
    public final Lazy dailyReportViewModel;
    /**
     * Simple class name, used as a prefix in every log line this fragment writes.
     */
    public final String tag = DailyReportFragment.class.getSimpleName();
    /**
     * Created in onCreate and null before that; submit checks it before showing or hiding the
     * loader.
     */
    public LoaderUtil loadingDialog;
    public AnalyticsTracker tracker;
    /**
     * Assigned in onCreateView; most methods throw an uninitialized-property error when it is
     * null, while submit just skips its binding steps.
     */
    public DailyReportBinding binding;
    public final Lazy exchangeRateViewModel;

    /**
     * Written by SimAccountObserver: true after a failed load, false after a successful one, and
     * false before any result arrives.
     */
    public boolean simLoadFailed;
    /**
     * Submit button (LoginButtonClickListener kind 9): once the required fields are valid, stamps both reports
     * (USD, CDF) with today's day and the shown exchange rate, sends them in one bulk request and, while it runs,
     * shows the loader; on success it tells the agent and goes back, on failure it shows the error.
     */
    public final void submit() {
        // Running validation again also refreshes the errors and the button; an invalid form
        // returns without touching the reports.
        if (!validateRequiredFields()) {
            return;
        }
        DailyReportViewModel viewModel = getDailyReportViewModel();
        // The day uses the ViewModel's pattern with Locale.US, so digits and month names do not
        // follow the device language; the current time is taken at the moment of submitting.
        String day = new java.text.SimpleDateFormat(viewModel.dateFormat, java.util.Locale.US).format(new java.util.Date());
        Double rate = null;
        if (this.binding != null && this.binding.rateEdit.getText() != null) {
            try {
                // A comma is replaced by a dot before parsing, so "2750,5" gives 2750.5; text that
                // still fails to parse, such as an empty field or "2.750,5", leaves the rate null
                // and the reports are still sent.
                rate = Double.valueOf(this.binding.rateEdit.getText().toString().replace(',', '.'));
            } catch (NumberFormatException e) {
                rate = null;
            }
        }
        // Every entry in dailyReports gets the same day and rate, and these values stay on the
        // entries afterwards whether or not the request succeeds.
        for (FloatCashDailyReportEntity report : viewModel.dailyReports) {
            report.setDay(day);
            report.setExchangeRate(rate);
        }
        Logger.log("ZenrorexSequence: " + this.tag + ".submit");
        if (this.binding != null) {
            // The button is disabled before the request so a second tap cannot send the reports
            // again while it is running; it is enabled again once a final result arrives.
            this.binding.submitButton.setEnabled(false);
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.show("", false);
        }
        // The request gets a new list holding the same report objects, so adding or removing
        // entries later does not change the request's list, though edits to the entries themselves
        // would show through.
        viewModel.repository.submitDailyReports(new com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportBulkRequestEntity(new ArrayList<>(viewModel.dailyReports)))
                .observe(getViewLifecycleOwner(), resource -> {
                    // Null and loading emissions are skipped, so the loader and the disabled
                    // button stay until a success or failure arrives.
                    if (resource == null || resource.loading) {
                        return;
                    }
                    if (this.loadingDialog != null) {
                        this.loadingDialog.hide();
                    }
                    if (this.binding != null) {
                        this.binding.submitButton.setEnabled(true);
                    }
                    if (resource.success) {
                        android.widget.Toast.makeText(requireContext(), "Daily report submitted", android.widget.Toast.LENGTH_LONG).show();
                        // Going back through the dispatcher closes this screen the same way the
                        // system back action would.
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        // An error's message takes priority over the resource message; when both
                        // are null a fixed English fallback text is shown.
                        String message = resource.error != null ? resource.error.getMessage() : resource.message;
                        android.widget.Toast.makeText(requireContext(), message != null ? message : "Daily report not submitted", android.widget.Toast.LENGTH_LONG).show();
                    }
                });
    }
}

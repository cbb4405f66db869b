/*
 * Drives an agent-registration form screen. When its view is created it logs an analytics event,
 * sets the starting visibility of one layout from a radio button, fills two dropdowns from
 * FieldAgentOptions, and wires the submit button and an agent-search autocomplete. It then
 * observes AgentSearchViewModel.filteredAgents to toggle a progress bar and either feed the search
 * adapter or show an error. createValidator builds a FormValidator whose rules and registered
 * fields depend on ownerDetailsSwitch at the moment it is called. Both view models come from lazy
 * delegates set up in the constructor, and tracker and phoneNumberCorrecter must be assigned
 * before onViewCreated and getPhoneFormat run, or each throws.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;

import app.event.OwnerTypeErrorHandler;

import app.json.JsonBuilder;

import logging.Logger;

import resource.Resource;

import delegates.FragmentViewBindingDelegate;

import form.validation.FormValidator;
import form.validation.NonBlankPatternValidator;
import form.validation.PatternMatchValidator;
import form.validation.RequiredFieldRule;

import app.validation.AfrimoneyValidator;
import app.validation.ChannelTypeValidator;
import prompts.NewPasswordHandler;
import app.validation.OwnerTypeValidator;

import identity.parser.DefaultPasswordHandler;
import identity.parser.DefaultPasswordValidator;

import app.ui.listeners.CallbackAdapter;
import app.ui.listeners.DefaultPasswordErrorCallback;
import app.ui.listeners.PinInputHolder;

import app.zenrorex.menu.MultiActionHandler;

import ui.fieldagent.form.FormCallback;

import app.offline.FetchErrorCallback;

import app.fieldagent.support.AcsAgentDiscoveryFragmentBase;
import app.fieldagent.support.AgentItemClickListener2;
import app.fieldagent.support.ContentClickListener;
import app.fieldagent.support.FormCheckListener;
import app.fieldagent.support.FormValueSupplier;
import app.fieldagent.support.MultiCallback;

import app.fieldagent.search.AgentListAdapter;

import helpers.LoaderUtil;

import app.auth.PhoneFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.databinding.FragmentAcsAgentDiscoveryBinding;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AcsAgentDiscoveryFragment extends AcsAgentDiscoveryFragmentBase {
    /**
     * Built in the constructor around BindingFunction.INSTANCE; getBinding is the only reader here
     * and passes $$delegatedProperties[0] as the property key.
     */
    public final FragmentViewBindingDelegate binding$delegate;
    public LoaderUtil loaderUtil;
    /**
     * Read only through getPhoneFormat, which throws while this is still null rather than handing
     * out null.
     */
    public PhoneFormat phoneNumberCorrecter;
    public AgentEntity presetAgent;
    /** The super agent of the agent picked in the search (FA1's AgentItemClickListener2 / AgentWithRelationsCallable). */
    public AgentEntity selectedSuperAgent;
    public SimNumberEntity presetSimNumber;
    /**
     * Must be assigned before onViewCreated: a null here makes onViewCreated throw before any
     * listener, adapter or observer is set up.
     */
    public AnalyticsTracker tracker;
    /**
     * Holds a single entry describing the "binding" property and its getter signature; index 0 is
     * the key handed to binding$delegate on every read.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AcsAgentDiscoveryFragment.class, "binding", "getBinding()Lcom/zenrorex/zenrorex/databinding/FragmentAcsAgentDiscoveryBinding;", 0))};
    /**
     * Lazy whose owner is this fragment, so the view model lives in the fragment's own
     * ViewModelStore and every getValue call in this class returns the same instance; first
     * resolved in onViewCreated.
     */
    public final Lazy agentSearchViewModel$delegate;
    /**
     * Same lazy pattern, but owner, store and extras come through helper classes constructed with
     * this fragment; first resolved in createValidator.
     */
    public final Lazy transactionsViewModel$delegate;

    public AcsAgentDiscoveryFragment() {
        this.binding$delegate = new FragmentViewBindingDelegate<>(this, BindingFunction.INSTANCE);
        Function0<AcsAgentDiscoveryFragment> fragmentProducer = () -> this;
        // LazyThreadSafetyMode.NONE skips locking, so this owner lazy assumes it is read from one
        // thread at a time; it resolves to the fragment itself through fragmentProducer.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) fragmentProducer.invoke());
        // The three lambdas supply the store, the creation extras and the factory; the view model
        // itself is only created on the first getValue, not in the constructor.
        this.agentSearchViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AgentSearchViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner value = owner.getValue();
                    // A Fragment implements HasDefaultViewModelProviderFactory, so with this owner
                    // the extras come from the fragment; CreationExtras.Empty covers owners that
                    // do not.
                    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner value = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Reached when the owner offers no factory; falls back to this fragment's own
                    // default factory.
                    return getDefaultViewModelProviderFactory();
                });
        FragmentProvider2 fragmentProvider = new FragmentProvider2(this);
        Lazy transactionsOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.transactionsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FieldAgentTransactionsViewModel.class),
                new ViewModelStoreProvider2(transactionsOwner),
                new CreationExtrasProvider2(transactionsOwner),
                () -> {
                    // Mirrors the factory lookup above for the transactions owner, with the same
                    // fallback to this fragment's default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) transactionsOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    return getDefaultViewModelProviderFactory();
                });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_acs_agent_discovery, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker analyticsTracker = this.tracker;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
        }
        // Logs the new-agent event with client set to ACS each time the view is created, so a
        // recreated view logs it again.
        TrackingEvent event = new TrackingEvent("FA_NEW_AGENT", 0);
        JsonBuilder properties = JsonBuilder.create();
        properties.put("client", "ACS");
        analyticsTracker.track(event, (JSONObject) properties.json);
        final FragmentAcsAgentDiscoveryBinding binding = getBinding();
        // Sets only the starting visibility: postcodeLayout is GONE (8) when maleRadio is checked
        // and VISIBLE (0) otherwise; later changes in genderGroup go to FormCheckListener.
        boolean isChecked = binding.maleRadio.isChecked();
        View othersLayout = binding.postcodeLayout;
        othersLayout.setVisibility(isChecked ? 8 : 0);
        binding.genderGroup.setOnCheckedChangeListener(new FormCheckListener(binding));
        // Both dropdowns share one item layout; their entries come from FieldAgentOptions.regions
        // and FieldAgentOptions.agentTypes.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), 2131558523, FieldAgentOptions.regions);
        MaterialAutoCompleteTextView zoneAutoComplete = binding.statusDropdown;
        zoneAutoComplete.setAdapter(arrayAdapter);
        ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(requireContext(), 2131558523, FieldAgentOptions.agentTypes);
        MaterialAutoCompleteTextView channelTypeAutoComplete = binding.countryDropdown;
        channelTypeAutoComplete.setAdapter(arrayAdapter2);
        binding.submitButton.setOnClickListener(new ContentClickListener(this, 0, binding));
        Context requireContext = requireContext();
        // The adapter receives the same fragment-scoped AgentSearchViewModel instance that is
        // observed below.
        final AgentListAdapter agentListAdapter = new AgentListAdapter(requireContext, (AgentSearchViewModel) this.agentSearchViewModel$delegate.getValue());
        final FragmentAcsAgentDiscoveryBinding binding2 = getBinding();
        MaterialAutoCompleteTextView materialAutoCompleteTextView = binding2.educationDropdown;
        materialAutoCompleteTextView.setAdapter(agentListAdapter);
        // Threshold 1 makes the dropdown start filtering and show suggestions after the first
        // typed character.
        materialAutoCompleteTextView.setThreshold(1);
        materialAutoCompleteTextView.setOnItemClickListener(new AgentItemClickListener2(binding2, this, agentListAdapter));
        ((AgentSearchViewModel) this.agentSearchViewModel$delegate.getValue()).loadInitialAgents();
        LiveData filteredAgents = ((AgentSearchViewModel) this.agentSearchViewModel$delegate.getValue()).filteredAgents;
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one instead of stacking on the old.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1<Object, Unit> onFilteredAgents = o -> {
            Resource resource = (Resource) o;
            Logger.log("ZenrorexSequence: agentSearchViewModel.filteredAgents(%s)", resource);
            View progressBar = binding2.progressBar;
            // A null or loading resource shows the progress bar; any finished resource hides it
            // and then either updates the adapter or sets an error.
            if (resource != null && !resource.loading) {
                progressBar.setVisibility(View.GONE);
                boolean success = resource.success;
                Object data;
                // Success with null data is treated like a failure and goes to the error branch.
                if (success && (data = resource.data) != null) {
                    // The adapter is given the list returned by appendAgents, not the raw data of
                    // this resource.
                    ArrayList agents = ((AgentSearchViewModel) this.agentSearchViewModel$delegate.getValue()).appendAgents((List) data);
                    agentListAdapter.setItems(agents);
                } else {
                    String errorMessage = resource.getErrorMessage();
                    // Falls back to a string resource when the resource carries no error message
                    // of its own.
                    String error = errorMessage == null ? getString(2132017860) : errorMessage;
                    binding2.educationLayout.setError(error);
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        };
        filteredAgents.observe(viewLifecycleOwner, new ObserverAdapter(onFilteredAgents));
    }

    public final FragmentAcsAgentDiscoveryBinding getBinding() {
        return (FragmentAcsAgentDiscoveryBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * ownerDetailsSwitch is read once, so the rule set is fixed when the validator is built;
     * toggling the switch afterwards has no effect until a new validator is created.
     */
    public final FormValidator createValidator(FragmentAcsAgentDiscoveryBinding binding) {
        boolean isDifferent = binding.ownerDetailsSwitch.isChecked();
        FieldAgentTransactionsViewModel transactionsViewModel = (FieldAgentTransactionsViewModel) this.transactionsViewModel$delegate.getValue();
        // The first message goes with every required-field rule, the second with every pattern
        // rule.
        String string = getString(2132017853);
        String string2 = getString(2132018051);
        FormValidator formValidator = new FormValidator();
        formValidator.addRule("full_name", new RequiredFieldRule<>(string));
        formValidator.addRule("owner_type", new RequiredFieldRule<>(string));
        formValidator.addRule("address", new RequiredFieldRule<>(string));
        formValidator.addRule("zone", new RequiredFieldRule<>(string));
        formValidator.addRule("channel_type", new RequiredFieldRule<>(string));
        // Eight digits: 7, then one of 2 3 4 5 6 8 9, then six more; 76123456 passes, 71123456
        // fails on its second digit and 7612345 is one digit short.
        formValidator.addRule("orange_agent_line", new PatternMatchValidator("^7[2345689]\\d{6}$", string2));
        // Three to ten digits; unlike the other patterns it carries no ^ or $ anchors.
        formValidator.addRule("orange_agent_code", new PatternMatchValidator("\\d{3,10}", string2));
        // Eight digits starting 31, 32 or 34; 32123456 passes while 33123456 fails.
        formValidator.addRule("q_money_agent_line", new PatternMatchValidator("^3[124]\\d{6}$", string2));
        // Eight digits starting with one of the listed two-digit prefixes; 80123456 passes,
        // 81123456 fails.
        formValidator.addRule("afrimoney_agent_line", new PatternMatchValidator("^(30|33|77|80|88|90|99)\\d{6}$", string2));
        formValidator.addRule("is_on_wave", new RequiredFieldRule<>(string));
        // Accepts any of the line shapes above; 33123456 passes here through 3[1234] even though
        // q_money_agent_line rejects it.
        formValidator.addRule("owner_personal_number",
                new NonBlankPatternValidator("^(3[1234]\\d{6}|7[2345689]\\d{6}|(30|77|80|88|90|99)\\d{6})$", string2));
        formValidator.addRule("owner_home_address", new RequiredFieldRule<>(string));
        // The matching register call further down checks the same flag, so the owner_full_name
        // rule and its registration are added together or not at all.
        if (isDifferent) {
            formValidator.addRule("owner_full_name", new RequiredFieldRule<>(string));
        }
        // Each register call ties a key to two objects built on this binding; for most keys the
        // second is a DefaultPasswordValidator wrapping a TextInputLayout from the binding.
        formValidator.register("full_name", new PinInputHolder(3, binding), new DefaultPasswordValidator(5, binding.phoneLayout));
        formValidator.register("owner_type", new OwnerTypeValidator(2, binding), new OwnerTypeErrorHandler(3, binding));
        formValidator.register("address", new MultiActionHandler(2, binding), new DefaultPasswordValidator(5, binding.statusLayout));
        formValidator.register("zone", new CallbackAdapter(2, binding), new DefaultPasswordValidator(5, binding.zoneLayout));
        formValidator.register("channel_type", new ChannelTypeValidator(3, binding), new DefaultPasswordValidator(5, binding.countryLayout));
        formValidator.register("orange_agent_line", new DefaultPasswordHandler(5, binding), new DefaultPasswordValidator(5, binding.orangeAgentLineLayout));
        formValidator.register("orange_agent_code", new NewPasswordHandler(2, binding), new DefaultPasswordValidator(5, binding.addressLayout));
        formValidator.register("q_money_agent_line", new DefaultPasswordErrorCallback(1, binding), new DefaultPasswordValidator(5, binding.incomeLayout));
        formValidator.register("afrimoney_agent_line", new AfrimoneyValidator(1, binding), new DefaultPasswordValidator(5, binding.emailLayout));
        formValidator.register("is_on_wave", new MultiCallback(0, binding), new FormCallback(1, binding));
        formValidator.register("owner_personal_number", new app.offline.CallbackAdapter(1, binding), new DefaultPasswordValidator(5, binding.occupationLayout));
        formValidator.register("owner_home_address", new FetchErrorCallback(1, binding), new DefaultPasswordValidator(5, binding.birthdateLayout));
        if (isDifferent) {
            formValidator.register("owner_full_name", new FormValueSupplier(0, binding), new DefaultPasswordValidator(5, binding.postcodeLayout));
        }
        return formValidator;
    }

    /**
     * Throws while phoneNumberCorrecter is unset instead of returning null.
     */
    public final PhoneFormat getPhoneFormat() {
        PhoneFormat phoneFormat = this.phoneNumberCorrecter;
        if (phoneFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberCorrecter");
        }
        return phoneFormat;
    }
}

/*
 * Drives a new-agent discovery form. onViewCreated records an analytics event, wires the type
 * radio group and the next button, and starts location updates for the fragment. Listener classes
 * in this package call validateForm on radio and text changes; it builds a fresh FormValidator
 * from the current view state, binds each field key to getter and error-setter helpers that take
 * this presenter, and returns whether every rule passes. updateScCodeVisibility shows or hides the
 * deadline layout from the first and second radio options. The binding is shared by all of these
 * and must be non-null when they run.
 */
package app.fieldagent.support;

import android.location.Location;
import android.text.Editable;
import android.view.View;

import com.zenrorex.zenrorex.ui.fieldagent.EzeeMoneyAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import org.json.JSONObject;

import app.fcm.ActionHandler;
import app.fcm.ActionHandler2;
import app.fcm.AmountChangeListener;
import app.fcm.PinInputCallback;
import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;
import app.callbacks.AirtelCodeErrorHandler;
import app.callbacks.FieldValueGetter;
import callbacks.ScCodeCallback;
import app.binding.ProfileWizardBinding;
import app.ui.callbacks.ActionObserverDispatcher;
import app.ui.callbacks.ClickHandler;
import app.fields.FieldTextProvider;
import app.callbacks.FormValidationCallback;
import ui.fieldagent.form.FormCallback;
import app.inputs.InputValueProvider;
import helpers.LoaderUtil;
import app.location.LocationProvider;
import logging.Logger;
import identity.parser.DefaultPasswordHandler;
import app.ui.listeners.PinInputHolder;
import app.event.EventProperties;
import form.validation.FormValidator;
import form.validation.PatternMatchValidator;
import form.validation.RequiredFieldRule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EzeeMoneyAgentDiscoveryPresenter implements FragmentLifecycleCallbacks {
    public final LocationProvider locationSource;
    /**
     * Used in this class only to send analytics events through track, despite the field name.
     */
    public final AnalyticsTracker gpsTracker;
    public final LoaderUtil locationHelper;
    public final EzeeMoneyAgentDiscoveryFragment fragment;
    public final ProfileWizardBinding binding;
    public final FieldAgentTransactionsViewModel transactionsViewModel;
    /**
     * Most recent location, null by default.
     */
    public Location lastLocation;

    public EzeeMoneyAgentDiscoveryPresenter(EzeeMoneyAgentDiscoveryFragment fragment, LoaderUtil locationHelper, AnalyticsTracker gpsTracker, ProfileWizardBinding viewDelegate, FieldAgentTransactionsViewModel fieldAgentTransactionsViewModel, LocationProvider locationSource) {
        // Only the fragment and the view model are null-checked; the binding may be null here, and
        // each method that uses it checks it first.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fieldAgentTransactionsViewModel, "fieldAgentTransactionsViewModel");
        this.fragment = fragment;
        this.locationHelper = locationHelper;
        this.gpsTracker = gpsTracker;
        this.binding = viewDelegate;
        this.transactionsViewModel = fieldAgentTransactionsViewModel;
        this.locationSource = locationSource;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    public final void updateScCodeVisibility() {
        ProfileWizardBinding viewDelegate = this.binding;
        Intrinsics.checkNotNull(viewDelegate);
        // If neither option is checked the visibility is left as it was; if both were checked, the
        // second check wins and the layout ends hidden.
        if (viewDelegate.firstOption.isChecked()) {
            ProfileWizardBinding viewDelegate2 = this.binding;
            Intrinsics.checkNotNull(viewDelegate2);
            viewDelegate2.deadlineLayout.setVisibility(View.VISIBLE);
        }
        ProfileWizardBinding viewDelegate3 = this.binding;
        Intrinsics.checkNotNull(viewDelegate3);
        if (viewDelegate3.secondOption.isChecked()) {
            ProfileWizardBinding viewDelegate4 = this.binding;
            Intrinsics.checkNotNull(viewDelegate4);
            viewDelegate4.deadlineLayout.setVisibility(View.GONE);
        }
    }

    public final boolean validateForm() {
        // A new validator on each call means the rules reflect the current selection and text, so
        // a field that becomes blank drops its pattern rule.
        FormValidator formValidator = new FormValidator();
        EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment = this.fragment;
        // The three required fields always get a rule, all with the same error string resource.
        formValidator.addRule("fullName", new RequiredFieldRule(ezeeMoneyAgentDiscoveryFragment.getString(2132017853)));
        formValidator.bindField("fullName", new FieldValueGetter(4, this), new FieldErrorSetter(3, this));
        formValidator.addRule("isEzeeMoneyAgent", new RequiredFieldRule(ezeeMoneyAgentDiscoveryFragment.getString(2132017853)));
        formValidator.bindField("isEzeeMoneyAgent", new AmountChangeListener(3, this), new FieldErrorSetter(2, this));
        formValidator.addRule("addressLandmark", new RequiredFieldRule(ezeeMoneyAgentDiscoveryFragment.getString(2132017853)));
        formValidator.bindField("addressLandmark", new FieldTextProvider(2, this), new FieldErrorSetter(1, this));
        ProfileWizardBinding viewDelegate = this.binding;
        Intrinsics.checkNotNull(viewDelegate);
        // scCode is validated only when the first option is chosen: \d{3,10} accepts 3 to 10
        // digits, so 123 passes and 12 fails; otherwise the deadline layout's old error is
        // cleared.
        if (viewDelegate.firstOption.isChecked()) {
            formValidator.addRule("scCode", new PatternMatchValidator("\\d{3,10}", ezeeMoneyAgentDiscoveryFragment.getString(2132018868)));
            formValidator.bindField("scCode", new FormCallback(2, this), new FieldErrorSetter(4, this));
        } else {
            viewDelegate.deadlineLayout.setError((CharSequence) null);
        }
        Editable text = viewDelegate.nicknameInput.getText();
        // The optional fields follow one rule: blank input clears the paired layout's error and
        // adds no rule, while non-blank input adds a pattern rule. Here 701234567 passes (70 plus
        // seven digits) and 70123456 fails as too short.
        if (text == null || StringsKt.isBlank(text)) {
            viewDelegate.endDateLayout.setError((CharSequence) null);
        } else {
            formValidator.addRule("airtelPhone", new PatternMatchValidator("^(70|74|75|20)\\d{7}$", ezeeMoneyAgentDiscoveryFragment.getString(2132018051)));
            formValidator.bindField("airtelPhone", new FormValueSupplier(1, this), new FormValidationCallback(3, this));
        }
        Editable text2 = viewDelegate.middleNameInput.getText();
        if (text2 == null || StringsKt.isBlank(text2)) {
            viewDelegate.startDateLayout.setError((CharSequence) null);
        } else {
            formValidator.addRule("airtelCode", new PatternMatchValidator("\\d{3,10}", ezeeMoneyAgentDiscoveryFragment.getString(2132018051)));
            formValidator.bindField("airtelCode", new InputValueProvider(4, this), new AirtelCodeErrorHandler(this));
        }
        Editable text3 = viewDelegate.faxInput.getText();
        if (text3 == null || StringsKt.isBlank(text3)) {
            viewDelegate.issueLayout.setError((CharSequence) null);
        } else {
            // Accepts 76, 77, 78 or 31 to 39 followed by seven digits, so 771234567 and 311234567
            // pass.
            formValidator.addRule("mtnPhone", new PatternMatchValidator("^(76|77|78|3[1-9])\\d{7}$", ezeeMoneyAgentDiscoveryFragment.getString(2132018051)));
            formValidator.bindField("mtnPhone", new PinInputCallback(3, this), new ScCodeCallback(4, this));
        }
        Editable text4 = viewDelegate.alternatePhoneInput.getText();
        if (text4 == null || StringsKt.isBlank(text4)) {
            viewDelegate.expiryLayout.setError((CharSequence) null);
        } else {
            // Only nine-digit numbers starting 726 pass, for example 726123456.
            formValidator.addRule("lycamobilePhone", new PatternMatchValidator("^726\\d{6}$", ezeeMoneyAgentDiscoveryFragment.getString(2132018051)));
            formValidator.bindField("lycamobilePhone", new PinInputHolder(4, this), new DefaultPasswordHandler(6, this));
        }
        formValidator.addRule("agencyBanking", new RequiredFieldRule(ezeeMoneyAgentDiscoveryFragment.getString(2132017853)));
        formValidator.bindField("agencyBanking", new CameraResultHandler(0, this), new ValueBinder(0, this));
        // Covers every prefix used above as a three-character head plus six digits: 726123456
        // matches through 726, and 701234567 through 701 followed by 234567.
        formValidator.addRule("personalPhone", new PatternMatchValidator("^(70\\d|74\\d|75\\d|20\\d|76\\d|77\\d|78\\d|3[1-9]\\d|726)\\d{6}$", ezeeMoneyAgentDiscoveryFragment.getString(2132018051)));
        formValidator.bindField("personalPhone", new ActionHandler(2, this), new ActionHandler2(5, this));
        // The result is the validator's verdict over all rules added in this call, which include
        // the optional rules only when their input was non-blank.
        if (formValidator.validate()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log("TraceSequence: EzeeMoneyAgentDiscoveryV1Impl.onViewCreated()");
        // Records one FA_NEW_AGENT event tagged with version v1 each time the view is created.
        TrackingEvent trackingEvent = new TrackingEvent("FA_NEW_AGENT", 0);
        EventProperties eventProperties = EventProperties.create();
        eventProperties.put("version", "v1");
        this.gpsTracker.track(trackingEvent, (JSONObject) eventProperties.properties);
        ProfileWizardBinding viewDelegate = this.binding;
        Intrinsics.checkNotNull(viewDelegate);
        viewDelegate.typeGroup.setOnCheckedChangeListener(new HostRadioChangeListener(this));
        viewDelegate.nextButton.setOnClickListener(new ClickHandler(1, this));
        // The request is tied to the fragment's view lifecycle owner, and updates start on the
        // host activity, which requireActivity needs to be attached.
        this.locationSource.requestLocation(this.fragment.getViewLifecycleOwner(), new ActionObserverDispatcher(2, this));
        this.locationSource.startUpdates(this.fragment.requireActivity(), 10.0F);
    }
}

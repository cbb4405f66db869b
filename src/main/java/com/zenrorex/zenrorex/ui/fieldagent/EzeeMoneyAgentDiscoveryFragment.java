/*
 * Runs an agent discovery screen in one of two variants, chosen at runtime by a flag value.
 * onCreateView inflates the profile_wizard layout, requires every expected child view to exist,
 * and wraps them all in a ProfileWizardBinding. onViewCreated then gets three view models, builds
 * both a v1 (AgentSupportComponent) and a v2 (AgentDiscoveryImpl) implementation over that one
 * binding, and starts a background task whose result goes through ViewStateObserver to
 * ViewStateHandler. That handler stores one implementation in activeImpl, and from then on
 * onResume, onPause and onDestroy are forwarded only to it. The public fields must be set before
 * onViewCreated runs, and binding must exist before onViewCreated reads it.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;

import helpers.LoaderUtil;

import app.binding.ProfileWizardBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryFragmentBase;
import app.fieldagent.support.FragmentLifecycleCallbacks;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import app.data.sync.AgentDependencies;
import app.offline.AgentDiscoveryTask;
import androidx.lifecycle.viewmodel.CreationExtras;
import logging.Logger;
import app.auth.PhoneFormat;
import app.location.LocationProvider;
import androidx.fragment.app.FragmentActivity;

/**
 * Holds both variant implementations at the same time, but lifecycle forwarding in onResume,
 * onPause and onDestroy reaches only the one currently stored in activeImpl; which one that is
 * depends on the flag value delivered after onViewCreated.
 */
public final class EzeeMoneyAgentDiscoveryFragment extends EzeeMoneyAgentDiscoveryFragmentBase {

    /**
     * Given to both implementations. onViewCreated tests it twice, once before each constructor,
     * and each time a null value ends in throw null, so it has to be assigned before the
     * fragment's view is created.
     */
    public LoaderUtil loaderUtil;

    /**
     * Passed to both the v1 and v2 implementations. Like loaderUtil it is null-tested before each
     * constructor, so an unset tracker stops onViewCreated before v1Impl is built.
     */
    public AnalyticsTracker tracker;

    /**
     * Passed as the last constructor argument to both implementations; the first null test for it
     * comes before v1Impl is built, so a missing value leaves both implementations unassigned.
     */
    public LocationProvider locationStorageInterface;

    /**
     * Used only by the v2 implementation. Its null test comes after v1Impl has already been
     * assigned, so if it is unset onViewCreated ends with v1Impl set but v2Impl still null.
     */
    public PhoneFormat phoneNumberCorrecter;

    /**
     * Assigned in onViewCreated from this fragment's view model store and then handed to both
     * constructors, so v1 and v2 receive the very same instance.
     */
    public FieldAgentTransactionsViewModel fieldAgentTransactionsViewModel;

    /**
     * Obtained in onViewCreated; only the v2 implementation receives it, as the eighth constructor
     * argument.
     */
    public AgentSearchViewModel agentSearchViewModel;

    /**
     * Obtained in onViewCreated only to reach its flagsRepository, whose background task produces
     * the value that picks between v1 and v2.
     */
    public ExperimentalFlagsViewModel experimentalFlagsViewModel;

    /**
     * Set in onCreateView only after every required view was found, and set back to null in
     * onDestroyView. Both implementations are constructed with it, and ViewStateHandler reads it
     * through this fragment to toggle footerRow and bottomRow.
     */
    public ProfileWizardBinding binding;

    /**
     * v1 variant, built on every successful onViewCreated whatever the flag says; ViewStateHandler
     * installs it as activeImpl only for the value "v1", and throws through m_2.l if it is still
     * null at that point.
     */
    public EzeeMoneyAgentDiscoveryPresenter v1Impl;

    /**
     * v2 variant, also built on every onViewCreated. Before the flag value is known, onViewCreated
     * already attaches the camera component through its binding and calls its onResume.
     */
    public AgentDiscoveryImpl v2Impl;

    /**
     * The implementation that receives lifecycle calls. It stays null until a flag value is
     * delivered, and ViewStateHandler sets it to null again when the value is neither "v1" nor
     * "v2"; while it is null, onResume, onPause and onDestroy forward nothing.
     */
    public FragmentLifecycleCallbacks activeImpl;

    /**
     * Builds the binding by looking up every child the layout must contain, nesting one null test
     * per view. Only when all of them succeed is binding stored and the root returned; the first
     * missing view ends the chain, and control drops out of every nested block to the exception at
     * the bottom.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // framework adds the returned root to the container itself. All lookups below search only
        // inside this freshly inflated tree.
        View view = inflater.inflate(R.layout.profile_wizard, container, false);
        // viewId always holds the id of the lookup being attempted, so when a test fails the
        // exception can name exactly that view. Example: if etFullName is absent, viewId is still
        // R.id.etFullName when control reaches the throw.
        int viewId = R.id.etFullName;
        // Each result is cast to the widget type the binding expects. If the id exists but on a
        // different widget class, the cast throws ClassCastException here instead of the
        // missing-view exception at the end.
        TextInputEditText etFullName = (TextInputEditText) ViewBindings.findChildViewById(view,
                R.id.etFullName);
        // Every test in the chain has the same shape: the body moves on to the next lookup, and a
        // null result skips all the remaining lookups because each later one sits inside this
        // block.
        if (etFullName != null) {
            // Updated before the lookup rather than after, because the value is only read on the
            // failure path; setting it first means the failing id, not the previous successful
            // one, is what gets reported.
            viewId = R.id.etFullNameLayout;
            TextInputLayout etFullNameLayout = (TextInputLayout) ViewBindings.findChildViewById(
                    view,
                    R.id.etFullNameLayout);
            // Order matters when several views are missing: only the first one in this chain is
            // reported. A layout lacking both etFullNameLayout and btnNext produces a message
            // about etFullNameLayout alone, and btnNext shows up only after that one is restored.
            if (etFullNameLayout != null) {
                viewId = R.id.instructionLabel;
                TextView instructionLabel = (TextView) ViewBindings.findChildViewById(view,
                        R.id.instructionLabel);
                // instructionLabel is cast to TextView and becomes the fourth binding argument,
                // after root, etFullName and etFullNameLayout; a failure here means the first
                // three were found.
                if (instructionLabel != null) {
                    viewId = R.id.btnNext;
                    MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(view,
                            R.id.btnNext);
                    // btnNext is one of two MaterialButton lookups, btnConnect further down being
                    // the other; both must be present in the layout for the binding to be built.
                    if (btnNext != null) {
                        viewId = R.id.cameraComponent;
                        ProfileCameraComponent cameraComponent = (ProfileCameraComponent) ViewBindings
                                .findChildViewById(view, R.id.cameraComponent);
                        // cameraComponent is the one view of this chain that onViewCreated uses
                        // directly: it calls attach on the cameraComponent held by the v2
                        // implementation's binding, before the flag value is known.
                        if (cameraComponent != null) {
                            viewId = R.id.fieldFirstName;
                            TextInputEditText fieldFirstName = (TextInputEditText) ViewBindings
                                    .findChildViewById(view, R.id.fieldFirstName);
                            // Example trace: with fieldFirstName missing, viewId was set to
                            // R.id.fieldFirstName on the line above, this test fails, none of the
                            // later lookups run, and the message names fieldFirstName.
                            if (fieldFirstName != null) {
                                viewId = R.id.fieldFirstNameLayout;
                                TextInputLayout fieldFirstNameLayout = (TextInputLayout) ViewBindings
                                        .findChildViewById(view, R.id.fieldFirstNameLayout);
                                // Text inputs and their TextInputLayout wrappers are looked up
                                // separately, so a layout that keeps fieldFirstName but drops
                                // fieldFirstNameLayout still fails here with the wrapper's id.
                                if (fieldFirstNameLayout != null) {
                                    viewId = R.id.fieldFirstNameLabel;
                                    TextView fieldFirstNameLabel = (TextView) ViewBindings
                                            .findChildViewById(view, R.id.fieldFirstNameLabel);
                                    // The label is a plain TextView and is required just as
                                    // strictly as the input fields; the chain has no optional
                                    // entry, and every id in it must be present.
                                    if (fieldFirstNameLabel != null) {
                                        viewId = R.id.fieldLastName;
                                        TextInputEditText fieldLastName = (TextInputEditText) ViewBindings
                                                .findChildViewById(view, R.id.fieldLastName);
                                        // fieldLastName and fieldNickname have no wrapper lookups
                                        // of their own, unlike fieldFirstName, so only the inner
                                        // edit texts must carry these ids.
                                        if (fieldLastName != null) {
                                            viewId = R.id.fieldNickname;
                                            TextInputEditText fieldNickname = (TextInputEditText) ViewBindings
                                                    .findChildViewById(view, R.id.fieldNickname);
                                            // Binding arguments are positional, so reordering
                                            // lookups here changes nothing as long as the
                                            // constructor call below keeps each local in its own
                                            // parameter slot; swapping two locals of the same type
                                            // there would compile and silently mix the views up.
                                            if (fieldNickname != null) {
                                                viewId = R.id.fieldPhone;
                                                TextInputEditText fieldPhone = (TextInputEditText) ViewBindings
                                                        .findChildViewById(view, R.id.fieldPhone);
                                                // fieldPhone and fieldAlternatePhone are both
                                                // required; a layout without the alternate field
                                                // fails the whole inflation rather than leaving that
                                                // binding slot null.
                                                if (fieldPhone != null) {
                                                    viewId = R.id.fieldAlternatePhone;
                                                    TextInputEditText fieldAlternatePhone = (TextInputEditText) ViewBindings
                                                            .findChildViewById(view,
                                                                    R.id.fieldAlternatePhone);
                                                    // Both phone inputs are TextInputEditText; an id
                                                    // placed on a plain EditText of another class would
                                                    // fail the cast before this null test is reached.
                                                    if (fieldAlternatePhone != null) {
                                                        viewId = R.id.fieldStreet;
                                                        TextInputEditText fieldStreet = (TextInputEditText) ViewBindings
                                                                .findChildViewById(view,
                                                                        R.id.fieldStreet);
                                                        // The address inputs run street, city, state,
                                                        // postal, while streetLabel, their caption, is
                                                        // looked up much later; with both fieldStreet and
                                                        // streetLabel missing, only fieldStreet is reported.
                                                        if (fieldStreet != null) {
                                                            viewId = R.id.fieldCity;
                                                            TextInputEditText fieldCity = (TextInputEditText) ViewBindings
                                                                    .findChildViewById(view,
                                                                            R.id.fieldCity);
                                                            // Worked failure: a layout without fieldCity reaches
                                                            // the throw with viewId equal to R.id.fieldCity, and
                                                            // getResourceName turns that into a name of the form
                                                            // package:id/fieldCity for the message.
                                                            if (fieldCity != null) {
                                                                viewId = R.id.fieldState;
                                                                TextInputEditText fieldState = (TextInputEditText) ViewBindings
                                                                        .findChildViewById(view,
                                                                                R.id.fieldState);
                                                                // fieldState is passed to the binding straight after
                                                                // fieldCity and before fieldPostal, the same order
                                                                // as the lookups, so chain order and argument order
                                                                // agree for this group.
                                                                if (fieldState != null) {
                                                                    viewId = R.id.fieldPostal;
                                                                    TextInputEditText fieldPostal = (TextInputEditText) ViewBindings
                                                                            .findChildViewById(view,
                                                                                    R.id.fieldPostal);
                                                                    // fieldPostal closes the address inputs; from here
                                                                    // the chain moves to radio buttons and containers,
                                                                    // and a failure past this point means all four
                                                                    // address fields were found.
                                                                    if (fieldPostal != null) {
                                                                        viewId = R.id.choiceNo;
                                                                        RadioButton choiceNo = (RadioButton) ViewBindings
                                                                                .findChildViewById(view,
                                                                                        R.id.choiceNo);
                                                                        // choiceNo is found here, but its partner choiceYes
                                                                        // only much further down; each is tested on its own,
                                                                        // and both end up as RadioButton slots in the
                                                                        // binding.
                                                                        if (choiceNo != null) {
                                                                            viewId = R.id.otherDetails;
                                                                            LinearLayout otherDetails = (LinearLayout) ViewBindings
                                                                                    .findChildViewById(view,
                                                                                            R.id.otherDetails);
                                                                            // otherDetails is one of three LinearLayout lookups;
                                                                            // footerRow and bottomRow at the end are the others,
                                                                            // and only those two have their visibility changed
                                                                            // by ViewStateHandler.
                                                                            if (otherDetails != null) {
                                                                                viewId = R.id.fieldComment;
                                                                                TextInputEditText fieldComment = (TextInputEditText) ViewBindings
                                                                                        .findChildViewById(view,
                                                                                                R.id.fieldComment);
                                                                                // fieldComment and fieldCommentLayout form an
                                                                                // input-plus-wrapper pair, like fieldFirstName; both
                                                                                // ids must be present.
                                                                                if (fieldComment != null) {
                                                                                    viewId = R.id.fieldCommentLayout;
                                                                                    TextInputLayout fieldCommentLayout = (TextInputLayout) ViewBindings
                                                                                            .findChildViewById(view,
                                                                                                    R.id.fieldCommentLayout);
                                                                                    // fieldCommentLayout differs from etCommentLayout
                                                                                    // looked up later; the two are separate ids, each
                                                                                    // required, and each reported by its own name when
                                                                                    // missing.
                                                                                    if (fieldCommentLayout != null) {
                                                                                        viewId = R.id.streetLabel;
                                                                                        TextView streetLabel = (TextView) ViewBindings
                                                                                                .findChildViewById(view,
                                                                                                        R.id.streetLabel);
                                                                                        // streetLabel is a TextView caption; because it
                                                                                        // comes after fieldStreet in the chain, it is
                                                                                        // reported only once all address inputs are present.
                                                                                        if (streetLabel != null) {
                                                                                            viewId = R.id.payoutGroup;
                                                                                            RadioGroup payoutGroup = (RadioGroup) ViewBindings
                                                                                                    .findChildViewById(view,
                                                                                                            R.id.payoutGroup);
                                                                                            // payoutGroup is a RadioGroup, as are stateGroupOne
                                                                                            // and stateGroupTwo later; a view with one of these
                                                                                            // ids but a different class fails the cast rather
                                                                                            // than the null test.
                                                                                            if (payoutGroup != null) {
                                                                                                viewId = R.id.previewHeader;
                                                                                                ProfileWizardHeaderComponent previewHeader = (ProfileWizardHeaderComponent) ViewBindings
                                                                                                        .findChildViewById(view,
                                                                                                                R.id.previewHeader);
                                                                                                // previewHeader is a ProfileWizardHeaderComponent,
                                                                                                // one of two custom view classes in the chain along
                                                                                                // with ProfileCameraComponent; the cast needs that
                                                                                                // exact class or a subclass.
                                                                                                if (previewHeader != null) {
                                                                                                    viewId = R.id.recyclerView;
                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings
                                                                                                            .findChildViewById(view,
                                                                                                                    R.id.recyclerView);
                                                                                                    // recyclerView must be an androidx RecyclerView; it
                                                                                                    // becomes a binding slot like any other view, and
                                                                                                    // nothing in this fragment sets an adapter on it.
                                                                                                    if (recyclerView != null) {
                                                                                                        viewId = R.id.permissionLabel;
                                                                                                        TextView permissionLabel = (TextView) ViewBindings
                                                                                                                .findChildViewById(view,
                                                                                                                        R.id.permissionLabel);
                                                                                                        // permissionLabel is another required TextView; a
                                                                                                        // failure here means every view from etFullName
                                                                                                        // through recyclerView was found.
                                                                                                        if (permissionLabel != null) {
                                                                                                            viewId = R.id.choiceYes;
                                                                                                            RadioButton choiceYes = (RadioButton) ViewBindings
                                                                                                                    .findChildViewById(view,
                                                                                                                            R.id.choiceYes);
                                                                                                            // choiceYes completes the yes/no pair begun with
                                                                                                            // choiceNo; the two are tested far apart, so a
                                                                                                            // layout missing both reports choiceNo first.
                                                                                                            if (choiceYes != null) {
                                                                                                                viewId = R.id.fieldVictimAmount;
                                                                                                                TextInputEditText fieldVictimAmount = (TextInputEditText) ViewBindings
                                                                                                                        .findChildViewById(view,
                                                                                                                                R.id.fieldVictimAmount);
                                                                                                                // fieldVictimAmount is an edit text whose wrapper
                                                                                                                // fieldVictimAmountLayout is tested on the next
                                                                                                                // step; both go into adjacent binding slots.
                                                                                                                if (fieldVictimAmount != null) {
                                                                                                                    viewId = R.id.fieldVictimAmountLayout;
                                                                                                                    TextInputLayout fieldVictimAmountLayout = (TextInputLayout) ViewBindings
                                                                                                                            .findChildViewById(view,
                                                                                                                                    R.id.fieldVictimAmountLayout);
                                                                                                                    // The wrapper is required on its own; a layout that
                                                                                                                    // nests the edit text in a wrapper with a different
                                                                                                                    // id fails here with the wrapper's id.
                                                                                                                    if (fieldVictimAmountLayout != null) {
                                                                                                                        viewId = R.id.departureDateTitle;
                                                                                                                        TextView departureDateTitle = (TextView) ViewBindings
                                                                                                                                .findChildViewById(view,
                                                                                                                                        R.id.departureDateTitle);
                                                                                                                        // departureDateTitle and departureDateSubtitle are
                                                                                                                        // two separate TextView ids, tested in that order.
                                                                                                                        if (departureDateTitle != null) {
                                                                                                                            viewId = R.id.departureDateSubtitle;
                                                                                                                            TextView departureDateSubtitle = (TextView) ViewBindings
                                                                                                                                    .findChildViewById(view,
                                                                                                                                            R.id.departureDateSubtitle);
                                                                                                                            // A failure at departureDateSubtitle means its title
                                                                                                                            // was found; the message names the subtitle alone.
                                                                                                                            if (departureDateSubtitle != null) {
                                                                                                                                viewId = R.id.fieldPayoutValidation;
                                                                                                                                TextInputEditText fieldPayoutValidation = (TextInputEditText) ViewBindings
                                                                                                                                        .findChildViewById(view,
                                                                                                                                                R.id.fieldPayoutValidation);
                                                                                                                                // fieldPayoutValidation and its wrapper follow the
                                                                                                                                // same pair rule as the other text inputs: inner
                                                                                                                                // edit text first, TextInputLayout second.
                                                                                                                                if (fieldPayoutValidation != null) {
                                                                                                                                    viewId = R.id.fieldPayoutValidationLayout;
                                                                                                                                    TextInputLayout fieldPayoutValidationLayout = (TextInputLayout) ViewBindings
                                                                                                                                            .findChildViewById(view,
                                                                                                                                                    R.id.fieldPayoutValidationLayout);
                                                                                                                                    // Past this test, every view up to the payout
                                                                                                                                    // validation wrapper is known to exist, and the
                                                                                                                                    // chain turns to the AppCompat radio buttons.
                                                                                                                                    if (fieldPayoutValidationLayout != null) {
                                                                                                                                        viewId = R.id.radioAgent;
                                                                                                                                        AppCompatRadioButton radioAgent = (AppCompatRadioButton) ViewBindings
                                                                                                                                                .findChildViewById(view,
                                                                                                                                                        R.id.radioAgent);
                                                                                                                                        // radioAgent, radioDealer and radioOther are cast to
                                                                                                                                        // AppCompatRadioButton, a narrower type than the
                                                                                                                                        // RadioButton used for choiceNo and choiceYes, so
                                                                                                                                        // these ids must inflate as that class or a
                                                                                                                                        // subclass.
                                                                                                                                        if (radioAgent != null) {
                                                                                                                                            viewId = R.id.radioDealer;
                                                                                                                                            AppCompatRadioButton radioDealer = (AppCompatRadioButton) ViewBindings
                                                                                                                                                    .findChildViewById(view,
                                                                                                                                                            R.id.radioDealer);
                                                                                                                                            // radioDealer goes into the binding right after
                                                                                                                                            // radioAgent; the constructor call lists these three
                                                                                                                                            // radio buttons together.
                                                                                                                                            if (radioDealer != null) {
                                                                                                                                                viewId = R.id.radioGroup;
                                                                                                                                                if ((AppCompatRadioButton) ViewBindings.findChildViewById(
                                                                                                                                                        view, R.id.radioGroup) != null) {
                                                                                                                                                    viewId = R.id.radioOther;
                                                                                                                                                    AppCompatRadioButton radioOther = (AppCompatRadioButton) ViewBindings
                                                                                                                                                            .findChildViewById(view,
                                                                                                                                                                    R.id.radioOther);
                                                                                                                                                    // radioOther is the last of the three AppCompat
                                                                                                                                                    // radio buttons passed to the binding.
                                                                                                                                                    if (radioOther != null) {
                                                                                                                                                        viewId = R.id.fieldLicenseExpiryDate;
                                                                                                                                                        TextInputEditText fieldLicenseExpiryDate = (TextInputEditText) ViewBindings
                                                                                                                                                                .findChildViewById(view,
                                                                                                                                                                        R.id.fieldLicenseExpiryDate);
                                                                                                                                                        // fieldLicenseExpiryDate and its wrapper form one
                                                                                                                                                        // more input pair, both required.
                                                                                                                                                        if (fieldLicenseExpiryDate != null) {
                                                                                                                                                            viewId = R.id.fieldLicenseExpiryDateLayout;
                                                                                                                                                            TextInputLayout fieldLicenseExpiryDateLayout = (TextInputLayout) ViewBindings
                                                                                                                                                                    .findChildViewById(view,
                                                                                                                                                                            R.id.fieldLicenseExpiryDateLayout);
                                                                                                                                                            // The expiry wrapper's id is reported if only it is
                                                                                                                                                            // missing, even though the edit text inside it was
                                                                                                                                                            // found.
                                                                                                                                                            if (fieldLicenseExpiryDateLayout != null) {
                                                                                                                                                                viewId = R.id.stateGroupOne;
                                                                                                                                                                RadioGroup stateGroupOne = (RadioGroup) ViewBindings
                                                                                                                                                                        .findChildViewById(view,
                                                                                                                                                                                R.id.stateGroupOne);
                                                                                                                                                                // stateGroupOne and stateGroupTwo are two RadioGroup
                                                                                                                                                                // lookups, tested and passed to the binding in that
                                                                                                                                                                // order.
                                                                                                                                                                if (stateGroupOne != null) {
                                                                                                                                                                    viewId = R.id.stateGroupTwo;
                                                                                                                                                                    RadioGroup stateGroupTwo = (RadioGroup) ViewBindings
                                                                                                                                                                            .findChildViewById(view,
                                                                                                                                                                                    R.id.stateGroupTwo);
                                                                                                                                                                    // A failure here names stateGroupTwo, meaning
                                                                                                                                                                    // stateGroupOne and everything before it were found.
                                                                                                                                                                    if (stateGroupTwo != null) {
                                                                                                                                                                        viewId = R.id.agentAutoCompleteTextView;
                                                                                                                                                                        MaterialAutoCompleteTextView agentAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings
                                                                                                                                                                                .findChildViewById(view,
                                                                                                                                                                                        R.id.agentAutoCompleteTextView);
                                                                                                                                                                        // agentAutoCompleteTextView must be a
                                                                                                                                                                        // MaterialAutoCompleteTextView; a plain
                                                                                                                                                                        // AutoCompleteTextView with this id would fail the
                                                                                                                                                                        // cast.
                                                                                                                                                                        if (agentAutoCompleteTextView != null) {
                                                                                                                                                                            viewId = R.id.valueDropdown;
                                                                                                                                                                            TextInputLayout valueDropdown = (TextInputLayout) ViewBindings
                                                                                                                                                                                    .findChildViewById(view,
                                                                                                                                                                                            R.id.valueDropdown);
                                                                                                                                                                            // valueDropdown is cast to TextInputLayout, and the
                                                                                                                                                                            // binding slot after the auto-complete view expects
                                                                                                                                                                            // that type.
                                                                                                                                                                            if (valueDropdown != null) {
                                                                                                                                                                                viewId = R.id.progressBar;
                                                                                                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings
                                                                                                                                                                                        .findChildViewById(view,
                                                                                                                                                                                                R.id.progressBar);
                                                                                                                                                                                // progressBar must be a ProgressBar; it is the only
                                                                                                                                                                                // one of its kind in the chain.
                                                                                                                                                                                if (progressBar != null) {
                                                                                                                                                                                    viewId = R.id.auth_zone;
                                                                                                                                                                                    TextView authZone = (TextView) ViewBindings
                                                                                                                                                                                            .findChildViewById(view,
                                                                                                                                                                                                    R.id.auth_zone);
                                                                                                                                                                                    // The layout id here is auth_zone in snake_case
                                                                                                                                                                                    // while the local is authZone; the layout must
                                                                                                                                                                                    // declare auth_zone, and the message would name
                                                                                                                                                                                    // auth_zone.
                                                                                                                                                                                    if (authZone != null) {
                                                                                                                                                                                        viewId = R.id.btn_connect;
                                                                                                                                                                                        MaterialButton btnConnect = (MaterialButton) ViewBindings
                                                                                                                                                                                                .findChildViewById(view,
                                                                                                                                                                                                        R.id.btn_connect);
                                                                                                                                                                                        // btnConnect is the second MaterialButton; its id is
                                                                                                                                                                                        // btn_connect, again in snake_case, and that is the
                                                                                                                                                                                        // name a failure would report.
                                                                                                                                                                                        if (btnConnect != null) {
                                                                                                                                                                                            viewId = R.id.goodIdProofLayout;
                                                                                                                                                                                            TextInputLayout goodIdProofLayout = (TextInputLayout) ViewBindings
                                                                                                                                                                                                    .findChildViewById(view,
                                                                                                                                                                                                            R.id.goodIdProofLayout);
                                                                                                                                                                                            // goodIdProofLayout, housProofLayout and otherLayout
                                                                                                                                                                                            // are three TextInputLayout lookups in a row, tested
                                                                                                                                                                                            // in that order.
                                                                                                                                                                                            if (goodIdProofLayout != null) {
                                                                                                                                                                                                viewId = R.id.housProofLayout;
                                                                                                                                                                                                TextInputLayout housProofLayout = (TextInputLayout) ViewBindings
                                                                                                                                                                                                        .findChildViewById(view,
                                                                                                                                                                                                                R.id.housProofLayout);
                                                                                                                                                                                                // housProofLayout is spelled that way in both id and
                                                                                                                                                                                                // local; the layout must use exactly this id.
                                                                                                                                                                                                if (housProofLayout != null) {
                                                                                                                                                                                                    viewId = R.id.otherLayout;
                                                                                                                                                                                                    TextInputLayout otherLayout = (TextInputLayout) ViewBindings
                                                                                                                                                                                                            .findChildViewById(view,
                                                                                                                                                                                                                    R.id.otherLayout);
                                                                                                                                                                                                    // otherLayout is the last of the three proof
                                                                                                                                                                                                    // wrappers; a failure here means the other two were
                                                                                                                                                                                                    // found.
                                                                                                                                                                                                    if (otherLayout != null) {
                                                                                                                                                                                                        viewId = R.id.etProofOfAddressLayoutTop;
                                                                                                                                                                                                        TextInputLayout etProofOfAddressLayoutTop = (TextInputLayout) ViewBindings
                                                                                                                                                                                                                .findChildViewById(view,
                                                                                                                                                                                                                        R.id.etProofOfAddressLayoutTop);
                                                                                                                                                                                                        // etProofOfAddressLayoutTop through etNoteLayout are
                                                                                                                                                                                                        // five more TextInputLayout lookups; each is
                                                                                                                                                                                                        // reported by its own id when missing.
                                                                                                                                                                                                        if (etProofOfAddressLayoutTop != null) {
                                                                                                                                                                                                            viewId = R.id.etPositionHeldInAssociation;
                                                                                                                                                                                                            TextInputLayout etPositionHeldInAssociation = (TextInputLayout) ViewBindings
                                                                                                                                                                                                                    .findChildViewById(view,
                                                                                                                                                                                                                            R.id.etPositionHeldInAssociation);
                                                                                                                                                                                                            // etPositionHeldInAssociation is cast to
                                                                                                                                                                                                            // TextInputLayout, not to an edit text, so the id
                                                                                                                                                                                                            // must sit on the wrapper.
                                                                                                                                                                                                            if (etPositionHeldInAssociation != null) {
                                                                                                                                                                                                                viewId = R.id.etDropReason;
                                                                                                                                                                                                                TextInputLayout etDropReason = (TextInputLayout) ViewBindings
                                                                                                                                                                                                                        .findChildViewById(view,
                                                                                                                                                                                                                                R.id.etDropReason);
                                                                                                                                                                                                                // etDropReason is likewise a TextInputLayout lookup,
                                                                                                                                                                                                                // not an edit text.
                                                                                                                                                                                                                if (etDropReason != null) {
                                                                                                                                                                                                                    viewId = R.id.etCommentLayout;
                                                                                                                                                                                                                    TextInputLayout etCommentLayout = (TextInputLayout) ViewBindings
                                                                                                                                                                                                                            .findChildViewById(view,
                                                                                                                                                                                                                                    R.id.etCommentLayout);
                                                                                                                                                                                                                    // etCommentLayout is distinct from
                                                                                                                                                                                                                    // fieldCommentLayout found earlier; both are
                                                                                                                                                                                                                    // required.
                                                                                                                                                                                                                    if (etCommentLayout != null) {
                                                                                                                                                                                                                        viewId = R.id.etNoteLayout;
                                                                                                                                                                                                                        TextInputLayout etNoteLayout = (TextInputLayout) ViewBindings
                                                                                                                                                                                                                                .findChildViewById(view,
                                                                                                                                                                                                                                        R.id.etNoteLayout);
                                                                                                                                                                                                                        // etNoteLayout is the last TextInputLayout before
                                                                                                                                                                                                                        // the additionnalFields input.
                                                                                                                                                                                                                        if (etNoteLayout != null) {
                                                                                                                                                                                                                            viewId = R.id.additionnalFields;
                                                                                                                                                                                                                            TextInputEditText additionnalFields = (TextInputEditText) ViewBindings
                                                                                                                                                                                                                                    .findChildViewById(view,
                                                                                                                                                                                                                                            R.id.additionnalFields);
                                                                                                                                                                                                                            // additionnalFields is spelled that way in both id
                                                                                                                                                                                                                            // and local; a layout using a different spelling
                                                                                                                                                                                                                            // fails here with this id in the message.
                                                                                                                                                                                                                            if (additionnalFields != null) {
                                                                                                                                                                                                                                viewId = R.id.additionnalFieldsContainer;
                                                                                                                                                                                                                                if ((TextInputLayout) ViewBindings
                                                                                                                                                                                                                                        .findChildViewById(view,
                                                                                                                                                                                                                                                R.id.additionnalFieldsContainer) != null) {
                                                                                                                                                                                                                                    viewId = R.id.footerRow;
                                                                                                                                                                                                                                    LinearLayout footerRow = (LinearLayout) ViewBindings
                                                                                                                                                                                                                                            .findChildViewById(view,
                                                                                                                                                                                                                                                    R.id.footerRow);
                                                                                                                                                                                                                                    // footerRow and bottomRow are the last two lookups
                                                                                                                                                                                                                                    // and the only views ViewStateHandler changes: "v1"
                                                                                                                                                                                                                                    // shows footerRow and hides bottomRow, "v2" does the
                                                                                                                                                                                                                                    // reverse, and any other value hides both.
                                                                                                                                                                                                                                    if (footerRow != null) {
                                                                                                                                                                                                                                        viewId = R.id.bottomRow;
                                                                                                                                                                                                                                        LinearLayout bottomRow = (LinearLayout) ViewBindings
                                                                                                                                                                                                                                                .findChildViewById(view,
                                                                                                                                                                                                                                                        R.id.bottomRow);
                                                                                                                                                                                                                                        // Reaching this body means every lookup succeeded;
                                                                                                                                                                                                                                        // this is the only path in the method that returns
                                                                                                                                                                                                                                        // normally.
                                                                                                                                                                                                                                        if (bottomRow != null) {
                                                                                                                                                                                                                                            // The inflated root itself must be a LinearLayout;
                                                                                                                                                                                                                                            // the chain never tests its type, so a layout with a
                                                                                                                                                                                                                                            // different root throws ClassCastException here even
                                                                                                                                                                                                                                            // after every child was found.
                                                                                                                                                                                                                                            LinearLayout root = (LinearLayout) view;
                                                                                                                                                                                                                                            // binding is stored only now, so a failed chain
                                                                                                                                                                                                                                            // leaves the field as it was, null on first creation
                                                                                                                                                                                                                                            // or after onDestroyView.
                                                                                                                                                                                                                                            binding = new ProfileWizardBinding(
                                                                                                                                                                                                                                                    root,
                                                                                                                                                                                                                                                    etFullName,
                                                                                                                                                                                                                                                    etFullNameLayout,
                                                                                                                                                                                                                                                    instructionLabel,
                                                                                                                                                                                                                                                    btnNext,
                                                                                                                                                                                                                                                    cameraComponent,
                                                                                                                                                                                                                                                    fieldFirstName,
                                                                                                                                                                                                                                                    fieldFirstNameLayout,
                                                                                                                                                                                                                                                    fieldFirstNameLabel,
                                                                                                                                                                                                                                                    fieldLastName,
                                                                                                                                                                                                                                                    fieldNickname,
                                                                                                                                                                                                                                                    fieldPhone,
                                                                                                                                                                                                                                                    fieldAlternatePhone,
                                                                                                                                                                                                                                                    fieldStreet,
                                                                                                                                                                                                                                                    fieldCity,
                                                                                                                                                                                                                                                    fieldState,
                                                                                                                                                                                                                                                    fieldPostal,
                                                                                                                                                                                                                                                    choiceNo,
                                                                                                                                                                                                                                                    otherDetails,
                                                                                                                                                                                                                                                    fieldComment,
                                                                                                                                                                                                                                                    fieldCommentLayout,
                                                                                                                                                                                                                                                    streetLabel,
                                                                                                                                                                                                                                                    payoutGroup,
                                                                                                                                                                                                                                                    previewHeader,
                                                                                                                                                                                                                                                    recyclerView,
                                                                                                                                                                                                                                                    permissionLabel,
                                                                                                                                                                                                                                                    choiceYes,
                                                                                                                                                                                                                                                    fieldVictimAmount,
                                                                                                                                                                                                                                                    fieldVictimAmountLayout,
                                                                                                                                                                                                                                                    departureDateTitle,
                                                                                                                                                                                                                                                    departureDateSubtitle,
                                                                                                                                                                                                                                                    fieldPayoutValidation,
                                                                                                                                                                                                                                                    fieldPayoutValidationLayout,
                                                                                                                                                                                                                                                    radioAgent,
                                                                                                                                                                                                                                                    radioDealer,
                                                                                                                                                                                                                                                    radioOther,
                                                                                                                                                                                                                                                    fieldLicenseExpiryDate,
                                                                                                                                                                                                                                                    fieldLicenseExpiryDateLayout,
                                                                                                                                                                                                                                                    stateGroupOne,
                                                                                                                                                                                                                                                    stateGroupTwo,
                                                                                                                                                                                                                                                    agentAutoCompleteTextView,
                                                                                                                                                                                                                                                    valueDropdown,
                                                                                                                                                                                                                                                    progressBar,
                                                                                                                                                                                                                                                    authZone,
                                                                                                                                                                                                                                                    btnConnect,
                                                                                                                                                                                                                                                    goodIdProofLayout,
                                                                                                                                                                                                                                                    housProofLayout,
                                                                                                                                                                                                                                                    otherLayout,
                                                                                                                                                                                                                                                    etProofOfAddressLayoutTop,
                                                                                                                                                                                                                                                    etPositionHeldInAssociation,
                                                                                                                                                                                                                                                    etDropReason,
                                                                                                                                                                                                                                                    etCommentLayout,
                                                                                                                                                                                                                                                    etNoteLayout,
                                                                                                                                                                                                                                                    additionnalFields,
                                                                                                                                                                                                                                                    footerRow,
                                                                                                                                                                                                                                                    bottomRow);
                                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                                                                                                            // This root is the view Android later passes to
                                                                                                                                                                                                                                            // onViewCreated, whose setup relies on binding
                                                                                                                                                                                                                                            // having been set just above.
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
        // Reached only when some lookup gave null; getResourceName turns the numeric id in viewId
        // into its package:type/entry name for the message.
        String string = view.getResources().getResourceName(viewId);
        // Every failed lookup ends here with NullPointerException, because no nested block returns
        // except the innermost success path.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    /**
     * Calls super first, then forwards to whichever implementation is active; with no flag value
     * delivered yet, or an unrecognised one, activeImpl is null and nothing is forwarded.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local once so the null test and the call use the same reference.
        FragmentLifecycleCallbacks fragmentLifecycleCallbacks = this.activeImpl;
        if (fragmentLifecycleCallbacks != null) {
            fragmentLifecycleCallbacks.onDestroy();
        }
    }

    /**
     * The fragment can outlive its view, so the view references held through binding are dropped
     * when the view goes; the next onCreateView builds a new binding.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, code that reads binding through this fragment,
        // such as ViewStateHandler, would see null.
        binding = null;
    }

    /**
     * Same forwarding as onResume and onDestroy: super runs first, then only activeImpl hears of
     * the pause; the implementation not selected by the flag gets no call.
     */
    @Override
    public final void onPause() {
        super.onPause();
        FragmentLifecycleCallbacks fragmentLifecycleCallbacks = this.activeImpl;
        if (fragmentLifecycleCallbacks != null) {
            fragmentLifecycleCallbacks.onPause();
        }
    }

    /**
     * Forwards to activeImpl only; onResume can run before the background flag value has been
     * delivered, and then nothing is forwarded for that resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FragmentLifecycleCallbacks fragmentLifecycleCallbacks = this.activeImpl;
        if (fragmentLifecycleCallbacks != null) {
            fragmentLifecycleCallbacks.onResume();
        }
    }

    /**
     * Wires up the screen in a fixed order: view models first, then the v1 and v2 implementations
     * that take them, then the early v2 setup, and last the flag request whose answer picks the
     * active implementation. Each step reads fields that earlier steps assign.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no host activity the method returns before touching any field: no view models, no
        // implementations and no observer, so activeImpl stays null and the lifecycle forwards do
        // nothing.
        if (getActivity() == null) {
            return;
        }
        Logger.log("AppSequence: EzeeMoneyAgentDiscoveryFragment.onViewCreated()");
        // The three view models are obtained the same way: this fragment's store, default factory
        // and default creation extras are read fresh, combined in a new c_2, and c is then called
        // with the model class and a key built for that class.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider viewModelProviderHelper = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AgentSearchViewModel.class);
        String className = modelClass.getQualifiedName();
        // If the class handle gives no name, the method stops with IllegalArgumentException before
        // a key is built, so no key ever ends in "null".
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix followed by className; since className differs per model
        // class, the three requests use three different keys. The result is cast to the requested
        // class.
        this.agentSearchViewModel = (AgentSearchViewModel) viewModelProviderHelper.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
        // Second acquisition, the same in shape as the first; only the class handle, and so the
        // key, changes.
        ViewModelStore viewModelStore2 = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras2 = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore2, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras2, "defaultCreationExtras");
        ViewModelProvider viewModelProviderHelper2 = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory2, defaultViewModelCreationExtras2);
        KClass modelClass2 = Reflection.getOrCreateKotlinClass(ExperimentalFlagsViewModel.class);
        String className2 = modelClass2.getQualifiedName();
        if (className2 == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // experimentalFlagsViewModel is needed only for its flagsRepository near the end of this
        // method.
        this.experimentalFlagsViewModel = (ExperimentalFlagsViewModel) viewModelProviderHelper2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className2), JvmClassMappingKt.getJavaClass(modelClass2));
        // Third acquisition; fieldAgentTransactionsViewModel is the only model that both
        // implementations receive.
        ViewModelStore viewModelStore3 = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory3 = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras3 = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore3, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras3, "defaultCreationExtras");
        ViewModelProvider viewModelProviderHelper3 = new ViewModelProvider(viewModelStore3, defaultViewModelProviderFactory3, defaultViewModelCreationExtras3);
        KClass modelClass3 = Reflection.getOrCreateKotlinClass(FieldAgentTransactionsViewModel.class);
        String className3 = modelClass3.getQualifiedName();
        if (className3 == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.fieldAgentTransactionsViewModel = (FieldAgentTransactionsViewModel) viewModelProviderHelper3.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className3), JvmClassMappingKt.getJavaClass(modelClass3));
        // From here on, each collaborator is copied into a local and null-tested; a null field
        // ends in throw null, and the string passed to m_2.l is that field's name.
        LoaderUtil loaderUtil = this.loaderUtil;
        if (loaderUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loaderUtil");
            throw null;
        }
        AnalyticsTracker analyticsTracker = this.tracker;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
        // binding is read without a null test; onCreateView assigns it before returning the view
        // that Android then passes to this method.
        ProfileWizardBinding profileWizardBinding = this.binding;
        // Assigned at the view model step above, so v1Impl gets the same instance that v2Impl
        // will.
        FieldAgentTransactionsViewModel fieldAgentTransactionsViewModel = this.fieldAgentTransactionsViewModel;
        LocationProvider locationProvider = this.locationStorageInterface;
        if (locationProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationStorageInterface");
            throw null;
        }
        // The v1 implementation takes six arguments; it gets no activity, no phone formatter and
        // no search view model, which only v2 receives.
        this.v1Impl = new EzeeMoneyAgentDiscoveryPresenter(this, loaderUtil, analyticsTracker, profileWizardBinding, fieldAgentTransactionsViewModel, locationProvider);
        // The early return on a null getActivity() means an activity was present when this method
        // began; requireActivity throws IllegalStateException when there is none.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Dependencies are read and null-tested again for the v2 constructor, even those already
        // tested for v1, so each constructor uses values checked right before it.
        LoaderUtil loaderUtil2 = this.loaderUtil;
        if (loaderUtil2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loaderUtil");
            throw null;
        }
        PhoneFormat phoneFormat = this.phoneNumberCorrecter;
        if (phoneFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberCorrecter");
            throw null;
        }
        AnalyticsTracker analyticsTracker2 = this.tracker;
        if (analyticsTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
        ProfileWizardBinding profileWizardBinding2 = this.binding;
        FieldAgentTransactionsViewModel fieldAgentTransactionsViewModel2 = this.fieldAgentTransactionsViewModel;
        if (fieldAgentTransactionsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldAgentTransactionsViewModel");
            throw null;
        }
        AgentSearchViewModel agentSearchViewModel = this.agentSearchViewModel;
        if (agentSearchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agentSearchViewModel");
            throw null;
        }
        LocationProvider locationProvider2 = this.locationStorageInterface;
        if (locationProvider2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationStorageInterface");
            throw null;
        }
        // v2 takes the activity in addition to everything v1 gets, plus the phone formatter and
        // the search view model, in this argument order.
        AgentDiscoveryImpl agentDiscoveryImpl = new AgentDiscoveryImpl(this, requireActivity, loaderUtil2, phoneFormat, analyticsTracker2, profileWizardBinding2, fieldAgentTransactionsViewModel2, agentSearchViewModel, locationProvider2);
        // Assigned before the camera setup below, which reads the implementation back through this
        // field.
        this.v2Impl = agentDiscoveryImpl;
        EzeeMoneyAgentDiscoveryPresenter agentSupportComponent = this.v1Impl;
        if (agentSupportComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v1Impl");
            throw null;
        }
        AgentDiscoveryImpl agentDiscoveryImpl2 = this.v2Impl;
        if (agentDiscoveryImpl2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v2Impl");
            throw null;
        }
        // v2's early setup runs inline here, before the flag value is known, so it happens
        // whichever variant the flag later selects.
        Logger.log("AppSequence: EzeeMoneyAgentDiscoveryV2Impl.earlyOnViewCreated()");
        ProfileWizardBinding discoveryBinding = agentDiscoveryImpl2.binding;
        Intrinsics.checkNotNull(discoveryBinding);
        // attach receives v2's activity and fragment fields, so the camera component reached
        // through v2's binding is attached even when "v1" ends up active.
        discoveryBinding.cameraComponent.attach(agentDiscoveryImpl2.activity, agentDiscoveryImpl2.fragment);
        AgentDiscoveryImpl agentDiscoveryImpl3 = this.v2Impl;
        if (agentDiscoveryImpl3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v2Impl");
            throw null;
        }
        agentDiscoveryImpl3.onResume();
        ExperimentalFlagsViewModel experimentalFlagsViewModel = this.experimentalFlagsViewModel;
        if (experimentalFlagsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("experimentalFlagsViewModel");
            throw null;
        }
        // The flag value loaded in the background decides which discovery implementation is shown
        AgentDependencies agentDependencies = experimentalFlagsViewModel.flagsRepository;
        // Dereferencing agentDependencies here means a missing repository fails at once with
        // NullPointerException instead of later inside the executor.
        agentDependencies.getClass();
        // A new instance is made on each call and shared between the task that receives it and the
        // observer registration below.
        MutableLiveData liveData = new MutableLiveData<>();
        // The task is handed to the repository's executor rather than run inline; activeImpl is
        // set only when a value reaches the observer, not by this method.
        agentDependencies.executors.ioExecutor.execute(new AgentDiscoveryTask(agentDependencies, 1, liveData));
        // getViewLifecycleOwner is tied to this view instance, the same one whose views the
        // handler will change through binding.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The handler keeps this fragment and view so that, once the value arrives, it can set the
        // row visibility and call onViewCreated on the chosen implementation with this same view.
        ViewStateHandler viewStateHandler = new ViewStateHandler(this, view, savedInstanceState);
        // ViewStateObserver wraps the handler; every value passed to its b method goes on to the
        // handler's j, which picks the variant.
        liveData.observe(viewLifecycleOwner, new ViewStateObserver(viewStateHandler));
    }
}

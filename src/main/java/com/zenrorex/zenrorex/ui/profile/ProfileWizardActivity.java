package com.zenrorex.zenrorex.ui.profile;

import app.ui.callbacks.ClickHandler2;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.callbacks.AgentListObserver;

import timber.log.Timber;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.fieldagent.support.ViewUpdateCallback;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel;

import java.util.ArrayList;

import app.ui.report.ProfileWizardActivityBase;

import contract.ProfileWizardContract;

/**
 * The activity hosting the profile wizard: a header, a progress indicator and the container of the step fragments.
 */
public class ProfileWizardActivity extends ProfileWizardActivityBase {
    /**
     * A container for the step fragments.
     */
    public FragmentContainerView fragmentContainer;

    public static final int DEFAULT_VALUE = 0;
    /**
     * A reference to the wizard header.
     */
    public ProfileWizardHeaderComponent headerComponent;

    /**
     * A reference to the progress view.
     */
    public ProgressBar progressBar;

    /**
     * A reference to the title view.
     */
    public TextView titleText;

    /**
     * A reference to the component that manages the wizard's state and behavior.
     */
    public ProfileWizardContract viewModel;

    /**
     * Keeps track of the last time a back button was pressed.
     * This is used to determine whether a quick double press should trigger an exit confirmation.
     */
    public long lastBackPressTime = 0;

    /**
     * A reference to a shown snackbar.
     */
    public Snackbar exitSnackbar = null;

    /**
     * Supplies the steps of the wizard.
     */
    public StepProvider stepProvider;

    public AnalyticsTracker analyticsTracker;

    /*
     * The names the shared observers read the same views and objects by (ViewUpdateCallback kind 2:
     * error, progress, content, actions, wizard; AgentListObserver: toolbar, tracker). Set in onCreate.
     */
    public TextView errorText;
    public View progressView;
    public View contentView;
    public View actionsView;
    public ProfileWizardHeaderComponent toolbar;
    public AnalyticsTracker tracker;
    public ProfileWizardContract wizardView;

    public ProfileWizardActivity() {
        super(0);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileWizardActivity.class);
    }

    /**
     * Moves the wizard back one step. After the last step, the activity finishes with a completed result.
     * A second back press within two seconds shows a snackbar offering to close the form.
     * On the first step, the default back behavior applies.
     */
    @Override
    public final void onBackPressed() {
        Timber.d("KYC.Sequence: ProfileWizardActivity.onBackPressed");

        // Retrieve the current state of the wizard to determine which step the user is on.

        ProfileWizardViewModel.WizardState state;
        state = (ProfileWizardViewModel.WizardState) viewModel.getState().getValue();

        // Check whether the user can go back.

        if (viewModel == null || state == null || state.getClampedStep() <= 0) {
            // No ViewModel or wizard not initialized, or on the first step: allow default action.

            super.onBackPressed();

        } else {
            // Proceed with the standard wizard navigation.

            Timber.d("KYC.Sequence: ProfileWizardActivity.viewModel.moveBack");

            Timber.d("KYC.Sequence: ProfileWizardActivity.onBackPressed: %s", state.step * 100 / (state.activityCallback.size - 1));

            // Check whether the user has reached the last step.

            if (state.step * 100 / (state.activityCallback.size - 1) >= 100) {
                // The user can exit safely.

                Timber.d("KYC.Sequence: Back after submission");
                Intent intent = new Intent();
                intent.putExtra("completed", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }

            // Otherwise, check if the back button was quickly pressed twice.

            if (System.currentTimeMillis() - lastBackPressTime < 2000 && (exitSnackbar == null || !exitSnackbar.isShownOrQueued())) {
                // The back button was quickly pressed twice: display a warning.

                exitSnackbar = Snackbar.make(null, findViewById(R.id.profile_wizard_fragment_container), "Close the profile form and complete later?", Snackbar.LENGTH_LONG);
                exitSnackbar.setBackgroundTint(getResources().getColor(2131099733));
                exitSnackbar.setTextColor(getResources().getColor(2131100362));
                BaseTransientBottomBar snackbarBase = exitSnackbar;
                int actionTextColor = getResources().getColor(R.color.paralia_color_actionText);
                exitSnackbar.setActionTextColor(actionTextColor);
                exitSnackbar.setAction(R.string.snackbar_proceed, new ClickHandler2(5, this));
                exitSnackbar.show();
            }

            // Move back one step.

            viewModel.goBack();

            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * Initializes the activity: shows the progress indicator, creates the view model and observes its state.
     *
     * @param savedInstanceState the saved state of the activity, or null if this is a new instance.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set references to views that should be hidden initially.

        headerComponent = findViewById(R.id.profile_wizard_header_component);
        fragmentContainer = findViewById(R.id.profile_wizard_fragment_container);
        progressBar = findViewById(R.id.profile_wizard_progress_bar);
        titleText = findViewById(R.id.profile_wizard_step_title);
        errorText = titleText;
        progressView = progressBar;
        contentView = fragmentContainer;
        actionsView = headerComponent;
        toolbar = headerComponent;
        tracker = analyticsTracker;

        headerComponent.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);

        Timber.d("KYC.Sequence: ProfileWizardActivity: showing progress");

        // Set up the ViewModel.
        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileWizardGmAfricellViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        viewModel = (ProfileWizardContract) viewModelProvider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
        wizardView = viewModel;

        // Set up a callback and UI updates.
        Bundle extras2 = getIntent().getExtras();
        String uuid = extras2 != null ? extras2.getString("uuid") : null;
        boolean isFieldApp = extras2 != null && extras2.getBoolean("field_app");
        viewModel.initialize(uuid, isFieldApp).observe(this, new ViewUpdateCallback(this, uuid));
        StepList result = viewModel.setActivityCallback(stepProvider.getSteps());
        viewModel.getState().observe(this, new AgentListObserver(this, 2, result));
    }

    public static final class Step {
        public final Bundle args;
        public int id;
        public final Class<? extends Fragment> fragmentClass;

        public Step(int id, int step, Class<? extends Fragment> cls) {
            this.id = id;
            this.fragmentClass = cls;
            Bundle bundle = new Bundle();
            this.args = bundle;
            bundle.putInt("step", step);
        }
    }

    public static final class StepList {
        public final ArrayList steps = new ArrayList();
        public int size = 0;

        public final void add(int i, Class cls) {
            ArrayList arrayList = this.steps;
            int i2 = this.size;
            arrayList.add(i2, new Step(i, i2, cls));
            this.size++;
        }
    }
}

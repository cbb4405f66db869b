/*
 * Shows the agent's active float request. onCreate records a screen-view event and gets a
 * FloatRequestViewModel. onCreateView inflates fragment_float_active, binds its views into public
 * fields, finds the NavController hosted in the activity's R.id.loadingProgressLayout container
 * and builds a FloatCashAdapter. onViewCreated observes the active float request from the DAO
 * through LiveDataConverter and attaches click listeners to the primary button and the details
 * link. The observer and listeners get this fragment, so they work through its public fields.
 * Those fields must therefore be bound in onCreateView before onViewCreated registers the observer
 * and listeners.
 */
package com.zenrorex.zenrorex.ui.navigation.floatRequest;

import app.priravio.FloatCashAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickListener;
import app.ui.callbacks.FieldAgentObserver;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import floatrequest.ActiveFloatBaseFragment;

import javax.inject.Inject;

import livedata.LiveDataConverter;

import logging.Logger;

import app.ui.listeners2.ViewClickListener;

public class ActiveFloatRequestFragment extends ActiveFloatBaseFragment {

    /**
     * Fixed in the constructor and used only to label the lifecycle log lines.
     */
    public final String logTag;

    /**
     * Detail texts of the active request, bound in onCreateView.
     */
    public TextView titleText;
    public TextView statusText;
    public TextView amountText;
    public TextView referenceText;
    public TextView dateText;

    /**
     * Summary texts, filled separately from the detail texts above.
     */
    public TextView summaryStatus;
    public TextView summaryAmount;
    public TextView summaryTitle;
    public TextView summaryDate;

    /**
     * Bound to the R.id.withdrawBtn view in onCreateView.
     */
    public MaterialButton cancelButton;
    public Button primaryButton;
    public Button secondaryButton;
    public TextView detailsLink;

    /**
     * Loading placeholder and the list views that the observer and listeners can show or hide.
     */
    public ShimmerFrameLayout shimmerLayout;
    public RecyclerView recyclerView;
    public LinearLayout listContainer;
    public FloatRequestViewModel viewModel;
    public NavController navController;
    public FloatCashAdapter listAdapter;
    public LinearLayout actionContainer;
    public ProfileWizardHeaderComponent headerComponent;
    public ConstraintLayout emptyStateLayout;
    public ConstraintLayout contentLayout;
    public ProgressBar progressBar;
    public LoaderUtil requestLoader;

    /**
     * Filled by dependency injection. onCreate uses it right after super.onCreate, so it must be
     * set by then.
     */
    @Inject
    public AnalyticsTracker tracker;

    /**
     * A public no-argument constructor is required, because the fragment framework recreates
     * fragments through it.
     */
    public ActiveFloatRequestFragment() {
        logTag = "ActiveFloatRequestFragment";
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("ZenrorexSequence: %s.onCreate()", logTag);
        tracker.trackScreen("AGENT_ACTIVE_FLOAT_REQUEST");
        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity.
        viewModel =  new ViewModelProvider(this).get(FloatRequestViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Logger.log("ZenrorexSequence: %s.onCreateView()", logTag);
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        var rootView = inflater.inflate(R.layout.fragment_float_active, container, false);


        progressBar = rootView.findViewById(R.id.activeFloatProgressBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        listContainer = rootView.findViewById(R.id.listContainer);
        titleText = rootView.findViewById(R.id.titleText);
        primaryButton = rootView.findViewById(R.id.primaryButton);
        actionContainer = rootView.findViewById(R.id.actionContainer);
        headerComponent = rootView.findViewById(R.id.headerComponent);

        statusText = rootView.findViewById(R.id.statusText);

        emptyStateLayout = rootView.findViewById(R.id.emptyStateLayout);
        contentLayout = rootView.findViewById(R.id.contentLayout);

        amountText = rootView.findViewById(R.id.amountText);
        dateText = rootView.findViewById(R.id.dateText);
        referenceText = rootView.findViewById(R.id.refText);
        secondaryButton = rootView.findViewById(R.id.secondaryButton);
        // Looks up the NavController of the NavHostFragment that the host activity's layout holds
        // under R.id.loadingProgressLayout. The lookup throws IllegalStateException if no such
        // controller exists.
        navController = Navigation.findNavController(requireActivity(), R.id.loadingProgressLayout);
        detailsLink = rootView.findViewById(R.id.detailsLink);

        shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
        // The adapter is given this fragment but is not attached to recyclerView here.
        listAdapter = new FloatCashAdapter(this);


        summaryTitle = rootView.findViewById(R.id.summaryTitle);
        summaryAmount = rootView.findViewById(R.id.summaryAmount);
        summaryDate = rootView.findViewById(R.id.summaryDate);
        summaryStatus = rootView.findViewById(R.id.summaryStatus);

        cancelButton = rootView.findViewById(R.id.withdrawBtn);

        return rootView;

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.log("ZenrorexSequence: %s.onViewCreated()", logTag);

        // Observing with the view lifecycle owner stops updates when the view is destroyed. A
        // recreated view then registers a fresh observer without the old one still firing.
        LiveDataConverter.convert(viewModel.floatRequestRepository.floatRequestDao.getActiveFloatRequest())
            .observe(getViewLifecycleOwner(), new FieldAgentObserver(2, this));

        // Both listeners get this fragment and act through its fields and navController.
        primaryButton.setOnClickListener(new ClickListener(5, this));
        detailsLink.setOnClickListener(new ViewClickListener(5, this));

    }
}

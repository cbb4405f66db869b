/*
 * Fragment that lists float cash requests for one status, read from its arguments or saved state.
 * onCreate fetches a FloatRequestViewModel. onCreateView binds the views and shows the totals only
 * for APPROVED, and onViewCreated wires the observers and buttons. Every onResume runs
 * loadRequests, whose results reach ReviewStateObserver kind 0. Item clicks open an issue or
 * collect screen by request type, and action clicks toggle selection in the presenters and show
 * the action row while something is selected.
 */
package app.fieldagent.review;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import app.requests.RequestsLoader;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.fieldagent.adapter.FloatCashProvider;
import kotlin.jvm.JvmClassMappingKt;
import app.ui.callbacks.ViewStateObserver;
import app.ui.handlers.InjectableFragment;
import app.ui.listeners.ViewClickListener;
import app.ui.listeners2.ActionClickListener;
import app.zenrorex.menu.ResultObserver;
import app.util.AppUtils;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.Navigation;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CardListener extends InjectableFragment implements FloatCashProvider.FloatCashActionListener {

    public LoaderUtil pointsHolder;

    public FloatRequestViewModel viewModel;
    public String status;
    public FloatCashProvider approvedPresenter;
    public FloatCashProvider pendingPresenter;

    public Button retryButton;
    public TextView errorText, emptyText;
    public RecyclerView pendingList, approvedList;
    public ProgressBar loadingBar;
    public MaterialButton collectButton, primaryButton;
    public LinearLayout emptyLayout, contentLayout;
    public View listContainer;
    public TextView totalLabel, countLabel;

    public NavController navigator;
    /**
     * analytics is used in onCreateView without a null check, so it must be set before the view is
     * created.
     */
    public AnalyticsTracker analytics;

    public CardListener() {
        super(5);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // orDefaultBundle chooses between the saved state and the fragment arguments;
        // onSaveInstanceState writes the same "status" key, so either source can carry the status.
        Bundle safeArgs = AppUtils.orDefaultBundle(savedInstanceState, getArguments());
        status = safeArgs.getString("status");

        // Resolve the view model under the default provider key
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FloatRequestViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A class without a qualified name cannot form the provider key, so it is rejected.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the class name, so the model is kept in this
        // fragment's ViewModelStore under a key built from its class.
        this.viewModel = (FloatRequestViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.content_fieldagent_float, container, false);

        // The event name ends with the status in upper case, for example status "approved" gives
        // FA_ZM_CD_REVIEW_REQUESTS_TABAPPROVED; a null status throws here.
        analytics.track("FA_ZM_CD_REVIEW_REQUESTS_TAB"+status.toUpperCase(Locale.ENGLISH));

        collectButton = root.findViewById(R.id.btnRequestCash);
        primaryButton = root.findViewById(R.id.clientButton);
        navigator = Navigation.findNavController(requireActivity(), R.id.navigation_host);

        listContainer = root.findViewById(R.id.layActions);

        pendingList = root.findViewById(R.id.rvPendingFloats);
        approvedList = root.findViewById(R.id.rvApprovedFloats);

        emptyLayout = root.findViewById(R.id.emptyLayout);
        contentLayout = root.findViewById(R.id.contentLayout);
        retryButton = root.findViewById(R.id.btnRetry);
        errorText = root.findViewById(R.id.txtError);
        loadingBar = root.findViewById(R.id.pb_details_loading);
        emptyText = root.findViewById(R.id.txtEmpty);

        totalLabel = root.findViewById(R.id.totalLabel);
        countLabel = root.findViewById(R.id.countLabel);

        // The total and count labels start visible only for APPROVED, compared without regard to
        // case.
        if (status.toUpperCase(Locale.ENGLISH).equalsIgnoreCase("APPROVED")) {
            totalLabel.setVisibility(View.VISIBLE);
            countLabel.setVisibility(View.VISIBLE);
        }else {
            totalLabel.setVisibility(View.GONE);
            countLabel.setVisibility(View.GONE);
        }


        return root;
    }

    public final void loadRequests() {
        HashMap<String, Object> params = new HashMap();
        // Status is sent as "isAnyOf:" followed by the status, for example "isAnyOf:PENDING".
        params.put("status", "isAnyOf:" + this.status);
        params.put("pp", "1:200");
        // PENDING and APPROVED, in any case, sort by "createdAt"; every other status sends
        // "-createdAt".
        params.put("oo", !this.status.equalsIgnoreCase("PENDING") && !this.status.equalsIgnoreCase("APPROVED") ? "-createdAt" : "createdAt");
        params.put("overrideHierarchy", true);

        FloatRequestViewModel viewModel = this.viewModel;
        // The request list is derived from the session through a RequestsLoader built with these
        // params. Its states go to ReviewStateObserver kind 0, and the observation is tied to the
        // view lifecycle.
        Transformations.switchMap(viewModel.sessionRepository.getSession(), new RequestsLoader(viewModel, params)).observe(getViewLifecycleOwner(), new ReviewStateObserver(0, this));

        // The labels are hidden on each reload, including for APPROVED, where onCreateView had
        // shown them.
        totalLabel.setVisibility(View.GONE);
        countLabel.setVisibility(View.GONE);
    }

    /** Loads the requests of this status again, e.g. after a status update finished (ObserverDispatcher kind 4). */
    public final void refreshState() {
        loadRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list each time the fragment comes back to the
        // foreground.
        loadRequests();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("status", this.status);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set button text based on status
        String buttonText = getString(Objects.equals(status, "PENDING") ? R.string.review_request : R.string.mark_as_ready);
        primaryButton.setText(buttonText);

        // Update and cash results are handled by shared observer classes selected by kind, bound
        // to the view lifecycle so they stop with the view.
        this.viewModel.updateResult.observe(getViewLifecycleOwner(), new ResultObserver(2, this));

        this.viewModel.cashResult.observe(getViewLifecycleOwner(), new ViewStateObserver(5, this));

        primaryButton.setOnClickListener(new ActionClickListener(5, this));

        this.collectButton.setOnClickListener(new ViewClickListener(3, this));

        // Back goes to the field review screen instead of popping the stack, and the callback is
        // removed with the view lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                navigator.navigate(R.id.fieldReviewFragment, null, null);
            }
        });
    }

    @Override
    public void onItemClick(FloatCashEntity floatCashEntity) {
        NavDirections directions;
        // A request type of "cash" in any case opens the issue screen; every other type opens the
        // collect screen, and a null type throws.
        if (floatCashEntity.getRequestType().equalsIgnoreCase("cash")) {
            directions  = new ReviewToIssueCashDirections(floatCashEntity.getUuid());
        } else {
            directions = new ReviewToCollectCashDirections(floatCashEntity.getUuid());
        }

        this.navigator.navigate(directions);
    }

    @Override
    public void onLocationClick(PointEntity point, String name) {
        analytics.track("FA_ZM_CD_REVIEW_REQUESTS_MAP_VIEW");
        try {
            // Coordinates are read longitude first, then latitude; the geo URI repeats them as the
            // query, with the name as its label.
            double lat = point.getCoordinates()[1], lon = point.getCoordinates()[0];

            Uri googleMapsUri = Uri.parse("geo:"+lat+","+lon+"?q="+lat+","+lon+"("+name+")");
            AppUtils.openMaps(requireContext(), googleMapsUri);
        } catch (Exception e) {
            Toast.makeText(requireContext(), R.string.err_directions, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCallClick(String phone) {
        analytics.track("FA_ZM_CD_REVIEW_REQUESTS_CALL_AGENT");
        AppUtils.callPhone(requireContext(), phone);
    }

    @Override
    public void onActionClick(FloatCashEntity entity) {
        // Toggle selection in presenters
        if (Objects.equals(status, "PENDING") || Objects.equals(status, "APPROVED")) {
            if (pendingPresenter != null) {
                pendingPresenter.toggleSelection(entity);
            }
            if (approvedPresenter != null) {
                approvedPresenter.toggleSelection(entity);
            }
        }

        // Update visibility of action buttons
        if (Objects.equals(status, "PENDING") || Objects.equals(status, "APPROVED")) {
            List<FloatCashEntity> selected = new ArrayList<>();
            if (pendingPresenter != null) {
                selected = pendingPresenter.getSelectedEntities();
            }
            // When both presenters exist, the approved presenter's selection decides the
            // visibility.
            if (approvedPresenter != null) {
                selected = approvedPresenter.getSelectedEntities();
            }
            // The action row shows while at least one entity is selected and hides when none is.
            listContainer.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}

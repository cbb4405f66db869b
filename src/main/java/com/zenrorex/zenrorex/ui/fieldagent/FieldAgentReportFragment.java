/*
 * Lists field agent dashboard reports with pull-to-refresh. onViewCreated gets the activity-scoped
 * FieldAgentReportViewModel, attaches a dashboard source from the repository to the view model's
 * dashboardData mediator and registers a refresh listener. It then observes dashboardData to fill
 * the adapter, the empty-state text and the refresh indicator. onDestroyView detaches the source
 * so the next view can add its own.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import livedata.LiveDataConverter;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;

import app.analytics.AnalyticsTracker;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fieldagent.adapter.ReportAdapter;
import app.fieldagent.support.FieldAgentUiObserver;
import app.fieldagent.support.ReportRefreshListener;
import app.fieldagent.support.ReportDataObserver;
import app.fieldagent.support.ReportFragmentBase;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;

import resource.Resource;

public class FieldAgentReportFragment extends ReportFragmentBase implements ReportAdapter.Listener {

    public FieldAgentReportViewModel viewModel;
    public AnalyticsTracker analytics;
    /**
     * Held so that onDestroyView can remove exactly the source this view added.
     */
    private LiveData dashboardSource;

    public FieldAgentReportFragment() {
        super(R.layout.fa_reports);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns before analytics and view model setup when the fragment is detached.
        if (getActivity() == null) return;
        analytics.logScreen("FA_REPORTS_FRAGMENT");

        // Activity-scoped view model
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FieldAgentReportViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same default key as FieldAgentReportDetailFragment, so the two fragments share
        // one view model and its dashboardData.
        viewModel = (FieldAgentReportViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        RecyclerView recyclerView = view.findViewById(R.id.reportsRecyclerView);
        TextView emptyState = view.findViewById(R.id.reportsEmptyState);
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.swipeRefresh);

        ReportAdapter adapter = new ReportAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        MediatorLiveData<Resource<DashboardEntity.ListResponse>> dashboardData = viewModel.dashboardData;
        // Each view creation asks the repository again and wraps the result as a new LiveData, so
        // this source belongs to one view only.
        dashboardSource = LiveDataConverter.toLiveData(viewModel.reportRepository.dataSource.getDashboard(Boolean.TRUE));
        // The mediator lives in the activity-scoped view model. Values flow from this source into
        // dashboardData through FieldAgentUiObserver while the mediator has an active observer.
        dashboardData.addSource(dashboardSource, new FieldAgentUiObserver(2, viewModel));
        refreshLayout.setOnRefreshListener(new ReportRefreshListener(6, viewModel));

        // ReportDataObserver receives the refresh layout, empty state and adapter that it updates.
        viewModel.dashboardData.observe(getViewLifecycleOwner(), new ReportDataObserver(this, refreshLayout, emptyState, adapter));
    }

    @Override
    public void onDestroyView() {
        // The mediator outlives the view, so without this removal each recreated view would leave
        // its earlier source attached. dashboardSource is also null when onViewCreated returned
        // early, which leaves viewModel unset, so this check guards both.
        if (dashboardSource != null) {
            viewModel.dashboardData.removeSource(dashboardSource);
            dashboardSource = null;
        }
        super.onDestroyView();
    }
}

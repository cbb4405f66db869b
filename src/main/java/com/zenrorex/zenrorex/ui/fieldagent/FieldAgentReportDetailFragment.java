package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.callbacks.FloatResultHandler;

import app.event.ExchangeRateRepository;

import helpers.StringHelper;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.KClassRef;
import kotlin.jvm.internal.Reflection;

import providerhelpers.ViewModelFactoryHelper;

import app.analytics.AnalyticsTracker;

import providers.ViewModelProviderHelper;

import lifecycle.LiveDataHolder;
import lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.fieldagent.support.ReportDetailFragmentBase;

import extras.CreationExtras;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import tasks.ReportFetchTask;

import org.json.JSONObject;

public class FieldAgentReportDetailFragment extends ReportDetailFragmentBase {

    public String reportKey;
    public String reportLabel;
    public AnalyticsTracker analytics;

    public FieldAgentReportDetailFragment() {
        super(R.layout.fa_reports_detail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportKey = getArguments().getString("key");
            reportLabel = getArguments().getString("label");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() == null) return;

        AnalyticsTracker tracker = this.analytics;
        ExchangeRateRepository eventProperties = ExchangeRateRepository.create();
        eventProperties.put("key", this.reportKey);
        tracker.logEvent("FA_REPORTS_DETAIL_FRAGMENT", (JSONObject) eventProperties.json);

        ProfileWizardHeaderComponent header = view.findViewById(R.id.profileWizardHeader);
        WebView webView = view.findViewById(R.id.webView);

        header.setTitle(reportLabel);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(false);

        // Activity-scoped view model
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelFactory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = StringHelper.defaultCreationExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
        ViewModelProviderHelper provider = ViewModelFactoryHelper.createProvider(defaultCreationExtras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClassRef modelClass = Reflection.getOrCreateKotlinClass(FieldAgentReportViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        FieldAgentReportViewModel model = (FieldAgentReportViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        String key = this.reportKey;
        LiveDataHolder result = new LiveDataHolder<String>();
        model.executors.background.execute(new ReportFetchTask(model, result, key));
        result.observe(getViewLifecycleOwner(), new FloatResultHandler(3, webView));
    }
}

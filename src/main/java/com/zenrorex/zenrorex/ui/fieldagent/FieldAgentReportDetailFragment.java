/*
 * Shows one field agent report in a WebView. onCreate reads the "key" and "label" arguments.
 * onViewCreated logs an analytics event with the key, titles the header with the label and
 * configures the WebView. It then fetches the report on the view model's background executor into
 * a LiveDataHolder, whose observer, tied to the view lifecycle, passes results to
 * FloatResultHandler together with the WebView.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.callbacks.FloatResultHandler;

import app.event.EventProperties;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModelProvider;

import lifecycle.LiveDataHolder;
import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.fieldagent.support.ReportDetailFragmentBase;

import androidx.lifecycle.viewmodel.CreationExtras;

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
        // Without arguments, both fields stay null, and the header title and fetch key then
        // receive null.
        if (getArguments() != null) {
            reportKey = getArguments().getString("key");
            reportLabel = getArguments().getString("label");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips all setup when the fragment is detached, before analytics or views are touched.
        if (getActivity() == null) return;

        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = EventProperties.create();
        eventProperties.put("key", this.reportKey);
        tracker.track("FA_REPORTS_DETAIL_FRAGMENT", (JSONObject) eventProperties.json);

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
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FieldAgentReportViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key could be built for them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified class
        // name. FieldAgentReportFragment builds the same key, so both fragments in one activity
        // get the same FieldAgentReportViewModel instance.
        FieldAgentReportViewModel model = (FieldAgentReportViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
        String key = this.reportKey;
        LiveDataHolder result = new LiveDataHolder<String>();
        // The fetch runs on the view model's background executor and writes into result. The
        // WebView is touched only by the observer registered next.
        model.executors.background.execute(new ReportFetchTask(model, result, key));
        result.observe(getViewLifecycleOwner(), new FloatResultHandler(3, webView));
    }
}

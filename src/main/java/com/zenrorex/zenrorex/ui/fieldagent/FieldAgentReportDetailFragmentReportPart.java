// Parked, unchanged: lines of FieldAgentReportDetailFragment.onViewCreated that need tasks.ReportFetchTask (the background
// fetch of a report's address by key, posting a Resource<String> that FloatResultHandler kind 3 loads into the WebView),
// lifecycle.LiveDataHolder and the view model's executors: no file holds the task and no API call in ApiClient serves a
// report's address. Outside the build (pom excludes **/*Part.java).
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.callbacks.FloatResultHandler;
import lifecycle.LiveDataHolder;
import tasks.ReportFetchTask;

final class FieldAgentReportDetailFragmentReportPart {
    void onViewCreated(FieldAgentReportViewModel model, android.webkit.WebView webView) {
        String key = this.reportKey;
        LiveDataHolder result = new LiveDataHolder<String>();
        model.executors.background.execute(new ReportFetchTask(model, result, key));
        result.observe(getViewLifecycleOwner(), new FloatResultHandler(3, webView));
    }
}

/*
 * Shows an interest form in a WebView with JavaScript enabled. A WebViewClient shows the progress
 * bar when a page starts loading and hides it when loading finishes. When a page URL starts with
 * the submission prefix, it stops the load and opens PostGeneralInterestFormActivity. A
 * WebChromeClient answers geolocation prompts according to the origin's scheme. onCreate leaves
 * the form hidden and the loading view visible.
 */
package com.zenrorex.zenrorex.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zenrorex.zenrorex.R;

import app.auth.LogoutEvents;

import app.ui.callbacks.ClickActionListener;

import app.analytics.AnalyticsTracker;

import logging.Logger;

import app.onboarding.GeneralInterestFormBaseActivity;

public class GeneralInterestFormActivity extends GeneralInterestFormBaseActivity {
  public WebView webView;
  public ProgressBar progressBar;
  public AnalyticsTracker analytics;
  public LogoutEvents session;
  public View formView;
  public View loadingView;

  /**
   * A plain intent with no flags or extras.
   */
  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, GeneralInterestFormActivity.class);
    return intent;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558447);

    webView = findViewById(R.id.webView);
    progressBar = findViewById(R.id.progressBar);
    formView = findViewById(R.id.form_view);
    loadingView = findViewById(R.id.loading_view);

    WebSettings webSettings = webView.getSettings();

    webSettings.setJavaScriptEnabled(true);

    webView.setWebViewClient(new InterestFormWebViewClient());
    webView.setWebChromeClient(new InterestFormChromeClient());
    webView.loadUrl(getString(R.string.general_interest_form_url));

    // Closing is handled by ClickActionListener bound to this activity.
    findViewById(R.id.close).setOnClickListener(new ClickActionListener(2, this));

    formView.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);

  }

  public final class InterestFormWebViewClient extends WebViewClient {

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Shown for every page start, including the submission URL that is then stopped;
      // onPageFinished hides it again.
      progressBar.setVisibility(View.VISIBLE);

      // A submitted form leaves the form page; stop and show the confirmation screen instead
      if (url.startsWith("https://submit.jotform.com")) {
        view.stopLoading();
        Logger.d(">>> Post interest form");
        // This activity is not finished, so it stays beneath the confirmation screen.
        startActivity(new Intent(GeneralInterestFormActivity.this, PostGeneralInterestFormActivity.class));
      }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Runs for every finished page, whether or not it loaded successfully.
      progressBar.setVisibility(View.GONE);
      formView.setVisibility(View.VISIBLE);
      loadingView.setVisibility(View.GONE);
    }
  }

  public final class InterestFormChromeClient extends WebChromeClient {

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      Logger.d(">>> Geolocation request. Origin: %s", origin);
      // Allow geolocation for secure origins, for this page session only
      boolean allow = origin != null && origin.startsWith("https://");
      callback.invoke(origin, allow, false);
    }

  }

}

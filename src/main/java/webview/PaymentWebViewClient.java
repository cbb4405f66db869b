/*
 * WebView client for the PIN input screen that shows a progress dialog while each page loads and
 * intercepts every navigation. A URL containing the acknowledgement callback path is read for its
 * status and transactionId query parameters. On success it parses the activity's stored
 * transaction JSON and reports the currency, formatted amount, recipient and current time. Any
 * other status reports fixed failure text, and any other URL shows an error.
 */
package webview;

import app.event.AmountFormatter;
import app.util.AppUtils;

import logging.Logger;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;

import java.util.Objects;

public final class PaymentWebViewClient extends WebViewClient {
    public final String tag = PaymentWebViewClient.class.getSimpleName();
    public final PinInputActivity activity;

    public PaymentWebViewClient(PinInputActivity activity) {
        Logger.log("ExampleCoSequence: %s()", tag);
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.log("ExampleCoSequence: %s.onPageFinished() url: %s", tag, url);
        // Dismisses the dialog opened in onPageStarted; the activity's progressDialog must already
        // exist when a page finishes.
        activity.progressDialog.cancel();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("ExampleCoSequence: %s.onPageStarted() url: %s", tag, url);
        super.onPageStarted(view, url, favicon);
        // Shows the please-wait text while a page loads.
        activity.progressDialog.showProgress(activity.getString(R.string.please_wait), false);
    }


    // Every URL is handled here: the acknowledgement callback reports the transfer result.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log("ExampleCoSequence: %s.shouldOverrideUrlLoading() url: %s", tag, url);
        Uri uri = Uri.parse(url);
        // This is read before the URL check and is null when the parameter is absent.
        String transactionId = uri.getQueryParameter("transactionId");
        if (url.contains("callback/zamtel/ack")) {
            // Objects.equals allows a missing status, which is null and goes to the failure branch
            // like any other text that is not an exact match.
            if (Objects.equals(uri.getQueryParameter("status"), "SUCCEDDED")) {
                AfrimoneyTransactionEntity entity = new Gson()
                        .fromJson(activity.transactionJson, AfrimoneyTransactionEntity.class);
                // A usable transaction ID selects the message that takes the ID as its fifth
                // argument. A null, empty or "undefined" ID, in any letter case, selects the
                // four-argument message; for example transactionId=undefined uses the shorter one.
                activity.showStatus(StatusAct.AGENT_FLOAT_TRANSFER, "succeeded", activity.getString(2132019135),
                        transactionId != null && !transactionId.isEmpty()
                        && !transactionId.equalsIgnoreCase("undefined")
                        ? String.format(activity.getString(2132019269), entity.getCurrency(),
                        AmountFormatter.format(entity.getAmount()), entity.getRecipient(),
                        AppUtils.formatDate("HH:mm d MMM", System.currentTimeMillis()), transactionId)
                        : String.format(activity.getString(2132019268), entity.getCurrency(),
                        AmountFormatter.format(entity.getAmount()), entity.getRecipient(),
                        AppUtils.formatDate("HH:mm d MMM", System.currentTimeMillis())));
            } else {
                activity.showStatus(StatusAct.AGENT_FLOAT_TRANSFER, "failed", activity.getString(2132019132),
                        activity.getString(2132017859));
            }
        } else {
            activity.showError("Unknown callback");
        }
        // Returning true tells the WebView the load was handled, so no intercepted URL, including
        // the callback, is loaded in the view.
        return true;
    }

}

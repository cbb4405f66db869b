/*
 * Shows one transaction fetched remotely by the uuid in the "id" intent extra, and hosts receipt
 * printing through PrinterController. onCreate binds the views, sets the header from the "title"
 * extra and clears the view model's label values. It then observes the remote lookup, turned into
 * LiveData, with a MultiActionObserver of code 7, and logs a navigation event. The printer helper
 * is registered once in onCreate, connected on every resume and unregistered on every pause, so it
 * is connected only while the screen is in the foreground. createIntent builds the extras this
 * screen reads.
 */
package com.zenrorex.zenrorex.ui.transaction;

import android.view.View;
import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;
import app.auth.PhoneFormat;
import app.priravio.HiltComponentActivity;
import app.event.EventProperties;
import helpers.LoaderUtil;
import livedata.LiveDataConverter;
import logging.Logger;
import app.zenrorex.menu.ViewUpdateObserver;
import app.ui.listeners2.PrinterCallback;
import app.ui.listeners2.PrinterController;
import app.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.data.viewmodel.ReceiptPrintingViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import org.json.JSONObject;

public class TransactionDetailActivity extends HiltComponentActivity implements PrinterCallback {

    public TransactionEntity transaction;
    public PrinterController lifecycleHelper;
    public TransactionViewModel viewModel;
    public LoaderUtil loader;
    public LinearLayout detailsContainer;
    /**
     * Stored from the category extra. onCreate does not read it again.
     */
    public String category;
    public Button actionButton;
    public TextView titleView;
    public RecyclerView recyclerView;
    /** Shown until the transaction has loaded (the detail observer hides it). */
    public View loadingView;

    public ProfileWizardHeaderComponent headerComponent;
    public PhoneFormat phoneFormat;

    public AnalyticsTracker analyticsTracker;
    public static final int DEFAULT_CODE = 0;

    // Lets other classes trigger the default back navigation of this activity
    public static void handleBackPressed(TransactionDetailActivity activity) {
        // Runs the framework's default back behaviour through super.onBackPressed, bypassing any
        // back handling added to this class.
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);

        // Done once per creation with this activity's result registry and a null third argument,
        // before onResume connects the helper and onPause unregisters it.
        lifecycleHelper.initializePermissionLauncher(this, getActivityResultRegistry(), null);

        viewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        ReceiptPrintingViewModel receiptPrintingViewModel =
                new ViewModelProvider(this).get(ReceiptPrintingViewModel.class);
        actionButton = findViewById(R.id.action_button);
        headerComponent = findViewById(R.id.header_component);

        titleView = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recyclerview);
        detailsContainer = findViewById(R.id.details_container);
        loadingView = findViewById(R.id.transaction_loading_view);

        Button removalButton = findViewById(R.id.removal_button);
        ImageButton printButton = findViewById(R.id.print_button);

        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        category = getIntent().getStringExtra("category");

        headerComponent.setTitle(title);

        // Cleared before each fetch because the view model outlives configuration changes, so a
        // recreated activity would otherwise keep rows from the earlier fetch.
        viewModel.labelValues.clear();

        Logger.info("AcmeSequence: TransactionDetailActivity.getTransactionDetails() fetching transaction by uuid remotely");
        // The id extra is passed as is. Results reach MultiActionObserver with code 7 only while
        // this activity is at least started.
        LiveDataConverter.toLiveData(viewModel.repository.remoteSource.getTransactionByUuid(id))
                .observe(this, new ViewUpdateObserver(7, this));

        // The analytics payload carries the title and transaction_id, and its data object is cast
        // to JSONObject for logEvent.
        EventProperties parameter = EventProperties.create();
        parameter.put("title", title);
        parameter.put("transaction_id", id);

        analyticsTracker.logEvent(new TrackingEvent("NAVIGATE_TO_TRANSACTION_DETAILS", 0),
                (JSONObject) parameter.data);
    }

    /**
     * Building the launch intent here keeps the id, title and category extras on the same keys
     * that onCreate reads.
     */
    public static Intent createIntent(FragmentActivity activity, String id, String title,
                                      String category) {
        Intent intent = new Intent(activity, TransactionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("category", category);
        return intent;
    }

    @Override
    public final void onPrinterError() {
        // Both callbacks hide the loader before the toast, so a progress indicator does not stay
        // over the message.
        loader.hide();
        AppUtils.showToast(this, getString(R.string.error_try_again));
    }

    /** The receipt went to the printer: the loader goes away. */
    @Override
    public final void onComplete() {
        loader.hide();
    }

    @Override
    public final void showMessage(String msg) {
        loader.hide();
        AppUtils.showToast(this, msg);
    }

    @Override
    public final void onPause() {
        super.onPause();

        lifecycleHelper.disconnect();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A failure to connect is logged and swallowed, so the screen still resumes without a
        // printer.
        try {
            lifecycleHelper.setupPrinterWithIcon(this, null);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Shows notifications in a list. onCreate builds the views and adapter, then requests
 * notifications from the REST service with "oo" set to "-createdAt". The call is converted to
 * LiveData, mapped through NotificationsMapper, and each mapped value is handed to
 * ScreenStateObserver. showError replaces the list and progress bar with a message, using a
 * default string when none is given.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import android.view.View;
import livedata.LiveDataConverter;

import app.analytics.AnalyticsTracker;

import mappers.NotificationsMapper;

import androidx.lifecycle.Transformations;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fieldagent.FieldAgentNotificationsActivityBase;
import app.fieldagent.support.ScreenStateObserver;

import com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel;

import app.notifications.NotificationsAdapter;

import app.rest.WalletRestApi;

import java.util.HashMap;

public class FieldAgentNotificationsActivity extends FieldAgentNotificationsActivityBase {

    public static final int INITIAL_PAGE = 0;

    public RecyclerView notificationsList;
    public ProgressBar progressBar;
    public TextView emptyText;
    public NotificationsAdapter notificationsAdapter;
    public NotificationsViewModel viewModel;
    public AnalyticsTracker analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558443);

        // Scoped to this activity, so the view model survives configuration changes, and the
        // request below is built from its repository's service.
        viewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);

        // analytics is used without a null check, so it must already be assigned when onCreate
        // runs.
        analytics.track("FA_NOTIFICATIONS_FRAGMENT");

        notificationsList = findViewById(2131363586);
        progressBar = findViewById(2131363585);
        emptyText = findViewById(2131363584);
        notificationsAdapter = new NotificationsAdapter(this, this);

        notificationsList.setLayoutManager(new LinearLayoutManager(this));
        notificationsList.setAdapter(notificationsAdapter);

        NotificationsViewModel model = viewModel;
        HashMap<String, Object> query = new HashMap<>();
        query.put("oo", "-createdAt");
        // Transformations.map applies the mapper to each emitted value on the main thread, and
        // observing with this activity stops delivery once it is destroyed.
        Transformations.map(
                LiveDataConverter.toLiveData(((WalletRestApi) model.notificationRepository.service).fetchNotifications(query)),
                new NotificationsMapper(model)
        ).observe(this, new ScreenStateObserver(0, this));
    }

    public final void showError(String message) {
        notificationsList.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        // A null message falls back to a string resource, so the empty-state text is never blank
        // when no error text is given.
        if (message == null) {
            message = getString(2132018485);
        }
        emptyText.setText(message);
    }
}

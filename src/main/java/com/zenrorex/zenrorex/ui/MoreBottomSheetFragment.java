/*
 * Shows a bottom sheet with the signed-in agent's name, a close button and a list of menu entries
 * whose contents are fed from the session repository's live list. Menu clicks are routed back
 * through MoreMenuItemClickListener, and openWebpage opens a link in a custom browser tab after
 * logging an analytics event. Profile data from the activity-scoped ProfileViewModel is mapped to
 * a string and handed to a ResultObserver bound to this fragment.
 */
package com.zenrorex.zenrorex.ui;

import app.callbacks.ProfileStateObserver;
import app.callbacks.ListObserver;
import app.ui.callbacks.DismissClickListener;
import app.zenrorex.menu.InjectedBottomSheetBase;
import app.zenrorex.menu.MoreMenuAdapter;
import app.zenrorex.menu.MoreMenuItemClickListener;
import app.zenrorex.menu.ResultObserver;
import app.data.sync.SessionRepository;
import app.auth.LogoutEvents;
import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ReviewViewModel;

import javax.inject.Inject;

public class MoreBottomSheetFragment extends InjectedBottomSheetBase {
    @Inject
    public LogoutEvents session;

    @Inject
    public AnalyticsTracker analytics;

    @Inject
    public SessionRepository chatRepository;

    public TextView agentNameView;

    public ReviewViewModel reviewViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_bottom_sheet_list_dialog, container, false);

        final MoreMenuAdapter aboutMenuAdapter = new MoreMenuAdapter(requireContext(), new MoreMenuItemClickListener(this));
        final RecyclerView menuItemsList = view.findViewById(R.id.rv_about_menu);
        menuItemsList.setAdapter(aboutMenuAdapter);

        agentNameView = view.findViewById(R.id.tv_agent_name);

        final TextView closeBtn = view.findViewById(R.id.tv_close);
        closeBtn.setOnClickListener(new DismissClickListener(2, this));


        // The name is filled only when a user is signed in; otherwise the view keeps its layout
        // text.
        if (session != null && session.getCurrentUser() != null) {
            this.agentNameView.setText(session.getCurrentUser().getAgentName());
        }

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not leave the old adapter being updated.
        this.chatRepository.getItems().observe(getViewLifecycleOwner(), new ListObserver(this, 1, aboutMenuAdapter));

        return view;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity the view models can't be created, so everything below, including
        // reviewViewModel, is skipped.
        if (getActivity() == null) return;

        // Scoped to the activity, so this instance is shared with the host and with any other
        // fragment that asks for it, while the review model is scoped to this fragment and cleared
        // with it.
        final ProfileViewModel profileViewModel = new ViewModelProvider(getActivity()).get(ProfileViewModel.class);
        this.reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);

        if (session != null && session.getCurrentUser() != null) {
            this.agentNameView.setText(session.getCurrentUser().getAgentName());
        }

        LiveData<String> emailReviewed = Transformations.map(profileViewModel.repository.getProfile(), new ProfileStateObserver(profileViewModel));
        emailReviewed.observe(getViewLifecycleOwner(), new ResultObserver(0, this));

    }

    public final void openWebpage(final String url) {
        // Picks the analytics suffix by substring: a URL containing "contact" gives CONTACT, one
        // containing "privacy" gives PRIVACY, and any other URL gets the generic value; %S
        // upper-cases the argument again when it is formatted.
        String urlOpenedSuffix = url.contains("contact") ? "CONTACT" : url.contains("privacy") ? "PRIVACY" : "ACME_WEBPAGE";

        analytics.logEvent(String.format("NAVIGATE_TO_ACME_%S_WEBPAGE", urlOpenedSuffix.toUpperCase()));

        // OR-ing in 0xFF000000 forces full alpha, so the toolbar color is always opaque.
        final Integer DEFAULT_TASK_BAR_COLOR = ContextCompat.getColor(requireContext(), R.color.colorPrimary) | 0xFF000000;

        final Intent customTabIntent = new Intent(Intent.ACTION_VIEW);

        // The session extra must be present, even as a null binder, for the browser to treat the
        // intent as a custom tab.
        if (!customTabIntent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
            final Bundle extras = new Bundle();
            extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
            customTabIntent.putExtras(extras);
        }

        customTabIntent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);

        // putExtras merges this bundle into the existing extras rather than replacing them, so the
        // session entry added above stays.
        final Bundle extras = new Bundle();
        extras.putInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, DEFAULT_TASK_BAR_COLOR);
        customTabIntent.putExtras(extras);

        customTabIntent.putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT);

        final Context context = requireContext();
        customTabIntent.setData(Uri.parse(url));
        context.startActivity(customTabIntent, null);
    }
}

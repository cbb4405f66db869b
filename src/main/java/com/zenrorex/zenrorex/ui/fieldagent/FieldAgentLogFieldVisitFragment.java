/*
 * Shows the form for logging a field visit. onViewCreated binds the header, text and submit
 * widgets, and builds a separate camera view that holds a horizontal agent list. It then starts
 * observing this week's field visits and the mapped agents, sets the submit handler, and requests
 * the device location. The camera component follows the fragment's lifecycle: it is paused,
 * resumed and released along with the fragment. AgentArrayAdapter turns each agent into a one-line
 * label.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.handlers.ViewClickListener;
import api.ApiClient;
import app.location.LocationProvider;
import helpers.TextConcatenator;
import app.ui.callbacks.ResultCallback;
import livedata.LiveDataConverter;
import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;
import app.fieldagent.support.BaseWizardFragment;
import app.fieldagent.support.FieldVisitObserver;
import app.mobilemoney.BundleTransformer;
import app.zenrorex.menu.ViewUpdateObserver;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import java.util.List;

public class FieldAgentLogFieldVisitFragment extends BaseWizardFragment {

    public TextView descriptionText;
    public TextView titleText;
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    public Button submitButton;
    public ProfileWizardHeaderComponent wizardHeader;
    public AnalyticsTracker analyticsTracker;
    public LoaderUtil loadingDialog;
    public NavController navigator;
    public ProfileCameraComponent cameraComponent;
    public View cameraView;
    public RecyclerView agentRecyclerView;
    public FieldVisitViewModel fieldVisitViewModel;
    public LocationProvider locationProvider;
    public Location lastLocation;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask;
    public boolean locationRequested=false;

    /**
     * cameraComponent is set only in onViewCreated, so onDestroy, onPause and onResume check it
     * for null in case they run before the view has been created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (cameraComponent != null) {
            cameraComponent.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (cameraComponent != null) {
            cameraComponent.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (cameraComponent != null) {
            cameraComponent.resume();
        }
    }

    @Override
    public final View onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(2131558575, viewGroup, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header, layouts, button and text views are looked up in the inflated view, while the
        // navigation controller is found through the activity's trans_host container.
        analyticsTracker.trackScreen("FA_FIELD_VISIT_FORM");

        wizardHeader = view.findViewById(R.id.wizardHeader);
        topLayout = view.findViewById(R.id.topLayout);
        bottomLayout = view.findViewById(R.id.bottomLayout);
        submitButton = view.findViewById(R.id.submitButton);
        descriptionText = view.findViewById(R.id.descriptionText);
        titleText = view.findViewById(R.id.titleText);
        navigator = Navigation.findNavController(this.requireActivity(), R.id.trans_host);

        // This view model is scoped to this fragment rather than the activity, so its agents and
        // dispatcher are dropped along with the fragment.
        fieldVisitViewModel = new ViewModelProvider(this).get(FieldVisitViewModel.class);

        // The camera view is inflated without a parent, so it is not attached here and the layout
        // parameters of its root are not applied; the camera component and the agent list are
        // looked up inside it.
        cameraView = LayoutInflater.from(requireContext()).inflate(2131558706,null);
        cameraComponent = cameraView.findViewById(R.id.profileCameraComponent);
        cameraComponent.attach(requireContext(),this);
        agentRecyclerView = cameraView.findViewById(R.id.agentRecyclerView);
        agentRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        // Start collecting flow inside the fragment lifecycle
        LiveDataConverter.toLiveData(((ApiClient) fieldVisitViewModel.dispatcher.service).getCurrentWeekFieldVisits())
                .observe(getViewLifecycleOwner(), new FieldVisitObserver(this));

        // Agents pass through BundleTransformer before reaching ViewUpdateObserver.
        // Transformations.map applies the mapping only while the view lifecycle has an active
        // observer.
        androidx.lifecycle.Transformations.map(fieldVisitViewModel.agents, new BundleTransformer(1))
                .observe(getViewLifecycleOwner(), new ViewUpdateObserver(2, this));

        submitButton.setOnClickListener(new ViewClickListener(2, this));

        // A location result is requested for the view's lifetime, and continuous updates are
        // started on the activity.
        locationProvider.requestLocation(getViewLifecycleOwner(), new ResultCallback(2, this));

        locationProvider.startUpdates(requireActivity(), 100.0F);

    }


    /**
     * Array adapter that renders each AgentEntity as a single text line, reusing recycled rows.
     */
    public static final class AgentArrayAdapter extends ArrayAdapter<AgentEntity> {
        public final Context context;
        public final int itemLayoutId;

        /**
         * The item layout is handed to the superclass with a text view id of 0 and is also kept
         * for getView; the list passed in as simNumbers holds agents.
         */
        public AgentArrayAdapter(Context context, List<AgentEntity> simNumbers) {
            super(context, 2131558523, 0,
                     simNumbers);
            this.context = context;
            this.itemLayoutId = 2131558523;
        }

        @NonNull
        @Override
        public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            TextView textView;
            // A recycled convertView is reused when one is offered; the root of the item layout
            // must be a TextView, or the cast fails.
            if (convertView == null) {
                textView = (TextView) LayoutInflater.from(context)
                        .inflate(itemLayoutId, parent, false);
            } else {
                textView = (TextView) convertView;
            }

            AgentEntity agent = getItem(position);

            // An item that is itself a CharSequence is shown unchanged, skipping the label rules
            // below.
            if (agent instanceof CharSequence) {
                textView.setText((CharSequence) agent);
            } else {
                String info;
                // Label rules: a null item shows "-". With SIMs, the wallet SIM is preferred and
                // the first SIM is the fallback, then the phone number is appended after ", ", or
                // the agent id if there is no phone, or nothing if neither is set. With a null or
                // empty SIM list, only the name is shown. For example, name "Depot" with a SIM
                // that has no phone and agent id "A12" gives "Depot, A12".
                if (agent == null) {
                    info = "-";
                } else if (agent.getSimNumbers() != null && !agent.getSimNumbers().isEmpty()) {
                    String agentName = agent.getAgentName();

                    SimNumberEntity sim = agent.getSimNumberForWallet();
                    if (sim == null) {
                        sim = (SimNumberEntity) agent.getSimNumbers().get(0);
                    }

                    if (sim.getPhoneNumber() != null && !sim.getPhoneNumber().isEmpty()) {
                        info = TextConcatenator.concat(agentName, ", ").append(sim.getPhoneNumber()).toString();
                    } else if (sim.getAgentId() != null && !sim.getAgentId().isEmpty()) {
                        info = TextConcatenator.concat(agentName, ", ").append(sim.getAgentId()).toString();
                    } else {
                        info = agentName;
                    }
                } else {
                    info = agent.getAgentName();
                }

                textView.setText(info);
            }

            return textView;
        }
    }

}

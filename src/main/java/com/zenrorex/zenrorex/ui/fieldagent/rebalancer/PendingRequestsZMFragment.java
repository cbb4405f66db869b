package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.adapter.FloatCashRequestsAdapter;
import app.ui.callbacks.ClickHandler2;
import app.ui.callbacks.NavigationClickListener;
import app.ui.handlers.EntityClickListener;
import app.ui.handlers.InjectableFragment;

import com.zenrorex.zenrorex.R;

/**
 * The rebalancer's tab of pending float requests (variant 8 of InjectableFragment, the one its Hilt injection casts
 * to RebalancerDetailFragment). It loads the pending requests on resume, lists them with FloatCashRequestsAdapter,
 * lets the field agent pick one (SelectedRequestHandler) and accept it (EntityClickListener's default case runs
 * AcceptRequestCoroutine); an accepted request reloads the list.
 */
public final class PendingRequestsZMFragment extends InjectableFragment {
    public static final Companion Companion = new Companion();

    public RebalancerPendingRequestsZMViewModel viewModel;
    public ProgressBar progressBar;
    public LinearLayout contentLayout;
    public LinearLayout errorLayout;
    public TextView errorText;
    public TextView emptyText;
    public Button retryButton;
    public Button refreshButton;
    public Button acceptButton;
    public RecyclerView requestsList;

    public PendingRequestsZMFragment() {
        super(8);
    }

    public final RebalancerPendingRequestsZMViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(RebalancerPendingRequestsZMViewModel.class);
        }
        return viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rebalancer_pending_requests_z_m, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        contentLayout = view.findViewById(R.id.contentLayout);
        errorLayout = view.findViewById(R.id.errorLayout);
        errorText = view.findViewById(R.id.errorText);
        emptyText = view.findViewById(R.id.emptyText);
        retryButton = view.findViewById(R.id.retryButton);
        refreshButton = view.findViewById(R.id.refreshButton);
        acceptButton = view.findViewById(R.id.acceptButton);
        requestsList = view.findViewById(R.id.pendingRequestsList);
        requestsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        retryButton.setOnClickListener(new ClickHandler2(4, this));
        refreshButton.setOnClickListener(new NavigationClickListener(4, this));
        getViewModel().getAnalyticsTracker().logEvent("FA_ZM_REVIEW_REQUESTS_TAB_PENDING");
        getViewModel().getUiState().observe(getViewLifecycleOwner(), this::render);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().loadPendingRequests();
    }

    public final void render(RequestActionState state) {
        if (state instanceof RequestActionState.Loading) {
            progressBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else if (state instanceof RequestActionState.LoadFailed) {
            String message = ((RequestActionState.LoadFailed) state).errorMessage;
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(message != null ? message : getString(R.string.error_occurred));
        } else if (state instanceof RequestActionState.Success) {
            RequestActionState.Success success = (RequestActionState.Success) state;
            progressBar.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(success.requests.isEmpty() ? View.VISIBLE : View.GONE);
            requestsList.setAdapter(new FloatCashRequestsAdapter(getViewModel().getAnalyticsTracker(), success.requests,
                    success.selectedPosition, new SelectedRequestHandler(this)));
            boolean selected = success.selectedPosition != null;
            acceptButton.setEnabled(selected);
            acceptButton.setOnClickListener(selected ? new EntityClickListener(this, 1, success) : null);
        } else if (state instanceof RequestActionState.RequestAccepted) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(requireContext(), R.string.request_accepted, Toast.LENGTH_SHORT).show();
            getViewModel().refresh();
        }
    }

    public static final class Companion {
    }
}

/*
 * Shows each ActiveRequestsState from the view model on the fragment's binding. Loading,
 * LoadFailed and Success each set the visibility of the progress bar, content layout and error
 * layout so that exactly one is visible. Success also fills two lists with fresh adapters, and
 * LoadFailed fills the error text and wires the retry button. Any other value, including null,
 * changes nothing.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.fieldagent.adapter.FloatCashAdapter2;

import binding.FragmentRebalancerActiveRequestsZMBinding;

import app.ui.callbacks.TaggedClickListener;

import app.util.RoleUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

public final class ActiveRequestsStateObserver extends Lambda implements Function1 {
    /**
     * The host fragment; the binding, view model, context and nav controller are all read through
     * it when each state arrives, so it needs a live view at that time.
     */
    public final RebalancerActiveRequestsZMFragment fragment;

    public ActiveRequestsStateObserver(RebalancerActiveRequestsZMFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ActiveRequestsState state = (ActiveRequestsState) o;
        if (state instanceof ActiveRequestsState.Loading) {
            FragmentRebalancerActiveRequestsZMBinding binding = (FragmentRebalancerActiveRequestsZMBinding)this.fragment.bindingDelegate.getValue(this.fragment, RebalancerActiveRequestsZMFragment.$$delegatedProperties[0]);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Content is made INVISIBLE rather than GONE, so it keeps its space in the layout
            // while loading.
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.errorLayout.setVisibility(View.GONE);
        } else if (state instanceof ActiveRequestsState.LoadFailed) {
            String errorMessage = ((ActiveRequestsState.LoadFailed)state).errorMessage;
            // A failure without a message falls back to a string resource read from the fragment.
            if (errorMessage == null) {
                errorMessage = this.fragment.getString(2132018806);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            }

            FragmentRebalancerActiveRequestsZMBinding binding = (FragmentRebalancerActiveRequestsZMBinding)this.fragment.bindingDelegate.getValue(this.fragment, RebalancerActiveRequestsZMFragment.$$delegatedProperties[0]);
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.errorText.setText(errorMessage);
            // A new listener is set on each failure and replaces any earlier one on the button; it
            // receives the tag 4 and the fragment.
            TaggedClickListener listener = new TaggedClickListener(4, this.fragment);
            binding.retryButton.setOnClickListener(listener);
        } else if (state instanceof ActiveRequestsState.Success) {
            Intrinsics.checkNotNull(state);
            ActiveRequestsState.Success success = (ActiveRequestsState.Success)state;
            FragmentRebalancerActiveRequestsZMBinding binding = (FragmentRebalancerActiveRequestsZMBinding)this.fragment.bindingDelegate.getValue(this.fragment, RebalancerActiveRequestsZMFragment.$$delegatedProperties[0]);
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.errorLayout.setVisibility(View.GONE);
            // requireContext throws if the fragment is detached; this result is discarded, and the
            // next line fetches the context again for the layout manager.
            this.fragment.requireContext();
            // Each Success builds a new layout manager and adapter, so each list is replaced in
            // full rather than updated in place.
            LinearLayoutManager manager = new LinearLayoutManager(this.fragment.requireContext());
            RecyclerView recyclerView = binding.myApprovedRequestsList;
            recyclerView.setLayoutManager(manager);
            recyclerView.setHasFixedSize(true);
            // The own-requests list passes true as the last adapter argument and the other list
            // passes false; both lists share the view model's repository and the fragment's nav
            // controller.
            recyclerView.setAdapter(new FloatCashAdapter2(this.fragment.getViewModel().appRepository, (List) success.myApprovedRequests, RoleUtils.findNavController(this.fragment), true));
            RebalancerActiveRequestsZMFragment owner = this.fragment;
            owner.requireContext();
            LinearLayoutManager otherManager = new LinearLayoutManager(owner.requireContext());
            recyclerView = binding.otherApprovedRequestsList;
            recyclerView.setLayoutManager(otherManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(new FloatCashAdapter2(owner.getViewModel().appRepository, (List) success.requestsApprovedByOther, RoleUtils.findNavController(owner), false));
        }

        return Unit.INSTANCE;
    }
}

/*
 * Applies each remittance query result to FieldAgentRemittancesFragment. It toggles the progress
 * bar from the loading flag and shows any error as a short toast. When data is present, it appends
 * it to the view model's agents list, hands that list to the adapter and toggles the empty state.
 * A result with null data only updates progress and error.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.RemittancesBinding;

import android.content.Context;
import android.widget.Toast;

import app.fieldagent.adapter.FloatCashAdapter;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.ArrayList;
import java.util.List;

import resource.Resource;

import core.KotlinUnit;

public final class RemittanceListObserver extends Lambda implements Function1 {
    public final FieldAgentRemittancesFragment fragment;

    public RemittanceListObserver(FieldAgentRemittancesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Resource result = (Resource) p1;

        // Show progress indicator while loading
        boolean isLoading = ((Resource) result).loading;
        FieldAgentRemittancesFragment fragment = this.fragment;
        RemittancesBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space while idle.
        binding.progressBar.setVisibility(isLoading ? 0 : 8);

        // Show error message if present
        Throwable error = ((Resource) result).error;
        if (error != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Update adapter with results
        FloatCashEntityListResponse response = (FloatCashEntityListResponse) ((Resource) result).data;
        if (response != null) {
            ArrayList agents = fragment.getViewModel().agents;
            List<FloatCashEntity> data = response.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            // addAll appends rather than replaces, so the list keeps earlier entries and each
            // emission with data grows it.
            agents.addAll(data);

            FloatCashAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Update the agents list in the adapter
            ArrayList agents2 = fragment.getViewModel().agents;
            Intrinsics.checkNotNullParameter(agents2, "value");
            // The adapter holds the view model's own list instance, not a copy.
            adapter.items = agents2;
            // Refresh the adapter to reflect data changes
            adapter.refresh();

            // Show empty state when no items are available
            RemittancesBinding listBinding = fragment.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: if the list is still empty after an empty response, hasItems is false and
            // the empty state shows (0). A single item hides it (8).
            boolean hasItems = true ^ fragment.getViewModel().agents.isEmpty();
            listBinding.emptyState.setVisibility(hasItems ? 8 : 0);
        }
        return KotlinUnit.INSTANCE;
    }
}

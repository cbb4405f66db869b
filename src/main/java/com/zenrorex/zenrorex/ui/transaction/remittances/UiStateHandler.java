/*
 * Renders each Resource emitted by the remittance fetch into one of four screen states by toggling
 * the fragment's views. Loading shows only the progress bar; success with a non-empty list shows
 * the container and fills the RecyclerView; success with no data or an empty list shows the status
 * message; anything else shows the error container with a message. The checks run in that order,
 * so a resource flagged both loading and successful is treated as loading.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import android.view.View;
import databinding.FragmentReviewRemittanceRequestsBinding;
import app.ui.handlers.FloatCashAdapter;
import handlers.NavigationButtonClickListener;
import resource.Resource;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiStateHandler extends Lambda implements Function1 {
    public final ReviewRemittanceRequestsFragment fragment;

    public UiStateHandler(ReviewRemittanceRequestsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast assumes the observed LiveData carries Resource values.
        Resource resource = (Resource) p0;
        boolean isLoading = resource.isLoading;

        final ReviewRemittanceRequestsFragment fragment = this.fragment;
        if (isLoading) {
            ReviewRemittanceRequestsFragment.Companion companion = ReviewRemittanceRequestsFragment.Companion;
            FragmentReviewRemittanceRequestsBinding binding = fragment.getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
            // The container is made INVISIBLE rather than GONE in every non-list state, so it
            // keeps its layout space while hidden; the other views use GONE.
            binding.container.setVisibility(View.INVISIBLE);
            binding.statusMessageView.setVisibility(View.GONE);
            binding.messageContainerView.setVisibility(View.GONE);
            binding.loadingProgress.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        if (resource.isSuccess) {
            FloatCashEntityListResponse data = (FloatCashEntityListResponse) resource.data;
            // Example: data that is null, or data whose list is null or has zero items, all lead
            // to the empty state below.
            Collection results = data != null ? data.getData() : null;
            if (results == null || results.isEmpty()) {
                ReviewRemittanceRequestsFragment.Companion companion2 = ReviewRemittanceRequestsFragment.Companion;
                FragmentReviewRemittanceRequestsBinding binding = fragment.getBinding();
                Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                binding.container.setVisibility(View.INVISIBLE);
                binding.loadingProgress.setVisibility(View.GONE);
                binding.messageContainerView.setVisibility(View.GONE);
                binding.statusMessageView.setVisibility(View.VISIBLE);
            } else {
                // setup stays null if data or its list is null on this second read, and the check
                // after this block then falls back to the empty state.
                Unit setup = null;
                if (data != null) {
                    List items = data.getData();
                    if (items != null) {
                        ReviewRemittanceRequestsFragment.Companion companion3 = ReviewRemittanceRequestsFragment.Companion;
                        FragmentReviewRemittanceRequestsBinding binding = fragment.getBinding();
                        Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                        binding.loadingProgress.setVisibility(View.GONE);
                        binding.statusMessageView.setVisibility(View.GONE);
                        binding.messageContainerView.setVisibility(View.GONE);
                        binding.container.setVisibility(View.VISIBLE);
                        RecyclerView setupItemsRecycler = fragment.getBinding().recyclerView;
                        fragment.requireContext();
                        // A new LinearLayoutManager and adapter are attached on every successful
                        // emission, replacing the previous ones; setHasFixedSize tells
                        // RecyclerView that adapter changes do not resize it.
                        setupItemsRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                        setupItemsRecycler.setHasFixedSize(true);
                        // The fragment is passed as the adapter's second argument; it implements
                        // FloatCashSelectionListener, whose onFloatCashSelected routes the chosen
                        // request.
                        setupItemsRecycler.setAdapter(new FloatCashAdapter(items, fragment));
                        setup = Unit.INSTANCE;
                    }
                }
                if (setup == null) {
                    ReviewRemittanceRequestsFragment.Companion companion4 = ReviewRemittanceRequestsFragment.Companion;
                    FragmentReviewRemittanceRequestsBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                    binding.container.setVisibility(View.INVISIBLE);
                    binding.loadingProgress.setVisibility(View.GONE);
                    binding.messageContainerView.setVisibility(View.GONE);
                    binding.statusMessageView.setVisibility(View.VISIBLE);
                }
            }
            return Unit.INSTANCE;
        }
        // Reached when the resource is neither loading nor successful.
        ReviewRemittanceRequestsFragment.Companion companion5 = ReviewRemittanceRequestsFragment.Companion;
        FragmentReviewRemittanceRequestsBinding binding = fragment.getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
        String message = resource.message();
        // A null message falls back to the error_generic string, so the text view never receives
        // null; checkNotNull then guards the result of getString.
        if (message == null) message = fragment.getString(R.string.error_generic);
        Intrinsics.checkNotNull(message);
        binding.container.setVisibility(View.INVISIBLE);
        binding.loadingProgress.setVisibility(View.GONE);
        binding.statusMessageView.setVisibility(View.GONE);
        // The error text is written into availableCurrency, and the navigation button gets a
        // NavigationButtonClickListener bound to this fragment with argument 0.
        binding.availableCurrency.setText(message);
        binding.navigationButton.setOnClickListener(new NavigationButtonClickListener(0, fragment));
        binding.messageContainerView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

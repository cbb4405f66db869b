/*
 * Turns the inflated fragment root into its view binding. It looks up each required child by id in
 * a fixed order and wraps the action child in its own nested binding.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import databinding.FragmentRebalancerDoneRequestsZMBinding;
import app.binding.ItemActionBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/* Binds the fragment layout, naming the first required child view that is missing. */
public final class RebalancerDoneRequestsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance is handed to the fragment's binding delegate, and arity 1 matches
     * the one View argument of invoke.
     */
    public static final RebalancerDoneRequestsBinder INSTANCE = new RebalancerDoneRequestsBinder(1, FragmentRebalancerDoneRequestsZMBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenrorex/zenrorex/databinding/FragmentRebalancerDoneRequestsZMBinding;", 0);

    public RebalancerDoneRequestsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // id always holds the child currently being looked up, so a null lookup leaves it pointing
        // at that child for the throw below; if the empty view is found but the progress bar is
        // not, id still holds the progress bar's id.
        int id = 2131363570;
        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, 2131363570);
        if (emptyView != null) {
            id = 2131363708;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363708);
            if (progressBar != null) {
                id = 2131363847;
                View actionView = ViewBindings.findChildViewById(view, 2131363847);
                if (actionView != null) {
                    ItemActionBinding actionBinding = ItemActionBinding.bind(actionView);
                    id = 2131363913;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363913);
                    if (recyclerView != null) {
                        // The root is cast to FrameLayout, so a root of another type fails here
                        // with a ClassCastException rather than the missing-view error.
                        return new FragmentRebalancerDoneRequestsZMBinding((FrameLayout) view, emptyView, progressBar, actionBinding, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the resource name of the missing id, not the raw number, so it can
        // be matched against the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

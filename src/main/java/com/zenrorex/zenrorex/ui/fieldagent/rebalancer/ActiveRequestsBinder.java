/*
 * Turns the inflated root view of the active-requests screen into a
 * FragmentRebalancerActiveRequestsZMBinding, and fails at once if any expected child view is
 * absent. The fragment's view-binding delegate holds the single shared instance and calls invoke
 * with the root view. The lookups run in a fixed order, and the first missing view stops the chain
 * and is named in the thrown exception.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import binding.FragmentRebalancerActiveRequestsZMBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * A Kotlin function reference of arity one, so it can be passed wherever a one-argument function
 * from View to binding is expected.
 */
public final class ActiveRequestsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance; the owner class, name and signature strings describe the
     * referenced bind method for reflection and for equality between function references.
     */
    public static final ActiveRequestsBinder INSTANCE = new ActiveRequestsBinder(1, FragmentRebalancerActiveRequestsZMBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenrorex/zenrorex/databinding/FragmentRebalancerActiveRequestsZMBinding;", 0);

    public ActiveRequestsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        // A null root view is rejected here with an exception naming the parameter, before any
        // lookup runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Each lookup records its id first, so a missing view can be reported by name.
        int id = 2131362596;
        TextView errorText = (TextView) ViewBindings.findChildViewById(p0, 2131362596);
        if (errorText != null) {
            id = 2131363406;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131363406);
            if (contentLayout != null) {
                id = 2131363708;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, 2131363708);
                if (progressBar != null) {
                    id = 2131363846;
                    LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131363846);
                    if (errorLayout != null) {
                        id = 2131363878;
                        Button retryButton = (Button) ViewBindings.findChildViewById(p0, 2131363878);
                        if (retryButton != null) {
                            id = 2131363910;
                            RecyclerView myApprovedRequestsList = (RecyclerView) ViewBindings.findChildViewById(p0, 2131363910);
                            if (myApprovedRequestsList != null) {
                                id = 2131363911;
                                RecyclerView otherApprovedRequestsList = (RecyclerView) ViewBindings.findChildViewById(p0, 2131363911);
                                if (otherApprovedRequestsList != null) {
                                    id = 2131364222;
                                    // These two text views must exist for binding to succeed, but
                                    // they are not kept in the binding.
                                    if ((TextView) ViewBindings.findChildViewById(p0, 2131364222) != null) {
                                        id = 2131364237;
                                        if ((TextView) ViewBindings.findChildViewById(p0, 2131364237) != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // is cast to ConstraintLayout, so a layout with
                                            // another root type fails here with a
                                            // ClassCastException.
                                            return new FragmentRebalancerActiveRequestsZMBinding((ConstraintLayout) p0, errorText, contentLayout, progressBar, errorLayout, retryButton, myApprovedRequestsList, otherApprovedRequestsList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id that was not found; getResourceName turns it into its
        // package:type/name form for the message.
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

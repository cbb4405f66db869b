/*
 * Acts on the flag value for the discovery screen by toggling two rows of the fragment's layout
 * and choosing which implementation the fragment forwards lifecycle calls to. "v1" shows
 * footerRow, hides bottomRow and makes v1Impl active; "v2" reverses both rows and makes v2Impl
 * active; any other value hides both rows and leaves nothing active.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.binding.ProfileWizardBinding;

import android.os.Bundle;
import android.view.View;

import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.fieldagent.support.FragmentLifecycleCallbacks;

// Shows the layout of the selected discovery variant and makes its implementation the active one
public final class ViewStateHandler extends Lambda implements Function1 {
    public final View $view;
    /**
     * The fragment whose binding, implementations and activeImpl this handler reads and writes.
     */
    public final EzeeMoneyAgentDiscoveryFragment this$0;

    public ViewStateHandler(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment, View view, Bundle bundle) {
        super(1);
        this.this$0 = ezeeMoneyAgentDiscoveryFragment;
        this.$view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs again on every delivered value, so a later value can replace the active
        // implementation and call onViewCreated on the new one.
        String str = (String) obj;
        FragmentLifecycleCallbacks fragmentLifecycleCallbacks = null;
        if (Intrinsics.areEqual(str, "v1")) {
            ProfileWizardBinding binding = this.this$0.binding;
            Intrinsics.checkNotNull(binding);
            // 0 and 8 are View.VISIBLE and View.GONE, so the hidden row takes up no space.
            binding.footerRow.setVisibility(View.VISIBLE);
            ProfileWizardBinding binding2 = this.this$0.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.bottomRow.setVisibility(View.GONE);
            EzeeMoneyAgentDiscoveryPresenter v1Impl = this.this$0.v1Impl;
            if (v1Impl != null) {
                fragmentLifecycleCallbacks = v1Impl;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("v1Impl");
                throw null;
            }
        } else if (Intrinsics.areEqual(str, "v2")) {
            ProfileWizardBinding binding3 = this.this$0.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.footerRow.setVisibility(View.GONE);
            ProfileWizardBinding binding4 = this.this$0.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.bottomRow.setVisibility(View.VISIBLE);
            AgentDiscoveryImpl v2Impl = this.this$0.v2Impl;
            if (v2Impl != null) {
                fragmentLifecycleCallbacks = v2Impl;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("v2Impl");
                throw null;
            }
        } else {
            ProfileWizardBinding binding5 = this.this$0.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.footerRow.setVisibility(View.GONE);
            ProfileWizardBinding binding6 = this.this$0.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.bottomRow.setVisibility(View.GONE);
        }
        // Assigned even when null, so an unrecognised value turns off lifecycle forwarding in the
        // fragment.
        this.this$0.activeImpl = fragmentLifecycleCallbacks;
        if (fragmentLifecycleCallbacks != null) {
            fragmentLifecycleCallbacks.onViewCreated(this.$view);
        }
        return Unit.INSTANCE;
    }
}

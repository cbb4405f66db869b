// Parked (ROUND2 rule 3) from InjectableFragment: the Hilt variants 3, 17 and 18, whose screens (app.ui.callbacks.ItemListener,
// app.ui.menu.MenuListener, app.ui.history.HistoryListener) no file holds and no fragment uses (no super(3/17/18)); their
// onAttach cases and the imports they need wait here, out of the build, so that the base of the transaction, report and
// float screens compiles. A fragment of these variants would now go uninjected.
// (Round unpark: variants 20 (CyadPriraVioFragment) and 21 (DailyReportFragment) went back into InjectableFragment.onAttach.)
package app.ui.handlers;

import app.ui.callbacks.ActionListCallback;
import app.ui.callbacks.ItemListener;
import app.ui.history.HistoryComponent;
import app.ui.history.HistoryListener;
import app.ui.menu.MenuComponent;
import app.ui.menu.MenuListener;


final class InjectableFragmentScreensPart {
    void onAttach(android.content.Context context) {
        switch (variant) {
            case 3: { super.onAttach(context); ensureInjected3(); if (!injected) { injected = true; ((ActionListCallback) getGeneratedComponent()).onActionListReady((ItemListener) this); } break; }
            case 17: { super.onAttach(context); ensureInjected17(); if (!injected) { injected = true; ((MenuComponent) getGeneratedComponent()).inject((MenuListener) this); } break; }
            case 18: { super.onAttach(context); ensureInjected18(); if (!injected) { injected = true; ((HistoryComponent) getGeneratedComponent()).getClass(); var _fragment = (HistoryListener) this; } break; }
        }
    }

    void onAttach(android.app.Activity activity) {
        switch (variant) {
            case 3: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected3(); if (!injected) { injected = true; ((ActionListCallback) getGeneratedComponent()).onActionListReady((ItemListener) this); } break; }
            case 17: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected17(); if (!injected) { injected = true; ((MenuComponent) getGeneratedComponent()).inject((MenuListener) this); } break; }
            case 18: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected18(); if (!injected) { injected = true; ((HistoryComponent) getGeneratedComponent()).getClass(); var _fragment = (HistoryListener) this; } break; }
        }
    }
}

// Lines of app.ui.handlers.InjectableFragment that stay out of the build: the onAttach cases of the Hilt variants 3, 17
// and 18, with the imports they need. No fragment uses these variants (none calls super(3), super(17) or super(18)).
// Variants 3 and 18 inject app.ui.callbacks.ItemListener and app.ui.history.HistoryListener, screens that no file holds;
// variant 17 casts the fragment to app.ui.menu.MenuListener, the PIN reset's new-PIN step, which is a plain Fragment and
// not an InjectableFragment, so the cast does not compile. A fragment of these variants would go uninjected. The pom
// leaves *Part.java files out of the build, and nothing refers to this file.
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

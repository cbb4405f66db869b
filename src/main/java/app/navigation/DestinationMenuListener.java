/*
 * Keeps a menu's checked items in step with navigation. On each destination change it checks every
 * menu item whose id passes NavDestinationKt.containsDestinationId. Once the weakly held view has
 * been collected, the listener removes itself from the controller.
 */
package app.navigation;

import L9.Intrinsics;

import android.view.Menu;
import android.view.MenuItem;

import f5.g_2;

import h2.A_2;
import h2.d_2;
import h2.j_2;
import h2.v_2;

import java.lang.ref.WeakReference;

public final class DestinationMenuListener implements j_2.b_2 {
    public final A_2 navController;
    /**
     * Held weakly so this listener does not keep the view alive; a cleared reference is the signal
     * to detach.
     */
    public final WeakReference<g_2> viewRef;

    public DestinationMenuListener(WeakReference<g_2> weakReference, A_2 controller) {
        this.viewRef = weakReference;
        this.navController = controller;
    }

    @Override
    public void a(j_2 controller, v_2 destination) {
        Intrinsics.f("controller", controller);
        Intrinsics.f("destination", destination);
        g_2 view = this.viewRef.get();
        if (view == null) {
            // The view is gone, so stop listening for destination changes
            A_2 ownerController = this.navController;
            ownerController.p.remove(this);
            return;
        }
        if (destination instanceof d_2) {
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.e("view.menu", menu);
        int size = menu.size();
        // There is no break, so every matching item is checked, and items that do not match are
        // never unchecked here.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.b("getItem(index)", item);
            if (NavDestinationKt.containsDestinationId(item.getItemId(), destination)) {
                item.setChecked(true);
            }
        }
    }
}

/*
 * Keeps a menu's checked items in step with navigation. On each destination change it checks every
 * menu item whose id passes NavDestinationKt.containsDestinationId. Once the weakly held view has
 * been collected, the listener removes itself from the controller.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import android.os.Bundle;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;

public final class DestinationMenuListener implements NavController.OnDestinationChangedListener {
    public final NavController navController;
    /**
     * Held weakly so this listener does not keep the view alive; a cleared reference is the signal
     * to detach.
     */
    public final WeakReference<NavigationBarView> viewRef;

    public DestinationMenuListener(WeakReference<NavigationBarView> weakReference, NavController controller) {
        this.viewRef = weakReference;
        this.navController = controller;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView view = this.viewRef.get();
        if (view == null) {
            // The view is gone, so stop listening for destination changes
            NavController ownerController = this.navController;
            ownerController.removeOnDestinationChangedListener(this);
            return;
        }
        if (destination instanceof FloatingWindow) {
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        // There is no break, so every matching item is checked, and items that do not match are
        // never unchecked here.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            if (NavDestinationKt.containsDestinationId(item.getItemId(), destination)) {
                item.setChecked(true);
            }
        }
    }
}

/*
 * Answers whether a destination's chain holds a given id; DestinationMenuListener uses it to
 * choose which menu items to check.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavDestination;

import java.util.Iterator;

public final class NavDestinationKt {
    // Walks the destination and its parents looking for the given id
    public static final boolean containsDestinationId(int i, NavDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        Iterator it = NavDestination.Companion.getHierarchy(destination).iterator();
        while (it.hasNext()) {
            // Returns on the first match; an exhausted sequence gives false.
            if (((NavDestination) it.next()).getId() == i) {
                return true;
            }
        }
        return false;
    }
}

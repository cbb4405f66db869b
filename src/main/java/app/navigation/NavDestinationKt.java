/*
 * Answers whether a destination's chain holds a given id; DestinationMenuListener uses it to
 * choose which menu items to check.
 */
package app.navigation;

import L9.Intrinsics;

import S9.j_2;

import h2.u_2;
import h2.v_2;

import java.util.Iterator;

public final class NavDestinationKt {
    // Walks the destination and its parents looking for the given id
    public static final boolean containsDestinationId(int i, v_2 destination) {
        Intrinsics.f("<this>", destination);
        Iterator it = j_2.w(destination, u_2.p).iterator();
        while (it.hasNext()) {
            // Returns on the first match; an exhausted sequence gives false.
            if (((v_2) it.next()).v == i) {
                return true;
            }
        }
        return false;
    }
}

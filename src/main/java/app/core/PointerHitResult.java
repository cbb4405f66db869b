/*
 * Pairs a map of pointer changes with an event, and for one pointer id answers the h flag of that
 * pointer's entry in the event.
 */
package app.core;

import java.util.ArrayList;

import C0.B_2;
import C0.C_2;
import C0.E_2;
import C0.F_2;

public final class PointerHitResult {

    public final E.p_2<C_2> changes;
    public final E_2 event;

    public PointerHitResult(E.p_2<C_2> changes, E_2 event) {
        this.changes = changes;
        this.event = event;
    }

    /**
     * Scans event.o in order for the first entry whose a matches pointerId by B_2.a; returns false
     * when none matches.
     */
    public final boolean isHitAt(long pointerId) {
        F_2 found;
        ArrayList list = (ArrayList) this.event.o;
        int size = list.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                found = null;
                break;
            }
            found = (F_2) list.get(index);
            if (B_2.a(found.a, pointerId)) {
                break;
            }
            index++;
        }
        if (found != null) {
            return found.h;
        }
        return false;
    }
}

/*
 * Passes the j3 service up to b3_2 and overrides j() with an empty body.
 */
package app.event;

import E4.b3_2;
import E4.j3;

public final class EmptyAction extends b3_2 {
    public EmptyAction(j3 service) {
        super(service);
    }

    @Override
    public final void j() {
    }
}

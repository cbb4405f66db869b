/*
 * Its g() takes the a1_2 stored in d1_2.j, passes it to d1_2.k, then calls its g().
 */
package app.event;

import E4.a1_2;
import E4.d1_2;
import E4.l3_2;

public class ClearAction extends l3_2 {
    public ClearAction(d1_2 appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final void g() {
        a1_2 executor = ((d1_2) a).j;
        d1_2.k(executor);
        executor.g();
    }
}

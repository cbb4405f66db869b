/*
 * Status listener that removes its pending result from r's map a once that result completes, so a
 * later r.a(...) call no longer completes it again.
 */
package b4;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class q_2 implements a4.g_2.a_2 {
    public final BasePendingResult a;
    public final r b;

    public q_2(r b, BasePendingResult a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final void a(Status status) {
        this.b.a.remove(this.a);
    }
}

package b4;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * BasePendingResult tied to an E_2 client; its b override makes a failure Status the result by
 * returning that Status itself.
 */
public final class n_2 extends BasePendingResult {
    public n_2(E_2 client) {
        super(client);
    }

    @Override
    public final a4.j_2 b(Status status) {
        return status;
    }
}

/*
 * Host contract for PIN reset fragments: shared entity, advance, reset.
 */
package pinreset;

import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;

public interface PinResetHost {
    PinResetEntity getEntity();

    void next();

    void reset();
}

package search;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import kotlin.jvm.functions.Function1;

/**
 * The signed-in user the customer activations search runs for: the session's user when it is a field agent (it has a
 * field agent uuid), else none (null), so no activations are requested for it.
 */
public final class SearchRequest implements Function1<MeEntity, MeEntity> {

    @Override
    public MeEntity invoke(MeEntity me) {
        return me != null && me.getFieldAgentUuid() != null ? me : null;
    }
}

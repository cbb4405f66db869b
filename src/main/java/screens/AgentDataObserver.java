// Observer of the signed-in field agent's record: kind 0 keeps it on the collect cash screen (the account cash goes to).
package screens;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

import resource.Resource;

public final class AgentDataObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public AgentDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) value;
                FieldAgentCollectCashFragment fragment = (FieldAgentCollectCashFragment) target;
                if (resource.success && resource.data != null) {
                    fragment.fieldAgent = (FieldAgentEntity) resource.data;
                }
                return;
            }
            default:
                throw new IllegalArgumentException("AgentDataObserver: unknown kind " + kind);
        }
    }
}

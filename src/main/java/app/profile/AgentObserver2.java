/*
 * Casts each observed value to an agent entity and takes no further action.
 */
package app.profile;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

public final class AgentObserver2 implements Observer {
    @Override
    public final void onChanged(Object obj) {
        AgentEntity profile = (AgentEntity) obj;
    }
}

package app.profile;

import app.lifecycle.Observer2;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

public final class AgentObserver2 implements Observer2 {
    @Override
    public final void onChanged(Object obj) {
        AgentEntity profile = (AgentEntity) obj;
    }
}

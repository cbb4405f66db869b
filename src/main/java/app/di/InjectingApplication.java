package app.di;

import app.components.ComponentSource;
import app.managers.ComponentHolder;

import com.zenrorex.zenrorex.BaseApplication;

public abstract class InjectingApplication extends AgentWithRelationsCallable implements ComponentSource {
    public boolean injected = false;
    public final ComponentHolder componentHolder = new ComponentHolder(new Object() {
    });

    @Override
    public final Object getComponent() {
        return this.componentHolder.component();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInitializer) this.componentHolder.component()).initialize((BaseApplication) this);
        }
        super.onCreate();
    }
}

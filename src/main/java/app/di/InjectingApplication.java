/*
 * Application base that builds the app-wide graph and injects itself before the platform's
 * onCreate runs. The component manager creates an AppComponent2 from a new ServiceModule and a
 * CustomerRepository bound to this application. onCreate casts that graph to
 * ApplicationInitializer and passes this object, cast to BaseApplication, to initialize.
 */
package app.di;

import android.app.Application;

import app.module.ServiceModule;
import app.tasks.CustomerRepository;

import com.zenrorex.zenrorex.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent2(new ServiceModule(), new CustomerRepository(InjectingApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits initialize to one call even if onCreate runs again on this instance.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInitializer) this.componentHolder.generatedComponent()).initialize((BaseApplication) this);
        }
        super.onCreate();
    }
}

package app.tasks;

import android.app.Application;

/**
 * The application-context module of the singleton graph: it holds the Application that
 * AppComponent2 hands to the bindings needing a Context (database, analytics, location ...).
 */
public final class CustomerRepository {
    public final Application application;

    public CustomerRepository(Application application) {
        if (application == null) {
            throw new NullPointerException("application");
        }
        this.application = application;
    }
}

/*
 * Gives a component a one-time initialize step that is guarded against a second call.
 * ensureInitialized lets callers check that the step has already succeeded.
 */
package app.event;

public abstract class Initializable extends BaseComponent
{
    public boolean initialized;

    public Initializable(AppMeasurement app)
    {
        super(app);
        ((AppMeasurement) this.app).initializableCount++;
    }

    public final void ensureInitialized()
    {
        if(!initialized)
        {
            throw new IllegalStateException("Not initialized");
        } else
        {
            return;
        }
    }

    public final void initialize()
    {
        if(initialized)
        {
            throw new IllegalStateException("Can't initialize twice");
        }
        // initialized is set only when onInitialize returns false. A true result leaves the
        // component uninitialized, so ensureInitialized still throws and initialize may be called
        // again.
        if(!onInitialize())
        {
            ((AppMeasurement)app).initializeComponents();
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}

/*
 * Runs one of several unrelated deferred actions chosen by kind, casting target to the type that
 * action expects: reloading customer activations, calling into a time picker or a Toolbar,
 * creating index tables in a SQLite database, running a delayed task, or a default call on its
 * target. The cast happens inside run, so a kind paired with a target of the wrong type fails
 * there with ClassCastException rather than at construction.
 */
package app.fieldagent.support;



import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

/**
 * Runnable that performs one deferred action on its captured target; {@code kind} selects
 * the action.
 */
public final class DelegatingRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelegatingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FieldAgentCustomerActivationsFragment activations =
                        (FieldAgentCustomerActivationsFragment) target;
                // The page is cleared before loadActivations is called, so the reload starts with
                // no page set.
                activations.page = null;
                activations.loadActivations(false);
                break;
            default:
                // Kinds 1 and up act on library internals R8 merged into the app (material time picker, Toolbar, Firestore)
                // that cannot compile against the served libraries: their lines stand in DelegatingRunnableLibraryPart.
                throw new IllegalStateException("deferred library action: parked (see DelegatingRunnableLibraryPart)");
        }
    }
}

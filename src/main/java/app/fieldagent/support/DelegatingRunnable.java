/*
 * Runs one of several unrelated deferred actions chosen by kind, casting target to the type that
 * action expects: reloading customer activations, calling into a time picker or a Toolbar,
 * creating index tables in a SQLite database, running a delayed task, or a default call on its
 * target. The cast happens inside run, so a kind paired with a target of the wrong type fails
 * there with ClassCastException rather than at construction.
 */
package app.fieldagent.support;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.Toolbar;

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
            case 1:
                ((com.google.android.material.timepicker.c_2) target).k();
                break;
            case 2:
                ((Toolbar) target).n();
                break;
            case 3:
                SQLiteDatabase db = ((o6.f0_2) target).a;
                // No statement uses IF NOT EXISTS, so running this case twice on the same database
                // throws at the first CREATE TABLE.
                db.execSQL("CREATE TABLE index_configuration ("
                        + "index_id INTEGER, "
                        + "collection_group TEXT, "
                        + "index_proto BLOB, "
                        + "PRIMARY KEY (index_id))");
                db.execSQL("CREATE TABLE index_state ("
                        + "index_id INTEGER, "
                        + "uid TEXT, "
                        + "sequence_number INTEGER, "
                        + "read_time_seconds INTEGER, "
                        + "read_time_nanos INTEGER, "
                        + "document_key TEXT, "
                        + "largest_batch_id INTEGER, "
                        + "PRIMARY KEY (index_id, uid))");
                db.execSQL("CREATE TABLE index_entries ("
                        + "index_id INTEGER, "
                        + "uid TEXT, "
                        + "array_value BLOB, "
                        + "directional_value BLOB, "
                        + "document_key TEXT, "
                        + "PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))");
                // The index is built on remote_documents, which this case does not create, so that
                // table must already exist.
                db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)");
                break;
            case 4:
                t6.a_2.a_3 delayedTask = (t6.a_2.a_3) target;
                // The outer instance's method is called before the check, so it runs even when the
                // task itself is skipped.
                delayedTask.this$0.d();
                // Only runs the task if it is still scheduled.
                if (delayedTask.b != null) {
                    delayedTask.b();
                    delayedTask.a.run();
                }
                break;
            default:
                ((x6.b_2) target).c();
                break;
        }
    }
}

/*
 * Lines of app.fieldagent.support.DelegatingRunnable that stay out of the build: kinds 1 and up, which run library
 * internals that R8 merged into the app (Material's time picker c_2, Toolbar.n(), Firestore's o6/t6/x6) and that do not
 * compile against the served libraries. The app itself uses only kind 0, the reload of the customer activations. The
 * pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.fieldagent.support;

import android.database.sqlite.SQLiteDatabase;
import androidx.appcompat.widget.Toolbar;

final class DelegatingRunnableLibraryPart {
    Object target;

    void run(int kind) {
        switch (kind) {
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

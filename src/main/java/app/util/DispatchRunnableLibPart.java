// Kinds of app.util.DispatchRunnable that belong to library internals R8 merged into it: kind 3 starts an
// unidentified library member (o6.p_2.b) and the default kind creates Firestore's target-cache tables (o6.f0_2 is
// Firestore's SQLite schema; Firestore is a stand-in here). No app code posts these kinds; kept out of the build.
package app.util;

final class DispatchRunnableLibPart {
/*
import o6.f0_2;
import o6.p_2;

    // ---- moved unchanged ----
import y9.z_2;

    // ---- moved unchanged ----
            case 3:
                ((p_2) this.f$adapter).b.start();
                return;
            default:
                {
                    SQLiteDatabase db = ((f0_2) this.f$adapter).a;
                    // The plain CREATE statements throw SQLException if a table or index already
                    // exists, so this must run on a database that lacks them.
                    db.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
                    // query_targets serves lookups by canonical_id. The target_documents primary
                    // key orders by target_id, and document_targets adds the reverse (path,
                    // target_id) order for lookups by path.
                    db.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
                    db.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
                    db.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
                    db.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
                    return;
                }
*/
}

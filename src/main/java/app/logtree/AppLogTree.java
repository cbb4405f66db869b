package app.logtree;

import timber.log.Timber;

/**
 * The Timber tree the Application plants: each log call goes to android.util.Log, tagged with the
 * calling class.
 */
public final class AppLogTree extends Timber.DebugTree {
}

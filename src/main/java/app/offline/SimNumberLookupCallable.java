package app.offline;

/** Where an offline fetch's result came from: the backend (REMOTE), or the local copy once saved (LOCAL). */
public enum SimNumberLookupCallable {
    REMOTE,
    LOCAL
}

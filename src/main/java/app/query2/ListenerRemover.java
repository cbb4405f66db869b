/*
 * Unregisters a query listener in two steps: it marks the listener's state as removed at once,
 * then queues a RemovalTask on the watcher's dispatcher, which does the removal later.
 */
package app.query2;

import events.Removable;

public final class ListenerRemover implements Removable {
    public final OpeningBalanceWatcher registry;
    public final QueryListener listener;
    public final ListenerState<AllTransactionsInjector> listenerState;

    public ListenerRemover(OpeningBalanceWatcher watcher, QueryListener listener, ListenerState<AllTransactionsInjector> listenerState) {
        this.registry = watcher;
        this.listener = listener;
        this.listenerState = listenerState;
    }

    @Override // events.Removable
    public final void remove() {
        // The flag is set before the task is queued, so the state reads as removed before the task
        // runs; calling remove twice queues two tasks.
        this.listenerState.removed = true;
        OpeningBalanceWatcher openingBalanceWatcher = this.registry;
        QueryListener queryListener = this.listener;
        synchronized (openingBalanceWatcher.dispatcher.lock) {
        }
        openingBalanceWatcher.dispatcher.enqueue(new RemovalTask(openingBalanceWatcher, queryListener));
    }
}

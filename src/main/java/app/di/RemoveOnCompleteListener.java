/*
 * When a task completes, removes one subscriber from a SubscriberQueue under that queue's lock,
 * whatever the task's outcome. Both fields are plain Object and are cast in onComplete, so a wrong
 * type fails only then, with a ClassCastException.
 */
package app.di;

import app.taskqueue.SubscriberQueue;
import app.tasks.OnCompleteListener;
import app.tasks.Subscriber;
import app.tasks.Task;

public final class RemoveOnCompleteListener implements OnCompleteListener {
    public final Object queue;
    public final Object task;

    public RemoveOnCompleteListener(Object obj, Object obj2) {
        this.queue = obj;
        this.task = obj2;
    }

    @Override
    public void onComplete(Task task2) {
        SubscriberQueue subscriberQueue = (SubscriberQueue) this.queue;
        Subscriber subscriber = (Subscriber) this.task;
        synchronized (subscriberQueue.lock) {
            subscriberQueue.subscribers.remove(subscriber);
        }
    }
}

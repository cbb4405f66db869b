/*
 * Stand-in for the unavailable library play-services-tasks (com.google.android.gms.tasks):
 * not on the class path of this build. Same public names and signatures as the library;
 * only the members the app calls.
 */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

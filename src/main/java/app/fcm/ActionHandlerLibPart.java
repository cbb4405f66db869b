/*
 * Part of app.fcm.ActionHandler that belongs to firebase-messaging's internals (R8 merged it into the same class): the
 * OnCompleteListener that ends a wakeful intent (IntentHelper = firebase-messaging's WakeLockHolder) once the intent's
 * task is done. WakeLockHolder is package-private in firebase-messaging, no file holds IntentHelper, and nothing of
 * the app registers this role, so it is parked here unchanged; nothing refers to this file (the pom leaves *Part.java files out of the build).
 */
package app.fcm;

import android.content.Intent;

final class ActionHandlerLibPart {
    public final Object target = null;

    @Override
    public void onComplete(K4.j_2 task) {
        // The finished task is never inspected, so the stored Intent is launched whether the task
        // succeeded or failed.
        IntentHelper.launch((Intent) target);
    }
}

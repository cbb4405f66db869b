/*
 * Lines of app.offline.CallbackAdapter that stay out of the build: its Deferred.DeferredHandler role, a
 * firebase-components internal that R8 merged into the class. It works on the minified classes l6.d_2 and L5.b_2,
 * which no served library exposes, and nothing of the app hands a CallbackAdapter to a Deferred. The role is left
 * out of CallbackAdapter's implements list. The pom leaves *Part.java files out of the build, and nothing refers
 * to this file.
 */
package app.offline;

final class CallbackAdapterFirebasePart {

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
    @Override
    public void handle(Provider future) {
        l6.d_2 dependency = (l6.d_2) this.target;
        synchronized (dependency) {
            dependency.s = (L5.b_2) future.get();
            dependency.Y();
            dependency.s.b(dependency.r);
            return;
        }
    }
}

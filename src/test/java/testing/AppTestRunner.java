package testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner, with the app's Application (the manifest's BaseApplication) created anew for each test. The app
 * initialises WorkManager once per process; Robolectric keeps one class loader for many tests, so the process-wide
 * WorkManager instances of the previous test's Application are dropped after each test, and the previous test's user
 * is signed out of the (process-wide) Firebase sign-in. The app's process-wide database (AppDatabase.instance) and
 * thread pools (ThreadPools.instance) are dropped too, as a new install would have them: otherwise the next
 * test reads the previous test's rows (its "me" first of all) and its Room queries run on the previous test's pools.
 * So are the Firebase apps, whose components (messaging's process-wide token store too) hold the previous test's context.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            Class<?> auth = loader.loadClass("com.google.firebase.auth.FirebaseAuth");
            auth.getMethod("signOut").invoke(auth.getMethod("getInstance").invoke(null));
            Class<?> impl = bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = impl.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            loader.loadClass("com.zenrorex.zenrorex.data.db.AppDatabase").getField("instance").set(null, null);
            loader.loadClass("app.di.ThreadPools").getField("instance").set(null, null);
            loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
            Field tokenStore = loader.loadClass("com.google.firebase.messaging.FirebaseMessaging").getDeclaredField("store");
            tokenStore.setAccessible(true);
            tokenStore.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

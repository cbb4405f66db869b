/*
 * Creates a delegate-last loader over path s, preferring its own classes over the parent's.
 */
package app.dynamite;

import dalvik.system.DelegateLastClassLoader;

public final class DynamiteClassLoaders {

    public static DelegateLastClassLoader createLoader(ClassLoader classLoader1, String s) {
        return new DelegateLastClassLoader(s, classLoader1);
    }
}

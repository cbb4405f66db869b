/*
 * Each thread sees the boxed Long 0 until it sets its own value.
 */
package app.dynamite;

public final class LongThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return 0L;
    }
}

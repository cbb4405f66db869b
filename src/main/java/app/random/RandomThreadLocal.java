/*
 * ThreadLocal whose initial value in each thread is a new Random.
 */
package app.random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new Random();
    }
}

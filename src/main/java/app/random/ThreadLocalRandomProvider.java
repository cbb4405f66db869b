/*
 * Gives each thread its own Random through RandomThreadLocal; the instance is created the first
 * time that thread calls getRandom and reused after that.
 */
package app.random;

import jvm.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final RandomThreadLocal threadLocalRandom = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocalRandom.get();
        Intrinsics.e("get(...)", obj);
        return (Random) obj;
    }
}

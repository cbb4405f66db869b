/*
 * Hash for a long that XORs the high 32 bits into the low 32; for example, 1L << 32 hashes to 1.
 */
package core;

public final class LongHasher implements Comparable<LongHasher> {
    public static int longHashCode(long value) {
        return (int) (value ^ (value >>> 32));
    }

    // Instances carry no state, so all of them compare as equal.
    @Override
    public int compareTo(LongHasher other) {
        return 0;
    }
}

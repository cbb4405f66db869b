/*
 * Holds two byte arrays as a pair; the constructor stores both references as given, without
 * copying.
 */
package app.grid;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;

    public BytePair(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }

}

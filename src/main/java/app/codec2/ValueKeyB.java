/*
 * Declares a final class that overrides equals and hashCode from Object.
 */
package app.codec2;

public final class ValueKeyB {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}

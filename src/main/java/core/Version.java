/*
 * Fixed library version value: every instance packs 2.0.0 into one int, and ordering, equality and
 * hashing all work on that int alone.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int version;

    public Version() {
        // Version 2.0.0 with the major number stored from bit 16 upwards.
        version = 131072;
    }

    @Override
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // The sign of the difference gives the order; since every instance holds 131072, any two
        // compare as 0.
        return this.version - other.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version other = obj instanceof Version ? (Version) obj : null;
        if (other == null) {
            return false;
        }
        return this.version == other.version;
    }

    @Override
    public final int hashCode() {
        return version;
    }

    @Override
    public final String toString() {
        // Returns the literal rather than unpacking the version field.
        return "2.0.0";
    }
}

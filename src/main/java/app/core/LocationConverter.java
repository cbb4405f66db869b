/*
 * Static helpers with no shared state: array-slice comparison, printing and clearing, a copy
 * routine, one-decimal float formatting, null checks, JSON parsing into PointEntity, and a
 * blocking JSON POST. postJson writes the request body and then hands the open connection to
 * readResponse. readResponse reports the reply to the P7_2 callback, through f on success or h
 * with a message, and it always disconnects.
 */
package app.core;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;



public final class LocationConverter {

    /**
     * Pairs objArr[offset + i] with list.get(i) through L9.m_2.a. A size mismatch returns false
     * before any element is read, and a zero length with an empty list returns true.
     */
    public static final boolean equalsRange(Object[] objArr, int offset, int length, List list) {
        if (length != list.size()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!Intrinsics.areEqual(objArr[offset + index], list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Returns null both for a null argument and when String.valueOf throws, for example from a
     * failing toString; in that second case the exception goes to Sa.a_2.e first.
     */
    public static String safeToString(Object obj) {
        try {
            if (obj != null) {
                return String.valueOf(obj);
            }
            return null;
        } catch (Exception e) {
            Timber.w(e);
            return null;
        }
    }

    public static final void clearRange(Object[] objArr, int from, int to) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        while (from < to) {
            objArr[from] = null;
            from++;
        }
    }

    // Scrambles the bits of the value with the MurmurHash3 mixing constants.
    public static int mixHash(int value) {
        return (int) (Integer.rotateLeft(-862048943 * value, 15) * 461845907);
    }

    public static PointEntity parsePoint(String str) {
        if (str == null) {
            return null;
        }
        // A null string short-circuits to null; any other string is turned into a PointEntity by a
        // new Gson instance on each call.
        return (PointEntity) new Gson().fromJson(str, PointEntity.class);
    }

    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // There is always exactly one decimal place, because the maximum of 1 and 0 is 1. So fPow
        // is 10 and the int branch below is never taken.
        int decimals = Math.max(1, 0);
        float fPow = (float) Math.pow(10.0f, decimals);
        float scaled = f * fPow;
        int truncated = (int) scaled;
        // Rounds half up on the scaled value: 1.25f scales to 12.5 and truncates to 12. The
        // leftover 0.5 adds 1, and 13 / 10 gives "1.3".
        float rounded = (truncated + (scaled - ((float) truncated) >= 0.5f ? 1 : 0)) / fPow;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    public static void requireNonNullElements(int count, Object[] objArr) {
        // Only the first count entries are checked, and it stops at the first null; a null second
        // entry throws with the message "at index 1".
        for (int index = 0; index < count; index++) {
            if (objArr[index] == null) {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ");
                sb.append(index);
                throw new NullPointerException(sb.toString());
            }
        }
    }

}

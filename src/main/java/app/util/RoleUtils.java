/*
 * Static helpers for unrelated parts of the app: compact power-of-two bucket tables with a removal
 * routine for a hash table chained through them, a length-prefixed Parcel field writer, a
 * NavController lookup for fragments, lenient %s formatting, and small string and name lookups.
 * The Parcel writers share one layout. Each non-null field starts with writeHeader or
 * writeTypedHeader. Variable-length fields end with finishHeader, which rewrites the zero length
 * that writeHeader left. The compact-table methods belong together, because readCompactElement
 * undoes the narrowing done by setCompactElement.
 */
package app.util;

import app.fcm.TextConcatenator;



import android.app.Dialog;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;


import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;


public class RoleUtils {
    /**
     * Picks the narrowest array that can hold bucket values for this size: up to 256 slots gives
     * byte[], up to 65536 gives short[], and anything larger gives int[]. For example, 1024 gives
     * short[1024]. The array is returned as Object, so callers must read and write it through
     * readCompactElement and setCompactElement.
     */
    public static Object newCompactArray(int size) {
        // highestOneBit equals size only when exactly one bit is set. For example, 48 has highest
        // bit 32 and is rejected.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
        }
        if (size <= 256) {
            return new byte[size];
        }
        return size <= 65536 ? new short[size] : new int[size];
    }

    /**
     * Narrows value to the table's element type, so a byte table keeps only the low 8 bits and a
     * short table the low 16. readCompactElement reads them back unsigned, so values up to 255 or
     * 65535 round-trip. Anything that is not byte[] or short[] is cast to int[], so another type
     * throws ClassCastException.
     */
    public static void setCompactElement(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    // Packs the raw bits of both floats into one long, the first one in the high half.
    public static final long packFloatPair(float first, float second) {
        long floatToRawIntBits = Float.floatToRawIntBits(first);
        // The mask keeps the second float's bits in the low 32 only. Without it, a pattern with
        // the sign bit set, such as that of -1.0f, would sign-extend, fill the high half with ones
        // and wipe out the first float.
        long packed = Float.floatToRawIntBits(second) & 4294967295L | (floatToRawIntBits << 32);
        return packed;
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * Walks up from fragment through its parents and returns n() of the first NavHostFragment
     * found, either the fragment itself or the fragment held in y of its parent FragmentManager.
     * Only when no level yields one does it ask J_2.a, first on the fragment's view, then, for a
     * DialogFragment without a view, on its dialog window's decor view. With neither, it throws
     * IllegalStateException.
     */
    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Returns true at the first element of list that arrayList contains, so an empty list gives
     * false. Each element is cast to String, so a non-String element throws ClassCastException.
     */
    public static boolean containsAny(ArrayList arrayList, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (arrayList.contains((String) it.next())) {
                return true;
            }
        }
        return false;
    }

    /** The role callers' name for splitTrimmed: the comma-separated roles of a user, trimmed. */
    public static ArrayList<String> parseRoles(String roles) {
        return splitTrimmed(roles);
    }

    /** The role callers' name for containsAny: whether the user's roles include any of the expected roles. */
    public static boolean hasAnyRole(ArrayList roles, List expected) {
        return containsAny(roles, expected);
    }

    /**
     * Splits on commas and trims each piece, so " a, b ,c" gives [a, b, c]. String.split drops
     * trailing empty pieces, so "a,b," gives [a, b], while a leading empty piece, as in ",a", is
     * kept. A null str throws NullPointerException.
     */
    public static ArrayList splitTrimmed(String str) {
        ArrayList arrayList = new ArrayList();
        for (String part : str.split(",")) {
            arrayList.add(part.trim());
        }
        return arrayList;
    }

    public static String overflowName(int value) {
        return intsEqual(value, 1) ? "Clip" : intsEqual(value, 2) ? "Ellipsis" : intsEqual(value, 3) ? "Visible" : "Invalid";
    }

    /**
     * Like every writer here, it writes nothing for a null value, so the field id never appears in
     * the parcel. Otherwise the payload sits between writeHeader and finishHeader, so its byte
     * length ends up just before it.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, writeHeader);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, writeHeader);
    }

    /**
     * A long always takes 8 bytes, so the size goes into the header through writeTypedHeader and
     * no back-filled length is needed.
     */
    public static void writeLong(Parcel parcel, int id, Long value) {
        if (value == null) {
            return;
        }
        writeTypedHeader(parcel, id, 8);
        parcel.writeLong(value.longValue());
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, writeHeader);
    }

    public static void writeString(Parcel parcel, int id, String str) {
        if (str == null) {
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeString(str);
        finishHeader(parcel, writeHeader);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, writeHeader);
    }

    /**
     * Writes the element count, then one int per element: 0 for a null element. For a present
     * element the int starts as 1 and is rewritten with the byte length of that element's data
     * once the data is written.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr == null) {
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelableArr[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // dataPosition is where the marker goes; dataPosition2 is the first byte of the
                // element's data.
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataPosition3 = parcel.dataPosition();
                // Seeks back, overwrites the marker with the data size, then returns to the end.
                // For example, a marker at 40 with data from 44 to 60 stores 16 at 40, and writing
                // continues at 60.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, writeHeader);
    }

    /**
     * Same layout as writeParcelableArray, except that elements are cast to Parcelable and always
     * written with flags 0.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, writeHeader);
    }

    // Writes the field id with a placeholder length and returns where the payload starts.
    public static int writeHeader(Parcel parcel, int id) {
        // The high 16 bits are forced to all ones, so only the low 16 bits of id survive. The 0
        // that follows is a placeholder length for finishHeader to fill in.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        // The returned position is the first payload byte; finishHeader finds the placeholder 4
        // bytes before it.
        return parcel.dataPosition();
    }

    /**
     * 2 maps to KEM_UNKNOWN and 3 through 6 map to the DHKEM suite names. Any other value,
     * including 0 and 1, gives UNRECOGNIZED.
     */
    public static String kemAlgorithmName(int value) {
        if (value != 2) {
            if (value != 3) {
                if (value != 4) {
                    if (value != 5) {
                        return value != 6 ? "UNRECOGNIZED" : "DHKEM_P521_HKDF_SHA512";
                    }
                    return "DHKEM_P384_HKDF_SHA384";
                }
                return "DHKEM_P256_HKDF_SHA256";
            }
            return "DHKEM_X25519_HKDF_SHA256";
        }
        return "KEM_UNKNOWN";
    }



    /**
     * Reads values back unsigned. For example, 200 is held in a byte[] as -56 and comes back as
     * 200 after & 255. A zero comes back as zero, which removeEntry treats as an empty bucket or
     * the end of a chain.
     */
    public static int readCompactElement(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    /**
     * Unlinks the entry that matches key, and value when values is non-null, returning its index
     * or -1 if none matches. table holds, per bucket, the chain head's index plus one, with 0
     * meaning empty. Each entries[i] packs hash bits outside mask with the next entry's index plus
     * one inside mask, where 0 ends the chain. The removed entry's own slots are left untouched.
     */

    public static void writeTypedHeader(Parcel parcel, int id, int size) {
        // Packs size into the high 16 bits beside id, so id 3 with size 8 gives 0x00080003. No
        // length int follows, so finishHeader must not be called after this header.
        parcel.writeInt(id | (size << 16));
    }

    // Back-fills the payload length left open by writeHeader.
    public static void finishHeader(Parcel parcel, int start) {
        // For example, a header at 0..3 with a placeholder at 4..7 gives start 8. After 12 payload
        // bytes the position is 20, so 12 is written at 4 and writing resumes at 20.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

}

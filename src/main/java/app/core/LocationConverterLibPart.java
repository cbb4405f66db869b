// Members of LocationConverter (an R8 merge of unrelated statics) on unidentified minified library classes (y9.e_2, H.s_2, m9.P0_2/l0_2, b3.c_2), kept out of the build: no served library is known to hold them.
package app.core;

import m9.P0_2;
import m9.l0_2;

import kotlin.jvm.internal.Intrinsics;

final class LocationConverterLibPart {
    public static final String rangeToString(Object[] objArr, int offset, int length, y9.e_2 collection) {
        // The capacity assumes three characters per element plus the two brackets; the builder
        // grows if the elements print longer.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object obj = objArr[offset + index];
            // An element that is the collection itself is printed as a fixed label, so a
            // collection that contains itself does not recurse through its own toString.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String result = sb.toString();
        L9.m_2.e("toString(...)", result);
        return result;
    }

    public static final H.s_2 copyContents(H.s_2 source) {
        // The copy comes from source.c() and its element count from copy.b(). Each index is then
        // filled from source.a(index) through copy.e, so the copy's size bounds the loop.
        H.s_2 copy = source.c();
        int size = copy.b();
        for (int index = 0; index < size; index++) {
            copy.e(index, source.a(index));
        }
        return copy;
    }

    public static l0_2 create() {
        // Picks P0_2 while P0_2.e is still null, and otherwise a b3.c_2 built with 3.
        return P0_2.e == null ? new P0_2() : new b3.c_2(3);
    }
}

// Members of app.util.RoleUtils (an R8 merge of unrelated statics) that belong to libraries, kept out of the build:
// Compose's packFloats marker read (r0.f0_2), Guava's CompactHashing.remove (ColorUtil = Hashing.smearedHash,
// w_2.i = Objects.equal), the no-op instance callbacks of unidentified minified interfaces (F1.m0_2, d4.o_2,
// K4 SuccessContinuation) that nothing instantiates, and navigation-fragment's inlined findNavController walk
// (RoleUtils.findNavController now calls NavHostFragment.findNavController). Nothing refers to this file.
package app.util;

final class RoleUtilsLibPart {
/*
import app.loan.sync.ColorUtil;

    // ---- moved unchanged ----
import F1.m0_2;

    // ---- moved unchanged ----
import I0.w_2;

    // ---- moved unchanged ----
import d4.o_2;

    // ---- moved unchanged ----
import r0.f0_2;

    // ---- moved unchanged ----
        int unused = f0_2.c;

    // ---- moved unchanged ----
    public static final h2.j_2 findNavController(Fragment fragment) {
        h2.j_2 navController;
        L9.m_2.f("<this>", fragment);
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).n();
            }
            // Checked at every level, so a NavHostFragment held by the parent manager is found
            // even when it is not an ancestor.
            Fragment primaryNavigationFragment = current.getParentFragmentManager().y;
            if (primaryNavigationFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavigationFragment).n();
            }
        }
        View view2 = fragment.getView();
        if (view2 != null) {
            navController = Navigation.findNavController(view2);
        } else {
            View view3 = null;
            // A DialogFragment may have no view of its own, so its dialog window is the last place
            // a view is looked for.
            DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
            if (dialogFragment != null) {
                Dialog dialog = dialogFragment.z;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        view3 = window.getDecorView();
                    }
                }
            }
            if (view3 == null) {
                throw new IllegalStateException(TextConcatenator.b("Fragment ", fragment, " does not have a NavController set"));
            }
            navController = Navigation.findNavController(view3);
        }
        return navController;
    }

    // ---- moved unchanged ----
    public void updatePosition(k5.l_2 target, float x, float y) {
        throw null;
    }

    @Override
    public Object a(a4.j_2 container) {
        return null;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    // ---- moved unchanged ----
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = ColorUtil.u(key);
        // Given mask 7 and a hash of 43, the bucket is 43 & 7 = 3 and the prefix is 43 & ~7 = 40,
        // so only entries whose prefix is 40 reach the key comparison.
        int bucket = hash & mask;
        int next = readCompactElement(bucket, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // The prefix test comes first, so w_2.i runs only for entries whose stored hash
                // bits match.
                if ((entry & hashPrefixMask) == hashPrefix && w_2.i(key, keys[entryIndex])
                        && (values == null || w_2.i(value, values[entryIndex]))) {
                    int newNext = entry & mask;
                    // Removing the head rewrites the bucket slot. Removing a later entry rewrites
                    // only the link bits of its predecessor, which keeps its own prefix.
                    if (lastEntryIndex == -1) {
                        setCompactElement(bucket, newNext, table);
                    } else {
                        entries[lastEntryIndex] = (newNext & mask) | (entries[lastEntryIndex] & hashPrefixMask);
                    }
                    return entryIndex;
                }
                next = entry & mask;
                if (next == 0) {
                    return -1;
                }
                // Remembered so that a later match knows which entry links to it.
                lastEntryIndex = entryIndex;
            }
        } else {
            return -1;
        }
    }

    // ---- moved unchanged ----
    @Override
    public K4.j_2 then(Object o) {
        return K4.m_2.e(Boolean.TRUE);
    }

    // ---- moved unchanged (Guava Strings.lenientFormat; F2.i_2.g = an outlined 4-part StringBuilder append) ----
    /**
     * Replaces each %s in str, left to right, with the next argument's text. Leftover arguments
     * are appended as " [a, b]" and leftover placeholders stay literal. For example, ("x=%s", 1,
     * 2) gives "x=1 [2]" and ("%s and %s", 1) gives "1 and %s". No other % sequence is treated
     * specially.
     */
    public static String formatTemplate(String str, Object... objArr) {
        String f2;
        int length = objArr.length;
        int index = 0;
        // This first pass turns every argument into a String and stores it back into objArr, so an
        // array passed as the varargs is changed in place.
        while (index < length) {
            Object obj = objArr[index];
            if (obj == null) {
                f2 = "null";
            } else {
                try {
                    f2 = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    f2 = sb.toString();
                    String name2 = "com.google.common.base.Strings";
                    String str2;
                    Logger logger = Logger.getLogger(name2);
                    Level level = Level.WARNING;
                    if (f2.length() != 0) {
                        str2 = "Exception during lenientFormat for ".concat(f2);
                    } else {
                        str2 = new String("Exception during lenientFormat for ");
                    }
                    logger.logp(level, name2, "lenientToString", str2, e);
                    String name3 = e.getClass().getName();
                    StringBuilder sb2 = new StringBuilder(f2.length() + 9 + name3.length());
                    F2.i_2.g(sb2, "<", f2, " threw ", name3);
                    sb2.append(">");
                    f2 = sb2.toString();
                }
            }
            objArr[index] = f2;
            index++;
        }
        // Allows about 16 characters per argument; this only sizes the builder.
        StringBuilder sb3 = new StringBuilder((objArr.length * 16) + str.length());
        int position = 0;
        int argIndex = 0;
        while (argIndex < objArr.length) {
            // The search runs over str, not the output, so text inserted from an argument is never
            // scanned for %s.
            int indexOf = str.indexOf("%s", position);
            if (indexOf == -1) {
                break;
            }
            sb3.append((CharSequence) str, position, indexOf);
            sb3.append(objArr[argIndex]);
            position = indexOf + 2;
            argIndex++;
        }
        sb3.append((CharSequence) str, position, str.length());
        // Arguments beyond the last placeholder are kept rather than dropped, listed in brackets
        // after the text.
        if (argIndex < objArr.length) {
            sb3.append(" [");
            sb3.append(objArr[argIndex]);
            for (int i = argIndex + 1; i < objArr.length; i++) {
                sb3.append(", ");
                sb3.append(objArr[i]);
            }
            sb3.append(']');
        }
        return sb3.toString();
    }
*/
}

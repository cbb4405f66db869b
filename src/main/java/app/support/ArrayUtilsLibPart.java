// Members of app.support.ArrayUtils (an R8 merge of unrelated statics) that belong to libraries (ZXing mask penalty, Guava collections, Kotlin coroutines/okio/Compose runtime helpers, gms measurement and Tink FIPS internals, ML Kit text mapper), kept out of the build: their classes are minified or not served, and nothing of the app calls them. ArrayUtils keeps buildNationalityMap (the app's) and the members that compile. Nothing refers to this file.
package app.support;

final class ArrayUtilsLibPart {
/*
import barcode.ModuleMatrix;
import collect.CountingCollection;
import collect.ElementSet;
import collect.Mapper;
import collect.TextSample;
import com.google.android.gms.internal.firebase_auth_api.H3_2;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.D2_2;
import com.google.android.gms.internal.measurement.E2_2;
import core.ResultFailures;
import coroutines.FailedState;
import functions.Function2;
import hex.HexDigits;
import intrinsics.Intrinsics;
import lists.ListHelper;
import numbers.RadixChecks;
import results.ResultHolder;
import runtime.Composer;
import shared.StringConcat;
import system.SystemProps;

    // Adds (run length - 2) for every run of five or more equal cells in a row or column
    public static int computePenalty(ModuleMatrix matrix, boolean isHorizontal) {

        int width = matrix.width;
        int height = matrix.height;

        int outerLimit;
        if (isHorizontal) {
            outerLimit = height;
        } else {
            outerLimit = width;
        }

        int penalty = 0;

        for (int y = 0; y < outerLimit; ++y) {
            byte runColor = -1;
            int runLength = 0;
            int innerLimit;
            if (isHorizontal) {
                innerLimit = width;
            } else {
                innerLimit = height;
            }

            for (int x = 0; x < innerLimit; ++x) {
                byte cellColor;
                if (isHorizontal) {
                    cellColor = matrix.cells[y][x];
                } else {
                    cellColor = matrix.cells[x][y];
                }

                if (cellColor == runColor) {
                    ++runLength;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    runLength = 1;
                    runColor = cellColor;
                }
            }

            if (runLength >= 5) {
                penalty += runLength - 2;
            }

        }

        return penalty;
    }

    public static final Object recoverResult(Object state) {
        if (state instanceof FailedState) {
            state = ResultFailures.failure(((FailedState) state).cause);
        }

        return state;
    }

    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringConcat.join(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringConcat.join(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringConcat.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final boolean rangeEquals(int segmentPos, int bytesOffset, int bytesLimit, byte[] segmentData, byte[] bytes) {
        Intrinsics.checkNotNullParameter("a", segmentData);
        Intrinsics.checkNotNullParameter("b", bytes);

        boolean matches = true;

        for(int i = 0; i < bytesLimit; ++i) {
            if (segmentData[i + segmentPos] != bytes[i + bytesOffset]) {
                matches = false;
                break;
            }
        }

        return matches;
    }

    public static final String byteToHex(byte value) {
        char[] digits = HexDigits.DIGITS;
        char[] chars = new char[]{digits[value >> 4 & 15], digits[value & 15]};
        return new String(chars);
    }


    // Bit 4 of flags falls back to a minimum of 1, bit 8 to a maximum of Integer.MAX_VALUE
    public static int getIntProperty(String name, int defaultValue, int min, int max, int flags) {
        if ((flags & 4) != 0) {
            min = 1;
        }

        if ((flags & 8) != 0) {
            max = Integer.MAX_VALUE;
        }

        return (int)getLongProperty(name, (long)defaultValue, (long)min, (long)max);
    }

    public static final long getLongProperty(String name, long defaultValue, long min, long max) {
        int processorCount = SystemProps.processorCount;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
        }
        if (value != null) {
            RadixChecks.checkRadix(10);
            int length = value.length();
            Long parsed;
            parsing: {
                invalid: {
                    if (length != 0) {
                        int index = 0;
                        char firstChar = value.charAt(0);
                        long limit = -9223372036854775807L;
                        boolean negativeSign;
                        if (Intrinsics.compare(firstChar, 48) < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar != '-') {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                negativeSign = false;
                                index = 1;
                            } else {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negativeSign = true;
                            }
                        } else {
                            negativeSign = false;
                        }

                        long accumulator = 0L;
                        long limitForMaxRadix = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                parsed = negativeSign ? Long.valueOf(accumulator) : Long.valueOf(-accumulator);
                                break parsing;
                            }
                            int digit = Character.digit((int) value.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }

                            if (accumulator < limitForMaxRadix) {
                                if (limitForMaxRadix != -256204778801521550L) {
                                    break;
                                }

                                limitForMaxRadix = limit / 10;
                                if (accumulator < limitForMaxRadix) {
                                    break;
                                }
                            }

                            long scaled = accumulator * 10;
                            long digitValue = digit;
                            if (scaled < limit + digitValue) {
                                break;
                            }

                            accumulator = scaled - digitValue;
                            ++index;
                        }
                    }
                }
                parsed = null;
            }

            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'").toString());
            }

            defaultValue = parsed;
            if (min > defaultValue || defaultValue > max) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + "'").toString());
            }
        }

        return defaultValue;
    }

    public static C2_2 wrapForSerialization(C2_2 supplier) {
        if (!(supplier instanceof E2_2) && !(supplier instanceof D2_2)) {
            C2_2 wrapped;
            if (supplier instanceof Serializable) {
                wrapped = new D2_2(supplier);
            } else {
                E2_2 holder = new E2_2();
                wrapped = holder;
                holder.o = supplier;
            }

            return wrapped;
        } else {
            return supplier;
        }
    }

    @Override
    public Object map(Object obj) {
        TextSample sample = (TextSample) obj;
        List items = ListHelper.toList(sample.items);
        String text;
        String languageCode;
        return new ResultHolder.Result(H3_2.d(text = sample.text) ? "" : text, ListHelper.firstOf(items), items,
                H3_2.d(languageCode = sample.languageCode) ? "und" : languageCode);
    }

    public static boolean removeAllFrom(ElementSet thisCollection, Collection collectionFrom) {

        collectionFrom.getClass();
        if (collectionFrom instanceof CountingCollection) {
            collectionFrom = ((CountingCollection) collectionFrom).distinctElements();
        }

        boolean changed = false;

        // A larger set is cheaper to probe than to iterate
        if (collectionFrom instanceof Set && collectionFrom.size() > thisCollection.size()) {
            Iterator iterator = thisCollection.iterator();
            collectionFrom.getClass();

            while (iterator.hasNext()) {
                if (collectionFrom.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }

            return changed;
        }

        for (Object o : collectionFrom) {
            changed |= thisCollection.remove(o);
        }

        return changed;
    }

    public static final void updateIfChanged(Function2 transform, Composer composer, Object updated) {

        boolean inserting = composer.isInserting();

        if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), updated)) {

            composer.updateRememberedValue(updated);
            composer.apply(updated, transform);
        }
    }
    public static boolean isFipsModeEnabled(int fipsModeEnabled) {
        switch (fipsModeEnabled) {
            case 1:
                return !com.google.android.gms.internal.firebase_auth_api.C2_2.a();
            case 2:
            default:
                if (!com.google.android.gms.internal.firebase_auth_api.C2_2.a()) {
                    return true;
                }
                Boolean isFipsBuild;
                try {
                    isFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
                } catch (Exception e) {
                    com.google.android.gms.internal.firebase_auth_api.C2_2.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                    isFipsBuild = Boolean.FALSE;
                }
                return isFipsBuild;
        }
    }


*/
}

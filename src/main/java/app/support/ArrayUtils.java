package app.support;

import barcode.ModuleMatrix;
import collect.CountingCollection;
import collect.ElementSet;
import collect.Mapper;
import collect.TextSample;
import com.google.android.gms.internal.firebase_auth_api.H3_2;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.D2_2;
import com.google.android.gms.internal.measurement.E2_2;
import com.google.gson.internal.ObjectConstructor;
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

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import ui.fieldagent.form.OptionMap;

public final class ArrayUtils implements Mapper, ObjectConstructor {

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

    public static OptionMap buildNationalityMap() {

        OptionMap map = new OptionMap<String>();

        map.put("Afghan", "Afghan");
        map.put("Albanian", "Albanian");
        map.put("Algerian", "Algerian");
        map.put("American", "American");
        map.put("Andorran", "Andorran");
        map.put("Angolan", "Angolan");
        map.put("Anguillan", "Anguillan");
        map.put("Citizen of Antigua and Barbuda", "Citizen of Antigua and Barbuda");
        map.put("Argentine", "Argentine");
        map.put("Armenian", "Armenian");
        map.put("Australian", "Australian");
        map.put("Austrian", "Austrian");
        map.put("Azerbaijani", "Azerbaijani");
        map.put("Bahamian", "Bahamian");
        map.put("Bahraini", "Bahraini");
        map.put("Bangladeshi", "Bangladeshi");
        map.put("Barbadian", "Barbadian");
        map.put("Belarusian", "Belarusian");
        map.put("Belgian", "Belgian");
        map.put("Belizean", "Belizean");
        map.put("Beninese", "Beninese");
        map.put("Bermudian", "Bermudian");
        map.put("Bhutanese", "Bhutanese");
        map.put("Bolivian", "Bolivian");
        map.put("Citizen of Bosnia and Herzegovina", "Citizen of Bosnia and Herzegovina");
        map.put("Botswanan", "Botswanan");
        map.put("Brazilian", "Brazilian");
        map.put("British", "British");
        map.put("British Virgin Islander", "British Virgin Islander");
        map.put("Bruneian", "Bruneian");
        map.put("Bulgarian", "Bulgarian");
        map.put("Burkinan", "Burkinan");
        map.put("Burmese", "Burmese");
        map.put("Burundian", "Burundian");
        map.put("Cambodian", "Cambodian");
        map.put("Cameroonian", "Cameroonian");
        map.put("Canadian", "Canadian");
        map.put("Cape Verdean", "Cape Verdean");
        map.put("Cayman Islander", "Cayman Islander");
        map.put("Central African", "Central African");
        map.put("Chadian", "Chadian");
        map.put("Chilean", "Chilean");
        map.put("Chinese", "Chinese");
        map.put("Colombian", "Colombian");
        map.put("Comoran", "Comoran");
        map.put("Congolese (Congo)", "Congolese (Congo)");
        map.put("Congolese (DRC)", "Congolese (DRC)");
        map.put("Cook Islander", "Cook Islander");
        map.put("Costa Rican", "Costa Rican");
        map.put("Croatian", "Croatian");
        map.put("Cuban", "Cuban");
        map.put("Cymraes", "Cymraes");
        map.put("Cymro", "Cymro");
        map.put("Cypriot", "Cypriot");
        map.put("Czech", "Czech");
        map.put("Danish", "Danish");
        map.put("Djiboutian", "Djiboutian");
        map.put("Dominican", "Dominican");
        map.put("Citizen of the Dominican Republic", "Citizen of the Dominican Republic");
        map.put("Dutch", "Dutch");
        map.put("East Timorese", "East Timorese");
        map.put("Ecuadorean", "Ecuadorean");
        map.put("Egyptian", "Egyptian");
        map.put("Emirati", "Emirati");
        map.put("English", "English");
        map.put("Equatorial Guinean", "Equatorial Guinean");
        map.put("Eritrean", "Eritrean");
        map.put("Estonian", "Estonian");
        map.put("Ethiopian", "Ethiopian");
        map.put("Faroese", "Faroese");
        map.put("Fijian", "Fijian");
        map.put("Filipino", "Filipino");
        map.put("Finnish", "Finnish");
        map.put("French", "French");
        map.put("Gabonese", "Gabonese");
        map.put("Gambian", "Gambian");
        map.put("Georgian", "Georgian");
        map.put("German", "German");
        map.put("Ghanaian", "Ghanaian");
        map.put("Gibraltarian", "Gibraltarian");
        map.put("Greek", "Greek");
        map.put("Greenlandic", "Greenlandic");
        map.put("Grenadian", "Grenadian");
        map.put("Guamanian", "Guamanian");
        map.put("Guatemalan", "Guatemalan");
        map.put("Citizen of Guinea-Bissau", "Citizen of Guinea-Bissau");
        map.put("Guinean", "Guinean");
        map.put("Guyanese", "Guyanese");
        map.put("Haitian", "Haitian");
        map.put("Honduran", "Honduran");
        map.put("Hong Konger", "Hong Konger");
        map.put("Hungarian", "Hungarian");
        map.put("Icelandic", "Icelandic");
        map.put("Indian", "Indian");
        map.put("Indonesian", "Indonesian");
        map.put("Iranian", "Iranian");
        map.put("Iraqi", "Iraqi");
        map.put("Irish", "Irish");
        map.put("Israeli", "Israeli");
        map.put("Italian", "Italian");
        map.put("Ivorian", "Ivorian");
        map.put("Jamaican", "Jamaican");
        map.put("Japanese", "Japanese");
        map.put("Jordanian", "Jordanian");
        map.put("Kazakh", "Kazakh");
        map.put("Kenyan", "Kenyan");
        map.put("Kittitian", "Kittitian");
        map.put("Citizen of Kiribati", "Citizen of Kiribati");
        map.put("Kosovan", "Kosovan");
        map.put("Kuwaiti", "Kuwaiti");
        map.put("Kyrgyz", "Kyrgyz");
        map.put("Lao", "Lao");
        map.put("Latvian", "Latvian");
        map.put("Lebanese", "Lebanese");
        map.put("Liberian", "Liberian");
        map.put("Libyan", "Libyan");
        map.put("Liechtenstein citizen", "Liechtenstein citizen");
        map.put("Lithuanian", "Lithuanian");
        map.put("Luxembourger", "Luxembourger");
        map.put("Macanese", "Macanese");
        map.put("Macedonian", "Macedonian");
        map.put("Malagasy", "Malagasy");
        map.put("Malawian", "Malawian");
        map.put("Malaysian", "Malaysian");
        map.put("Maldivian", "Maldivian");
        map.put("Malian", "Malian");
        map.put("Maltese", "Maltese");
        map.put("Marshallese", "Marshallese");
        map.put("Martiniquais", "Martiniquais");
        map.put("Mauritanian", "Mauritanian");
        map.put("Mauritian", "Mauritian");
        map.put("Mexican", "Mexican");
        map.put("Micronesian", "Micronesian");
        map.put("Moldovan", "Moldovan");
        map.put("Monegasque", "Monegasque");
        map.put("Mongolian", "Mongolian");
        map.put("Montenegrin", "Montenegrin");
        map.put("Montserratian", "Montserratian");
        map.put("Moroccan", "Moroccan");
        map.put("Mosotho", "Mosotho");
        map.put("Mozambican", "Mozambican");
        map.put("Namibian", "Namibian");
        map.put("Nauruan", "Nauruan");
        map.put("Nepalese", "Nepalese");
        map.put("New Zealander", "New Zealander");
        map.put("Nicaraguan", "Nicaraguan");
        map.put("Nigerian", "Nigerian");
        map.put("Nigerien", "Nigerien");
        map.put("Niuean", "Niuean");
        map.put("North Korean", "North Korean");
        map.put("Northern Irish", "Northern Irish");
        map.put("Norwegian", "Norwegian");
        map.put("Omani", "Omani");
        map.put("Pakistani", "Pakistani");
        map.put("Palauan", "Palauan");
        map.put("Palestinian", "Palestinian");
        map.put("Panamanian", "Panamanian");
        map.put("Papua New Guinean", "Papua New Guinean");
        map.put("Paraguayan", "Paraguayan");
        map.put("Peruvian", "Peruvian");
        map.put("Pitcairn Islander", "Pitcairn Islander");
        map.put("Polish", "Polish");
        map.put("Portuguese", "Portuguese");
        map.put("Prydeinig", "Prydeinig");
        map.put("Puerto Rican", "Puerto Rican");
        map.put("Qatari", "Qatari");
        map.put("R", "R");
        map.put("Romanian", "Romanian");
        map.put("Russian", "Russian");
        map.put("Rwandan", "Rwandan");
        map.put("Salvadorean", "Salvadorean");
        map.put("Sammarinese", "Sammarinese");
        map.put("Samoan", "Samoan");
        map.put("Sao Tomean", "Sao Tomean");
        map.put("Saudi Arabian", "Saudi Arabian");
        map.put("Scottish", "Scottish");
        map.put("Senegalese", "Senegalese");
        map.put("Serbian", "Serbian");
        map.put("Citizen of Seychelles", "Citizen of Seychelles");
        map.put("Sierra Leonean", "Sierra Leonean");
        map.put("Singaporean", "Singaporean");
        map.put("Slovak", "Slovak");
        map.put("Slovenian", "Slovenian");
        map.put("Solomon Islander", "Solomon Islander");
        map.put("Somali", "Somali");
        map.put("South African", "South African");
        map.put("South Korean", "South Korean");
        map.put("South Sudanese", "South Sudanese");
        map.put("Spanish", "Spanish");
        map.put("Sri Lankan", "Sri Lankan");
        map.put("St Helenian", "St Helenian");
        map.put("St Lucian", "St Lucian");
        map.put("Stateless", "Stateless");
        map.put("Sudanese", "Sudanese");
        map.put("Surinamese", "Surinamese");
        map.put("Swazi", "Swazi");
        map.put("Swedish", "Swedish");
        map.put("Swiss", "Swiss");
        map.put("Syrian", "Syrian");
        map.put("Taiwanese", "Taiwanese");
        map.put("Tajik", "Tajik");
        map.put("Tanzanian", "Tanzanian");
        map.put("Thai", "Thai");
        map.put("Togolese", "Togolese");
        map.put("Tongan", "Tongan");
        map.put("Trinidadian", "Trinidadian");
        map.put("Tristanian", "Tristanian");
        map.put("Tunisian", "Tunisian");
        map.put("Turkish", "Turkish");
        map.put("Turkmen", "Turkmen");
        map.put("Turks and Caicos Islander", "Turks and Caicos Islander");
        map.put("Tuvaluan", "Tuvaluan");
        map.put("Ugandan", "Ugandan");
        map.put("Ukrainian", "Ukrainian");
        map.put("Uruguayan", "Uruguayan");
        map.put("Uzbek", "Uzbek");
        map.put("Vatican citizen", "Vatican citizen");
        map.put("Citizen of Vanuatu", "Citizen of Vanuatu");
        map.put("Venezuelan", "Venezuelan");
        map.put("Vietnamese", "Vietnamese");
        map.put("Vincentian", "Vincentian");
        map.put("Wallisian", "Wallisian");
        map.put("Welsh", "Welsh");
        map.put("Yemeni", "Yemeni");
        map.put("Zambian", "Zambian");
        map.put("Zimbabwean", "Zimbabwean");

        return map;

    }

    public static final Object recoverResult(Object state) {
        if (state instanceof FailedState) {
            state = ResultFailures.failure(((FailedState) state).cause);
        }

        return state;
    }


    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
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

    public static final String describeObject(Object source) {

        String className;
        if (source.getClass().isAnonymousClass()) {
            className = source.getClass().getName();
        } else {
            className = source.getClass().getSimpleName();
        }

        String s = "@" + String.format("%07x", Arrays.copyOf(new Object[]{System.identityHashCode(source)}, 1));
        return className + s;
    }

    @Override
    public Object construct() {
        return new LinkedHashSet<>();
    }

}

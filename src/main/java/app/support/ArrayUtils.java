/*
 * Holds static helpers: a builder for a fixed list of nationality options, a bounds check for an
 * offset and count within a sized range, and an identity label for any object. The class also
 * serves as a Gson ObjectConstructor, so Gson can ask it for a new collection while deserializing.
 * The helpers share no state, and each call to the map builder or to construct() creates a fresh
 * object.
 */
package app.support;

import com.google.gson.internal.ObjectConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import ui.fieldagent.form.OptionMap;

/**
 * Implements Gson's ObjectConstructor, so an instance registered with Gson makes deserialization
 * fill a new LinkedHashSet, which keeps elements in the order they were read and drops duplicates.
 */
public final class ArrayUtils implements ObjectConstructor {

    /**
     * Builds a new OptionMap on each call, so callers may change the result without affecting
     * later calls. Every entry uses the same string as key and value, so the text shown and the
     * text stored are identical. The entries are demonyms or citizen phrases, plus a Stateless
     * option, and regional entries such as English, Scottish, Welsh and Northern Irish sit
     * alongside British.
     */
    public static OptionMap buildNationalityMap() {

        // The variable has the raw OptionMap type even though it is constructed with a String type
        // argument, so the puts below are unchecked; every value put here is a String.
        OptionMap map = new OptionMap<String>();

        // Spellings that differ by a single letter, such as Nigerian and Nigerien further down,
        // are distinct keys and so make separate entries.
        map.put("Afghan", "Afghan");
        map.put("Albanian", "Albanian");
        map.put("Algerian", "Algerian");
        map.put("American", "American");
        map.put("Andorran", "Andorran");
        map.put("Angolan", "Angolan");
        map.put("Anguillan", "Anguillan");
        // Where no single adjective is used, the entry reads Citizen of followed by the country
        // name. The same form appears for Bosnia and Herzegovina, the Dominican Republic,
        // Guinea-Bissau, Kiribati, Seychelles and Vanuatu.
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
        // The two Congolese entries differ only by a bracketed suffix, which keeps each key
        // unique.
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
        // Dominican and Citizen of the Dominican Republic have distinct keys, so they are separate
        // options.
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
        // Stateless is the one entry here that names no country or region.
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

        // Nothing is cached, so every call repeats the full set of puts.
        return map;

    }


    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount describe a range lying
     * inside 0 to size. It returns nothing on success, so callers simply carry on after the call.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values gives a negative result exactly when either has its sign bit set,
        // so one compare rejects a negative offset or count. Once offset <= size is known, testing
        // size - offset < byteCount avoids the long overflow that offset + byteCount could hit.
        // With size 10: offset 4 and count 6 pass, offset 4 and count 7 throw, and offset 10 with
        // count 0 passes as an empty range at the end.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            // The message carries all three inputs, so the failing call can be identified from the
            // exception alone.
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }


    /**
     * Builds a label of the form ClassName@hash from the runtime class and the identity hash code,
     * ignoring any overridden toString or hashCode. A null source throws NullPointerException at
     * the first getClass call.
     */
    public static final String describeObject(Object source) {

        String className;
        // Anonymous classes have an empty simple name, so the full binary name (such as Outer$1)
        // is used instead to keep the label readable.
        if (source.getClass().isAnonymousClass()) {
            className = source.getClass().getName();
        } else {
            className = source.getClass().getSimpleName();
        }

        // The one-element Object array is passed as the varargs array of String.format, so %07x
        // prints the identity hash as lowercase hex, zero-padded to at least seven digits. For
        // example, hash 0x1a2b gives @0001a2b, while eight-digit values print in full.
        String s = "@" + String.format("%07x", Arrays.copyOf(new Object[]{System.identityHashCode(source)}, 1));
        return className + s;
    }

    /**
     * Gson calls this whenever it needs a new instance of the target type, and each call returns a
     * separate empty set.
     */
    @Override
    public Object construct() {
        return new LinkedHashSet<>();
    }

}

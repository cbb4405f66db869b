package com.zenrorex.zenrorex.ui.auth;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The login screen's country calling-code picker: the markets the app serves, the first one selected.
 */
public final class CountryCodeSpinner extends AppCompatSpinner {

    public static final String[] CODES = {"+220", "+256", "+260", "+244", "+232", "+243"};
    public static final String[] LABELS = {"GM +220", "UG +256", "ZM +260", "AO +244", "SL +232", "CD +243"};

    public CountryCodeSpinner(Context context) {
        super(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, LABELS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** The selected calling code with its plus sign, e.g. "+220". */
    public final String getSelectedCountryCodeWithPlus() {
        int position = getSelectedItemPosition();
        return position >= 0 && position < CODES.length ? CODES[position] : null;
    }

    public final void setSelectedCountryCode(String codeWithPlus) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(codeWithPlus)) {
                setSelection(i);
                return;
            }
        }
    }
}

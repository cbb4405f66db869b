package app.util;

import android.widget.EditText;

/** The text of an input field as a String (what the screens validate and send). */
public final class EditTextReader {
    private EditTextReader() {
    }

    public static String read(EditText editText) {
        return String.valueOf(editText.getText());
    }

    public static String readText(EditText editText) {
        return read(editText);
    }
}

package app.text;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Writes one word with its first letter in upper case and the rest in lower case ("PENDING" gives "Pending"). */
public final class WordCapitalizer implements Function1<CharSequence, CharSequence> {
    public static final WordCapitalizer INSTANCE = new WordCapitalizer();

    private WordCapitalizer() {
    }

    @Override
    public CharSequence invoke(CharSequence word) {
        String text = word.toString();
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1).toLowerCase(Locale.ROOT);
    }
}

/*
 * Accepts a string only when DateFormatter parses it with the "MMMM dd, yyyy" pattern. Any
 * exception thrown while parsing is logged and turned into the fixed message "Enter valid date".
 */
package form.validation;

import app.net.fetch.CompositionLoader;
import date.DateFormatter;
import dateformat.DateFormats;

public final class DateFormatValidator implements Validator<String, String> {

    @Override
    public final CompositionLoader validate(Object obj) {
        String str;
        String str2 = (String) obj;
        try {
            DateFormatter.parse(str2, DateFormats.forPattern("MMMM dd, yyyy"));
            str = null;
        } catch (Exception e) {
            e.printStackTrace();
            str = "Enter valid date";
        }
        return new CompositionLoader(str);
    }
}

/*
 * Accepts a string only when DateFormatter parses it with the "MMMM dd, yyyy" pattern. Any
 * exception thrown while parsing is logged and turned into the fixed message "Enter valid date".
 */
package form.validation;

import core.ValidationResult;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class DateFormatValidator implements Validator<String, String> {

    @Override
    public final ValidationResult validate(Object obj) {
        String str;
        String str2 = (String) obj;
        try {
            DateTime.parse(str2, DateTimeFormat.forPattern("MMMM dd, yyyy"));
            str = null;
        } catch (Exception e) {
            e.printStackTrace();
            str = "Enter valid date";
        }
        return new ValidationResult(str);
    }
}

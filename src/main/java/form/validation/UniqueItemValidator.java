/*
 * Passes a phone number only when exactly one item in the list has that phoneNumber, so both no
 * match and a duplicate return the stored error message.
 */
package form.validation;

import core.ValidationResult;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import ui.fieldagent.form.FormState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class UniqueItemValidator<V> implements Validator<String, String> {

    public final ArrayList items;
    public final String errorMessage;

    public UniqueItemValidator(ArrayList arrayList, FormState formState, String str) {
        this.items = arrayList;
        this.errorMessage = str;
    }

    @Override
    public final ValidationResult validate(Object obj) {
        String str;
        String str2 = (String) obj;
        Iterator it = this.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Objects.equals lets a null input match items whose phoneNumber is null; every
            // element must be a RequestForm or the cast throws.
            if (Objects.equals(((RequestFloatViewModel.RequestForm) it.next()).phoneNumber, str2)) {
                i++;
            }
        }
        // Example: if the list holds the checked number once, the count is 1 and it passes; a
        // second copy makes the count 2 and it fails.
        if (i == 1) {
            str = null;
        } else {
            str = this.errorMessage;
        }
        return new ValidationResult(str);
    }
}

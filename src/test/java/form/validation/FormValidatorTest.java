package form.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The form checks the float request and sign-in forms rest on: rules per field, first failure shown, all fields bound. */
@RunWith(testing.AppTestRunner.class)
public class FormValidatorTest {
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> shown = new HashMap<>();

    private void bindField(FormValidator validator, String name) {
        validator.addValidators(name, () -> values.get(name), message -> shown.put(name, (String) message));
    }

    @Test
    public void eachFieldShowsItsFirstFailingRuleAndClearsOnceValid() {
        FormValidator validator = new FormValidator();
        validator.add("type", new DuplicateValidator("Choose float or cash", Arrays.asList("FLOAT", "CASH")));
        validator.add("amount", new RequiredFieldRule<>("Amount is required"), new PatternMatchValidator("\\d+", "Enter a positive number"));
        bindField(validator, "type");
        bindField(validator, "amount");

        values.put("type", "LOAN");
        values.put("amount", "");
        assertFalse(validator.validateAll());
        assertEquals("Choose float or cash", shown.get("type"));
        assertEquals("Amount is required", shown.get("amount"));

        values.put("amount", "12x");
        assertFalse(validator.updateField("amount"));
        assertEquals("Enter a positive number", shown.get("amount"));

        values.put("type", "FLOAT");
        values.put("amount", "500");
        assertTrue(validator.validateAll());
        assertNull(shown.get("type"));
        assertNull(shown.get("amount"));
    }

    @Test
    public void aRegisteredFieldLeftUnboundIsNamedAfterTheOthersAreChecked() {
        FormValidator validator = new FormValidator();
        validator.add("amount", new RequiredFieldRule<>("Amount is required"));
        validator.add("phoneNumber", new RequiredFieldRule<>("Phone is required"));
        bindField(validator, "amount");
        try {
            validator.validateAll();
            fail("an unbound field must be reported");
        } catch (NoSuchFieldError e) {
            assertTrue(e.getMessage(), e.getMessage().contains("phoneNumber"));
        }
        assertEquals("Amount is required", shown.get("amount"));
        try {
            validator.addValidators("unknown", () -> "", message -> { });
            fail("binding an unregistered field must fail");
        } catch (NoSuchFieldError expected) {
        }
    }
}

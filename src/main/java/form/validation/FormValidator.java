/*
 * Validates named form fields. register stores an ordered array of validators for a name; bind
 * attaches a value supplier and an error sink to a name that is already registered; validateAll
 * and validateField then run the chains. For each field, every validator's message is reported to
 * the sink in turn, and the chain stops at the first failure so that message stays shown. register
 * must come before bind, and validateAll requires every registered name to be bound.
 */
package form.validation;

import core.ValidationResult;
import app.core.util.MessageFormatter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FormValidator {

    /**
     * Maps a field name to its Validator array; registering a name again replaces its array rather
     * than merging.
     */
    public final HashMap validatorsByField = new HashMap();
    /**
     * Maps a field name to its FieldBinding; bind only lets registered names in.
     */
    public final HashMap bindings = new HashMap();

    public final void register(String str, Validator... validatorArr) {
        this.validatorsByField.put(str, validatorArr);
    }

    /** register under the names callers use for it. */
    public final void add(String str, Validator... validatorArr) {
        register(str, validatorArr);
    }

    public final void addRule(String str, Validator... validatorArr) {
        register(str, validatorArr);
    }

    public final void addRules(String str, Validator... validatorArr) {
        register(str, validatorArr);
    }

    public final void addField(String str, Validator... validatorArr) {
        register(str, validatorArr);
    }

    /** register with a value source and an error sink (as the ACS discovery form calls it): bind. */
    public final void register(String str, ValueSource2 valueSource2, ValueSource valueSource) {
        bind(str, valueSource2, valueSource);
    }

    /** bind under the names callers use for it. */
    public final void addValidators(String str, ValueSource2 valueSource2, ValueSource valueSource) {
        bind(str, valueSource2, valueSource);
    }

    public final void setCallbacks(String str, ValueSource2 valueSource2, ValueSource valueSource) {
        bind(str, valueSource2, valueSource);
    }

    public final void addValidation(String str, ValueSource2 valueSource2, ValueSource valueSource) {
        bind(str, valueSource2, valueSource);
    }

    public final void bindField(String str, ValueSource2 valueSource2, ValueSource valueSource) {
        bind(str, valueSource2, valueSource);
    }

    /** validateAll under the names callers use for it. */
    public final boolean validate() {
        return validateAll();
    }

    public final boolean isValid() {
        return validateAll();
    }

    /** validateField for a field whose value just changed. */
    public final boolean updateField(String str) {
        return validateField(str);
    }

    /**
     * validateField, and true also when only a later check fails while the value's own first check passes (a phone
     * number whose agent is still to be looked up), so the caller starts that lookup.
     */
    public final boolean updateFieldBeforeLookup(String str) {
        if (validateField(str)) return true;
        Validator[] validators = (Validator[]) this.validatorsByField.get(str);
        FieldBinding binding = (FieldBinding) this.bindings.get(str);
        return validators != null && validators.length > 1 && binding != null
                && validators[0].validate(binding.valueSource.getValue()).isValid();
    }

    public final boolean validateAll() {
        HashSet hashSet = new HashSet();
        Iterator entries = this.bindings.entrySet().iterator();
        boolean z2 = true;
        HashMap hashMap2 = this.validatorsByField;
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String str = (String) entry.getKey();
            // Records every bound name so that registered names with no binding can be found after
            // the loop.
            hashSet.add(str);
            ValueSource valueSource = ((FieldBinding) entry.getValue()).errorSink;
            Object value = ((FieldBinding) entry.getValue()).valueSource.getValue();
            Validator[] validators = (Validator[]) hashMap2.get(str);
            boolean z3 = true;
            for (Validator validator : validators) {
                ValidationResult validate = validator.validate(value);
                // z3 tracks the field's validity; once it is false the break stops the chain. A
                // passing validator reports null and so clears an earlier message in the sink.
                z3 &= validate.isValid();
                valueSource.report((String) validate.source);
                if (!z3) {
                    break;
                }
            }
            // Fields after a failing one are still validated, so every sink gets its messages
            // before the result is returned.
            z2 &= z3;
        }
        // Comparing sizes works because every bound name is also registered; a smaller bound set
        // means some registered fields were never bound.
        if (hashSet.size() != hashMap2.size()) {
            // Registered fields that were never bound.
            Set keySet = new HashSet(hashMap2.keySet());
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                keySet.remove((String) it.next());
            }
            String str2 = "";
            Iterator it2 = keySet.iterator();
            while (it2.hasNext()) {
                str2 = MessageFormatter.format(str2, (String) it2.next(), ",");
            }
            // Thrown only after all bound fields have been validated and reported, naming the
            // unbound fields in a comma-joined list.
            throw new NoSuchFieldError(MessageFormatter.format("Missing values for: ", str2));
        }
        return z2;
    }

    public final boolean validateField(String str) {
        HashMap hashMap = this.validatorsByField;
        // An unregistered name returns false and reaches no sink; a registered name must also be
        // bound, or there is no FieldBinding to read.
        if (hashMap.containsKey(str)) {
            FieldBinding fieldBinding = (FieldBinding) this.bindings.get(str);
            ValueSource valueSource = fieldBinding.errorSink;
            Object value = fieldBinding.valueSource.getValue();
            Validator[] validators = (Validator[]) hashMap.get(str);
            // Same stop-at-first-failure chain as validateAll, for one field only.
            boolean z2 = true;
            for (Validator validator : validators) {
                ValidationResult validate = validator.validate(value);
                z2 &= validate.isValid();
                valueSource.report((String) validate.source);
                if (!z2) {
                    break;
                }
            }
            return z2;
        }
        return false;
    }

    public final void bind(String str, ValueSource2 valueSource2, ValueSource valueSource) {
        // Binding an unregistered name throws NoSuchFieldError, which is why register must come
        // first; binding the same name again replaces the earlier binding.
        if (this.validatorsByField.containsKey(str)) {
            this.bindings.put(str, new FieldBinding(valueSource2, valueSource));
            return;
        }
        throw new NoSuchFieldError(str);
    }

    /** Same as bind (the name app.ui.callbacks.ClickHandler uses). */
    public final void bindHandler(String str, ValueSource2 valueSource2, ValueSource valueSource) {
        bind(str, valueSource2, valueSource);
    }

    /**
     * Pairs the value supplier of one field with the sink that receives its error messages.
     */
    public static final class FieldBinding {

        public final ValueSource2 valueSource;
        public final ValueSource errorSink;

        public FieldBinding(ValueSource2 valueSource, ValueSource errorSink) {
            this.valueSource = valueSource;
            this.errorSink = errorSink;
        }
    }
}

package ui.fieldagent.form;

/**
 * Checks the text of one field of a {@link DynamicForm}: the form keeps one per field key and asks
 * it on every change and before submitting.
 */
public interface FieldValidator {
    boolean isValid(String value);
}

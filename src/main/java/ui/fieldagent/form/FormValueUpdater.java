package ui.fieldagent.form;

import kotlin.jvm.functions.Function2;

import app.datepicker.DateValue;

import java.util.Map;

/**
 * Stores the value picked in a Compose field into the form's values.
 */
public final class FormValueUpdater implements Function2 {

    public final DynamicForm form;
    public final String key;

    public FormValueUpdater(DynamicForm form, String key) {
        this.form = form;
        this.key = key;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        DateValue dateValue = (DateValue) p1;
        Boolean confirmed = (Boolean) p2;
        DynamicForm form = this.form;
        String value = String.valueOf(dateValue);
        Map map = form.values;
        String fieldKey = this.key;
        if (fieldKey != null && confirmed) {
            map.put(fieldKey, value);
        } else {
            map.put(fieldKey, null);
        }
        return null;
    }
}

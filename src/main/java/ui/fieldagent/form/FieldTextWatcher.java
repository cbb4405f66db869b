package ui.fieldagent.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Stores each edit of a DynamicForm field and shows its validation error.
 */
public final class FieldTextWatcher implements TextWatcher {

    public final DynamicForm form;
    public final String key;
    public final Integer fieldId;

    public FieldTextWatcher(DynamicForm form, String key, Integer fieldId) {
        this.form = form;
        this.key = key;
        this.fieldId = fieldId;
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}

    @Override
    public void afterTextChanged(Editable p1) {}

    @Override
    public void onTextChanged(CharSequence p1, int start, int p3, int p4) {
        DynamicForm form = this.form;
        String text = String.valueOf(p1);
        Map values = form.values;
        String fieldKey = this.key;
        values.put(fieldKey, text);
        form.setFieldVisible(this.fieldId, true);
        Integer id = fieldId;
        Map validators = form.validators;
        Objects.requireNonNull(validators.get(fieldKey));
        boolean valid = ((FieldValidator) validators.get(fieldKey)).isValid(text);
        boolean invalid = true ^ valid;
        View fieldView = form.rootView.findViewById(id);
        if (fieldView.getParent() != null) {
            ViewParent parent = fieldView.getParent().getParent();
            if (parent instanceof TextInputLayout) {
                TextInputLayout layout = (TextInputLayout) parent;
                layout.setErrorEnabled(invalid);
                if (!valid) {
                    Context context = layout.getContext();
                    String format = context.getString(R.string.invalid_field_error);
                    CharSequence hint = layout.getHint();
                    Objects.requireNonNull(hint);
                    layout.setError(String.format(format, hint.toString().toLowerCase(Locale.ENGLISH)));
                }
            }
        }
    }
}

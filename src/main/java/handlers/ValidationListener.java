// Value source of a validated form field (FormValidator.bind): kind 5 reads the collect cash screen's phone number.
package handlers;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

import app.util.EditTextReader;
import form.validation.ValueSource2;

public final class ValidationListener implements ValueSource2<String> {
    public final int kind;
    public final Object target;

    public ValidationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String getValue() {
        switch (kind) {
            case 5:
                return EditTextReader.read(((FieldAgentCollectCashFragment) target).phoneEditText);
            default:
                throw new IllegalArgumentException("ValidationListener: unknown kind " + kind);
        }
    }
}

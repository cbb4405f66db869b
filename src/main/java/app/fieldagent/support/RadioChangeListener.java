/*
 * One radio-group listener with two uses, chosen by kind. Kind 0 treats the payload as a form
 * validator and reruns validation on every checked change. Any other kind treats the payload as a
 * view and enables it.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.RadioGroup;

import form.validation.FormValidator;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object payload;

    public RadioChangeListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (kind) {
            case 0:
                FormValidator validator = (FormValidator) payload;
                Intrinsics.checkNotNullParameter(validator, "$validator");
                validator.validate();
                break;
            // Every kind other than 0 lands here, so its payload must be a View or the cast throws
            // ClassCastException.
            default:
                View saveButton = (View) payload;
                saveButton.setEnabled(true);
                break;

        }
    }
}

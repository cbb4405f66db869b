// Error sink of the ACS agent discovery form's owner_type field (kind 3): shows the message in the form's error text, hidden when null.
package app.event;

import android.view.View;
import android.widget.TextView;

import app.binding.ProfileFormBinding;
import form.validation.ValueSource;

public final class OwnerTypeErrorHandler implements ValueSource<String> {
    public final int kind;
    public final Object target;

    public OwnerTypeErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void report(String error) {
        TextView label = ((ProfileFormBinding) target).statusLabel;
        label.setText(error);
        label.setVisibility(error == null ? View.GONE : View.VISIBLE);
    }
}

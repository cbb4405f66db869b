/*
 * Supplies form values and reports through one class. getValue reads the name input of a
 * FieldAgentAgentDiscoveryFragment through EditTextReader for type 1, or the text of a plain
 * EditText target for any other type. report shows a message in an
 * EzeeMoneyAgentDiscoveryPresenter's step title, ignoring type.
 */
package app.fieldagent.support;

import android.widget.EditText;
import android.widget.TextView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;

import app.binding.ProfileWizardBinding;
import app.util.EditTextReader;
import kotlin.jvm.internal.Intrinsics;
import form.validation.ValueSource;
import form.validation.ValueSource2;

public final class ValueBinder implements ValueSource, ValueSource2 {
    // Selects which value this instance reads.
    public final int type;
    public final Object target;

    public ValueBinder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void report(Object obj) {
        String str = (String) obj;
        EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter = (EzeeMoneyAgentDiscoveryPresenter) this.target;
        Intrinsics.checkNotNullParameter(ezeeMoneyAgentDiscoveryPresenter, "this$0");
        ProfileWizardBinding profileWizardBinding = ezeeMoneyAgentDiscoveryPresenter.binding;
        // A null binding throws before the title is changed.
        Intrinsics.checkNotNull(profileWizardBinding);
        TextView textView = profileWizardBinding.stepTitle;
        // Visibility is chosen by whether the message is null, and the text is set either way, so
        // a null message also replaces the old text.
        textView.setVisibility(str == null ? 8 : 0);
        textView.setText(str);
    }

    @Override
    public Object getValue() {
        switch (this.type) {
            case 1:
                return EditTextReader.read(((FieldAgentAgentDiscoveryFragment) this.target).nameInput);
            // Any type other than 1 reads target as an EditText, so a presenter target would make
            // this cast throw.
            default:
                return ((EditText) this.target).getText().toString();
        }
    }
}

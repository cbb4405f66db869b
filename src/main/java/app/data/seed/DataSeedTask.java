package app.data.seed;

import android.widget.EditText;

import app.util.EditTextReader;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import form.validation.ValueSource2;

/**
 * Carries the DAO that a seeding step writes through (kind 7: the locations DAO).
 * Kind 5: the issue-cash screen's agent phone field, as the value source its form validator reads
 * (ClickDispatcher kind 3).
 */
public final class DataSeedTask implements ValueSource2 {
    public final int kind;
    public final Object dao;

    public DataSeedTask(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object getValue() {
        FieldAgentIssueCashFragment fragment = (FieldAgentIssueCashFragment) dao;
        EditText phoneInput = fragment.phoneInput;
        return EditTextReader.read(phoneInput);
    }
}

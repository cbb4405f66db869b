package app.mobilemoney;

import java.io.Serializable;

import ui.fieldagent.form.Validator;

public final class NonEmptyStringValidator implements Validator, Serializable {
    @Override
    public boolean isValid(String str) {
        return str.length() > 0;
    }
}

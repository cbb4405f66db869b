/*
 * Handles each edit of the PIN text field with the same flow as the day handler. It stores the
 * text, writes it into the year field of the shared DateValue, recomputes validity with
 * DateFieldComposables.isValidDate, and reports to onValidated. It then updates the error flag and
 * message.
 */
package app.customerreg.wizard;

import state.MutableValue;
import state.ReadableValue;

import android.content.Context;
import app.datepicker.DateValue;
import functions.ContinuationTransform;
import functions.UnaryFunction;
import runtime.NullChecks;
import runtime.LambdaBase;
import core.KotlinUnit;

public final class PinInputLambda extends LambdaBase implements UnaryFunction {
    public final MutableValue<DateValue> formState;
    public final MutableValue<Boolean> isValid;
    public final MutableValue<Boolean> showError;
    public final MutableValue<String> errorText;
    public final MutableValue<String> pinText;
    public final Context context;
    public final ContinuationTransform<DateValue, Boolean, KotlinUnit> onValidated;



    public PinInputLambda(final ContinuationTransform<? super DateValue, ? super Boolean, KotlinUnit> onValidated, Context
            context, MutableValue<String> pinToShow, MutableValue<DateValue> newFormValue, MutableValue<Boolean> isValid, MutableValue<Boolean> showError, MutableValue<String>
                           errorText) {
        super(1);
        this.onValidated = (ContinuationTransform<DateValue, Boolean, KotlinUnit>) onValidated;
        this.context = context;
        this.pinText = pinToShow;
        this.formState = newFormValue;
        this.isValid = isValid;
        this.showError = showError;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the argument to String; any other type throws ClassCastException.
        String pinText = (String) obj;
        Context context = this.context;
        MutableValue<String> mutableState = this.errorText;
        MutableValue<Boolean> showError = this.showError;
        NullChecks.checkNotNull(pinText);
        MutableValue<String> pinToShow = this.pinText;
        pinToShow.setValue(pinText);
        ReadableValue newFormValue = this.formState;
        DateValue formState = (DateValue) newFormValue.getValue();
        String pinText2 =  pinToShow.getValue();
        // A null held value is written as an empty string.
        if(pinText2==null)pinText2 = "";
        // Changes the held DateValue in place; formState is not given a new object.
        formState.year = pinText2;
        boolean isValidPin = DateFieldComposables.isValidDate( (DateValue) newFormValue.getValue());
        MutableValue<Boolean> isValid = this.isValid;
        isValid.setValue(isValidPin);
        DateValue value = (DateValue) newFormValue.getValue();
        Boolean value2 = isValid.getValue();
        value2.booleanValue();
        // Runs on every edit, including empty text, before the error state is decided.
        onValidated.invoke(value, value2);
        // Empty text leaves the error flag and message unchanged.
        if (pinText.length()!=0) {
            try {
                // Length is checked first, so "123" or "12345" shows this message whatever isValid
                // holds. Only four-character text reaches the validity branch, where "1234" hides
                // the error if isValid is true.
                if (pinText.length()!=4) {
                    showError.setValue(Boolean.TRUE);
                    String string = context.getString(2132018057);
                    NullChecks.checkNotNullResult("getString(...)", string);
                    mutableState.setValue(string);
                } else if (isValid.getValue().booleanValue()) {
                    showError.setValue(Boolean.FALSE);
                } else {
                    showError.setValue(Boolean.TRUE);
                    String string2 = context.getString(2132018104);
                    NullChecks.checkNotNullResult("getString(...)", string2);
                    mutableState.setValue(string2);
                }
            } catch (Exception e10) {
                // Any exception from the try block shows the same message as the wrong-length case
                // and is not logged.
                showError.setValue(Boolean.TRUE);
                String string3 = context.getString(2132018057);
                NullChecks.checkNotNullResult("getString(...)", string3);
                mutableState.setValue(string3);
            }
        }
        return KotlinUnit.INSTANCE;
    }

}

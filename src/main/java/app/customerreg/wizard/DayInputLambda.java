/*
 * Handles each edit of the day text field. It stores the text, copies it into the day field of the
 * shared DateValue, recomputes overall validity with DateFieldComposables.isValidDate, and reports
 * the value and validity to onValidated. It then sets the error flag and message. The caller
 * passes in every state holder, and the date field reads the same holders.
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
import logging.Logger;
import core.KotlinUnit;

public final class DayInputLambda extends LambdaBase implements UnaryFunction {
    public final MutableValue<DateValue> formState;
    public final MutableValue<Boolean> isValid;
    public final MutableValue<Boolean> showError;
    public final MutableValue<String> errorText;
    public final MutableValue<String> dayText;
    public final Context context;
    public final ContinuationTransform<DateValue, Boolean, KotlinUnit> onValidated;



    public DayInputLambda(final ContinuationTransform<? super DateValue, ? super Boolean, KotlinUnit> onValidated, Context
            context, MutableValue<String> dayToShow, MutableValue<DateValue> newFormValue, MutableValue<Boolean> isValid, MutableValue<Boolean> showError, MutableValue<String>
                          errorText) {
        super(1);
        this.onValidated = (ContinuationTransform<DateValue, Boolean, KotlinUnit>) onValidated;
        this.context = context;
        this.dayText = dayToShow;
        this.formState = newFormValue;
        this.isValid = isValid;
        this.showError = showError;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object obj) {
        String dayText = (String) obj;
        Context context = this.context;
        MutableValue<String> mutableState = this.errorText;
        MutableValue<Boolean> showError = this.showError;
        NullChecks.checkNotNull(dayText);
        MutableValue<String> dayToShow = this.dayText;
        dayToShow.setValue(dayText);
        ReadableValue newFormValue = this.formState;
        DateValue formState = (DateValue) newFormValue.getValue();
        String dayText2 =  dayToShow.getValue();
        // A null held value is stored as an empty day rather than null.
        if(dayText2==null)dayText2 = "";
        // Changes the DateValue held by formState in place; formState is never given a new value.
        formState.day = dayText2;
        boolean isValidDate = DateFieldComposables.isValidDate( (DateValue) newFormValue.getValue());
        MutableValue<Boolean> isValid = this.isValid;
        isValid.setValue(isValidDate);
        DateValue value = (DateValue) newFormValue.getValue();
        Boolean value2 = isValid.getValue();
        value2.booleanValue();
        // onValidated runs on every edit, even an empty one, before any error check.
        onValidated.invoke(value, value2);
        // Empty text leaves showError and errorText as they were.
        if (dayText.length()!=0) {
            try {
                int date = Integer.parseInt(dayText);
                boolean isValidDay = isValid.getValue().booleanValue();
                // The over-31 check comes before the validity check, so "35" always gets this
                // message whatever isValid holds. "0" or "-3" pass this check and fall through to
                // the validity branch.
                if (date>31) {
                    showError.setValue(Boolean.TRUE);
                    String string = context.getString(2132017525);
                    NullChecks.checkNotNullResult("getString(...)", string);
                    mutableState.setValue(string);
                } else if (isValidDay) {
                    showError.setValue(Boolean.FALSE);
                } else {
                    showError.setValue(Boolean.TRUE);
                    String string2 = context.getString(2132018104);
                    NullChecks.checkNotNullResult("getString(...)", string2);
                    mutableState.setValue(string2);
                }
            } catch (Exception e10) {
              // Non-numeric text such as "1a" makes parseInt throw; the exception is logged and a
              // third message is shown.
              Logger.logError(e10);
                showError.setValue(Boolean.TRUE);
                String string3 = context.getString(2132018053);
                NullChecks.checkNotNullResult("getString(...)", string3);
                mutableState.setValue(string3);
            }
        }
        return KotlinUnit.INSTANCE;
    }

}

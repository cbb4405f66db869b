/*
 * Turns a text view into a date field: it holds an initial date eighteen years before today in a
 * reference shared with the click handler and with DatePickerListener, and taps go through
 * ActionClickListener.
 */
package app.mobilemoney;

import org.joda.time.LocalDate;

import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.callbacks.ActionClickListener;
import ui.fieldagent.form.Form;

public final class DatePickerBinder implements Form.TextViewStyler {
    @Override
    public void onTextViewReady(TextView textView) {
        LocalDate date = new LocalDate();
        AtomicReference atomicReference = new AtomicReference(date.minusYears(18));
        AtomicReference atomicReference2 = new AtomicReference(new DatePickerListener(atomicReference, textView));
        textView.setOnClickListener(new ActionClickListener(textView, atomicReference2, atomicReference, 1));
        // Input type 0 is TYPE_NULL, so the soft keyboard stays closed and typing is disabled.
        textView.setInputType(0);
    }
}

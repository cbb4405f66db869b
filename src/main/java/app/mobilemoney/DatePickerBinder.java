package app.mobilemoney;

import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.callbacks.ActionClickListener;
import ui.fieldagent.form.Form;

public final class DatePickerBinder implements Form.TextViewStyler {
    @Override
    public void onTextViewReady(TextView textView) {
        Da.b_2 date = new Da.b_2();
        AtomicReference atomicReference = new AtomicReference(date.R(date.p.e0().C(18, date.o)));
        AtomicReference atomicReference2 = new AtomicReference(new DatePickerListener(atomicReference, textView));
        textView.setOnClickListener(new ActionClickListener(textView, atomicReference2, atomicReference, 1));
        textView.setInputType(0);
    }
}

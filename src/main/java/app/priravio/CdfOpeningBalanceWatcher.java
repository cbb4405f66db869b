/*
 * Reacts to edits of the field whose wrapper is cdfOpeningCashBalanceWrapper on
 * DailyReportFragment. After every change it reads the whole current text. It fetches that wrapper
 * from the fragment's binding. It then passes the wrapper and the text to
 * DailyReportFragment.validateField, together with a CdfOpeningBalanceUpdater built from the same
 * text. The before-change and on-change callbacks do nothing.
 */
package app.priravio;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.DailyReportBinding;
import com.google.android.material.textfield.TextInputLayout;

public final class CdfOpeningBalanceWatcher implements TextWatcher {
    public final DailyReportFragment fragment;

    @Override
    public final void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        DailyReportFragment fragment = this.fragment;
        DailyReportBinding binding = fragment.binding;
        // The binding must already exist when text arrives. If it is still null, this throws the
        // uninitialized-property exception naming binding.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout wrapper = binding.cdfOpeningCashBalanceWrapper;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapper, "dailyReportCdfOpeningCashBalanceWrapper");
        // A new updater is built on each edit, so it always carries the text of this change.
        DailyReportFragment.validateField(fragment, wrapper, text, new CdfOpeningBalanceUpdater(fragment, text));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public CdfOpeningBalanceWatcher(DailyReportFragment fragment) {
        this.fragment = fragment;
    }


}

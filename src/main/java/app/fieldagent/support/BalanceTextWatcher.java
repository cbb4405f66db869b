/*
 * Acts only after text changes, dispatching on kind. Kind 0 revalidates a FormValidator, kind 1
 * runs a Runnable, and any other kind validates the USD opening cash balance of a
 * DailyReportFragment. The before and on callbacks, including the private helpers, do nothing.
 */
package app.fieldagent.support;

import android.text.Editable;
import android.text.TextWatcher;

import app.priravio.DailyReportFragment;
import app.priravio.OpeningBalanceUpdater;
import app.binding.DailyReportBinding;
import com.google.android.material.textfield.TextInputLayout;
import form.validation.FormValidator;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceTextWatcher implements TextWatcher {
	public final int kind;
	public final Object target;

	public BalanceTextWatcher(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	private void beforeValidatedTextChanged(final int start, final int count, final int after, final CharSequence s) {
	}

	private void onValidatedTextChanged(final int start, final int before, final int count, final CharSequence s) {
	}

	private void beforeRunnableTextChanged(final int start, final int count, final int after, final CharSequence s) {
	}

	private void onRunnableTextChanged(final int start, final int before, final int count, final CharSequence s) {
	}

	private void beforeBalanceTextChanged(final int start, final int count, final int after, final CharSequence s) {
	}

	private void onBalanceTextChanged(final int start, final int before, final int count, final CharSequence s) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// kind must match target's type because each branch casts it; for example, kind 1 with a
		// FormValidator target throws ClassCastException.
		switch (kind) {
			case 0: {
				((FormValidator) target).validateAll();
				return;
			}
			case 1: {
				((Runnable) target).run();
				return;
			}
			default: {
				DailyReportBinding binding;
				// String.valueOf turns a null Editable into the text "null" rather than failing.
				String string = String.valueOf(editable);
				DailyReportFragment dailyReportFragment = (DailyReportFragment) target;
				binding = dailyReportFragment.binding;
				// Without a binding, L9.m_2.l is called with the field name and the method ends
				// with throw null, so it never returns normally.
				if (binding != null) {
					TextInputLayout textInputLayout = binding.dailyReportUsdOpeningCashBalanceWrapper;
					Intrinsics.checkNotNullExpressionValue(textInputLayout, "dailyReportUsdOpeningCashBalanceWrapper");
					// validateField gets the wrapper to show errors on, the raw text, and an
					// OpeningBalanceUpdater holding that same text, so the update uses the value
					// that was validated.
					DailyReportFragment.validateField(dailyReportFragment, textInputLayout, string, new OpeningBalanceUpdater(dailyReportFragment, string));
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

/*
 * Clears the text of an AutoCompleteEdittext when it loses focus with no item chosen, then passes
 * the view and the focus flag to an optional two-argument callback.
 */
package ui.listeners;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext;

public final class AutoCompleteFocusListener implements View.OnFocusChangeListener {
    public final AutoCompleteEdittext editText;
    public final Function2 listener;

    public AutoCompleteFocusListener(AutoCompleteEdittext editText, Function2 listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Reading a static field makes sure AutoCompleteEdittext is initialized.
        int initMarker = AutoCompleteEdittext.DEFAULT_VALUE;
        AutoCompleteEdittext editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "this$0");
        // Text that was typed but never matched to a chosen item is wiped when focus leaves, so
        // the field does not keep free text while selectedItem is null.
        if (!hasFocus && editText.selectedItem == null) {
            editText.binding.autoComplete.setText("");
        }
        Function2 listener = this.listener;
        if (listener != null) {
            // checkNotNull throws if the view is null before the callback runs.
            Intrinsics.checkNotNull(view);
            listener.invoke(view, Boolean.valueOf(hasFocus));
        }
    }
}

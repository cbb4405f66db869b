/*
 * Records the clicked adapter item as the AutoCompleteEdittext's selection, treating the
 * empty-option entry as a reset, then passes all four click arguments to an optional callback.
 */
package ui.listeners;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext;

public final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteEdittext editText;
    public final Function4 listener;

    public AutoCompleteItemClickListener(AutoCompleteEdittext autoCompleteEdittext, Function4 listener) {
        this.editText = autoCompleteEdittext;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reading a static field makes sure AutoCompleteEdittext is initialized.
        int initMarker = AutoCompleteEdittext.DEFAULT_VALUE;
        AutoCompleteEdittext editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "this$0");
        Object itemAtPosition = adapterView.getItemAtPosition(position);
        // areEqual uses equals and allows nulls; picking the entry equal to emptyOptionText blanks
        // the text and sets selectedItem to null, so AutoCompleteFocusListener will also clear the
        // field on blur.
        if (Intrinsics.areEqual(itemAtPosition, editText.emptyOptionText)) {
            editText.binding.autoComplete.setText("");
            editText.selectedItem = null;
        } else {
            editText.selectedItem = itemAtPosition;
        }
        Function4 listener = this.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(view);
            listener.invoke(adapterView, view, Integer.valueOf(position), Long.valueOf(id));
        }
    }
}

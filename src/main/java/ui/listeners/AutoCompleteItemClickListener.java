package ui.listeners;

import K9.r;

import L9.m_2;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext;

public final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteEdittext editText;
    public final r listener;

    public AutoCompleteItemClickListener(AutoCompleteEdittext autoCompleteEdittext, r listener) {
        this.editText = autoCompleteEdittext;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reading a static field makes sure AutoCompleteEdittext is initialized.
        int initMarker = AutoCompleteEdittext.initMarker;
        AutoCompleteEdittext editText = this.editText;
        m_2.f("this$0", editText);
        Object itemAtPosition = adapterView.getItemAtPosition(position);
        if (m_2.a(itemAtPosition, editText.clearItem)) {
            editText.binding.input.setText("");
            editText.selectedItem = null;
        } else {
            editText.selectedItem = itemAtPosition;
        }
        r listener = this.listener;
        if (listener != null) {
            m_2.c(view);
            listener.n(adapterView, view, Integer.valueOf(position), Long.valueOf(id));
        }
    }
}

package ui.listeners;

import K9.p_2;

import L9.m_2;

import android.view.View;

import com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext;

public final class AutoCompleteFocusListener implements View.OnFocusChangeListener {
    public final AutoCompleteEdittext editText;
    public final p_2 listener;

    public AutoCompleteFocusListener(AutoCompleteEdittext editText, p_2 listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Reading a static field makes sure AutoCompleteEdittext is initialized.
        int initMarker = AutoCompleteEdittext.initMarker;
        AutoCompleteEdittext editText = this.editText;
        m_2.f("this$0", editText);
        if (!hasFocus && editText.selectedItem == null) {
            editText.binding.input.setText("");
        }
        p_2 listener = this.listener;
        if (listener != null) {
            m_2.c(view);
            listener.g(view, Boolean.valueOf(hasFocus));
        }
    }
}

/*
 * Text watcher that reruns the presenter's full form validation after every edit, so error
 * messages follow the text as it is typed.
 */
package app.fieldagent.support;

import android.text.Editable;
import android.text.TextWatcher;

public final class DiscoveryTextWatcher implements TextWatcher {
    public final EzeeMoneyAgentDiscoveryPresenter presenter;

    public DiscoveryTextWatcher(EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter) {
        this.presenter = ezeeMoneyAgentDiscoveryPresenter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.presenter.validateForm();
    }

    /**
     * Nothing happens before or during an edit; validation waits for the finished text.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

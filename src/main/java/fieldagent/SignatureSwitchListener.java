package fieldagent;

import android.widget.CompoundButton;

import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;

/**
 * The switch of the transactions tab's balance banner: on shows the cash in/out on the field agent's behalf,
 * off the float balances (owed to Afrimoney, cash, disbursed, reversed).
 */
public final class SignatureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FieldAgentTransactionsFragment fragment;

    public SignatureSwitchListener(FieldAgentTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.showBalances(isChecked, fragment.floatBalance);
    }
}

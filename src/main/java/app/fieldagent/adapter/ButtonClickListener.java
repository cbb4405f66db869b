/*
 * Click handler that switches on kind. With 0 it sends the FloatCashEntity payload to
 * FloatCashActionListener.onActionClick; any other value treats the target as a PinEntryActivity
 * and the payload as a Button.
 */
package app.fieldagent.adapter;

import android.view.View;
import android.widget.Button;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.pin.PinEntryActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int i, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((FloatCashProvider.FloatCashActionListener) target).onActionClick((FloatCashEntity) payload);
                return;
            default:
                PinEntryActivity pinEntryActivity = (PinEntryActivity) target;
                int i = PinEntryActivity.DEFAULT_VALUE;
                pinEntryActivity.getClass();
                // The pressed button's tag supplies the text appended to titleView. Each such
                // button therefore needs a non-null tag, or getTag().toString() throws.
                String tag = ((Button) payload).getTag().toString();
                pinEntryActivity.titleView.append(tag);
                return;
        }
    }
}

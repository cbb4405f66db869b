/*
 * Click listener that opens TelcoListActivity from the pay-bill screen, passing the clicked
 * button's current text as the "title" extra and the form action as the "act" extra.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.zenrorex.zenrorex.ui.ussd.PayBillActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

import ui.fieldagent.form.Action;

public final class PayBillTelcoClickListener implements View.OnClickListener {
    public final PayBillActivity activity;
    public final Button button;
    public final Action payload;

    public PayBillTelcoClickListener(PayBillActivity payBillActivity, Button button, Action action) {
        this.activity = payBillActivity;
        this.button = button;
        this.payload = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PayBillActivity.REQUEST_CODE;
        Context context = this.activity;
        context.getClass();
        // The activity itself is the launching context, so no new-task flag is needed.
        Intent intent = new Intent(context, TelcoListActivity.class);
        intent.putExtra("title", this.button.getText());
        intent.putExtra("act", this.payload);
        context.startActivity(intent);
    }
}

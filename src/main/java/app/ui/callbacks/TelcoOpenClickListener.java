/*
 * Opens the telco list screen from the float services activity. The button's label is read at
 * click time and sent as the title, with FLOAT_TRANSFER as the act extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

import ui.fieldagent.form.Action;

public final class TelcoOpenClickListener implements View.OnClickListener {
	public final FloatServicesActivity activity;
	public final Button button;
	public TelcoOpenClickListener(FloatServicesActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	@Override
	public final void onClick(View view) {
		FloatServicesActivity self = activity;
		Intent intent = new Intent(self, TelcoListActivity.class);
		intent.putExtra("title", ((Button) button).getText());
		intent.putExtra("act", Action.FLOAT_TRANSFER);
		self.startActivity(intent);
	}
}

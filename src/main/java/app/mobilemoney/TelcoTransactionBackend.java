package app.mobilemoney;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.di.InjectingApplication;
import app.network.TelcoNetworkFinder;
import sim.TelcoRepository;
import telco.Telco;
import ui.fieldagent.form.FormState;
import ui.fieldagent.form.FormStateImpl;

/**
 * The graph's transaction backend (the USSD engine): a telco form's session runs over USSD on the SIM of
 * the telco (UssdSessionActivity), one request a step: the telco's code, the action, the form's numeric
 * values as the telco writes numbers, and on the second step the confirmation (1). A telco on no SIM of the
 * phone, or without a USSD code here, goes through the wallet API's overview as before.
 */
public final class TelcoTransactionBackend extends AfricellTransactionBackend {
    /** The USSD service codes of the telcos the engine dials. */
    public static final Map<String, String> CODES = Map.of("UG_MTN", "*165", "UG_AIRTEL", "*185");

    public TelcoTransactionBackend(InjectingApplication application, TelcoRepository networkFinder) {
        super(application, networkFinder);
    }

    /** What the permission wizard asks for: dialling, and the SMS that confirms a USSD transaction (the inbox import reads it). */
    @Override
    public final List<String> getPermissions() {
        return Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS");
    }

    @Override
    public final Intent buildIntent(FormState session) {
        Telco telco = this.sequence.findSimById(this.network).getValue();
        Integer subscription = this.sequence instanceof TelcoNetworkFinder ? ((TelcoNetworkFinder) this.sequence).subscriptions.get(this.network) : null;
        String code = CODES.get(this.network);
        if (telco == null || subscription == null || code == null) {
            return buildOverviewIntent(session);
        }
        FormStateImpl state = (FormStateImpl) session;
        StringBuilder request = new StringBuilder(code).append('*').append(session.getActiveType().ordinal());
        for (Object value : session.getValues().values()) {
            if (value != null && ((String) value).matches("\\+?[\\d ]+")) {
                request.append('*').append(telco.normalizePhoneNumber((String) value));
            }
        }
        if (state.step == 2) {
            request.append("*1");
        }
        state.step++;
        Intent intent = new Intent(this.context, UssdSessionActivity.class);
        intent.putExtra("subscription", subscription.intValue());
        intent.putExtra("request", request.append('#').toString());
        intent.putExtra("amount", (String) session.getValues().get("amount"));
        return intent;
    }
}

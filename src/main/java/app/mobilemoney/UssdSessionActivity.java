package app.mobilemoney;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;

import java.util.UUID;

/**
 * Runs one USSD request of a telco form's session (TelcoTransactionBackend.buildIntent) on the SIM the
 * intent names, and answers the form (request 8) with the telco's reply as the session's messages; the
 * transaction stays pending until the telco's SMS confirms it. A failed request answers with its error.
 */
public final class UssdSessionActivity extends Activity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        String request = getIntent().getStringExtra("request");
        TelephonyManager phone = getSystemService(TelephonyManager.class).createForSubscriptionId(getIntent().getIntExtra("subscription", -1));
        if (phone == null || checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            answer(RESULT_CANCELED, new Intent().putExtra("error", "The SIM can't dial " + request));
            return;
        }
        phone.sendUssdRequest(request, new TelephonyManager.UssdResponseCallback() {
            @Override
            public void onReceiveUssdResponse(TelephonyManager telephonyManager, String ussdRequest, CharSequence response) {
                Intent data = new Intent();
                data.putExtra("session_messages", new String[]{response.toString()});
                data.putExtra("response_message", response.toString());
                data.putExtra("status", "pending");
                data.putExtra("category", "pending");
                data.putExtra("uuid", UUID.randomUUID().toString());
                data.putExtra("amount", getIntent().getStringExtra("amount"));
                answer(RESULT_OK, data);
            }

            @Override
            public void onReceiveUssdResponseFailed(TelephonyManager telephonyManager, String ussdRequest, int failureCode) {
                answer(RESULT_CANCELED, new Intent().putExtra("error", "USSD request " + ussdRequest + " failed (" + failureCode + ")"));
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void answer(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}

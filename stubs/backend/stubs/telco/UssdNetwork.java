package stubs.telco;

import android.os.Handler;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Stand-in for the telcos' USSD network (not part of the app): Robolectric's TelephonyManager shadow with
 * sendUssdRequest answered by a small menu tree keyed by the dialled string, *code*menu*number*amount[*1]#:
 * code 165 is MTN, 185 Airtel; menu 1 deposits to (cash-in), 3 withdraws from (cash-out) a subscriber, 6 sells
 * airtime to a subscriber from the float. Without the confirmation (1) the network names the subscriber; with it,
 * it moves the agent's float and answers the new balance, or refuses when the float is too low. A code, menu or
 * number it doesn't know fails the request.
 * Register with @Config(shadows = UssdNetwork.class).
 */
@Implements(TelephonyManager.class)
public class UssdNetwork extends ShadowTelephonyManager {
    /** Subscribers by telco code and number. */
    public static final Map<String, String> NAMES = new HashMap<>(Map.of(
            "165:0771234567", "JOHN OKELLO", "165:0772000002", "GRACE NAMBI", "185:0701234567", "MARY AKELLO"));
    /** The agent's float on each telco (UGX). */
    public static final Map<String, Long> FLOAT = new HashMap<>();

    @RealObject
    TelephonyManager phone;

    @Implementation
    protected void sendUssdRequest(String request, TelephonyManager.UssdResponseCallback callback, Handler handler) {
        String[] parts = request.replaceAll("^\\*|#$", "").split("\\*");
        String reply = parts.length >= 4 ? reply(parts) : null;
        handler.post(() -> {
            if (reply == null) callback.onReceiveUssdResponseFailed(phone, request, TelephonyManager.USSD_RETURN_FAILURE);
            else callback.onReceiveUssdResponse(phone, request, reply);
        });
    }

    private static String reply(String[] parts) {
        String code = parts[0], menu = parts[1], number = parts[2];
        String name = NAMES.get(code + ":" + number);
        if (name == null || !(code.equals("165") || code.equals("185")) || !(menu.equals("1") || menu.equals("3") || menu.equals("6"))) return null;
        long amount = Long.parseLong(parts[3]);
        boolean airtime = menu.equals("6");
        boolean deposit = !menu.equals("3");   // a deposit or an airtime sale is paid from the float
        if ((parts.length < 5 || !parts[4].equals("1")) && airtime) {
            return code.equals("165") ? String.format("Airtime UGX %d to %s on %s. Reply 1 to confirm", amount, name, number)
                    : String.format("Airtime UGX %d to %s - %s. Enter 1 to confirm", amount, name, number);
        }
        if (parts.length < 5 || !parts[4].equals("1")) {
            String verb = deposit ? "Deposit" : "Withdraw";
            return code.equals("165") ? String.format("%s UGX %d to %s from %s. Reply 1 to confirm", verb, amount, number, name)
                    : String.format("%s UGX %d to %s %s. Enter 1 to confirm", verb, amount, number, name);
        }
        long balance = FLOAT.getOrDefault(code, 100_000L);
        if (deposit && amount > balance) return String.format("Failed. Your float of UGX %d is too low for UGX %d.", balance, amount);
        FLOAT.put(code, balance += deposit ? -amount : amount);
        return String.format("You have %s UGX %d %s %s (%s). New float balance UGX %d.", airtime ? "sold airtime of" : deposit ? "deposited" : "withdrawn",
                amount, deposit ? "to" : "from", name, number, balance);
    }
}

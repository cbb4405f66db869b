package app.mobilemoney;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telco.Telco;
import ui.fieldagent.form.Action;

public final class AfricellProvider implements Telco {

    @Override
    public final Set<Action> getSupportedActs() {
        Set<Action> set = new HashSet<>(Arrays.asList(Action.CASH_IN,
                Action.CASH_OUT,
                Action.FLOAT_BALANCE,
                Action.FLOAT_TRANSFER,
                Action.CUSTOMER_REGISTRATION,
                Action.AIRTIME));

        return set;
    }

    @Override
    public final String getId() {
        return "GM_AFRICELL";
    }

    @Override
    public final String getName() {
        return "Africell";
    }

    @Override
    public final String normalizePhoneNumber(String phoneNumber) {
        String normalized = phoneNumber;

        if (normalized != null) {

            normalized = normalized.replaceAll("\\D+", "");

            Matcher matcher = Pattern.compile("^(220|)([27]\\d{6,6})$").matcher(normalized.trim());

            if (matcher.find()) {
                normalized = matcher.group(2);
            }
        }

        return normalized;
    }

    @Override
    public final Double calculateFee(String type, double amount) {
        if (type != null) {
            switch (type) {
                case "withdrawal": {
                    return amount;
                }
                case "deposit": {
                    return amount;
                }

            }
        }

        return 0.0;
    }
}

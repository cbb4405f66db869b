/*
 * Describes the MTN provider (id UG_MTN): forms for airtime, cash-in and cash-out, a rule that
 * rewrites numbers to a leading-zero local form, and tiered fee tables for airtime, paybill,
 * withdrawal and deposit. Each form gets a fresh random UUID as its 'reference' default. Airtime
 * also defaults 'currency' to 'ZMW', and cash-out fixes 'wallet' to 'ezeemoney'. getSupportedActs
 * has to be kept in step with the switch in createBuilder by hand.
 */
package app.mobilemoney;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telco.Telco;
import ui.fieldagent.form.Action;
import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.Form;

public final class MtnProvider implements Telco {
    @Override
    public final Form createBuilder(Action actionType) {
        // FLOAT_BALANCE returns no form, and any action without a case throws
        // UnsupportedOperationException.
        switch (actionType) {
            case AIRTIME: {
                // Captures the shortest text after 'to ' that ends at either 'on ' or a character
                // that is not a letter or space. For example, 'to Jo Doe on 0771234567' gives 'Jo
                // Doe ' with the trailing space, and 'to Jo Doe.' gives 'Jo Doe'.
                DynamicForm airtimeForm = new DynamicForm(Action.AIRTIME, Action.AIRTIME, "to (.*?)(on |[^A-Za-z\\s])", 2131558694);
                airtimeForm.addField("recipient", 2131363162, new CarrierPhoneValidator(1));
                airtimeForm.addField("amount", 2131363161, new AmountThresholdValidator(1));
                airtimeForm.setDefault("reference", UUID.randomUUID().toString());
                airtimeForm.setDefault("currency", "ZMW");

                return airtimeForm;
            }
            case CASH_IN: {
                // Captures from 'from ' up to the first character that is not a letter or space,
                // so 'from Jo Doe.' gives 'Jo Doe'.
                DynamicForm cashInForm = new DynamicForm(Action.CASH_IN, Action.CASH_IN, "from (.*?)[^A-Za-z\\s]", 2131558695);
                cashInForm.addField("recipient", 2131363164, new MobilePhoneValidator(1));
                cashInForm.addField("amount", 2131363163, new NonEmptyTextValidator(1));
                cashInForm.setDefault("reference", UUID.randomUUID().toString());

                return cashInForm;
            }
            case CASH_OUT: {
                DynamicForm cashOutForm = new DynamicForm(Action.CASH_OUT, Action.CASH_OUT, "from (.*?)[^A-Za-z\\s]", 2131558696);
                cashOutForm.addField("recipient", 2131363167, new PhoneNumberPatternValidator(1));
                cashOutForm.addField("amount", 2131363166, new TextPresenceValidator(1));
                cashOutForm.setDefault("wallet", "ezeemoney");
                cashOutForm.setDefault("reference", UUID.randomUUID().toString());

                return cashOutForm;
            }
            case FLOAT_BALANCE:
                // Supported operation without an input form
                return null;
            default:
                throw new UnsupportedOperationException("MTN(UG_MTN) does not support: " + actionType.name());
        }
    }

    @Override
    public final Set<Action> getSupportedActs() {
        Set<Action> set = new HashSet<>(Arrays.asList(Action.CASH_IN,
                Action.CASH_OUT,
                Action.AIRTIME,
                Action.FLOAT_BALANCE));

        return set;
    }

    @Override
    public final String getId() {
        return "UG_MTN";
    }

    @Override
    public final String getName() {
        return "MTN";
    }

    @Override
    public final String normalizePhoneNumber(String msisdn) {
        String normalized = msisdn;

        if (normalized != null) {
            // Non-digits are stripped first, so '+256 77 1234567' becomes '256771234567'.
            normalized = normalized.replaceAll("\\D+", "");

            // A match such as '256771234567' keeps group 2, '771234567', and prefixes 0 to give
            // '0771234567'. Input that does not match is returned digits-only.
            Matcher matcher = Pattern.compile("^(0|\\+256|256)?((76|77|78|3[]1-9])\\d{7})$").matcher(normalized.trim());

            if (matcher.find()) {
                normalized = "0" + matcher.group(2);
            }
        }

        return normalized;
    }

    @Override
    public final Double calculateFee(String transactionType, double amount) {
        // A null or unknown type returns 0.0, and so does any amount beyond a table's last tier.
        Double fee = 0.0;

        if (transactionType != null) {
            switch (transactionType) {
                case "airtime": {
                    // The airtime fee is 4.4% of the amount, so 5000 gives 220.0.
                    fee = 0.044 * amount;
                    break;
                }
                case "paybill": {
                    // Tier bounds are strict, so 2499 pays 35.0 and 2500 pays 100.0. Amounts above
                    // 7,000,000 keep 0.0.
                    if (amount < 2500) {
                        fee = 35.0;
                    } else if (amount < 5000) {
                        fee = 100.0;
                    } else if (amount < 15000) {
                        fee = 200.0;
                    } else if (amount < 30000) {
                        fee = 220.0;
                    } else if (amount < 45000) {
                        fee = 250.0;
                    } else if (amount < 60000) {
                        fee = 285.0;
                    } else if (amount < 125000) {
                        fee = 440.0;
                    } else if (amount < 250000) {
                        fee = 520.0;
                    } else if (amount < 500000) {
                        fee = 1000.0;
                    } else if (amount < 1000000) {
                        fee = 2000.0;
                    } else if (amount < 2000000) {
                        fee = 4000.0;
                    } else if (amount < 4000000) {
                        fee = 8000.0;
                    } else if (amount <= 7000000) {
                        fee = 12000.0;
                    }
                    break;
                }
                case "withdrawal": {
                    // Tier bounds are strict, so 30000 pays 375.0 rather than 275.0. Amounts above
                    // 7,000,000 keep 0.0.
                    if (amount < 2500) {
                        fee = 100.0;
                    } else if (amount < 5000) {
                        fee = 125.0;
                    } else if (amount < 15000) {
                        fee = 200.0;
                    } else if (amount < 30000) {
                        fee = 275.0;
                    } else if (amount < 45000) {
                        fee = 375.0;
                    } else if (amount < 60000) {
                        fee = 475.0;
                    } else if (amount < 125000) {
                        fee = 625.0;
                    } else if (amount < 250000) {
                        fee = 1050.0;
                    } else if (amount < 500000) {
                        fee = 2100.0;
                    } else if (amount < 1000000) {
                        fee = 4000.0;
                    } else if (amount < 2000000) {
                        fee = 4500.0;
                    } else if (amount < 4000000) {
                        fee = 5500.0;
                    } else if (amount <= 7000000) {
                        fee = 6000.0;
                    }
                    break;
                }
                case "deposit": {
                    // Below 2500 the fee is 5% of the amount, so 1000 gives 50.0. From 2500 on,
                    // each tier has a flat fee, and above 7,000,000 the fee is set to 0.0.
                    if (amount < 2500) {
                        fee = amount * 0.05;
                    } else if (amount < 5000) {
                        fee = 125.0;
                    } else if (amount < 15000) {
                        fee = 175.0;
                    } else if (amount < 30000) {
                        fee = 225.0;
                    } else if (amount < 45000) {
                        fee = 275.0;
                    } else if (amount < 60000) {
                        fee = 325.0;
                    } else if (amount < 125000) {
                        fee = 400.0;
                    } else if (amount < 250000) {
                        fee = 500.0;
                    } else if (amount < 500000) {
                        fee = 950.0;
                    } else if (amount < 1000000) {
                        fee = 1600.0;
                    } else if (amount < 2000000) {
                        fee = 3000.0;
                    } else if (amount < 4000000) {
                        fee = 5500.0;
                    } else if (amount <= 7000000) {
                        fee = 9000.0;
                    } else {
                        fee = 0.0;
                    }
                    break;
                }
            }
        }

        return fee;
    }
}

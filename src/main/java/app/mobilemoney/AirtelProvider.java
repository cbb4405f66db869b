/*
 * Describes the Airtel provider (id UG_AIRTEL): forms for cash-in, cash-out and airtime, a rule
 * that rewrites numbers to a leading-zero local form, and tiered fee tables. createBuilder
 * switches on the Action constants, adds fields with their validators and pre-fills defaults.
 * These defaults include a new random UUID as 'reference' on each call, so every form built gets
 * its own reference. getSupportedActs returns a list that is kept separately from the switch.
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

public final class AirtelProvider implements Telco {
    @Override
    public final Form createBuilder(Action actionType) {
        // FLOAT_BALANCE returns no form, and any action without a case throws
        // UnsupportedOperationException.
        switch (actionType) {
            case CASH_IN: {
                DynamicForm cashInForm = new DynamicForm(Action.CASH_IN, Action.CASH_IN, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558684);
                cashInForm.addField("recipient", 2131363137, new MobileNumberValidator());
                cashInForm.addField("amount", 2131363136, new FilledValidator(1));
                // A fresh UUID per call means two forms built for the same action never share a
                // reference.
                cashInForm.setDefault("reference", UUID.randomUUID().toString());
                return cashInForm;
            }
            case CASH_OUT: {
                // Unlike the cash-in pattern, this one captures only letters and whitespace. For
                // example, 'to 700123456 Jo Doe. Enter' gives 'Jo Doe', but a name containing a
                // digit or a hyphen does not match.
                DynamicForm cashOutForm = new DynamicForm(Action.CASH_OUT, Action.CASH_OUT, "to \\d+ ([A-Za-z\\s]+)\\. Enter", 2131558685);
                cashOutForm.addField("recipient", 2131363138, new PhoneNumberValidator(1));
                cashOutForm.addField("secretcode", 2131363139, new NotEmptyValidator(1));
                // The wallet is fixed through a default rather than added as a field, so no
                // validator is attached to it.
                cashOutForm.setDefault("wallet", "ezeemoney");
                cashOutForm.setDefault("reference", UUID.randomUUID().toString());
                return cashOutForm;
            }
            case AIRTIME: {
                // Captures the letters and spaces between 'to ' and ' -'.
                DynamicForm airtimeForm = new DynamicForm(Action.AIRTIME, Action.AIRTIME, "to ([A-Za-z\\s]+) -", 2131558683);
                OptionalPhoneValidator optionalPhoneValidator = new OptionalPhoneValidator(1);
                RequiredTextValidator requiredTextValidator = new RequiredTextValidator(1);
                airtimeForm.addField("recipient", 2131363135, optionalPhoneValidator);
                airtimeForm.addField("amount", 2131363134, requiredTextValidator);
                airtimeForm.setDefault("reference", UUID.randomUUID().toString());
                return airtimeForm;
            }

            case FLOAT_BALANCE:
                // Supported operation without an input form
                return null;
            default:
                throw new UnsupportedOperationException("Airtel(UG_AIRTEL) does not support: " + actionType.name());
        }
    }

    @Override
    public final Set<Action> getSupportedActs() {
        Set<Action> set = new HashSet<>(Arrays.asList(Action.CASH_IN,
                Action.CASH_OUT,
                Action.AIRTIME,
                Action.FLOAT_BALANCE,
                Action.LOAN_REPAYMENT));
        return set;
    }

    @Override
    public final String getId() {
        return "UG_AIRTEL";
    }

    @Override
    public final String getName() {
        return "Airtel";
    }

    @Override
    public final String normalizePhoneNumber(String msisdn) {
        String normalized = msisdn;

        if (normalized != null) {
            // Non-digits are stripped first, so '+256 701 234567' becomes '256701234567'.
            normalized = normalized.replaceAll("\\D+", "");

            // For example, '256701234567' matches through the 256 prefix, group 2 is '701234567',
            // and the result is '0701234567'. A local part that does not start with 70, 74, 75 or
            // 20 followed by seven digits is returned digits-only.
            Matcher matcher = Pattern.compile("^(0|\\+256|256)?((70|74|75|20)\\d{7})$").matcher(normalized.trim());

            if (matcher.find()) {
                normalized = "0" + matcher.group(2);
            }
        }

        return normalized;
    }

    @Override
    public final Double calculateFee(String transactionType, double amount) {
        // Unknown types, null, and amounts beyond the last tier of a table all return this 0.0.
        Double fee = 0.0;

        if (transactionType != null) {
            switch (transactionType) {
                case "airtime": {
                    // The airtime fee is 4.4% of the amount, so 10000 gives 440.0.
                    fee = 0.044 * amount;
                    break;
                }
                case "paybill": {
                    fee = 0.0;
                    break;
                }
                case "withdrawal": {
                    // Tier bounds are strict, so 2500 pays 125.0 rather than 100.0. Every amount
                    // from 2,000,000 up to and including 7,000,000 pays 8000.0, and anything above
                    // that keeps 0.0.
                    if (amount < 2500) {
                        fee = 100.0;
                    } else if (amount < 5000) {
                        fee = 125.0;
                    } else if (amount < 15000) {
                        fee = 200.0;
                    } else if (amount < 30000) {
                        fee = 300.0;
                    } else if (amount < 45000) {
                        fee = 400.0;
                    } else if (amount < 60000) {
                        fee = 500.0;
                    } else if (amount < 125000) {
                        fee = 650.0;
                    } else if (amount < 250000) {
                        fee = 1100.0;
                    } else if (amount < 500000) {
                        fee = 2200.0;
                    } else if (amount < 1000000) {
                        fee = 4400.0;
                    } else if (amount < 2000000) {
                        fee = 6000.0;
                    } else if (amount < 4000000 || amount <= 7000000) {
                        fee = 8000.0;
                    }
                    break;
                }
                case "deposit": {
                    // Below 2500 the fee is 5% of the amount, so 2000 gives 100.0. From 2500 on,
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
                    } else if (amount <= 7000000) {fee = 9000.0;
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

/*
 * Describes the Africell provider (id GM_AFRICELL) to the rest of the app: which actions it
 * offers, the input form each action needs, how a typed phone number is cut down to its local form
 * and what fee applies. createBuilder picks a form by the action's ordinal, registers named fields
 * each with its own validator, and attaches option lists or a date picker to the fields that need
 * them. getSupportedActs is a separate fixed list, so a new action has to be added both there and
 * in createBuilder's switch. No state is kept between calls, and each call builds new objects.
 */
package app.mobilemoney;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telco.Telco;
import ui.fieldagent.form.Action;
import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.FieldValidator;
import ui.fieldagent.form.Form;
import ui.fieldagent.form.OptionMap;

public final class AfricellProvider implements Telco {
    @Override
    public final Form createBuilder(Action action) {
        // Cases match on the enum's ordinal rather than its constants, so reordering the Action
        // enum changes which form each action gets. Ordinal 10 yields no form, and any ordinal not
        // listed throws.
        switch (action.ordinal()) {
            case 1:
                // Every form here shares one pattern that captures the text between 'to <digits> '
                // and the next '. Enter'; for example 'to 7001234 Jo Doe. Enter' captures 'Jo
                // Doe'.
                DynamicForm cashInForm = new DynamicForm(Action.CASH_IN, Action.CASH_IN, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558674);
                cashInForm.addField("phoneNumber", 2131363110, new CashInPhoneValidator());
                cashInForm.addField("amount", 2131363109, new CashInAmountValidator());
                return cashInForm;
            case 3:
                DynamicForm cashOutForm = new DynamicForm(Action.CASH_OUT, Action.CASH_OUT, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558675);
                OptionMap walletOptions = new OptionMap<String>();
                walletOptions.addOption("Normal wallet", "afrimoney");
                walletOptions.addOption("Remittance wallet", "remittance");
                FieldValidator walletValidator = new NonEmptyTextValidator(0);
                // The option list is put under the same id that is later passed to addField for
                // "wallet", which links the field to these two entries.
                cashOutForm.options.put(2131363113, walletOptions);
                cashOutForm.addField("wallet", 2131363113, walletValidator);
                cashOutForm.addField("phoneNumber", 2131363112, new PhoneNumberPatternValidator(0));
                cashOutForm.addField("amount", 2131363111, new TextPresenceValidator(0));
                return cashOutForm;
            case 6:
                DynamicForm airtimeForm = new DynamicForm(Action.AIRTIME, Action.AIRTIME, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558680);
                airtimeForm.addField("phoneNumber", 2131363124, new MobilePhoneValidator(0));
                airtimeForm.addField("amount", 2131363123, new PresenceValidator());
                return airtimeForm;
            case 8:
                DynamicForm floatTransferForm = new DynamicForm(Action.FLOAT_TRANSFER, Action.FLOAT_TRANSFER, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558679);
                floatTransferForm.addField("phoneNumber", 2131363122, new FloatRecipientValidator());
                floatTransferForm.addField("amount", 2131363123, new TextLengthValidator());
                return floatTransferForm;
            case 10:
                // Supported operation without an input form
                return null;
            case 20:
                DynamicForm customerRegistrationForm = new DynamicForm(Action.CUSTOMER_REGISTRATION, Action.CUSTOMER_REGISTRATION, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558677);
                customerRegistrationForm.addField("phoneNumber", 2131363121, new CustomerPhoneValidator());
                customerRegistrationForm.addField("firstName", 2131363117, new CustomerFirstNameValidator());
                customerRegistrationForm.addField("lastName", 2131363119, new CustomerLastNameValidator());
                OptionMap<String> genderOptions = new OptionMap<String>();
                genderOptions.addOption("Female", "female");
                genderOptions.addOption("Male", "male");
                FieldValidator genderValidator = new GenderValidator();
                // Same linking as the wallet field: the gender choices are stored under the id the
                // gender field is added with.
                customerRegistrationForm.options.put(2131363118, genderOptions);
                customerRegistrationForm.addField("gender", 2131363118, genderValidator);
                customerRegistrationForm.addField("idNumber", 2131363120, new IdNumberValidator());
                DatePickerBinder datePickerBinder = new DatePickerBinder();
                BirthdayValidator birthdayValidator = new BirthdayValidator();
                // The date picker is registered under the birthday field's id, so that field gets
                // a picker alongside its validator.
                customerRegistrationForm.pickers.put(2131363116, datePickerBinder);
                customerRegistrationForm.addField("birthday", 2131363116, birthdayValidator);
                return customerRegistrationForm;
            default:
                // Reached for any ordinal without a case; the message carries the provider id and
                // the action's name.
                throw new UnsupportedOperationException("Africell(GM_AFRICELL) does not support: " + action.name());
        }
    }


    @Override
    public final Set<Action> getSupportedActs() {
        // A new set is built on each call, so a caller that changes it does not affect later
        // calls.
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

        // A null input skips all processing and is returned as null.
        if (normalized != null) {

            // Non-digits are stripped first, so '+220 712-3456' becomes '2207123456' before
            // matching.
            normalized = normalized.replaceAll("\\D+", "");

            // Accepts an optional 220 prefix followed by seven digits starting with 2 or 7. For
            // example, '2207123456' matches and group 2 is '7123456'. A non-matching input such as
            // '123' is returned digits-only rather than as typed.
            Matcher matcher = Pattern.compile("^(220|)([27]\\d{6,6})$").matcher(normalized.trim());

            if (matcher.find()) {
                normalized = matcher.group(2);
            }
        }

        return normalized;
    }

    @Override
    public final Double calculateFee(String type, double amount) {
        // For 'withdrawal' and 'deposit' the returned value is the amount itself, so 500.0 gives
        // 500.0. Any other type, or null, gives 0.0.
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

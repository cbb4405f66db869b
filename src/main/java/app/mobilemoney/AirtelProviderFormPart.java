// Form-building part of AirtelProvider (its createBuilder), kept out of the build: DynamicForm reaches the UI layer and Compose, which do not compile yet.
package app.mobilemoney;

import java.util.UUID;

import ui.fieldagent.form.Action;
import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.Form;

final class AirtelProviderFormPart {
    @Override
    public final Form createBuilder(Action actionType) {
        switch (actionType) {
            case CASH_IN: {
                DynamicForm cashInForm = new DynamicForm(Action.CASH_IN, Action.CASH_IN, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558684);
                cashInForm.addField("recipient", 2131363137, new MobileNumberValidator());
                cashInForm.addField("amount", 2131363136, new FilledValidator(1));
                cashInForm.setDefault("reference", UUID.randomUUID().toString());
                return cashInForm;
            }
            case CASH_OUT: {
                DynamicForm cashOutForm = new DynamicForm(Action.CASH_OUT, Action.CASH_OUT, "to \\d+ ([A-Za-z\\s]+)\\. Enter", 2131558685);
                cashOutForm.addField("recipient", 2131363138, new PhoneNumberValidator(1));
                cashOutForm.addField("secretcode", 2131363139, new NotEmptyValidator(1));
                cashOutForm.setDefault("wallet", "ezeemoney");
                cashOutForm.setDefault("reference", UUID.randomUUID().toString());
                return cashOutForm;
            }
            case AIRTIME: {
                DynamicForm airtimeForm = new DynamicForm(Action.AIRTIME, Action.AIRTIME, "to ([A-Za-z\\s]+) -", 2131558683);
                OptionalPhoneValidator optionalPhoneValidator = new OptionalPhoneValidator(1);
                RequiredTextValidator requiredTextValidator = new RequiredTextValidator(1);
                airtimeForm.addField("recipient", 2131363135, optionalPhoneValidator);
                airtimeForm.addField("amount", 2131363134, requiredTextValidator);
                airtimeForm.setDefault("reference", UUID.randomUUID().toString());
                return airtimeForm;
            }

            default:
                throw new UnsupportedOperationException("Airtel(UG_AIRTEL) does not support: " + actionType.name());
        }
    }
}

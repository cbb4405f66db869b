// Form-building part of MtnProvider (its createBuilder), kept out of the build: DynamicForm reaches the UI layer and Compose, which do not compile yet.
package app.mobilemoney;

import java.util.UUID;

import ui.fieldagent.form.Action;
import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.Form;

final class MtnProviderFormPart {
    @Override
    public final Form createBuilder(Action actionType) {
        switch (actionType) {
            case AIRTIME: {
                DynamicForm airtimeForm = new DynamicForm(Action.AIRTIME, Action.AIRTIME, "to (.*?)(on |[^A-Za-z\\s])", 2131558694);
                airtimeForm.addField("recipient", 2131363162, new CarrierPhoneValidator(1));
                airtimeForm.addField("amount", 2131363161, new AmountThresholdValidator(1));
                airtimeForm.setDefault("reference", UUID.randomUUID().toString());
                airtimeForm.setDefault("currency", "ZMW");

                return airtimeForm;
            }
            case CASH_IN: {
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
            default:
                throw new UnsupportedOperationException("MTN(UG_MTN) does not support: " + actionType.name());
        }
    }
}

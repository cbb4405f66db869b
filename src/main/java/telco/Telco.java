package telco;

import java.util.Set;

import ui.fieldagent.form.Action;

/**
 * A mobile-money operator the agent can run USSD actions on: it names the actions it supports,
 * normalizes phone numbers and computes the fee of a transaction. (Building an action's form,
 * createBuilder(Action), joins this interface with the form classes.)
 */
public interface Telco {

    Set<Action> getSupportedActs();

    String getId();

    String getName();

    String normalizePhoneNumber(String msisdn);

    Double calculateFee(String transactionType, double amount);
}

package telco;

import java.util.Set;

import ui.fieldagent.form.Action;
import ui.fieldagent.form.Form;

/**
 * A mobile-money operator the agent can run USSD actions on: it names the actions it supports,
 * normalizes phone numbers, computes the fee of a transaction and builds the form of an action.
 */
public interface Telco {

    Set<Action> getSupportedActs();

    String getId();

    String getName();

    String normalizePhoneNumber(String msisdn);

    Double calculateFee(String transactionType, double amount);

    /** The USSD form the agent fills in for the action on this operator (a DynamicForm); null when the action needs no input. */
    Form createBuilder(Action action);
}

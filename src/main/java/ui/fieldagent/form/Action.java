package ui.fieldagent.form;

/**
 * The USSD actions a telco form can run. Callers switch on the ordinal (CASH_IN 1, CASH_OUT 3,
 * AIRTIME 6, FLOAT_TRANSFER 8, FLOAT_BALANCE 10, CUSTOMER_REGISTRATION 20, BUNDLE 28) and forms are
 * parcelled by ordinal, so each constant keeps its position; the RESERVED_n constants hold the
 * positions no caller names.
 */
public enum Action {
    SUPPORT_ALL_ACTS,
    CASH_IN,
    CASH_IN_PINLESS,
    CASH_OUT,
    RESERVED_4,
    RESERVED_5,
    AIRTIME,
    AIRTIME_TEST,
    FLOAT_TRANSFER,
    FLOAT_TRANSFER_PINLESS,
    FLOAT_BALANCE,
    FLOAT_EXCHANGE,
    LOAN_REPAYMENT,
    WATER,
    YAKA,
    SCAN,
    CONNECT,
    RESERVED_17,
    RESERVED_18,
    RESERVED_19,
    CUSTOMER_REGISTRATION,
    RESERVED_21,
    RESERVED_22,
    RESERVED_23,
    RESERVED_24,
    RESERVED_25,
    RESERVED_26,
    RESERVED_27,
    BUNDLE
}

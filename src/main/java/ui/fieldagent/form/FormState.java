package ui.fieldagent.form;

import android.os.Parcelable;

import java.util.LinkedHashMap;

public interface FormState extends Parcelable {
    Action getActiveType();
    void extractFromMessages(String[] messages);
    boolean isInProgress();
    void reset();
    LinkedHashMap getValues();

    /** Whether the USSD session of this form has a step left to run (same as {@link #isInProgress()}). */
    default boolean hasNextStep() {
        return isInProgress();
    }

    /** Hands the messages the last USSD step received to the form (same as {@link #extractFromMessages}). */
    default void setSessionMessages(String[] messages) {
        extractFromMessages(messages);
    }
}

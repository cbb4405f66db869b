package ui.fieldagent.form;

import android.os.Parcelable;

import java.util.LinkedHashMap;

public interface FormState extends Parcelable {
    Action getActiveType();
    void extractFromMessages(String[] messages);
    boolean isInProgress();
    void reset();
    LinkedHashMap getValues();
}

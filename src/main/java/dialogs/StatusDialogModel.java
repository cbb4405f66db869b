// What a status screen shows (com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment): the act, its status, title and description.
package dialogs;

import android.os.Bundle;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

public final class StatusDialogModel {
    public final StatusAct act;
    public final String status;
    public final String title;
    public final String description;

    public StatusDialogModel(StatusAct act, String status, String title, String description) {
        this.act = act;
        this.status = status;
        this.title = title;
        this.description = description;
    }

    /** The status screen's arguments (STATUS, TITLE, DESC, ACT). */
    public Bundle toArguments() {
        return FieldAgentStatusFragment.newInstance(this.act, this.status, this.title, this.description).getArguments();
    }
}

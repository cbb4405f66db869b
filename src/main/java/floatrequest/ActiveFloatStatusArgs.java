package floatrequest;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

/**
 * From the active float request to the status screen, with the outcome of cancelling it: the act,
 * the status, the title and the description the status screen shows.
 */
public final class ActiveFloatStatusArgs implements NavDirections {
    public final StatusAct act;
    public final String status;
    public final String title;
    public final String desc;

    public ActiveFloatStatusArgs(@NonNull StatusAct act, @NonNull String status, @NonNull String title, @NonNull String desc) {
        if (act == null || status == null || title == null || desc == null) {
            throw new IllegalArgumentException("ACT, STATUS, TITLE and DESC are marked as non-null but one was passed a null value.");
        }
        this.act = act;
        this.status = status;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public int getActionId() {
        return R.id.action_active_float_request_to_status;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("STATUS", status);
        result.putString("TITLE", title);
        result.putString("DESC", desc);
        result.putSerializable("ACT", act);
        return result;
    }
}

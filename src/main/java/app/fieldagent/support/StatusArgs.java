/*
 * Navigation directions that hold STATUS, TITLE, DESC and ACT in a map and copy them into a Bundle
 * for a fixed action id. The constructor rejects a null STATUS, TITLE or ACT and accepts a null
 * DESC. equals and hashCode both draw on these four values, so directions built from equal
 * arguments compare equal.
 */
package app.fieldagent.support;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;

import app.common.StringUtils;

public final class StatusArgs implements NavDirections {
    /**
     * After construction all four keys are present, with DESC possibly mapped to null.
     */
    public final HashMap arguments;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || StatusArgs.class != object.getClass()) {
            return false;
        }
        StatusArgs otherArgs = (StatusArgs) object;
        // For each argument, key presence is compared before the value, so a missing key differs
        // from a key mapped to null.
        if (arguments.containsKey("STATUS") != otherArgs.arguments.containsKey("STATUS")) {
            return false;
        }
        // Null-aware comparison: two nulls match, one null against a value does not.
        if (getStatus() != null ? !getStatus().equals(otherArgs.getStatus()) : otherArgs.getStatus() != null) {
            return false;
        }
        if (arguments.containsKey("TITLE") != otherArgs.arguments.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(otherArgs.getTitle()) : otherArgs.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("DESC") != otherArgs.arguments.containsKey("DESC")) {
            return false;
        }
        if (getDesc() != null ? !getDesc().equals(otherArgs.getDesc()) : otherArgs.getDesc() != null) {
            return false;
        }
        if (arguments.containsKey("ACT") != otherArgs.arguments.containsKey("ACT")) {
            return false;
        }
        return getAct() == null ? otherArgs.getAct() == null : getAct().equals(otherArgs.getAct());
    }

    @Override
    public final int getActionId() {
        // Fixed navigation action id; hashCode also passes it to combineHash.
        return 2131361946;
    }

    public final StatusAct getAct() {
        return (StatusAct) arguments.get("ACT");
    }

    public final String getDesc() {
        return (String) arguments.get("DESC");
    }

    public final String getStatus() {
        return (String) arguments.get("STATUS");
    }

    public final String getTitle() {
        return (String) arguments.get("TITLE");
    }

    @Override
    public final int hashCode() {
        // Status, title and desc are folded with multiplier 31, e.g. all null gives
        // ((31*31+0)*31+0)*31 = 923521, which goes to StringUtils.combineHash with the act hash
        // and the action id.
        return StringUtils.combineHash((((((getStatus() != null ? getStatus().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + (getDesc() != null ? getDesc().hashCode() : 0)) * 31, getAct() != null ? getAct().hashCode() : 0, 31, 2131361946);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("STATUS")) {
            __result.putString("STATUS", (String) arguments.get("STATUS"));
        }
        if (arguments.containsKey("TITLE")) {
            __result.putString("TITLE", (String) arguments.get("TITLE"));
        }
        if (arguments.containsKey("DESC")) {
            __result.putString("DESC", (String) arguments.get("DESC"));
        }
        if (arguments.containsKey("ACT")) {
            StatusAct act = (StatusAct) arguments.get("ACT");
            // The test is on the StatusAct class, not the value, so the storage method is the same
            // for every instance; a null act is put as a null parcelable.
            if (Parcelable.class.isAssignableFrom(StatusAct.class) || act == null) {
                __result.putParcelable("ACT", (Parcelable) Parcelable.class.cast(act));
            } else if (Serializable.class.isAssignableFrom(StatusAct.class)) {
                __result.putSerializable("ACT", (Serializable) Serializable.class.cast(act));
            } else {
                // A StatusAct type that is neither Parcelable nor Serializable fails only when the
                // bundle is built, not at construction.
                throw new UnsupportedOperationException(StatusAct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final String toString() {
        return "ActionEzeeMoneyAgentDiscoveryFragmentToFieldAgentStatusFragment2(actionId=" + getActionId() + "){STATUS=" + getStatus() + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }

    /**
     * Checks run in order STATUS, TITLE, ACT, so the first null names the exception; e.g. null
     * status and null act report STATUS, while DESC is stored even when null.
     */
    public StatusArgs(StatusAct act, String status, String title, String desc) {
        this.arguments = new HashMap();
        if (status != null) {
            this.arguments.put("STATUS", status);
            if (title != null) {
                this.arguments.put("TITLE", title);
                this.arguments.put("DESC", desc);
                if (act != null) {
                    this.arguments.put("ACT", act);
                    return;
                }
                throw new IllegalArgumentException("Argument \"ACT\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"STATUS\" is marked as non-null but was passed a null value.");
    }
}

/*
 * Navigation directions carrying the STATUS, TITLE, DESC and ACT values for a status screen, kept
 * in one map and turned into a Bundle for the action given by getActionId. The constructor
 * validates and fills the map, and getArguments converts it. The getters, equals, hashCode and
 * toString all read back from that same map, so they always agree with what navigation receives.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;
import app.common.StringUtils;
import androidx.navigation.NavDirections;

public final class StatusFragmentArgs implements NavDirections {
    /**
     * Keyed by argument name; the values are Strings except ACT, which holds a StatusAct.
     */
    public final HashMap arguments;

    public StatusFragmentArgs(String status, String title, StatusAct act) {
        HashMap args = new HashMap();
        this.arguments = args;
        // Checks run in the order STATUS, TITLE, ACT, so the first null among them decides which
        // IllegalArgumentException message is thrown. DESC is never taken from a caller; it is
        // always stored as an empty string.
        if (status != null) {
            args.put("STATUS", status);
            if (title != null) {
                args.put("TITLE", title);
                args.put("DESC", "");
                if (act != null) {
                    args.put("ACT", act);
                } else {
                    throw new IllegalArgumentException("Argument \"ACT\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"STATUS\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap args = this.arguments;
        // Each key is copied only if present; after the constructor has run, all four are present.
        if (args.containsKey("STATUS")) {
            bundle.putString("STATUS", (String) args.get("STATUS"));
        }
        if (args.containsKey("TITLE")) {
            bundle.putString("TITLE", (String) args.get("TITLE"));
        }
        if (args.containsKey("DESC")) {
            bundle.putString("DESC", (String) args.get("DESC"));
        }
        if (args.containsKey("ACT")) {
            StatusAct act = (StatusAct) args.get("ACT");
            // The Bundle method is chosen by the declared type of StatusAct, not by the value. A
            // Parcelable type, or a null act, goes through putParcelable. Otherwise StatusAct must
            // be Serializable, or UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(StatusAct.class) && act != null) {
                if (!Serializable.class.isAssignableFrom(StatusAct.class)) {
                    throw new UnsupportedOperationException(StatusAct.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("ACT", (Serializable) Serializable.class.cast(act));
            } else {
                bundle.putParcelable("ACT", (Parcelable) Parcelable.class.cast(act));
            }
        }
        return bundle;
    }

    /** Navigation action id. */
    @Override
    public final int getActionId() {
        return 2131361980;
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Requires exactly this class, so a subclass instance never compares equal. Each of
            // the four arguments must match in both presence and value, and two nulls count as
            // equal.
            if (StatusFragmentArgs.class == otherClass) {
                StatusFragmentArgs that = (StatusFragmentArgs) other;
                HashMap args = this.arguments;
                boolean containsKey = args.containsKey("STATUS");
                HashMap otherArgs = that.arguments;
                if (containsKey != otherArgs.containsKey("STATUS")) {
                    return false;
                }
                if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
                    return false;
                }
                if (args.containsKey("TITLE") != otherArgs.containsKey("TITLE")) {
                    return false;
                }
                if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                }
                if (args.containsKey("DESC") != otherArgs.containsKey("DESC")) {
                    return false;
                }
                if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
                    return false;
                }
                if (args.containsKey("ACT") != otherArgs.containsKey("ACT")) {
                    return false;
                }
                if (getAct() != null ? !getAct().equals(that.getAct()) : that.getAct() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final String getTitle() {
        return (String) arguments.get("TITLE");
    }

    @Override
    public final int hashCode() {
        // Folds the three string hashes with factor 31, starting from 31, then passes that value,
        // the ACT hash, 31 and the action id to StringUtils.combineHash. With STATUS, TITLE and
        // DESC all empty strings (hash 0), the first argument is 31*31*31*31 = 923521.
        return StringUtils.combineHash(((((getStatus() != null ? getStatus().hashCode() : 0) + 31) * 31
                + (getTitle() != null ? getTitle().hashCode() : 0)) * 31
                + (getDesc() != null ? getDesc().hashCode() : 0)) * 31,
                getAct() != null ? getAct().hashCode() : 0, 31, 2131361980);
    }

    @Override
    public final String toString() {
        // Prints the action id and all four arguments, so two instances that differ only in DESC
        // or ACT print differently.
        return "ActionFieldAgentLogFieldVisitFragmentToFieldAgentStatusFragment2(actionId=2131361980){STATUS=" + getStatus()
                + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }
}

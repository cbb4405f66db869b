/*
 * Carries the four arguments of one navigation action to the status screen and turns them into a
 * Bundle for the navigation library. The constructor rejects a null in any argument, so a built
 * instance holds all four keys. getArguments, equals, hashCode and toString read the values back
 * through the typed getters. The same fixed action id is returned by getActionId and also appears
 * in hashCode and toString, so a change to it has to be made in all three places.
 */
package app.fieldagent.nav;


import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import app.common.StringUtils;

public final class FieldAgentStatusFragmentArgs implements NavDirections {
    /**
     * Keys are STATUS, TITLE, DESC and ACT. The map is raw, so each getter casts the value when it
     * reads it.
     */
    public final HashMap arguments = new HashMap();

    public FieldAgentStatusFragmentArgs(StatusAct statusAct, String status, String title, String desc) {
        // Checks run in the order STATUS, TITLE, DESC, then ACT, so the first null in that order
        // names the exception. Nothing is stored unless all four values are non-null.
        if (status == null) {
            throw new IllegalArgumentException("Argument \"STATUS\" is marked as non-null but was passed a null value.");
        } else if (title == null) {
            throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
        } else if (desc == null) {
            throw new IllegalArgumentException("Argument \"DESC\" is marked as non-null but was passed a null value.");
        } else if (statusAct != null) {
            this.arguments.put("STATUS", status);
            this.arguments.put("TITLE", title);
            this.arguments.put("DESC", desc);
            this.arguments.put("ACT", statusAct);
        } else {
            throw new IllegalArgumentException("Argument \"ACT\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final Bundle getArguments() {
        // A key missing from the map is left out of the Bundle rather than written as null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("STATUS")) {
            bundle.putString("STATUS", (String) this.arguments.get("STATUS"));
        }
        if (this.arguments.containsKey("TITLE")) {
            bundle.putString("TITLE", (String) this.arguments.get("TITLE"));
        }
        if (this.arguments.containsKey("DESC")) {
            bundle.putString("DESC", (String) this.arguments.get("DESC"));
        }
        if (this.arguments.containsKey("ACT")) {
            StatusAct statusAct = (StatusAct) this.arguments.get("ACT");
            // The branch depends only on the StatusAct class, so every instance takes the same
            // one. A Parcelable class goes through putParcelable; otherwise a Serializable class
            // goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(StatusAct.class) || statusAct == null) {
                bundle.putParcelable("ACT", (Parcelable) Parcelable.class.cast(statusAct));
            } else if (Serializable.class.isAssignableFrom(StatusAct.class)) {
                bundle.putSerializable("ACT", (Serializable) Serializable.class.cast(statusAct));
            } else {
                // Thrown on every call that reaches this key, if StatusAct is neither Parcelable
                // nor Serializable.
                throw new UnsupportedOperationException(StatusAct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final StatusAct getAct() {
        return (StatusAct) this.arguments.get("ACT");
    }

    public final String getDesc() {
        return (String) this.arguments.get("DESC");
    }

    @Override
    public final int getActionId() {
        return 2131361954;
    }

    public final String getStatus() {
        return (String) this.arguments.get("STATUS");
    }

    public final String getTitle() {
        return (String) this.arguments.get("TITLE");
    }

    @Override
    public final boolean equals(Object obj) {
        String status;
        String title;
        StatusAct statusAct;
        if (this == obj) {
            return true;
        }
        if (obj == null || FieldAgentStatusFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FieldAgentStatusFragmentArgs fieldAgentStatusFragmentArgs = (FieldAgentStatusFragmentArgs) obj;
        // Each key is compared in two steps: whether it is present, then its value, with null
        // equal only to null. The order is STATUS, TITLE, DESC, ACT, and the first mismatch
        // returns false.
        if (this.arguments.containsKey("STATUS") != fieldAgentStatusFragmentArgs.arguments.containsKey("STATUS")) {
            return false;
        }
        if (getStatus() != null) {
            status = getStatus();
        } else {
            status = null;
        }
        if (getStatus() != null) {
            if (!status.equals(fieldAgentStatusFragmentArgs.getStatus())) {
                return false;
            }
        } else if (fieldAgentStatusFragmentArgs.getStatus() != null) {
            return false;
        }
        if (this.arguments.containsKey("TITLE") != fieldAgentStatusFragmentArgs.arguments.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() != null) {
            title = getTitle();
        } else {
            title = null;
        }
        if (getTitle() != null) {
            if (!title.equals(fieldAgentStatusFragmentArgs.getTitle())) {
                return false;
            }
        } else if (fieldAgentStatusFragmentArgs.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("DESC") != fieldAgentStatusFragmentArgs.arguments.containsKey("DESC")) {
            return false;
        }
        if (getDesc() != null ? !getDesc().equals(fieldAgentStatusFragmentArgs.getDesc()) : fieldAgentStatusFragmentArgs.getDesc() != null) {
            return false;
        }
        if (this.arguments.containsKey("ACT") != fieldAgentStatusFragmentArgs.arguments.containsKey("ACT")) {
            return false;
        }
        if (getAct() != null) {
            statusAct = getAct();
        } else {
            statusAct = null;
        }
        if (getAct() != null) {
            if (!statusAct.equals(fieldAgentStatusFragmentArgs.getAct())) {
                return false;
            }
        } else if (fieldAgentStatusFragmentArgs.getAct() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the STATUS, TITLE and DESC hashes into a chain with multiplier 31, counting null
        // as 0 and letting int overflow wrap. It then passes that result, the ACT hash, 31 and the
        // action id to combineHash. Example: hashes 1, 2 and 3 give (1+31)*31+2 = 994, then
        // 994*31+3 = 30817, then 30817*31 = 955327 as the first argument.
        return StringUtils.combineHash(((((getStatus() != null ? getStatus().hashCode() : 0) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31
                + (getDesc() != null ? getDesc().hashCode() : 0)) * 31, getAct() != null ? getAct().hashCode() : 0, 31, 2131361954);
    }

    @Override
    public final String toString() {
        // Lists all four values and the action id. A null value prints as "null" through string
        // concatenation.
        return "ActionFaCustomerActivationFragmentToFieldAgentStatusFragment(actionId=2131361954){STATUS=" + getStatus() + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }
}

/*
 * Navigation directions for one action that carries four values, STATUS, TITLE, DESC and ACT, to a
 * status screen. The constructor rejects any null value and stores all four in a map. The getters,
 * equals, hashCode, toString and getArguments all read that map, and getArguments turns it into a
 * Bundle for the navigation library.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;
import app.common.StringUtils;
import androidx.navigation.NavDirections;

public final class StatusFragmentActionArgs implements NavDirections {
    /**
     * Keyed by the argument names; after construction all four keys are present.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        // Fixed action id, also folded into hashCode and printed by toString.
        return 2131361979;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StatusFragmentActionArgs.class != obj.getClass()) {
            return false;
        }
        StatusFragmentActionArgs statusFragmentActionArgs = (StatusFragmentActionArgs) obj;
        // Each key is compared first for presence and then by value with null-aware equals, in the
        // order STATUS, TITLE, DESC, ACT; the first mismatch returns false.
        if (this.arguments.containsKey("STATUS") != statusFragmentActionArgs.arguments.containsKey("STATUS")) {
            return false;
        }
        if (getStatus() == null ? statusFragmentActionArgs.getStatus() != null : !getStatus().equals(statusFragmentActionArgs.getStatus())) {
            return false;
        }
        if (this.arguments.containsKey("TITLE") != statusFragmentActionArgs.arguments.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() == null ? statusFragmentActionArgs.getTitle() != null : !getTitle().equals(statusFragmentActionArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("DESC") != statusFragmentActionArgs.arguments.containsKey("DESC")) {
            return false;
        }
        if (getDesc() == null ? statusFragmentActionArgs.getDesc() != null : !getDesc().equals(statusFragmentActionArgs.getDesc())) {
            return false;
        }
        if (this.arguments.containsKey("ACT") != statusFragmentActionArgs.arguments.containsKey("ACT")) {
            return false;
        }
        if (getAct() == null ? statusFragmentActionArgs.getAct() != null : !getAct().equals(statusFragmentActionArgs.getAct())) {
            return false;
        }
        return true;
    }

    public final StatusAct getAct() {
        // The getters cast the raw map value and return null for a missing key.
        return (StatusAct) this.arguments.get("ACT");
    }

    public final String getDesc() {
        return (String) this.arguments.get("DESC");
    }

    public final String getStatus() {
        return (String) this.arguments.get("STATUS");
    }

    public final String getTitle() {
        return (String) this.arguments.get("TITLE");
    }

    @Override
    public final int hashCode() {
        // Status, title and desc are folded with a multiplier of 31, using 0 for null. With all
        // three null the first argument is 31*31*31*31 = 923521. That value, the act hash, 31 and
        // the action id then go to StringUtils.combineHash.
        return StringUtils.combineHash(((((getStatus() != null ? getStatus().hashCode() : 0) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + (getDesc() != null ? getDesc().hashCode() : 0)) * 31, getAct() != null ? getAct().hashCode() : 0, 31, 2131361979);
    }

    @Override
    public final Bundle getArguments() {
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
            // Parcelable is used when StatusAct implements it, and a null act also takes this
            // branch; otherwise Serializable is used, and a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(StatusAct.class) || statusAct == null) {
                bundle.putParcelable("ACT", (Parcelable) Parcelable.class.cast(statusAct));
            } else if (Serializable.class.isAssignableFrom(StatusAct.class)) {
                bundle.putSerializable("ACT", (Serializable) Serializable.class.cast(statusAct));
            } else {
                throw new UnsupportedOperationException(StatusAct.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        // Prints the action id and all four values, with a missing value shown as null.
        return "ActionFieldAgentIssueCashFragmentToFieldAgentStatusFragment2(actionId=2131361979){STATUS=" + getStatus() + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }

    /**
     * The parameter order is act, status, title, desc, but the checks run STATUS, TITLE, DESC,
     * ACT. The first null found is the one named in the exception, and the object is never
     * returned.
     */
    public StatusFragmentActionArgs(StatusAct statusAct, String str, String str2, String str3) {
        if (str != null) {
            this.arguments.put("STATUS", str);
            if (str2 != null) {
                this.arguments.put("TITLE", str2);
                if (str3 != null) {
                    this.arguments.put("DESC", str3);
                    if (statusAct != null) {
                        this.arguments.put("ACT", statusAct);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"ACT\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"DESC\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"STATUS\" is marked as non-null but was passed a null value.");
    }
}

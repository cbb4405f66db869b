/*
 * Describes one navigation from the agent discovery screen to the status screen, carrying four
 * required values. The constructor checks each value and stores it in the shared args map. The
 * getters read that map back, and getArguments copies it into a Bundle for the navigation library.
 * equals, hashCode and toString all work from the same map and the fixed action id, so two actions
 * holding equal values compare and hash alike.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import app.common.StringUtils;
import androidx.navigation.NavDirections;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;

public final class FieldAgentDiscoveryStatusAction implements NavDirections {
    /**
     * Keyed by the literal names STATUS, TITLE, DESC and ACT, which every other member reads, so
     * renaming a key means renaming it throughout the class. The map is public and mutable, so
     * entries can still change after construction.
     */
    public final HashMap args = new HashMap();

    /**
     * Values are checked in the order status, title, desc, act, and each is stored before the next
     * is checked. The first null found decides which IllegalArgumentException is thrown: with both
     * title and act null, the message names TITLE.
     */
    public FieldAgentDiscoveryStatusAction(StatusAct statusAct, String status, String title, String desc) {
        if (status != null) {
            this.args.put("STATUS", status);
            if (title != null) {
                this.args.put("TITLE", title);
                if (desc != null) {
                    this.args.put("DESC", desc);
                    if (statusAct != null) {
                        this.args.put("ACT", statusAct);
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

    /**
     * Non-null as built by the constructor; it can only be null if the public map was altered
     * afterwards.
     */
    public final String getStatus() {
        return (String) this.args.get("STATUS");
    }

    public final String getTitle() {
        return (String) this.args.get("TITLE");
    }

    public final String getDesc() {
        return (String) this.args.get("DESC");
    }

    public final StatusAct getAct() {
        return (StatusAct) this.args.get("ACT");
    }

    /**
     * Keys missing from the map are left out of the Bundle rather than written as null, and the
     * three strings go in under the same key names.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.args.containsKey("STATUS")) {
            bundle.putString("STATUS", (String) this.args.get("STATUS"));
        }
        if (this.args.containsKey("TITLE")) {
            bundle.putString("TITLE", (String) this.args.get("TITLE"));
        }
        if (this.args.containsKey("DESC")) {
            bundle.putString("DESC", (String) this.args.get("DESC"));
        }
        if (this.args.containsKey("ACT")) {
            StatusAct statusAct = (StatusAct) this.args.get("ACT");
            // ACT is stored as a Parcelable when StatusAct implements it, or when the stored value
            // is null, since casting null succeeds either way. Otherwise it falls back to
            // Serializable, and a type that is neither makes this call throw.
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

    /**
     * The same fixed action id is also mixed into hashCode and printed by toString.
     */
    @Override
    public final int getActionId() {
        return R.id.action_fieldAgentAgentDiscoveryFragment_to_fieldAgentStatusFragment2;
    }

    /**
     * Compares the exact class, then for each key in turn both its presence and its value, with
     * two nulls counting as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FieldAgentDiscoveryStatusAction.class != obj.getClass()) {
            return false;
        }
        FieldAgentDiscoveryStatusAction other = (FieldAgentDiscoveryStatusAction) obj;
        if (this.args.containsKey("STATUS") != other.args.containsKey("STATUS")) {
            return false;
        }
        if (getStatus() != null) {
            if (!getStatus().equals(other.getStatus())) {
                return false;
            }
        } else if (other.getStatus() != null) {
            return false;
        }
        if (this.args.containsKey("TITLE") != other.args.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(other.getTitle())) {
                return false;
            }
        } else if (other.getTitle() != null) {
            return false;
        }
        if (this.args.containsKey("DESC") != other.args.containsKey("DESC")) {
            return false;
        }
        if (getDesc() != null) {
            if (!getDesc().equals(other.getDesc())) {
                return false;
            }
        } else if (other.getDesc() != null) {
            return false;
        }
        if (this.args.containsKey("ACT") != other.args.containsKey("ACT")) {
            return false;
        }
        if (getAct() != null) {
            if (!getAct().equals(other.getAct())) {
                return false;
            }
        } else if (other.getAct() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three string hashes as ((s + 31) * 31 + t) * 31 + d, using 0 for a null value,
     * then multiplies by 31. That result, ACT's hash, 31 and the action id are handed to
     * StringUtils.combineHash.
     */
    @Override
    public final int hashCode() {
        return StringUtils.combineHash(((((getStatus() != null ? getStatus().hashCode() : 0) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + (getDesc() != null ? getDesc().hashCode() : 0)) * 31, getAct() != null ? getAct().hashCode() : 0, 31, R.id.action_fieldAgentAgentDiscoveryFragment_to_fieldAgentStatusFragment2);
    }

    /**
     * Prints the action id followed by all four values in braces, with null shown for a missing
     * value.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionFieldAgentAgentDiscoveryFragmentToFieldAgentStatusFragment2(actionId=");
        sb.append(R.id.action_fieldAgentAgentDiscoveryFragment_to_fieldAgentStatusFragment2);
        sb.append("){STATUS=");
        sb.append(getStatus());
        sb.append(", TITLE=");
        sb.append(getTitle());
        sb.append(", DESC=");
        sb.append(getDesc());
        sb.append(", ACT=");
        sb.append(getAct());
        sb.append("}");
        return sb.toString();
    }
}

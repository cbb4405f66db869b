/*
 * Carries the four arguments the status screen receives after an advance-cash submission and
 * exposes them as a navigation action. The constructor stores them in the arguments map, and
 * getArguments copies them into a Bundle under the same keys. The getters, equals, hashCode and
 * toString all read back from that map. STATUS, TITLE and DESC are strings; ACT is a StatusAct.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import app.common.StringUtils;

public final class AdvanceCashToStatusDirections implements NavDirections {
    /**
     * Keyed by STATUS, TITLE, DESC and ACT; the constructor puts all four, and every other member
     * reads from here.
     */
    public final HashMap arguments = new HashMap();

    public AdvanceCashToStatusDirections(
            StatusAct getAct,

            String getStatus,
            String getTitle,
            String getDesc

    ) {
        // Checks run in STATUS, TITLE, DESC, ACT order, so with several nulls the first one
        // decides the message; keys already put are discarded with the unfinished object.
        if (getStatus == null) {
            throw new IllegalArgumentException("Argument \"STATUS\" is marked as non-null but was passed a null value.");
        }
        arguments.put("STATUS", getStatus);
        if (getTitle == null) {
            throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
        }
        arguments.put("TITLE", getTitle);
        if (getDesc == null) {
            throw new IllegalArgumentException("Argument \"DESC\" is marked as non-null but was passed a null value.");
        }
        arguments.put("DESC", getDesc);
        if (getAct == null) {
            throw new IllegalArgumentException("Argument \"ACT\" is marked as non-null but was passed a null value.");
        }
        arguments.put("ACT", getAct);
    }

    @Override
    public final int getActionId() {
        // The action id is the same for every instance; hashCode also mixes it in.
        return R.id.ActionFaAdvanceCashFragmentToFieldAgentStatusFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("STATUS")) {
            bundle.putString("STATUS", (String) arguments.get("STATUS"));
        }
        if (arguments.containsKey("TITLE")) {
            bundle.putString("TITLE", (String) arguments.get("TITLE"));
        }
        if (arguments.containsKey("DESC")) {
            bundle.putString("DESC", (String) arguments.get("DESC"));
        }
        if (arguments.containsKey("ACT")) {
            StatusAct getAct = (StatusAct) arguments.get("ACT");
            // ACT goes in as a Parcelable when StatusAct implements Parcelable or the value is
            // null, and otherwise as a Serializable when StatusAct implements Serializable. A type
            // that is neither makes this throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(StatusAct.class) || getAct == null) {
                bundle.putParcelable("ACT", (Parcelable) Parcelable.class.cast(getAct));
            } else if (Serializable.class.isAssignableFrom(StatusAct.class)) {
                bundle.putSerializable("ACT", (Serializable) Serializable.class.cast(getAct));
            } else {
                throw new UnsupportedOperationException(StatusAct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final String getStatus() {
        return (String) arguments.get("STATUS");
    }

    public final String getTitle() {
        return (String) arguments.get("TITLE");
    }

    public final String getDesc() {
        return (String) arguments.get("DESC");
    }

    public final StatusAct getAct() {
        return (StatusAct) arguments.get("ACT");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AdvanceCashToStatusDirections ActionFaAdvanceCashFragmentToFieldAgentStatusFragment = (AdvanceCashToStatusDirections) object;
        // Each key is compared twice: first whether both maps hold it, then whether the values are
        // equal, with two nulls counting as equal.
        if (arguments.containsKey("STATUS") != ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.arguments.containsKey("STATUS")) {
            return false;
        }
        if (getStatus() != null ? !getStatus().equals(ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getStatus()) : ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getStatus() != null) {
            return false;
        }
        if (arguments.containsKey("TITLE") != ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.arguments.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getTitle()) : ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("DESC") != ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.arguments.containsKey("DESC")) {
            return false;
        }
        if (getDesc() != null ? !getDesc().equals(ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getDesc()) : ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getDesc() != null) {
            return false;
        }
        if (arguments.containsKey("ACT") != ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.arguments.containsKey("ACT")) {
            return false;
        }
        // ACT is compared with equals on the StatusAct value, and a null only matches null.
        if (getAct() != null) {
            if (!getAct().equals(ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getAct())) {
                return false;
            }
        }
        else if (ActionFaAdvanceCashFragmentToFieldAgentStatusFragment.getAct() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three string hashes, with null as 0, are folded as ((status + 31) * 31 + title) * 31
        // + desc and then multiplied by 31; with all three null this is 31 * 31 * 31 * 31 =
        // 923521. That value, the ACT hash, 31 and the action id are passed to
        // StringUtils.combineHash for the final result.
        return StringUtils.combineHash(((((getStatus() != null ? getStatus().hashCode() : 0) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31
                + (getDesc() != null ? getDesc().hashCode() : 0)) * 31, getAct() != null ? getAct().hashCode() : 0, 31, R.id.ActionFaAdvanceCashFragmentToFieldAgentStatusFragment);
    }

    @Override
    public final String toString() {
        // Prints the four values through the getters, so a null shows as null.
        return "ActionFaAdvanceCashFragmentToFieldAgentStatusFragment(actionId=2131361947){STATUS=" + getStatus() + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }
}

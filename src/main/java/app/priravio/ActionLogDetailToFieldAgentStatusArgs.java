/*
 * Carries the four values that the action-log detail screen hands to the field-agent status
 * screen, in the NavDirections form the Navigation component expects. The constructor null-checks
 * each value and stores it in the arguments map under a fixed upper-case key. getArguments copies
 * that map into a Bundle, getActionId names the navigation action, and the typed getters read the
 * map back. equals, hashCode and toString are all derived from those same getters, so a new
 * argument has to be added to each of them as well as to the map.
 */
package app.priravio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionLogDetailToFieldAgentStatusArgs implements NavDirections {

    /**
     * One raw map holds values of mixed types, so every getter casts on the way out. The field is
     * public and mutable, so anything put here after construction also reaches getArguments,
     * equals and hashCode.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionLogDetailToFieldAgentStatusArgs(@NonNull StatusAct ACT, @NonNull String STATUS,
            @NonNull String TITLE, @NonNull String DESC) {
        // Each value is checked just before its put. A null throws IllegalArgumentException, and
        // the half-filled object never reaches the caller even though earlier values were already
        // stored.
        if (STATUS == null) {
            throw new IllegalArgumentException(
                    "Argument \"STATUS\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("STATUS", STATUS);
        if (TITLE == null) {
            throw new IllegalArgumentException(
                    "Argument \"TITLE\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("TITLE", TITLE);
        if (DESC == null) {
            throw new IllegalArgumentException(
                    "Argument \"DESC\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("DESC", DESC);
        if (ACT == null) {
            throw new IllegalArgumentException(
                    "Argument \"ACT\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ACT", ACT);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // A new Bundle is built on every call, and keys absent from the map are skipped rather
        // than written as null.
        Bundle result = new Bundle();
        if (arguments.containsKey("STATUS")) {
            result.putString("STATUS", (String) arguments.get("STATUS"));
        }
        if (arguments.containsKey("TITLE")) {
            result.putString("TITLE", (String) arguments.get("TITLE"));
        }
        if (arguments.containsKey("DESC")) {
            result.putString("DESC", (String) arguments.get("DESC"));
        }
        if (arguments.containsKey("ACT")) {
            StatusAct ACT = (StatusAct) arguments.get("ACT");
            // The branch follows StatusAct's declared type, not the value. A Parcelable type goes
            // in with putParcelable, otherwise a Serializable one goes in with putSerializable,
            // and the reader must use the matching Bundle getter. An enum always implements
            // Serializable, so it takes the second branch unless it also implements Parcelable.
            if (Parcelable.class.isAssignableFrom(StatusAct.class) || ACT == null) {
                result.putParcelable("ACT", Parcelable.class.cast(ACT));
            } else if (Serializable.class.isAssignableFrom(StatusAct.class)) {
                result.putSerializable("ACT", Serializable.class.cast(ACT));
            } else {
                // Reached only when StatusAct is neither, so the failure shows up when the Bundle
                // is built, not when the object is created.
                throw new UnsupportedOperationException(
                        StatusAct.class.getName() + " must implement Parcelable or Serializable or must"
                                + " be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_log_detail_to_fieldAgentStatusFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSTATUS() {
        // The cast throws ClassCastException if something other than a String was put under this
        // key through the public map.
        return (String) arguments.get("STATUS");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTITLE() {
        return (String) arguments.get("TITLE");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDESC() {
        return (String) arguments.get("DESC");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StatusAct getACT() {
        return (StatusAct) arguments.get("ACT");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionLogDetailToFieldAgentStatusArgs that = (ActionLogDetailToFieldAgentStatusArgs) object;
        // Key presence is compared before the value, so an absent key and a key mapped to null are
        // not equal.
        if (arguments.containsKey("STATUS") != that.arguments.containsKey("STATUS")) {
            return false;
        }
        if (getSTATUS() != null ? !getSTATUS().equals(that.getSTATUS()) : that.getSTATUS() != null) {
            return false;
        }
        if (arguments.containsKey("TITLE") != that.arguments.containsKey("TITLE")) {
            return false;
        }
        if (getTITLE() != null ? !getTITLE().equals(that.getTITLE()) : that.getTITLE() != null) {
            return false;
        }
        if (arguments.containsKey("DESC") != that.arguments.containsKey("DESC")) {
            return false;
        }
        if (getDESC() != null ? !getDESC().equals(that.getDESC()) : that.getDESC() != null) {
            return false;
        }
        if (arguments.containsKey("ACT") != that.arguments.containsKey("ACT")) {
            return false;
        }
        return getACT() != null ? getACT().equals(that.getACT()) : that.getACT() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The values are folded with multiplier 31, followed by the action id. With field hashes
        // s, t, d, a and id A, the result is 31^5 + 31^4·s + 31^3·t + 31^2·d + 31·a + A, wrapping
        // silently on int overflow. The action id is the same for every instance, so objects that
        // are equal under equals hash alike.
        result = 31 * result + (getSTATUS() != null ? getSTATUS().hashCode() : 0);
        result = 31 * result + (getTITLE() != null ? getTITLE().hashCode() : 0);
        result = 31 * result + (getDESC() != null ? getDESC().hashCode() : 0);
        result = 31 * result + (getACT() != null ? getACT().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The action id appears as its int value, not as its resource name.
        return "ActionLogDetailFragmentToFieldAgentStatusFragment(actionId=" + getActionId() + "){"
                + "STATUS=" + getSTATUS()
                + ", TITLE=" + getTITLE()
                + ", DESC=" + getDESC()
                + ", ACT=" + getACT()
                + "}";
    }
}

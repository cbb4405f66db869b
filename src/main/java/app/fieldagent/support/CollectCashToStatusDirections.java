/*
 * Holds the STATUS, TITLE, DESC and ACT arguments for a second fixed action and turns them into a
 * Bundle. Construction fails with IllegalArgumentException on the first null it meets, in the
 * order STATUS, TITLE, DESC, ACT, so every instance has all four entries. b() returns the action
 * constant. a() writes the strings directly and chooses putParcelable or putSerializable for ACT
 * from the StatusAct type. equals, hashCode and toString are all derived from the same map.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import app.common.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class CollectCashToStatusDirections implements NavDirections {
    /**
     * Untyped map keyed by the Bundle key names; each getter casts its entry back to String or
     * StatusAct.
     */
    public final HashMap args = new HashMap();

    /**
     * Checks run in the order STATUS, TITLE, DESC, ACT even though statusAct is the first
     * parameter, so the earliest null in that order is the one reported.
     */
    public CollectCashToStatusDirections(StatusAct statusAct, String status, String title, String desc) {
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

    @Override
    public final int getActionId() {
        // Same constant as the one toString prints as actionId and the last value hashCode mixes
        // in.
        return 2131361953;
    }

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
            // Decided by StatusAct's class, so it is identical for every instance. Parcelable
            // types and null values go to putParcelable, Serializable types (enums among them) go
            // to putSerializable, and anything else throws UnsupportedOperationException when a()
            // is called.
            if (!Parcelable.class.isAssignableFrom(StatusAct.class) && statusAct != null) {
                if (Serializable.class.isAssignableFrom(StatusAct.class)) {
                    bundle.putSerializable("ACT", (Serializable) Serializable.class.cast(statusAct));
                } else {
                    throw new UnsupportedOperationException(StatusAct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("ACT", (Parcelable) Parcelable.class.cast(statusAct));
            }
        }
        return bundle;
    }

    public final StatusAct getAct() {
        return (StatusAct) this.args.get("ACT");
    }

    public final String getDesc() {
        return (String) this.args.get("DESC");
    }

    public final String getStatus() {
        return (String) this.args.get("STATUS");
    }

    public final String getTitle() {
        return (String) this.args.get("TITLE");
    }

    @Override
    public final int hashCode() {
        int statusHash;
        if (getStatus() != null) {
            statusHash = getStatus().hashCode();
        } else {
            statusHash = 0;
        }
        // The three strings are folded as (((s + 31)·31 + t)·31 + d)·31, with 0 for a null. For
        // example, hashes 2, 0 and 0 give ((33·31)·31)·31 = 983103. That value, ACT's hash, 31 and
        // the action constant then go to StringUtils.combineHash.
        return StringUtils.combineHash((((((statusHash + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getDesc() != null ? getDesc().hashCode() : 0)) * 31, getAct() != null ? getAct().hashCode() : 0, 31, 2131361953);
    }

    @Override
    public final String toString() {
        return "ActionFaCollectCashFragmentToFieldAgentStatusFragment2(actionId=2131361953){STATUS=" + getStatus() + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so an instance of the review remittance directions
        // with the same arguments is never equal to this one.
        if (other == null || CollectCashToStatusDirections.class != other.getClass()) {
            return false;
        }
        CollectCashToStatusDirections collectCashToStatusDirections = (CollectCashToStatusDirections) other;
        // Each key must be present in both maps or in neither, and the values must then be equal.
        // Constructor-built instances always hold all four keys, so only the values can differ.
        if (this.args.containsKey("STATUS") != collectCashToStatusDirections.args.containsKey("STATUS")) {
            return false;
        }
        if (getStatus() == null ? collectCashToStatusDirections.getStatus() != null : !getStatus().equals(collectCashToStatusDirections.getStatus())) {
            return false;
        }
        if (this.args.containsKey("TITLE") != collectCashToStatusDirections.args.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() == null ? collectCashToStatusDirections.getTitle() != null : !getTitle().equals(collectCashToStatusDirections.getTitle())) {
            return false;
        }
        if (this.args.containsKey("DESC") != collectCashToStatusDirections.args.containsKey("DESC")) {
            return false;
        }
        if (getDesc() == null ? collectCashToStatusDirections.getDesc() != null : !getDesc().equals(collectCashToStatusDirections.getDesc())) {
            return false;
        }
        if (this.args.containsKey("ACT") != collectCashToStatusDirections.args.containsKey("ACT")) {
            return false;
        }
        if (getAct() == null ? collectCashToStatusDirections.getAct() != null : !getAct().equals(collectCashToStatusDirections.getAct())) {
            return false;
        }
        return true;
    }
}

/*
 * Carries four navigation arguments, STATUS, TITLE, DESC and ACT, for one fixed action and packs
 * them into a Bundle. The constructor rejects a null for any of them with
 * IllegalArgumentException, so every instance holds all four keys. a() copies the strings with
 * putString and stores ACT as Parcelable or Serializable, depending on which one StatusAct
 * implements. b() returns the constant id. Equality, hashing and toString all read the same map,
 * so two instances built with equal arguments compare equal.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import app.common.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ReviewRemittanceToStatusDirections implements NavDirections {
    /**
     * Raw map keyed by the same names the Bundle uses; the getters cast values back to String or
     * StatusAct.
     */
    public final HashMap args = new HashMap();

    /**
     * statusAct comes first in the parameter list but is checked last. A call with every argument
     * null therefore reports STATUS, not ACT.
     */
    public ReviewRemittanceToStatusDirections(StatusAct statusAct, String status, String title, String desc) {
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
        // The same constant that toString labels actionId and that hashCode passes in last.
        return 2131361984;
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
            // The test is on the class, not the value, so every instance takes the same path. A
            // Parcelable StatusAct, or a null value, goes through putParcelable. Otherwise a
            // Serializable StatusAct, which includes any enum, uses putSerializable, and a type
            // that is neither makes a() throw UnsupportedOperationException.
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
        // With string hashes s, t and d, the partial value is (((s + 31)·31 + t)·31 + d)·31, and a
        // null field counts as 0. For s = t = d = 1 that gives 954304. It is passed with ACT's
        // hash, 31 and the action constant to StringUtils.combineHash.
        return StringUtils.combineHash((((((statusHash + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getDesc() != null ? getDesc().hashCode() : 0)) * 31, getAct() != null ? getAct().hashCode() : 0, 31, 2131361984);
    }

    @Override
    public final String toString() {
        return "ActionFieldAgentReviewRemittanceFragmentToFieldAgentStatusFragment2(actionId=2131361984){STATUS=" + getStatus() + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class must match exactly, so a CollectCashToStatusDirections holding identical
        // arguments is never equal to this one.
        if (other == null || ReviewRemittanceToStatusDirections.class != other.getClass()) {
            return false;
        }
        ReviewRemittanceToStatusDirections reviewRemittanceToStatusDirections = (ReviewRemittanceToStatusDirections) other;
        // For each key, both presence and value must agree. Presence always matches for
        // constructor-built instances, since all four keys are set.
        if (this.args.containsKey("STATUS") != reviewRemittanceToStatusDirections.args.containsKey("STATUS")) {
            return false;
        }
        if (getStatus() == null ? reviewRemittanceToStatusDirections.getStatus() != null : !getStatus().equals(reviewRemittanceToStatusDirections.getStatus())) {
            return false;
        }
        if (this.args.containsKey("TITLE") != reviewRemittanceToStatusDirections.args.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() == null ? reviewRemittanceToStatusDirections.getTitle() != null : !getTitle().equals(reviewRemittanceToStatusDirections.getTitle())) {
            return false;
        }
        if (this.args.containsKey("DESC") != reviewRemittanceToStatusDirections.args.containsKey("DESC")) {
            return false;
        }
        if (getDesc() == null ? reviewRemittanceToStatusDirections.getDesc() != null : !getDesc().equals(reviewRemittanceToStatusDirections.getDesc())) {
            return false;
        }
        if (this.args.containsKey("ACT") != reviewRemittanceToStatusDirections.args.containsKey("ACT")) {
            return false;
        }
        if (getAct() == null ? reviewRemittanceToStatusDirections.getAct() != null : !getAct().equals(reviewRemittanceToStatusDirections.getAct())) {
            return false;
        }
        return true;
    }
}

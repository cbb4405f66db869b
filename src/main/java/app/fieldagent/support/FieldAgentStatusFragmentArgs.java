/*
 * Reads four required navigation arguments out of a Bundle, rejecting any that is missing or null,
 * and keeps them in one map. The getters, equals, hashCode and toString all read that map.
 * fromBundle is the only code that fills it, so an instance made with the default constructor has
 * an empty map and returns null from every getter.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the field agent status screen: a status, title and description string
 * plus the {@link StatusAct} to perform.
 */
public final class FieldAgentStatusFragmentArgs {

    /**
     * A raw map keyed by argument name. The getters cast on the way out, so a value of the wrong
     * type would surface as ClassCastException in the getter.
     */
    public final HashMap values = new HashMap();

    public static FieldAgentStatusFragmentArgs fromBundle(Bundle bundle) {
        FieldAgentStatusFragmentArgs fieldAgentStatusFragmentArgs = new FieldAgentStatusFragmentArgs();
        // The class loader is set before any read so that a Parcelable StatusAct can be rebuilt
        // from the Bundle.
        bundle.setClassLoader(FieldAgentStatusFragmentArgs.class.getClassLoader());
        // Each key is checked twice: a missing key and a null value both throw
        // IllegalArgumentException. The first failing key stops the parse, so later keys are never
        // read.
        if (!bundle.containsKey("STATUS")) {
            throw new IllegalArgumentException("Required argument \"STATUS\" is missing and does not have an android:defaultValue");
        }
        String status = bundle.getString("STATUS");
        if (status == null) {
            throw new IllegalArgumentException("Argument \"STATUS\" is marked as non-null but was passed a null value.");
        }
        fieldAgentStatusFragmentArgs.values.put("STATUS", status);
        if (!bundle.containsKey("TITLE")) {
            throw new IllegalArgumentException("Required argument \"TITLE\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("TITLE");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
        }
        fieldAgentStatusFragmentArgs.values.put("TITLE", title);
        if (!bundle.containsKey("DESC")) {
            throw new IllegalArgumentException("Required argument \"DESC\" is missing and does not have an android:defaultValue");
        }
        String desc = bundle.getString("DESC");
        if (desc == null) {
            throw new IllegalArgumentException("Argument \"DESC\" is marked as non-null but was passed a null value.");
        }
        fieldAgentStatusFragmentArgs.values.put("DESC", desc);
        if (!bundle.containsKey("ACT")) {
            throw new IllegalArgumentException("Required argument \"ACT\" is missing and does not have an android:defaultValue");
        }
        // This check inspects the StatusAct class, not the value, so for a given build it either
        // always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(StatusAct.class) && !Serializable.class.isAssignableFrom(StatusAct.class)) {
            throw new UnsupportedOperationException(StatusAct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns the stored object untyped, so a value of another type under ACT
        // throws ClassCastException here.
        StatusAct statusAct = (StatusAct) bundle.get("ACT");
        if (statusAct == null) {
            throw new IllegalArgumentException("Argument \"ACT\" is marked as non-null but was passed a null value.");
        }
        fieldAgentStatusFragmentArgs.values.put("ACT", statusAct);
        return fieldAgentStatusFragmentArgs;
    }

    public final StatusAct getAct() {
        return (StatusAct) this.values.get("ACT");
    }

    public final String getDesc() {
        return (String) this.values.get("DESC");
    }

    public final String getStatus() {
        return (String) this.values.get("STATUS");
    }

    public final String getTitle() {
        return (String) this.values.get("TITLE");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FieldAgentStatusFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FieldAgentStatusFragmentArgs fieldAgentStatusFragmentArgs = (FieldAgentStatusFragmentArgs) obj;
        // Equality needs the same set of present keys and equal values for each key. A key absent
        // on both sides compares two null getters, which count as equal.
        if (this.values.containsKey("STATUS") != fieldAgentStatusFragmentArgs.values.containsKey("STATUS")) {
            return false;
        }
        if (getStatus() == null ? fieldAgentStatusFragmentArgs.getStatus() != null : !getStatus().equals(fieldAgentStatusFragmentArgs.getStatus())) {
            return false;
        }
        if (this.values.containsKey("TITLE") != fieldAgentStatusFragmentArgs.values.containsKey("TITLE")) {
            return false;
        }
        if (getTitle() == null ? fieldAgentStatusFragmentArgs.getTitle() != null : !getTitle().equals(fieldAgentStatusFragmentArgs.getTitle())) {
            return false;
        }
        if (this.values.containsKey("DESC") != fieldAgentStatusFragmentArgs.values.containsKey("DESC")) {
            return false;
        }
        if (getDesc() == null ? fieldAgentStatusFragmentArgs.getDesc() != null : !getDesc().equals(fieldAgentStatusFragmentArgs.getDesc())) {
            return false;
        }
        if (this.values.containsKey("ACT") != fieldAgentStatusFragmentArgs.values.containsKey("ACT")) {
            return false;
        }
        // Two null acts count as equal, matching the null handling of the other three keys.
        if (getAct() == null ? fieldAgentStatusFragmentArgs.getAct() == null : getAct().equals(fieldAgentStatusFragmentArgs.getAct())) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeded with 1 and multiplied by 31 for each key, with null counted as 0. An empty map
        // gives 31^4 = 923521.
        int result = 1;
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getAct() != null ? getAct().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "FieldAgentStatusFragmentArgs{STATUS=" + getStatus() + ", TITLE=" + getTitle() + ", DESC=" + getDesc() + ", ACT=" + getAct() + "}";
    }
}

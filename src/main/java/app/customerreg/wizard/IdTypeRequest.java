/*
 * Carries one ID_TYPE string together with a fixed action resource id: a() copies the string into
 * a Bundle under the same key, b() returns the id, and equals, hashCode and toString all use both.
 * The constructor is the only place the value is set.
 */
package app.customerreg.wizard;

import android.os.Bundle;

import com.zenrorex.zenrorex.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class IdTypeRequest implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always fills ID_TYPE, so the containsKey
     * checks below only matter if callers change this public map afterwards.
     */
    public final HashMap args = new HashMap();

    public IdTypeRequest(String iDType) {
        // Null is rejected up front, so getIdType returns a non-null string unless the map is
        // altered later.
        if (iDType == null) {
            throw new IllegalArgumentException("Argument \"ID_TYPE\" is marked as non-null but was passed a null value.");
        }
        this.args.put("ID_TYPE", iDType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.args.containsKey("ID_TYPE")) {
            String iDType = (String) this.args.get("ID_TYPE");
            __result.putString("ID_TYPE", iDType);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_gmAfrimoneyCustomerRegPassportDataStepFragment_to_gmAfrimoneyCustomerRegPassportFrontStepFragment;
    }

    @SuppressWarnings("unchecked")
    public String getIdType() {
        return (String) this.args.get("ID_TYPE");
    }

    public boolean equals(Object __o) {
        if (this == __o) {
            return true;
        }
        if (__o != null && IdTypeRequest.class == __o.getClass()) {
            IdTypeRequest that = (IdTypeRequest) __o;
            if (this.args.containsKey("ID_TYPE") != that.args.containsKey("ID_TYPE")) {
                return false;
            }
            if (getIdType() != null ? !getIdType().equals(that.getIdType()) : that.getIdType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = 1;
        // The hash starts at 1 and folds in the value hash (0 for null), then the action id, both
        // with multiplier 31: result = 31 * (31 + h) + id.
        result = (31 * result) + (getIdType() != null ? getIdType().hashCode() : 0);
        result = (31 * result) + R.id.action_gmAfrimoneyCustomerRegPassportDataStepFragment_to_gmAfrimoneyCustomerRegPassportFrontStepFragment;
        return result;
    }

    public String toString() {
        return "ActionGmAfrimoneyCustomerRegPassportDataStepFragmentToGmAfrimoneyCustomerRegPassportFrontStepFragment(actionId=" + R.id.action_gmAfrimoneyCustomerRegPassportDataStepFragment_to_gmAfrimoneyCustomerRegPassportFrontStepFragment + "){"
                + "IDTYPE=" + getIdType()
                + "}";
    }
}

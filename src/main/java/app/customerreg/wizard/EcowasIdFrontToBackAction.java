/*
 * Navigation action from the ECOWAS ID front step to the back step. It carries a non-null ID_TYPE
 * string that getArguments puts into a Bundle, which EcowasIdBackStepArgs.fromBundle then reads
 * under the same key. Equality and hashing cover the type, and the hash also includes the action
 * id.
 */
package app.customerreg.wizard;

import android.os.Bundle;

import com.zenrorex.zenrorex.R;

import java.util.HashMap;

public final class EcowasIdFrontToBackAction implements androidx.navigation.NavDirections {
    public final HashMap map;

    public EcowasIdFrontToBackAction(String str) {
        HashMap map = new HashMap();
        this.map = map;
        // Rejects null at construction, so getArguments never puts a null ID_TYPE into the bundle.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"ID_TYPE\" is marked as non-null but was passed a null value.");
        }
        map.put("ID_TYPE", str);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.map;
        // Always true after the constructor, since the map is only filled there.
        if (map.containsKey("ID_TYPE")) {
            bundle.putString("ID_TYPE", (String) map.get("ID_TYPE"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_GmAfrimoneyCustomerRegEcowasIdFrontStepFragment_to_GmAfrimoneyCustomerRegEcowasIdBackStepFragment;
    }

    public final String getIdType() {
        return (String) map.get("ID_TYPE");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EcowasIdFrontToBackAction ecowasIdFrontToBackAction = (EcowasIdFrontToBackAction) object;
        if (map.containsKey("ID_TYPE") != ecowasIdFrontToBackAction.map.containsKey("ID_TYPE")) {
            return false;
        }
        // Null-safe comparison, although the constructor already rules out a null type.
        return getIdType() == null ? ecowasIdFrontToBackAction.getIdType() == null : getIdType().equals(ecowasIdFrontToBackAction.getIdType());
    }

    public final int hashCode() {
        // For a type with hash h this gives (31 + h) * 31 + the action id. Equal types therefore
        // hash alike, matching equals.
        return (31 + (getIdType() != null ? getIdType().hashCode() : 0)) * 31 + R.id.action_GmAfrimoneyCustomerRegEcowasIdFrontStepFragment_to_GmAfrimoneyCustomerRegEcowasIdBackStepFragment;
    }

    public final String toString() {
        return "ActionGmAfrimoneyCustomerRegEcowasIdFrontStepFragmentToGmAfrimoneyCustomerRegEcowasIdBackStepFragment(actionId=2131362018){IDTYPE=" + getIdType() + "}";
    }
}

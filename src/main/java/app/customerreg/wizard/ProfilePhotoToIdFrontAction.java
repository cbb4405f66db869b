/*
 * Navigation action from the profile-photo step to the ECOWAS ID front step, carrying one optional
 * string argument under the key ID_TYPE. The constructor preloads the map with a null ID_TYPE, so
 * by default getArguments puts the key into the bundle with a null value. A value appears only
 * when something writes to the public map.
 */
package app.customerreg.wizard;

import android.os.Bundle;

import com.zenrorex.zenrorex.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ProfilePhotoToIdFrontAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ProfilePhotoToIdFrontAction() {
    arguments.put("ID_TYPE", null);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ID_TYPE")) {
      String IDTYPE = (String) arguments.get("ID_TYPE");
      __result.putString("ID_TYPE", IDTYPE);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_gmAfrimoneyCustomerRegProfilePhotoStepFragment_to_gmAfrimoneyCustomerRegEcowasIdFrontStepFragment;
  }

  @SuppressWarnings("unchecked")
  public final String getIdType() {
    return (String) arguments.get("ID_TYPE");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProfilePhotoToIdFrontAction that = (ProfilePhotoToIdFrontAction) object;
    if (arguments.containsKey("ID_TYPE") != that.arguments.containsKey("ID_TYPE")) {
      return false;
    }
    // Compares ID_TYPE with null handled on either side, so two actions whose values are both null
    // count as equal.
    if (getIdType() != null ? !getIdType().equals(that.getIdType()) : that.getIdType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: with ID_TYPE null this step gives 31*1+0 = 31, and the next gives 31*31 = 961 plus
    // the action id.
    result = 31 * result + (getIdType() != null ? getIdType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionGmAfrimoneyCustomerRegProfilePhotoStepFragmentToGmAfrimoneyCustomerRegEcowasIdFrontStepFragment(actionId=" + getActionId() + "){"
        + "IDTYPE=" + getIdType()
        + "}";
  }
}

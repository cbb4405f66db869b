/*
 * Holds the arguments for the navigation action from the deposit-cash screen to a status screen.
 * The constructor rejects null for STATUS, TITLE, DESC and ACT and stores all four in a map.
 * getArguments turns that map into a Bundle for NavController, and the getters read it back.
 * equals and hashCode are built on the same four values.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.io.Serializable;
import java.util.HashMap;

public final class DepositCashStatusDirections implements NavDirections {
  /**
   * Raw name-to-value map; it stores Strings and a StatusAct, and the getters cast them back.
   */
  public final HashMap arguments = new HashMap();

  /**
   * All four arguments are required; they are checked in the order STATUS, TITLE, DESC, ACT, and
   * the first null found throws IllegalArgumentException.
   */
  public DepositCashStatusDirections(@NonNull StatusAct ACT, @NonNull String STATUS,
      @NonNull String TITLE, @NonNull String DESC) {
    if (STATUS == null) {
      throw new IllegalArgumentException("Argument \"STATUS\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("STATUS", STATUS);
    if (TITLE == null) {
      throw new IllegalArgumentException("Argument \"TITLE\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("TITLE", TITLE);
    if (DESC == null) {
      throw new IllegalArgumentException("Argument \"DESC\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("DESC", DESC);
    if (ACT == null) {
      throw new IllegalArgumentException("Argument \"ACT\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("ACT", ACT);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // Keys are copied only if present; after construction all four are, so the Bundle gets STATUS,
    // TITLE and DESC as strings plus ACT.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("STATUS")) {
      String STATUS = (String) arguments.get("STATUS");
      __outBundle.putString("STATUS", STATUS);
    }
    if (arguments.containsKey("TITLE")) {
      String TITLE = (String) arguments.get("TITLE");
      __outBundle.putString("TITLE", TITLE);
    }
    if (arguments.containsKey("DESC")) {
      String DESC = (String) arguments.get("DESC");
      __outBundle.putString("DESC", DESC);
    }
    if (arguments.containsKey("ACT")) {
      StatusAct ACT = (StatusAct) arguments.get("ACT");
      // ACT is written as Parcelable when StatusAct implements it, otherwise as Serializable,
      // which covers an enum; a type that is neither throws UnsupportedOperationException when the
      // Bundle is built, not at construction.
      if (Parcelable.class.isAssignableFrom(StatusAct.class) || ACT == null) {
        __outBundle.putParcelable("ACT", (Parcelable) Parcelable.class.cast(ACT));
      } else if (Serializable.class.isAssignableFrom(StatusAct.class)) {
        __outBundle.putSerializable("ACT", (Serializable) Serializable.class.cast(ACT));
      } else {
        throw new UnsupportedOperationException(StatusAct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Constant action resource id identifying this transition; hashCode adds it last.
    return 2131361976;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStatus() {
    return (String) arguments.get("STATUS");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("TITLE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDesc() {
    return (String) arguments.get("DESC");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StatusAct getAct() {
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
    DepositCashStatusDirections that = (DepositCashStatusDirections) object;
    // Checks each key's presence and then its value, in the constructor's order; any mismatch
    // returns false at once.
    if (arguments.containsKey("STATUS") != that.arguments.containsKey("STATUS")) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    if (arguments.containsKey("TITLE") != that.arguments.containsKey("TITLE")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("DESC") != that.arguments.containsKey("DESC")) {
      return false;
    }
    if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
      return false;
    }
    if (arguments.containsKey("ACT") != that.arguments.containsKey("ACT")) {
      return false;
    }
    if (getAct() != null ? !getAct().equals(that.getAct()) : that.getAct() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values with multiplier 31, counting null as 0, then adds the action id; for
    // example, hashes 1, 2, 3 and 4 give 32, 994, 30817 and 955331, then 29615261 plus the action
    // id.
    int result = 1;
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
    result = 31 * result + (getAct() != null ? getAct().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Human-readable label with the action name and the values, for display only.
    return "ActionFieldPriraVioCashFragmentToFieldAgentStatusFragment2(actionId=" + getActionId() + "){"
        + "STATUS=" + getStatus()
        + ", TITLE=" + getTitle()
        + ", DESC=" + getDesc()
        + ", ACT=" + getAct()
        + "}";
  }
}

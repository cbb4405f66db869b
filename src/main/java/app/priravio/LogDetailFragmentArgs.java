/*
 * Holds a single argument under the key "list", which is read back as a LabelValueEntity array.
 */
package app.priravio;

import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation arguments for {@code LogDetailFragment}, kept in a map keyed by argument name.
 */
public final class LogDetailFragmentArgs {

  public final HashMap arguments = new HashMap();

  public LabelValueEntity[] getList() {
    return (LabelValueEntity[]) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LogDetailFragmentArgs that = (LogDetailFragmentArgs) object;
    // A missing key and a key stored as null are told apart before the values are compared.
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
    }
    // Arrays inherit Object.equals, so this compares array references, not elements.
    return getList() != null ? getList().equals(that.getList()) : that.getList() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode combines the element hashes in order and gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getList());
    return result;
  }

  @Override
  public String toString() {
    return "LogDetailFragmentArgs{"
        + "list=" + getList()
        + "}";
  }
}

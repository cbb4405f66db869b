/*
 * A holder for the passport data step's ID_TYPE argument, compared and hashed by that one string.
 * The map starts empty and nothing here fills it, so getIdType returns null until a caller puts
 * the key.
 */
package app.customerreg.wizard;

import java.util.HashMap;

public final class PassportDataStepArgs {
    public final HashMap map = new HashMap();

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
        PassportDataStepArgs passportDataStepArgs = (PassportDataStepArgs) object;
        // An absent key and a key holding null are unequal, even though getIdType returns null for
        // both.
        if (map.containsKey("ID_TYPE") != passportDataStepArgs.map.containsKey("ID_TYPE")) {
            return false;
        }
        return getIdType() == null ? passportDataStepArgs.getIdType() == null : getIdType().equals(passportDataStepArgs.getIdType());
    }

    public final int hashCode() {
        // With an empty map this is 31; otherwise 31 plus the type's hash.
        return 31 + (getIdType() != null ? getIdType().hashCode() : 0);
    }

    public final String toString() {
        return "GmAfrimoneyCustomerRegPassportDataStepFragmentArgs{IDTYPE=" + getIdType() + "}";
    }
}

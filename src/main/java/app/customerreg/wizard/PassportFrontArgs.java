/*
 * Exposes the ID_TYPE value from a raw argument map and bases equality, hash and text on that one
 * entry.
 */
package app.customerreg.wizard;

import java.util.HashMap;

public final class PassportFrontArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public String getIdType() {
        return (String) this.arguments.get("ID_TYPE");
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object != null && PassportFrontArgs.class == object.getClass()) {
                PassportFrontArgs obj = (PassportFrontArgs) object;
                // Equal only if both maps agree on whether ID_TYPE is present and the values
                // match, with two nulls counting as equal.
                return this.arguments.containsKey("ID_TYPE") != obj.arguments.containsKey("ID_TYPE") ? false : getIdType() != null ? getIdType().equals(obj.getIdType()) : obj.getIdType() == null;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 31;
        // The hash is 31 plus the value hash; an absent key and a null value both give 31, which
        // stays consistent with equals.
        return i + (getIdType() != null ? getIdType().hashCode() : 0);
    }

    public String toString() {
        return "GmAfrimoneyCustomerRegPassportFrontStepFragmentArgs{IDTYPE=" + getIdType() + "}";
    }
}

/*
 * Navigation arguments for the ECOWAS ID back step, read from a Bundle. ID_TYPE is the one
 * required string argument, and equality and hashing depend on it alone.
 */
package app.customerreg.wizard;

import android.os.Bundle;

import java.util.HashMap;

public final class EcowasIdBackStepArgs {
    /**
     * Keyed by argument name; fromBundle stores only ID_TYPE.
     */
    public final HashMap map = new HashMap();

    /** Reads the step's required ID_TYPE navigation argument. */
    public static EcowasIdBackStepArgs fromBundle(Bundle bundle) {
        EcowasIdBackStepArgs args = new EcowasIdBackStepArgs();
        // Lets the bundle unmarshal its contents with this app's class loader before anything is
        // read.
        bundle.setClassLoader(EcowasIdBackStepArgs.class.getClassLoader());
        // A missing key and a present key holding null fail with different messages.
        if (!bundle.containsKey("ID_TYPE")) {
            throw new IllegalArgumentException("Required argument \"ID_TYPE\" is missing and does not have an android:defaultValue");
        }
        String idType = bundle.getString("ID_TYPE");
        if (idType == null) {
            throw new IllegalArgumentException("Argument \"ID_TYPE\" is marked as non-null but was passed a null value.");
        }
        args.map.put("ID_TYPE", idType);
        return args;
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
        EcowasIdBackStepArgs ecowasIdBackStepArgs = (EcowasIdBackStepArgs) object;
        // Equal only when both have or both lack the key and the values match, with null matching
        // null.
        if (map.containsKey("ID_TYPE") != ecowasIdBackStepArgs.map.containsKey("ID_TYPE")) {
            return false;
        }
        return getIdType() == null ? ecowasIdBackStepArgs.getIdType() == null : getIdType().equals(ecowasIdBackStepArgs.getIdType());
    }

    public final int hashCode() {
        // An absent or null type hashes to 31; otherwise 31 plus the string's hash.
        return 31 + (getIdType() != null ? getIdType().hashCode() : 0);
    }

    public final String toString() {
        return "GmAfrimoneyCustomerRegEcowasIdBackStepFragmentArgs{IDTYPE=" + getIdType() + "}";
    }
}

package app.customerreg.wizard;

import java.util.HashMap;

public final class EcowasIdBackStepArgs {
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
        EcowasIdBackStepArgs ecowasIdBackStepArgs = (EcowasIdBackStepArgs) object;
        if (map.containsKey("ID_TYPE") != ecowasIdBackStepArgs.map.containsKey("ID_TYPE")) {
            return false;
        }
        return getIdType() == null ? ecowasIdBackStepArgs.getIdType() == null : getIdType().equals(ecowasIdBackStepArgs.getIdType());
    }

    public final int hashCode() {
        return 31 + (getIdType() != null ? getIdType().hashCode() : 0);
    }

    public final String toString() {
        return "GmAfrimoneyCustomerRegEcowasIdBackStepFragmentArgs{IDTYPE=" + getIdType() + "}";
    }
}

/*
 * Value record for one SIM whose phone number is always null and whose slot index and state are
 * fixed at -1. Equality and hashing use only the phone number, so any two instances are equal and
 * every instance hashes to 0. toString renders a fixed-layout description in which most fields are
 * a literal null, zero or false.
 */
package sim;

import strings.MigrationSqlHelper;

import app.fcm.TextConcatenator;

import kotlin.jvm.internal.Intrinsics;

public final class SimInfo {
    public final String phoneNumber = null;
    public final int slotIdx;
    public final int state;

    public SimInfo() {
        this.slotIdx = -1;
        this.state = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimInfo)) {
            return false;
        }
        SimInfo simInfo = (SimInfo) other;
        return Intrinsics.areEqual(this.phoneNumber, simInfo.phoneNumber);
    }

    @Override
    public final int hashCode() {
        String str = this.phoneNumber;
        // A null number hashes to 0, which agrees with equals treating two null numbers as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.slotIdx;
        String str = this.phoneNumber;
        int i2 = this.state;
        // The subscriptionId shown is always 0, and slotIdx and state always print as -1 from the
        // constructor.
        StringBuilder sb = new StringBuilder("Sim{slotIdx=");
        sb.append(i);
        sb.append(", subscriptionId=");
        sb.append(0);
        sb.append(", phoneNumber='");
        MigrationSqlHelper.appendField(sb, str, "', imei='", null, "', iccId='");
        MigrationSqlHelper.appendField(sb, null, "', imsi='", null, "', mcc='");
        MigrationSqlHelper.appendField(sb, null, "', mnc='", null, "', state=");
        TextConcatenator.appendInt(sb, i2, ", hni='", null, "', operatorName='");
        MigrationSqlHelper.appendField(sb, null, "', countryIso='", null, "', networkCode='");
        MigrationSqlHelper.appendField(sb, null, "', networkName='", null, "', networkCountry='");
        sb.append((String) null);
        sb.append("', networkType=");
        sb.append(0);
        sb.append(", isRoaming=");
        sb.append(false);
        sb.append("}");
        return sb.toString();
    }
}

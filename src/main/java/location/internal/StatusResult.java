/*
 * Parcelable wrapper around one Status, written as field 1 between RoleUtils' object-header begin
 * and finish calls. StatusResultCreator reads it back, and the callback stub uses CREATOR to
 * decode status events.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import api.Result;
import app.util.RoleUtils;
import parcel.AbstractParcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractParcelable implements Result {
    public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override // api.Result
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = RoleUtils.beginObjectHeader(parcel, 20293);
        RoleUtils.writeParcelable(parcel, 1, this.status, i);
        RoleUtils.finishObjectHeader(parcel, start);
    }

    static {
        new StatusResult(Status.s);
        CREATOR = new StatusResultCreator();
    }
}

package app.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class EventParamsCreator implements Parcelable.Creator
{

    public EventParamsCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            if ((char) header != '\u0002')
            {
                ParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            bundle = ParcelReader.readBundle(parcel, header);
        }
        ParcelReader.checkEnd(parcel, end);
        return new EventParams(bundle);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new EventParams[i];
    }
}

package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelHelper;

public final class RequestParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.readHeader(parcel);
    Waypoint[] waypoints = null;
    Point firstPoint = null;
    Point secondPoint = null;
    String firstText = null;
    String secondText = null;
    float floatValue = 0.0F;
    boolean flag = false;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
        case '\u0002':
          waypoints = ParcelHelper.readTypedArray(parcel, header, Waypoint.CREATOR);
          break;
        case '\u0003':
          firstPoint = ParcelHelper.readTypedObject(parcel, header, Point.CREATOR);
          break;
        case '\u0004':
          secondPoint = ParcelHelper.readTypedObject(parcel, header, Point.CREATOR);
          break;
        case '\u0005':
          firstText = ParcelHelper.readString(parcel, header);
          break;
        case '\u0006':
          ParcelHelper.assertFixedSize(parcel, header, 4);
          floatValue = parcel.readFloat();
          break;
        case '\u0007':
          secondText = ParcelHelper.readString(parcel, header);
          break;
        case '\b':
          flag = ParcelHelper.readBoolean(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }

    ParcelHelper.finishHeader(parcel, end);
    return new RequestParcel(waypoints, firstPoint, secondPoint, firstText, floatValue, secondText, flag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new RequestParcel[size];
  }
}

package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelHelper;

public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.readHeader(parcel);
    RequestParcel[] requests = null;
    Point firstPoint = null;
    Point secondPoint = null;
    Point thirdPoint = null;
    String firstText = null;
    String secondText = null;
    float floatValue = 0.0F;
    int firstInt = 0;
    boolean flag = false;
    int secondInt = 0;
    int thirdInt = 0;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
        case '\u0002':
          requests = ParcelHelper.readTypedArray(parcel, header, RequestParcel.CREATOR);
          break;
        case '\u0003':
          firstPoint = ParcelHelper.readTypedObject(parcel, header, Point.CREATOR);
          break;
        case '\u0004':
          secondPoint = ParcelHelper.readTypedObject(parcel, header, Point.CREATOR);
          break;
        case '\u0005':
          thirdPoint = ParcelHelper.readTypedObject(parcel, header, Point.CREATOR);
          break;
        case '\u0006':
          firstText = ParcelHelper.readString(parcel, header);
          break;
        case '\u0007':
          ParcelHelper.assertFixedSize(parcel, header, 4);
          floatValue = parcel.readFloat();
          break;
        case '\b':
          secondText = ParcelHelper.readString(parcel, header);
          break;
        case '\t':
          firstInt = ParcelHelper.readInt(parcel, header);
          break;
        case '\n':
          flag = ParcelHelper.readBoolean(parcel, header);
          break;
        case '\u000b':
          secondInt = ParcelHelper.readInt(parcel, header);
          break;
        case '\f':
          thirdInt = ParcelHelper.readInt(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }

    ParcelHelper.finishHeader(parcel, end);
    return new ResponseParcel(requests, firstPoint, secondPoint, thirdPoint, firstText, floatValue, secondText, firstInt, flag, secondInt, thirdInt);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ResponseParcel[size];
  }
}

/*
 * Parcelable base for credentials that can also be rendered as JSON.
 */
package phoneauth;

import parcel.ParcelableBase;

import org.json.JSONObject;

public abstract class JsonAuthCredential extends ParcelableBase {
   public abstract JSONObject toJson();
}

/*
 * Parcelable base for credentials that can also be rendered as JSON.
 */
package phoneauth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

public abstract class JsonAuthCredential extends AbstractSafeParcelable {
   public abstract JSONObject toJson();
}

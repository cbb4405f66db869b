/*
 * Holds a key object and, when invoked with phone-auth callbacks, reports that key as the sent
 * code together with an empty parcelable.
 */
package signin;

import phoneauth.EmptyParcelable;
import phoneauth.PhoneAuthCallbacks;

import com.google.android.gms.internal.firebase_auth_api.M7_2;

public class TokenCallback implements M7_2 {

    public Object key;

    public TokenCallback(Object key){
        this.key = key;
    }

    @Override
    public void c(PhoneAuthCallbacks callbacks) {
        EmptyParcelable emptyParcelable = new EmptyParcelable();
        callbacks.onCodeSent((String) key, emptyParcelable);
    }

    public TokenCallback() {}
}

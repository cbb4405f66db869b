/*
 * Resolves a sender id from the app options and reads instance-id data kept in one fixed shared
 * preferences file. Both accessors lock on the preferences object, so their reads are serialized
 * against any other code holding that same lock.
 */
package app.appid;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class AppInstanceId {

    public static final String[] SCOPES = {"*", "FCM", "GCM", ""};

    public final SharedPreferences sharedPreferences;

    public final String appId;

    /**
     * Resolves the sender id from the app's options, falling back to the application id.
     */
    public AppInstanceId(FirebaseApp app) {
        app.getApplicationContext();
        // Mode 0 is MODE_PRIVATE, and the file name is fixed, so every instance shares one
        // preferences file.
        sharedPreferences = app.getApplicationContext().getSharedPreferences("com.google.android.gms.appid", 0);
        app.getApplicationContext();
        final FirebaseOptions option = app.getOptions();
        // Option e wins when it is set; otherwise option b is used. For "1:1234:android:abcd" the
        // sender id becomes "1234". A value with other than four parts, or with an empty second
        // part, yields null, while a value without the "1:" or "2:" prefix is kept whole.
        String senderId = option.getGcmSenderId();
        if(senderId == null){
            app.getApplicationContext();
            senderId = option.getApplicationId();
            if(senderId.startsWith("1:") || senderId.startsWith("2:")){
                String[] split = senderId.split(":");
                if (split.length != 4) {
                    senderId = null;
                }else{
                    senderId = split[1];
                    if(senderId.isEmpty()){
                        senderId = null;
                    }
                }
            }
        }
        this.appId = senderId;
    }

    /** Returns a cached instance ID, or null if it is not set. */
    public final String getCachedId() {
        synchronized (sharedPreferences) {
            return sharedPreferences.getString("|S|id", null);
        }
    }

    /** Derives an id from the SHA-1 of the stored public key, or returns null if there is none. */
    public final String computeFid(){
            Key publicKey = null;
        synchronized (sharedPreferences) {
            String string = sharedPreferences.getString("|S||P|", null);
            if (string != null) {
                try {
                    // Flag 8 is Base64.URL_SAFE. A malformed string or key spec falls into the
                    // catch and makes the method return null.
                    byte[] decode = Base64.decode(string, 8);
                    publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    e.toString();
                    publicKey = null;
                }
            }
            if (publicKey == null) {
                return null;
            }
            byte[] encoded = publicKey.getEncoded();
            String fid = null;
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA1");
                byte[] b = instance.digest(encoded);
                // Keeps the low four bits of the first digest byte and forces the high four to
                // 0111, so 0xAB becomes 0x7B.
                b[0] = (byte) ((112 + (b[0] & 15)) & 255);
                // Encodes only the first 8 digest bytes with URL_SAFE, NO_WRAP and NO_PADDING
                // (11), which gives an 11-character id.
                String id = Base64.encodeToString(b, 0, 8, 11);
                fid = id;
            } catch (NoSuchAlgorithmException e2) {
            }
            // Stays null when the SHA1 algorithm is unavailable.
            return fid;

        }

        }
}

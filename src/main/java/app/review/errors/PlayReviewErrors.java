/*
 * Builds two lookup tables at class load. Both are keyed by the same Integer status codes -1, -2
 * and -100: one gives a readable hint for each code and the other gives its constant name. Each
 * code must be put into both maps so that a lookup by code finds both.
 */
package app.review.errors;

import java.util.HashMap;

public final class PlayReviewErrors {
    public static final HashMap errorMessages;
    public static final HashMap errorNames;

    static {
        HashMap messages = new HashMap();
        errorMessages = messages;
        HashMap names = new HashMap();
        errorNames = names;
        Integer playStoreNotFound = Integer.valueOf(-1);
        messages.put(playStoreNotFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = Integer.valueOf(-2);
        messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        Integer internalError = Integer.valueOf(-100);
        messages.put(internalError, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        names.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
        names.put(invalidRequest, "INVALID_REQUEST");
        names.put(internalError, "INTERNAL_ERROR");
    }
}

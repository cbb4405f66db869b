/* Stand-in for ML Kit's TextRecognizerOptionsInterface (ML Kit is not served here). */
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getLanguageTag();
}

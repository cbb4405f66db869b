/*
 * Stand-in for ML Kit's TextRecognition (ML Kit and its on-device model are not served here).
 * The client it returns has no recognition model: every process() call fails with
 * MlKitException.UNAVAILABLE, which the app's error callbacks receive.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.forException(new MlKitException(
                        "Text recognition model (" + options.getLanguageTag() + ") is not available", MlKitException.UNAVAILABLE));
            }

            @Override
            public void close() {
            }
        };
    }
}

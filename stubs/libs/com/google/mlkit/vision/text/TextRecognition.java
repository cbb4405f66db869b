/*
 * Stand-in for ML Kit's TextRecognition (ML Kit and its on-device model are not served here).
 * The client it returns has no recognition model: what it "recognises" is the text a run wrote into the picture's
 * metadata (EXIF UserComment, see InputImage), one text block per paragraph; a picture without such text fails
 * with MlKitException.UNAVAILABLE, which the app's error callbacks receive.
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
                String written = image.getDescriptionInternal();
                if (written != null && !written.trim().isEmpty()) {
                    java.util.List<Text.TextBlock> blocks = new java.util.ArrayList<>();
                    for (String paragraph : written.trim().split("\n\\s*\n")) {
                        blocks.add(new Text.TextBlock(paragraph.trim()));
                    }
                    return Tasks.forResult(new Text(written.trim(), blocks));
                }
                return Tasks.forException(new MlKitException(
                        "Text recognition model (" + options.getLanguageTag() + ") is not available", MlKitException.UNAVAILABLE));
            }

            @Override
            public void close() {
            }
        };
    }
}

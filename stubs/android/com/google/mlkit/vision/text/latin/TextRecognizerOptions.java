// Stand-in for ML Kit (com.google.mlkit.vision.text.latin.TextRecognizerOptions): only the
// DEFAULT_OPTIONS token passed to TextRecognition.getClient; the stand-in reads English text.
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}

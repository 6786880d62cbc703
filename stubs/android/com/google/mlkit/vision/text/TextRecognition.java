// Stand-in for ML Kit (com.google.mlkit.vision.text.TextRecognition): hands out the stand-in
// TextRecognizer, which runs Debian's tesseract instead of ML Kit's native model.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}

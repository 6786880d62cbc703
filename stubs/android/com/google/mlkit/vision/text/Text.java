// Stand-in for ML Kit (com.google.mlkit.vision.text.Text): just the recognized text, without the
// block/line/element structure.
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

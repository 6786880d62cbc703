// Stand-in for ML Kit (com.google.mlkit.vision.common.InputImage): holds the raw bytes of an image
// file, read through the content resolver, for the stand-in TextRecognizer to hand to tesseract.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class InputImage {
    private final byte[] bytes;

    InputImage(byte[] bytes) {
        this.bytes = bytes;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
            return new InputImage(in.readAllBytes());
        }
    }

    /** The encoded image file's bytes (not part of the real API; used by TextRecognizer). */
    public byte[] getBytes() {
        return bytes;
    }
}

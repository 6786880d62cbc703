// Stand-in for ML Kit (com.google.mlkit.vision.text.TextRecognizer): instead of ML Kit's native
// recognizer, process pipes the image to the `tesseract` command on a background thread and
// completes the Task with its trimmed output, or fails it when tesseract cannot run.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(new Text(runTesseract(image.getBytes())));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "TextRecognizer").start();
        return source.getTask();
    }

    /** Each process call runs its own tesseract, so there is nothing held to release. */
    public void close() {
    }

    /** Runs `tesseract - stdout` on the encoded image bytes and returns the trimmed text. */
    static String runTesseract(byte[] image) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", "-", "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(image);
        }
        String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exit = process.waitFor();
        if (exit != 0) {
            throw new IOException("tesseract exited with status " + exit);
        }
        return text.trim();
    }
}

// Stand-in for CameraX (androidx.camera.core.ImageCapture): instead of taking a photo with a
// camera device, takePicture copies the image file named by the system property "camera.image"
// to the requested output file, on a background thread, then reports through the executor.
package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        new Thread(() -> {
            String image = System.getProperty("camera.image");
            if (image == null) {
                executor.execute(() -> callback.onError(
                        new ImageCaptureException("No camera image: system property camera.image is not set", null)));
                return;
            }
            try {
                Files.copy(new File(image).toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException("Could not save the image", e)));
                return;
            }
            // The library's OutputFileResults gives the saved file's Uri through getSavedUri; this
            // one carries nothing.
            executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
        }, "ImageCapture").start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}

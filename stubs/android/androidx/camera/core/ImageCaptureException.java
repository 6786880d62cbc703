// Stand-in for CameraX (androidx.camera.core.ImageCaptureException): a plain Exception reported
// by the stand-in ImageCapture when it has no image to "see" or cannot copy it.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}

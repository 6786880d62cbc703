// Stand-in for CameraX (androidx.camera.core.UseCase): only the common base type of Preview and
// ImageCapture, so they can be passed to ProcessCameraProvider.bindToLifecycle.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}

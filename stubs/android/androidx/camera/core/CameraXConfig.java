// Stand-in for CameraX (androidx.camera.core.CameraXConfig): an empty configuration token; the
// stand-in camera needs no setup.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}

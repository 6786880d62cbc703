// Stand-in for CameraX's Camera2 backend (androidx.camera.camera2.Camera2Config): returns an
// empty CameraXConfig, since there is no camera hardware to configure.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        return new CameraXConfig();
    }
}

// Stand-in for CameraX (androidx.camera.core.Camera): a pretend back camera with a flash unit;
// its CameraInfo and CameraControl share the torch state instead of driving a device.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl(cameraInfo);

    public Camera() {
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}

// Stand-in for CameraX (androidx.camera.core.CameraControl): enableTorch only records the torch
// state in the camera's CameraInfo (call it on the main thread) and returns a completed future.
package androidx.camera.core;

import androidx.camera.core.impl.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private final CameraInfo cameraInfo;

    CameraControl(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        cameraInfo.torchState.setValue(torch ? 1 : 0);
        return new ImmediateFuture<>(null);
    }
}

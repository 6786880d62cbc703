// Stand-in for CameraX (androidx.camera.core.CameraInfo): reports a flash unit and holds the
// torch state (1 = on, 0 = off, as the library's TorchState values) that CameraControl sets.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);

    CameraInfo() {
    }

    public boolean hasFlashUnit() {
        return true;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }
}

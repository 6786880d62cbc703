// Stand-in for CameraX (androidx.camera.core.Preview): there is no camera device here, so the
// preview produces no frames and the surface provider is accepted and ignored.
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

// Stand-in for CameraX (a device): a host that is not rebuilt here; lets the app's code run.
package androidx.camera.core;

/**
 * A camera bound to a lifecycle: its controls and its state.
 */
public final class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl(cameraInfo);

    public Camera() {
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}

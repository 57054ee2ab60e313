// Stand-in for CameraX (a device): a host that is not rebuilt here; lets the app's code run.
package androidx.camera.core;

/**
 * Controls of the simulated camera: each call updates the states in its CameraInfo.
 */
public final class CameraControl {
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    public void enableTorch(boolean torch) {
        info.updateTorch(torch);
    }

    /**
     * Sets the zoom ratio, kept within 1 and the camera's maximum.
     */
    public void setZoomRatio(float ratio) {
        info.updateZoomRatio(Math.max(1f, Math.min(CameraInfo.MAX_ZOOM_RATIO, ratio)));
    }
}

// Stand-in for CameraX (a device): a host that is not rebuilt here; lets the app's code run.
package androidx.camera.core;

/**
 * The camera's zoom: the current ratio and the largest one it supports.
 */
public final class ZoomState {
    private final float zoomRatio;
    private final float maxZoomRatio;

    public ZoomState(float zoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }
}

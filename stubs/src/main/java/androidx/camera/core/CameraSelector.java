// Stand-in for CameraX (a device): a host that is not rebuilt here; lets the app's code run.
package androidx.camera.core;

/**
 * Which camera to use; the simulated device has only its back camera.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}

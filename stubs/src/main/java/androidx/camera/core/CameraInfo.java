// Stand-in for CameraX (a device): a host that is not rebuilt here; lets the app's code run.
package androidx.camera.core;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The camera's observable state. The simulated back camera starts with the torch off and a zoom
 * ratio of 1 out of MAX_ZOOM_RATIO.
 */
public final class CameraInfo {
    public static final float MAX_ZOOM_RATIO = 8f;

    private final MutableLiveData<ZoomState> zoomState =
            new MutableLiveData<>(new ZoomState(1f, MAX_ZOOM_RATIO));
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

    CameraInfo() {
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    void updateZoomRatio(float ratio) {
        update(zoomState, new ZoomState(ratio, MAX_ZOOM_RATIO));
    }

    void updateTorch(boolean on) {
        update(torchState, on ? TorchState.ON : TorchState.OFF);
    }

    private static <T> void update(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}

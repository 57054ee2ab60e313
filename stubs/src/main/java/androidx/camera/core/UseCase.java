// Stand-in for CameraX (a device): a host that is not rebuilt here; lets the app's code run.
package androidx.camera.core;

/**
 * Something bound to a camera (here only Preview).
 */
public abstract class UseCase {
}

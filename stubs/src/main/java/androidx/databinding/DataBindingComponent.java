// Replacement for the androidx.databinding runtime (not served here): only the members the app calls.
package androidx.databinding;

/**
 * Marker for the binding component passed through the binding calls. The app defines no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}

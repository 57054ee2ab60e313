// Replacement for androidx.databinding:viewbinding (not served here): only the members the app calls.
package androidx.viewbinding;

import android.view.View;

/**
 * What every generated view binding offers: the root view of its layout.
 */
public interface ViewBinding {
    View getRoot();
}

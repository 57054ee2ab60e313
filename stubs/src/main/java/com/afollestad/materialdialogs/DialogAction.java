// Replacement for material-dialogs 0.9.x (not served here): only the members the app calls.
package com.afollestad.materialdialogs;

/**
 * The button a dialog callback was called for.
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}

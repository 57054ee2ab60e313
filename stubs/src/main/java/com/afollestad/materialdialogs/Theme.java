// Replacement for material-dialogs 0.9.x (not served here): only the members the app calls.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT,
    DARK
}

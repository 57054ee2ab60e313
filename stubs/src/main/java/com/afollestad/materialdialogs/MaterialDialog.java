// Replacement for material-dialogs 0.9.x (not served here): only the members the app calls.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A dialog built on android.app.AlertDialog: title, content and a positive and a negative button.
 * A button click closes the dialog and calls its SingleButtonCallback with this dialog and the
 * button's DialogAction.
 */
public class MaterialDialog {
    private final AlertDialog dialog;

    /**
     * The library's MaterialDialog is itself a Dialog, but this stub only wraps a platform
     * AlertDialog, so callers get just show and dismiss and none of the other Dialog methods.
     */
    private MaterialDialog(Builder builder) {
        // Theme only chooses between the platform's device-default light and dark alert styles
        // here, not the library's own dialog styling.
        int themeRes = builder.theme == Theme.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        AlertDialog.Builder ab = new AlertDialog.Builder(builder.context, themeRes);
        if (builder.title != null) {
            ab.setTitle(builder.title);
        }
        if (builder.content != null) {
            ab.setMessage(builder.content);
        }
        if (builder.positiveText != null) {
            final SingleButtonCallback callback = builder.onPositive;
            ab.setPositiveButton(builder.positiveText, (d, which) -> {
                if (callback != null) {
                    callback.onClick(this, DialogAction.POSITIVE);
                }
            });
        }
        if (builder.negativeText != null) {
            final SingleButtonCallback callback = builder.onNegative;
            ab.setNegativeButton(builder.negativeText, (d, which) -> {
                if (callback != null) {
                    callback.onClick(this, DialogAction.NEGATIVE);
                }
            });
        }
        dialog = ab.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private Theme theme = Theme.LIGHT;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        /**
         * Builds the dialog and shows it.
         */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}

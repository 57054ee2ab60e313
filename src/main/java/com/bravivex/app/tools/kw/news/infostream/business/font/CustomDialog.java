/*
 * Builds a full-width dialog anchored to the bottom of the screen from one fixed layout. The
 * nested Builder stores a title, a message or custom content view, up to two text buttons with
 * weights and listeners, cancelability, a key listener and an optional font scale. Setters only
 * store values, so they can be called in any order; nothing is read until create() or show().
 * create() inflates the layout, hides views whose value was not set, and forwards button taps to
 * the stored DialogInterface.OnClickListener with the dialog and BUTTON_POSITIVE or
 * BUTTON_NEGATIVE.
 */
package com.bravivex.app.tools.kw.news.infostream.business.font;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.util.ViewUtils;

public class CustomDialog extends Dialog {

    public static class Builder {
        private CharSequence message;
        private String negativeButtonText;
        private String positiveButtonText;
        private String title;
        private View contentView;
        private OnClickListener negativeButtonClickListener;
        private OnClickListener positiveButtonClickListener;
        private boolean mCancelable;
        private OnKeyListener mOnKeyListener;
        /**
         * -1 means no custom scale. create() compares against exactly -1, so any other value,
         * including 0 or a negative, is applied as a scale.
         */
        private float fontScale = -1f;
        /**
         * Both weights default to 1, so two buttons share the row width equally unless a weighted
         * setter is used.
         */
        private float positiveButtonWeight = 1f;
        private float negativeButtonWeight = 1f;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setContentView(View v) {
            contentView = v;
            return this;
        }

        /**
         * 设置缩放因子
         */
        public Builder setFontScale(float scale) {
            // This scale replaces the system font scale for the buttons and the message only; the
            // title keeps its normal size.
            fontScale = scale;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = context.getText(message);
            return this;
        }

        /**
         * 设置取消按钮的文本
         *
         * @param negativeButtonText 按钮文本
         * @param listener           按钮回调监听器
         * @return Builder构造者
         */
        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            // The resource must be a plain unstyled string, because the CharSequence from getText
            // is cast to String.
            setNegativeButton((String) context.getText(negativeButtonText), listener);
            return this;
        }

        /**
         * 设置取消按钮的文本和回调接口
         *
         * @param negativeButtonText 按钮文本
         * @param listener           按钮回调监听器
         * @return Builder实列本身
         */
        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            // Uses the default weight of 1.
            return setNegativeButton(negativeButtonText, 1f, listener);
        }

        /**
         * 设置取消按钮的文本和回调接口
         *
         * @param negativeButtonText 按钮文本
         * @param listener           按钮回调监听器
         * @return Builder实列本身
         */
        public Builder setNegativeButton(String negativeButtonText, float negativeButtonWeight, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            negativeButtonClickListener = listener;
            this.negativeButtonWeight = negativeButtonWeight;
            return this;
        }

        public Builder setOnKeyListener(OnKeyListener keyListener) {
            mOnKeyListener = keyListener;
            return this;
        }

        /**
         * 设置确认按钮的文本和回调接口
         *
         * @param positiveButtonText 按钮文本
         * @param listener           按钮回调监听器
         * @return Builder实列本身
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            // As with the negative button, the resource text must be a plain String for this cast.
            setPositiveButton((String) context.getText(positiveButtonText), listener);
            return this;
        }

        /**
         * 设置确认按钮的文本和回调接口
         *
         * @param positiveButtonText 按钮文本
         * @param listener           按钮回调监听器
         * @return Builder实列本身
         */
        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            return setPositiveButton(positiveButtonText, 1f, listener);
        }

        /**
         * 设置确认按钮的文本和回调接口
         *
         * @param positiveButtonText 按钮文本
         * @param listener           按钮回调监听器
         * @return Builder实列本身
         */
        public Builder setPositiveButton(String positiveButtonText, float positiveButtonWeight,
                                         OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            positiveButtonClickListener = listener;
            this.positiveButtonWeight = positiveButtonWeight;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call inflates and returns a new dialog from the builder's current state, so one
         * builder can produce several dialogs.
         */
        public CustomDialog create() {
            // The system font scale is read here so that create() can divide it out of text sizes
            // that were already scaled.
            float deviceScale = context.getResources().getConfiguration().fontScale;

            @SuppressLint("InflateParams")
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);

            View layout = inflater.inflate(R.layout.layout_dialog_font_setting_normal, null);
            dialog.addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));

            TextView titleTextView = layout.findViewById(R.id.title);
            // A null or empty title hides the title view entirely.
            if (TextUtils.isEmpty(title)) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setText(title);
            }

            TextView positiveTextView = layout.findViewById(R.id.positiveTextView);
            // Only null hides the button; an empty string still shows an empty, tappable button.
            if (positiveButtonText != null) {
                positiveTextView.setText(positiveButtonText);
                // Width 0 with a weight lets the row divide its width by weight. For example,
                // positive weight 2 and negative weight 1 give the positive button two thirds of
                // the space.
                LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, positiveButtonWeight);
                positiveTextView.setLayoutParams(params);
                // Without a listener, tapping the button does nothing. The dialog is not dismissed
                // here either way, so a listener must call dismiss itself if it wants that.
                if (positiveButtonClickListener != null) {
                    positiveTextView
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }

                if (fontScale != -1) {
                    float oldSize = positiveTextView.getTextSize();
                    // getTextSize returns pixels that already include the system scale. For
                    // example, with 48px at system scale 1.5 and fontScale 1.0, the result is 48 /
                    // 1.5 * 1.0 = 32px.
                    float newSize = oldSize / deviceScale * fontScale;
                    // Pixel units keep the system font scale from being applied a second time.
                    positiveTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                }
            } else {
                positiveTextView.setVisibility(View.GONE);
            }

            TextView negativeTextView = layout.findViewById(R.id.negativeTextView);
            if (negativeButtonText != null) {
                negativeTextView.setText(negativeButtonText);
                LinearLayout.LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, negativeButtonWeight);
                // Adds 10dp on the right side of the negative button.
                params.rightMargin = ViewUtils.dp2px(context, 10);
                negativeTextView.setLayoutParams(params);
                if (negativeButtonClickListener != null) {
                    negativeTextView
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }

                if (fontScale != -1) {
                    float oldSize = negativeTextView.getTextSize();
                    float newSize = oldSize / deviceScale * fontScale;
                    negativeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                }
            } else {
                negativeTextView.setVisibility(View.GONE);
            }

            LinearLayout buttonLayout = layout.findViewById(R.id.button_layout);

            // With neither button set, the whole button row is hidden. Otherwise it is re-laid out
            // so the new weights and margin take effect.
            if (negativeButtonText == null && positiveButtonText == null) {
                buttonLayout.setVisibility(View.GONE);
            } else {
                buttonLayout.requestLayout();
            }

            // set the content message
            if (message != null) {
                // A message takes precedence: if one is set, any contentView is ignored.
                TextView messageTextView = layout.findViewById(R.id.message);
                messageTextView.setText(message);

                // LinkMovementMethod makes link spans in the message tappable. The transparent
                // highlight hides the colour a pressed link would otherwise show.
                messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                messageTextView.setHighlightColor(Color.TRANSPARENT);

                if (fontScale != -1) {
                    float oldSize = messageTextView.getTextSize();
                    float newSize = oldSize / deviceScale * fontScale;
                    messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                }
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body

                ViewGroup content = layout.findViewById(R.id.content);
                // Clears the content container's default children so that only the custom view
                // remains.
                content.removeAllViews();
                content.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

            }

            dialog.setContentView(layout);
            // mCancelable defaults to false, so unless setCancelable(true) was called, back and
            // outside taps do not cancel the dialog.
            dialog.setCancelable(mCancelable);
            dialog.setOnKeyListener(mOnKeyListener);

            Window w = dialog.getWindow();
            // The window attributes are changed after the content is set, so the dialog sits at
            // the bottom at full screen width and its height follows the content.
            w.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = w.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            w.setAttributes(params);

            return dialog;
        }

        /**
         * Same as create() followed by show(), and returns the shown dialog so the caller can
         * dismiss it later.
         */
        public CustomDialog show() {
            CustomDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with R.style.Dialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

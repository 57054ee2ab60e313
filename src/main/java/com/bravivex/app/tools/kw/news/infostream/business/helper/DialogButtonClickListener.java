/*
 * A click listener that holds seven dialog views and, on every click, hands them and the clicked
 * view to SimpleDialogDelegate.showReminderState. The public final fields are fixed at
 * construction, so an instance always acts on the same views.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final TextView titleView;
    public final ScrollView scrollView;
    public final TextView messageView;
    public final TextView positiveButtonView;
    public final TextView negativeButtonView;
    public final TextView secondaryTextView;
    public final TextView tertiaryTextView;

    public DialogButtonClickListener(TextView titleView, ScrollView scrollView, TextView messageView, TextView positiveButtonView, TextView negativeButtonView, TextView secondaryTextView, TextView tertiaryTextView) {
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.messageView = messageView;
        this.positiveButtonView = positiveButtonView;
        this.negativeButtonView = negativeButtonView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is the only input that changes from one click to the next; the delegate
        // decides what to do with it.
        SimpleDialogDelegate.showReminderState(titleView, scrollView, messageView, positiveButtonView, negativeButtonView, secondaryTextView, tertiaryTextView, it);
    }
}

/*
 * On each call, showIfDue decides whether to show a dialog asking the user to rate the app in the
 * store. Its state lives in a Paper book: a show flag, the last prompt date and the last opening
 * date. The first call only records a date, and later calls prompt once at least six whole days
 * have passed since the last prompt. The positive and negative buttons both set the flag to false,
 * and no code here sets it back to true. The neutral button leaves the flag on. The positive
 * button also opens the store page.
 */
package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ramanet.retekalabria.R;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Calendar;
import java.util.Date;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class FeedbackRequester {
    private Context context;
    private Activity activity;
    private Fragment fragment;
    private String bookName = "feedbackBook";
    /**
     * Minimum number of whole days between prompts, compared with the truncated day count in
     * showIfDue.
     */
    private int daysBetweenPrompts = 6;
    private String lastOpeningKey = "last_app_opening_key";
    private String lastShowingKey = "last_feedback_showing_key";
    private String canShowKey = "can_show_feedback_key";

    public FeedbackRequester(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * With this constructor activity stays null, so getActivity goes through the fragment on every
     * call.
     */
    public FeedbackRequester(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Returns null when neither an activity nor a fragment is set, or when the fragment's isAdded()
     * is false.
     */
    private Activity getActivity() {
        Activity result = this.activity;
        if (result == null) {
            if (this.fragment != null && this.fragment.isAdded()) {
                return this.fragment.getActivity();
            }
            return null;
        }
        return result;
    }

    private void openStorePage() {
        // A fragment detached since the prompt opened has no activity to start the page from.
        if (getActivity() == null) {
            return;
        }
        // The market: scheme targets an installed store app. If no activity handles it, the catch
        // opens the http store page instead.
        Uri uri = Uri.parse("market://details?id=com.ramanet.retekalabria");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            getActivity().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ramanet.retekalabria")));
        }
    }

    private void showFeedbackDialog() {
        // The dialog is built from the stored context, not from getActivity.
        new MaterialDialog.Builder(this.context).title(R.string.feedback_request_title).content(R.string.feedback_request_subtitle).positiveText(R.string.feedback_request_positive_action).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                FeedbackRequester.this.openStorePage();
                Paper.book(FeedbackRequester.this.bookName).write(FeedbackRequester.this.canShowKey, false);
            }
        }).negativeText(R.string.feedback_request_negative_action).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                Paper.book(FeedbackRequester.this.bookName).write(FeedbackRequester.this.canShowKey, false);
            }
        }).neutralText(R.string.feedback_request_neutral_action).show();
    }

    public void showIfDue() {
        Book storage = Paper.book(this.bookName);
        Calendar now = Calendar.getInstance();
        Date nowDate = now.getTime();
        // The flag defaults to true on first use, so the read and unboxing below always find a
        // value.
        if (!storage.exist(this.canShowKey)) {
            storage.write(this.canShowKey, true);
        }
        if (((Boolean) storage.read(this.canShowKey)).booleanValue()) {
            Date lastShowedDate = storage.read(this.lastShowingKey);
            // With no prompt date yet, today is stored and no dialog appears, so the first prompt
            // comes a full interval later.
            if (lastShowedDate != null) {
                long diff = nowDate.getTime() - lastShowedDate.getTime();
                // Milliseconds are cut down to whole days: 5 days and 23 hours gives 5, which is
                // not due while daysBetweenPrompts is 6.
                long durationInDays = (((diff / 1000) / 60) / 60) / 24;
                boolean isDue = durationInDays >= this.daysBetweenPrompts;
                if (isDue) {
                    showFeedbackDialog();
                    // Writing the date restarts the six-day wait, so a neutral answer brings the
                    // prompt back after another interval.
                    storage.write(this.lastShowingKey, nowDate);
                }
            } else {
                storage.write(this.lastShowingKey, nowDate);
            }
        }
        // The opening date is written on every call, whether or not the flag allows prompts.
        storage.write(this.lastOpeningKey, nowDate);
    }
}

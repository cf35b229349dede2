/*
 * Validates a report form bound from an activity or view, keeps at most one attachment part read
 * from a content URI, and submits the report through the shared NewsApi instance. attachFile must
 * run before onSendClicked for a file to be included, and each successful read replaces the
 * earlier part. While a request is pending the form is hidden behind the progress bar. The
 * callback then either restores the form with a failure dialog or reveals the success message.
 */
package it.allerio.android.views.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import app.contacts.NewsApi;
import app.contacts.ApiCallback;
import app.io.StreamUtils;
import app.logging.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.ramanet.retekalabria.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Drives the report form: validates the input, holds an optional file attachment and sends
 * everything through NewsApi, switching between the form, progress and success views.
 */
public class ReportHelper {

    @BindView(R.id.form_layout) View mFormLayout;
    @BindView(R.id.content_progress_bar) ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.success_message) View mSuccessMessage;
    @BindView(R.id.nameTIL) TextInputLayout mNameTIL;
    @BindView(R.id.name) EditText mName;
    @BindView(R.id.surnameTIL) TextInputLayout mSurnameTIL;
    @BindView(R.id.surname) EditText mSurname;
    @BindView(R.id.emailTIL) TextInputLayout mEmailTIL;
    @BindView(R.id.email) EditText mEmail;
    @BindView(R.id.messageTIL) TextInputLayout mMessageTIL;
    @BindView(R.id.message) EditText mMessage;
    @BindView(R.id.privacy_accept_switch) CheckBox mPrivacySwitch;
    @BindView(R.id.anonymous_request_switch) CheckBox mAnonymousSwitch;
    @BindView(R.id.file_name) TextView mFileName;

    private Context context;
    /**
     * Stays null until attachFile reads a file, and is passed to sendReport as it is, so a report
     * without a file sends null.
     */
    private MultipartBody.Part attachment;

    public ReportHelper(Context context, Activity activity) {
        this.context = context;
        // Binding in the constructor sets every @BindView field and wires the send button before
        // any other method can run.
        ButterKnife.bind(this, activity);
    }

    public ReportHelper(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void attachFile(Uri uri) {

        // A URI without a path is ignored, leaving any earlier attachment and file label
        // unchanged.
        if (uri.getPath() == null)
            return;

        // Strip the raw-document prefix so only the real file path remains
        File file = new File(uri.getPath().replace("document/raw:", ""));

        // The stream is closed once read, whether or not the read succeeds.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {

            // The label shows only the last path segment; for example, a path ending in
            // /docs/report.pdf displays report.pdf.
            mFileName.setText(file.getName());
            // The MIME type comes from the content resolver, and the whole stream is read into
            // memory before the part is built.
            RequestBody reqFile = RequestBody.create(MediaType.parse(context.getContentResolver().getType(uri)), StreamUtils.toByteArray(inputStream));

            // The part is sent under the form field upload_file with the local file name.
            this.attachment = MultipartBody.Part.createFormData("upload_file", file.getName(), reqFile);
        } catch (FileNotFoundException e) {
            // Read errors are only logged, and any earlier attachment stays in place.
            Logger.error("Errore nel caricamento del file - file not found");
        } catch (IOException e) {
            Logger.error("Errore nel caricamento del file - input stream exception");
        }

    }

    @OnClick(R.id.send)
    public void onSendClicked() {

        // Clearing earlier errors first means a field fixed since the last attempt no longer shows
        // its old message.
        mEmailTIL.setError(null);
        mMessageTIL.setError(null);

        boolean error = false;

        if (TextUtils.isEmpty(mEmail.getText())) {
            mEmailTIL.setError(context.getString(R.string.contact_form_mandatory_field_erorr));
            error = true;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mEmail.getText()).matches()) {
            mEmailTIL.setError(context.getString(R.string.contact_form_email_field_erorr));
            error = true;
        }

        // Name and surname are not checked, so only email and message can block sending.
        if (TextUtils.isEmpty(mMessage.getText())) {
            mMessageTIL.setError(context.getString(R.string.contact_form_mandatory_field_erorr));
            error = true;
        }

        // The privacy dialog appears only once the fields are valid, so it never shows on top of
        // field errors.
        if (!error) {
            if (!mPrivacySwitch.isChecked()) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.contact_form_privacy_error_title)
                        .setMessage(R.string.contact_form_privacy_error_message)
                        .setPositiveButton(R.string.contact_form_privacy_error_ok, (di, which) -> dismissDialog(di, which))
                        .show();
                error = true;
            }
        }

        if (!error) {
            // The form stays hidden and the progress bar shown until one of the callback methods
            // runs.
            mFormLayout.setVisibility(View.GONE);
            mProgressBar.show();

            NewsApi.getInstance(this.context).sendReport(mName.getText().toString(), mSurname.getText().toString(), mEmail.getText().toString(), mMessage.getText().toString(),
                    mAnonymousSwitch.isChecked(), attachment, new ApiCallback<Void>() {

                        @Override
                        public void onFailure() {
                            // On failure the form comes back with its entered text, so the user
                            // can retry after dismissing the dialog.
                            mProgressBar.hide();
                            mFormLayout.setVisibility(View.VISIBLE);
                            new AlertDialog.Builder(ReportHelper.this.context)
                                    .setTitle(R.string.contact_form_failure_title)
                                    .setMessage(R.string.contact_form_failure_message)
                                    .setPositiveButton(R.string.contact_form_failure_ok, (di, which) -> dismiss(di, which))
                                    .show();
                        }

                        @Override
                        public void onSuccess(Void response) {
                            // On success the form stays hidden and only the success message is
                            // shown.
                            mProgressBar.hide();
                            mSuccessMessage.setVisibility(View.VISIBLE);
                        }

                        private void dismiss(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

        }

    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}

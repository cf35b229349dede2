/*
 * Drives a contact form: it binds the form's views from an Activity or a View, validates them when
 * send is tapped, and posts the values through NewsApi. Validation marks each bad field on its
 * TextInputLayout, then requires the privacy checkbox, and only when both pass does it hide the
 * form behind the progress bar. The API callback either brings the form back with an error dialog
 * or leaves it hidden and shows the success message.
 */
package it.allerio.android.views.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.ramanet.retekalabria.R;

import app.contacts.NewsApi;
import app.contacts.ApiCallback;

public class ContactsHelper {

    @BindView(R.id.form_layout)
    View mFormLayout;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.success_message)
    View mSuccessMessage;

    @BindView(R.id.nameTIL)
    TextInputLayout mNameTIL;
    @BindView(R.id.name)
    EditText mName;

    @BindView(R.id.surnameTIL)
    TextInputLayout mSurnameTIL;
    @BindView(R.id.surname)
    EditText mSurname;

    @BindView(R.id.emailTIL)
    TextInputLayout mEmailTIL;
    @BindView(R.id.email)
    EditText mEmail;

    @BindView(R.id.mobileTIL)
    TextInputLayout mMobileTIL;
    @BindView(R.id.mobile)
    EditText mMobile;

    @BindView(R.id.messageTIL)
    TextInputLayout mMessageTIL;
    @BindView(R.id.message)
    EditText mMessage;

    @BindView(R.id.privacy_accept_switch)
    CheckBox mPrivacySwitch;
    @BindView(R.id.privacy_text)
    TextView mPrivacyText;

    /**
     * Source of the error strings, the context for the AlertDialog in dialogError, and the
     * argument to NewsApi.getInstance.
     */
    private Context context;

    /**
     * Looks up the ids in the activity's content view.
     */
    public ContactsHelper(Context context, Activity activity) {
        this.context = context;
        ButterKnife.bind(this, activity);
        setupPrivacyText();
    }

    /**
     * Same setup, but the ids are looked up inside the given view hierarchy.
     */
    public ContactsHelper(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
        setupPrivacyText();
    }

    private void setupPrivacyText() {
        // Lets the privacy text scroll within its own bounds.
        mPrivacyText.setMovementMethod(new ScrollingMovementMethod());
    }

    @OnClick(R.id.send)
    public void onSendClicked() {
        // Every field error is cleared first, so a message from an earlier attempt does not stay
        // on a field that is now correct.
        boolean wrong = false;
        mNameTIL.setError(null);
        mSurnameTIL.setError(null);
        mEmailTIL.setError(null);
        mMobileTIL.setError(null);
        mMessageTIL.setError(null);

        // Validate input
        if (TextUtils.isEmpty(mName.getText())) {
            mNameTIL.setError(context.getString(R.string.contact_form_mandatory_field_erorr));
            wrong = true;
        }
        // Checks do not stop at the first failure, so all bad fields show their errors together;
        // for example an empty name and the email "abc" mark the name as mandatory and the email
        // as invalid.
        if (TextUtils.isEmpty(mSurname.getText())) {
            mSurnameTIL.setError(context.getString(R.string.contact_form_mandatory_field_erorr));
            wrong = true;
        }
        if (TextUtils.isEmpty(mEmail.getText())) {
            mEmailTIL.setError(context.getString(R.string.contact_form_mandatory_field_erorr));
            wrong = true;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mEmail.getText()).matches()) {
            mEmailTIL.setError(context.getString(R.string.contact_form_email_field_erorr));
            wrong = true;
        }
        if (TextUtils.isEmpty(mMessage.getText())) {
            mMessageTIL.setError(context.getString(R.string.contact_form_mandatory_field_erorr));
            wrong = true;
        }
        // Mobile is optional: an empty value skips the check, and only a non-empty value must
        // match Patterns.PHONE.
        if (!TextUtils.isEmpty(mMobile.getText())) {
            if (!Patterns.PHONE.matcher(mMobile.getText()).matches()) {
                mMobileTIL.setError(context.getString(R.string.contact_form_phone_field_erorr));
                wrong = true;
            }
        }

        // Check privacy switch
        if (!wrong) {
            // The privacy dialog appears only once every field passes, so it never shows on top of
            // field errors.
            if (!mPrivacySwitch.isChecked()) {
                dialogError(R.string.contact_form_privacy_error_title,
                        R.string.contact_form_privacy_error_message,
                        R.string.contact_form_privacy_error_ok);
                wrong = true;
            }
        }

        if (!wrong) {
            // The form is hidden before the request starts; the values sent are read from the
            // fields at this moment.
            mFormLayout.setVisibility(View.GONE);
            mProgressBar.show();
            NewsApi.getInstance(context)
                    .sendContactForm(mName.getText().toString(), mSurname.getText().toString(),
                            mEmail.getText().toString(), mMobile.getText().toString(),
                            mMessage.getText().toString(), new ApiCallback<Void>() {
                        @Override
                        public void onFailure() {
                            // On failure the form comes back with the typed values still in place,
                            // so the user can send again.
                            mProgressBar.hide();
                            mFormLayout.setVisibility(View.VISIBLE);
                            dialogError(R.string.contact_form_failure_title,
                                    R.string.contact_form_failure_message,
                                    R.string.contact_form_failure_ok);
                        }

                        @Override
                        public void onSuccess(Void aVoid) {
                            // On success the form stays hidden, leaving only the success message
                            // visible.
                            mProgressBar.hide();
                            mSuccessMessage.setVisibility(View.VISIBLE);
                        }
                    });
        }

    }


    /**
     * Takes string resource ids for the title, message and button; the button only dismisses the
     * dialog.
     */
    private void dialogError(int title, int message, int ok) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }
}

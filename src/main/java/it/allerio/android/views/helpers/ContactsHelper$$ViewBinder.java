/*
 * Fills every view field of ContactsHelper from a view source and wires the send button to
 * onSendClicked, then returns a holder that reverses both. Each lookup is required, so a layout
 * missing any of these ids, or holding a view of the wrong type there, fails the whole bind. The
 * holder from createUnbinder keeps the send button so unbind can detach its listener, and unbind
 * may be called only once.
 */
package it.allerio.android.views.helpers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ContactsHelper$$ViewBinder<T extends ContactsHelper> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ContactsBindingHolder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the given description when the id is absent, and castView
        // fails with it when the view has the wrong type, so the error names the affected field.
        view = (View) finder.findRequiredView(source, R.id.form_layout, "field 'mFormLayout'");
        target.mFormLayout = view;
        view = (View) finder.findRequiredView(source, R.id.content_progress_bar, "field 'mProgressBar'");
        target.mProgressBar = (ContentLoadingProgressBar) finder.castView(view, R.id.content_progress_bar, "field 'mProgressBar'");
        view = (View) finder.findRequiredView(source, R.id.success_message, "field 'mSuccessMessage'");
        target.mSuccessMessage = view;
        view = (View) finder.findRequiredView(source, R.id.nameTIL, "field 'mNameTIL'");
        target.mNameTIL = (TextInputLayout) finder.castView(view, R.id.nameTIL, "field 'mNameTIL'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = (EditText) finder.castView(view, R.id.name, "field 'mName'");
        view = (View) finder.findRequiredView(source, R.id.surnameTIL, "field 'mSurnameTIL'");
        target.mSurnameTIL = (TextInputLayout) finder.castView(view, R.id.surnameTIL, "field 'mSurnameTIL'");
        view = (View) finder.findRequiredView(source, R.id.surname, "field 'mSurname'");
        target.mSurname = (EditText) finder.castView(view, R.id.surname, "field 'mSurname'");
        view = (View) finder.findRequiredView(source, R.id.emailTIL, "field 'mEmailTIL'");
        target.mEmailTIL = (TextInputLayout) finder.castView(view, R.id.emailTIL, "field 'mEmailTIL'");
        view = (View) finder.findRequiredView(source, R.id.email, "field 'mEmail'");
        target.mEmail = (EditText) finder.castView(view, R.id.email, "field 'mEmail'");
        view = (View) finder.findRequiredView(source, R.id.mobileTIL, "field 'mMobileTIL'");
        target.mMobileTIL = (TextInputLayout) finder.castView(view, R.id.mobileTIL, "field 'mMobileTIL'");
        view = (View) finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
        target.mMobile = (EditText) finder.castView(view, R.id.mobile, "field 'mMobile'");
        view = (View) finder.findRequiredView(source, R.id.messageTIL, "field 'mMessageTIL'");
        target.mMessageTIL = (TextInputLayout) finder.castView(view, R.id.messageTIL, "field 'mMessageTIL'");
        view = (View) finder.findRequiredView(source, R.id.message, "field 'mMessage'");
        target.mMessage = (EditText) finder.castView(view, R.id.message, "field 'mMessage'");
        view = (View) finder.findRequiredView(source, R.id.privacy_accept_switch, "field 'mPrivacySwitch'");
        target.mPrivacySwitch = (CheckBox) finder.castView(view, R.id.privacy_accept_switch, "field 'mPrivacySwitch'");
        view = (View) finder.findRequiredView(source, R.id.privacy_text, "field 'mPrivacyText'");
        target.mPrivacyText = (TextView) finder.castView(view, R.id.privacy_text, "field 'mPrivacyText'");
        // The description names a method because this view is looked up only to carry the
        // onSendClicked listener; the holder keeps it so the listener can be removed.
        view = (View) finder.findRequiredView(source, R.id.send, "method 'onSendClicked'");
        unbinder.sendButton = view;
        // ButterKnife's debouncing listener filters rapid repeat taps before doClick, so a quick
        // double tap does not call onSendClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendClicked();
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory for the holder returned by bind; a subclass can return its own holder
     * type.
     */
    protected ContactsBindingHolder<T> createUnbinder(T target) {
        return new ContactsBindingHolder<>(target);
    }

    /**
     * Keeps the target until unbind, plus the send button so its listener can be cleared.
     */
    protected static class ContactsBindingHolder<T extends ContactsHelper> implements Unbinder {
        private T target;

        View sendButton;

        protected ContactsBindingHolder(T target) {
            this.target = target;
        }

        /**
         * A second call throws IllegalStateException, since target is nulled after the first.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            this.target = null;
        }

        /**
         * Nulls all fifteen field views on the target.
         */
        protected void clearFields(T target) {
            target.mFormLayout = null;
            target.mProgressBar = null;
            target.mSuccessMessage = null;
            target.mNameTIL = null;
            target.mName = null;
            target.mSurnameTIL = null;
            target.mSurname = null;
            target.mEmailTIL = null;
            target.mEmail = null;
            target.mMobileTIL = null;
            target.mMobile = null;
            target.mMessageTIL = null;
            target.mMessage = null;
            target.mPrivacySwitch = null;
            target.mPrivacyText = null;

            // sendButton needs no null check because the required lookup in bind always set it; it
            // is dropped afterwards so the holder no longer references the view.
            sendButton.setOnClickListener(null);
            sendButton = null;
        }
    }
}

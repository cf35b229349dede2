/*
 * Connects a ReportHelper to its layout. bind() looks up each required view by id, casts it to the
 * field's type and assigns it, then wires the send button to onSendClicked. The returned Bindings
 * object keeps the target and the send button so that unbind() can later null the view fields and
 * detach the click listener. Each binding can be unbound only once.
 */
package it.allerio.android.views.helpers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.ramanet.retekalabria.R;

public class ReportHelper$$ViewBinder<T extends ReportHelper> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built first through an overridable hook so a subclass can return its own Bindings type; the
    // send button is recorded on it further down.
    Bindings<T> bindings = createBindings(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these views stops binding at that point.
    view = (View) finder.findRequiredView(source, R.id.form_layout, "field 'mFormLayout'");
    target.mFormLayout = view;
    view = (View) finder.findRequiredView(source, R.id.content_progress_bar, "field 'mProgressBar'");
    // castView checks the found view against the field's type and reports the same description
    // when the view is the wrong kind.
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
    view = (View) finder.findRequiredView(source, R.id.messageTIL, "field 'mMessageTIL'");
    target.mMessageTIL = (TextInputLayout) finder.castView(view, R.id.messageTIL, "field 'mMessageTIL'");
    view = (View) finder.findRequiredView(source, R.id.message, "field 'mMessage'");
    target.mMessage = (EditText) finder.castView(view, R.id.message, "field 'mMessage'");
    view = (View) finder.findRequiredView(source, R.id.privacy_accept_switch, "field 'mPrivacySwitch'");
    target.mPrivacySwitch = (CheckBox) finder.castView(view, R.id.privacy_accept_switch, "field 'mPrivacySwitch'");
    view = (View) finder.findRequiredView(source, R.id.anonymous_request_switch, "field 'mAnonymousSwitch'");
    target.mAnonymousSwitch = (CheckBox) finder.castView(view, R.id.anonymous_request_switch, "field 'mAnonymousSwitch'");
    view = (View) finder.findRequiredView(source, R.id.file_name, "field 'mFileName'");
    target.mFileName = (TextView) finder.castView(view, R.id.file_name, "field 'mFileName'");
    // The send button has no field on the target, so only bindings keeps it, which lets unbind
    // reach it later.
    view = (View) finder.findRequiredView(source, R.id.send, "method 'onSendClicked'");
    bindings.sendButton = view;
    // The debouncing listener drops repeat clicks that arrive before its posted reset runs, so a
    // quick double tap calls onSendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    return bindings;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings<T>(target);
  }

  /**
   * Holds the target until unbind so its fields are cleared exactly once.
   */
  protected static class Bindings<T extends ReportHelper> implements Unbinder {
    private T target;

    View sendButton;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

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
      target.mMessageTIL = null;
      target.mMessage = null;
      target.mPrivacySwitch = null;
      target.mAnonymousSwitch = null;
      target.mFileName = null;
      // Removing the listener means the button can no longer call onSendClicked on a helper whose
      // views have been cleared.
      sendButton.setOnClickListener(null);
    }
  }
}

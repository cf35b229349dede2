package it.allerio.android.activities.extra.report;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the toolbar and attaches a click listener on report_choose_file that calls
 * onChooseFileClicked. It also keeps that view so the listener can be removed later.
 */
public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ViewBinder<T> {

    /**
     * Creates the unbinder that clears the bindings of the target.
     *
     * @param target The activity where the binding will occur.
     */
    protected ReportUnbinder<T> createBinding(final T target) {
        return new ReportUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        final ReportUnbinder<T> unbinder = createBinding(target);

        final View toolbarView = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(toolbarView, R.id.toolbar, "field 'mToolbar'");

        View view;
        view = finder.findRequiredView(source, R.id.report_choose_file, "method 'onChooseFileClicked'");
        // Stored on the unbinder so unbindFields can reach the view and remove its listener.
        unbinder.chooseFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This anonymous listener holds the target, so the activity stays reachable while
                // the listener is set.
                target.onChooseFileClicked();
            }
        });

        return unbinder;
    }

    /**
     * Concrete implementation of {@link Unbinder} that nullifies the fields annotated in {@link
     * ReportActivity}.
     */
    protected static class ReportUnbinder<T extends ReportActivity> implements Unbinder {
        private T target;

        View chooseFileView;

        protected ReportUnbinder(final T target) {
            this.target = target;
        }

        /**
         * Clears all the references to views of the target.
         */
        @Override
        public final void unbind() {
            final T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            this.target = null;
        }

        /**
         * Set each field annotated with {@code @BindView} to null and removes the click listener.
         *
         * @param target The activity from which views will be released.
         */
        protected void unbindFields(final T target) {
            target.mToolbar = null;

            // Removing the listener drops its reference to the activity. The view field itself is
            // left set; only its listener is cleared.
            chooseFileView.setOnClickListener(null);
        }
    }
}

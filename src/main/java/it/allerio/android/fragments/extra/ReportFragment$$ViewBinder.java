/*
 * Connects a ReportFragment to its layout. bind looks up the required report_choose_file view,
 * keeps it in the returned ReportBinding, and gives it a debounced click listener that calls
 * onChooseFileClicked on the target. The binding's unbind removes that listener and drops the
 * target, so unbind can run only once per bind.
 */
package it.allerio.android.fragments.extra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

public class ReportFragment$$ViewBinder<T extends ReportFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // createBinding is protected so a subclass can supply its own ReportBinding subclass.
        ReportBinding<T> unbinder = createBinding(target);

        View view;
        view = finder.findRequiredView(source, R.id.report_choose_file, "method 'onChooseFileClicked'");
        unbinder.chooseFileButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseFileClicked();
            }
        });

        return unbinder;
    }

    protected ReportBinding<T> createBinding(T target) {
        return new ReportBinding<>(target);
    }

    protected static class ReportBinding<T extends ReportFragment> implements Unbinder {

        private T target;

        View chooseFileButton;

        protected ReportBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind sets target to null, so a second call throws here instead of
            // clearing the listener again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearClickListener(target);

            this.target = null;
        }

        protected void clearClickListener(T target) {
            chooseFileButton.setOnClickListener(null);
        }
    }
}

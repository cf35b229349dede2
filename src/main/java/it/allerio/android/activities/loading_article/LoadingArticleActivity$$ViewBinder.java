/*
 * Binds a LoadingArticleActivity to its layout with ButterKnife. bind looks up and casts the six
 * view fields by resource id. It attaches debounced click listeners to the close, retry and
 * error-close buttons, each calling the matching activity method. Those three button views are
 * also kept on the returned unbinder. The first call to unbind detaches the three listeners and
 * nulls every bound field, and a second call throws IllegalStateException.
 */
package it.allerio.android.activities.loading_article;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class LoadingArticleActivity$$ViewBinder<T extends LoadingArticleActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before the lookups so that each clickable view can be recorded on it as soon as
        // its listener is set.
        LoadingArticleActivityUnbinder<T> unbinder = createUnbinder(target);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        View view = finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'onCloseButtonClicked'");
        target.mCloseButton = finder.castView(view, R.id.close_button, "field 'mCloseButton'");
        unbinder.closeButtonView = view;
        // Debouncing keeps a rapid double tap from calling onCloseButtonClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClicked();
            }
        });
        target.mLoadingLayout = finder.castView(finder.findRequiredView(source, R.id.loading_linear_layout, "field 'mLoadingLayout'"), R.id.loading_linear_layout, "field 'mLoadingLayout'");
        target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
        target.mErrorLayout = finder.castView(finder.findRequiredView(source, R.id.error_linear_layout, "field 'mErrorLayout'"), R.id.error_linear_layout, "field 'mErrorLayout'");
        View retryView = finder.findRequiredView(source, R.id.error_retry_button, "field 'mErrorRetryButton' and method 'onErrorRetryButtonClicked'");
        target.mErrorRetryButton = finder.castView(retryView, R.id.error_retry_button, "field 'mErrorRetryButton'");
        unbinder.retryButtonView = retryView;
        // Each retry tap runs the article load again through onErrorRetryButtonClicked.
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onErrorRetryButtonClicked();
            }
        });
        View errorCloseView = finder.findRequiredView(source, R.id.error_close_button, "field 'mErrorCloseButton' and method 'onErrorCloseButtonClicked'");
        target.mErrorCloseButton = finder.castView(errorCloseView, R.id.error_close_button, "field 'mErrorCloseButton'");
        unbinder.errorCloseButtonView = errorCloseView;
        errorCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onErrorCloseButtonClicked();
            }
        });
        return unbinder;
    }

    protected LoadingArticleActivityUnbinder<T> createUnbinder(T target) {
        return new LoadingArticleActivityUnbinder<>(target);
    }

    /**
     * Holds the target until unbind, along with the three clickable views whose listeners must be
     * removed. The listeners capture the target, so clearing them releases it.
     */
    protected static class LoadingArticleActivityUnbinder<T extends LoadingArticleActivity> implements Unbinder {
        View closeButtonView;
        View errorCloseButtonView;
        View retryButtonView;
        private T target;

        protected LoadingArticleActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Reading the field into a local and nulling it after clearing makes unbind one-shot.
            T target = this.target;
            if (target != null) {
                clearFields(target);
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }

        /**
         * Each listener is detached alongside its field, so a late click cannot call into an
         * activity whose fields are already null.
         */
        protected void clearFields(T target) {
            this.closeButtonView.setOnClickListener(null);
            target.mCloseButton = null;
            target.mLoadingLayout = null;
            target.mProgressBar = null;
            target.mErrorLayout = null;
            this.retryButtonView.setOnClickListener(null);
            target.mErrorRetryButton = null;
            this.errorCloseButtonView.setOnClickListener(null);
            target.mErrorCloseButton = null;
        }
    }
}

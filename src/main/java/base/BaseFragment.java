/*
 * Template fragment. onCreate calls the two argument hooks in order. onCreateView tries five view
 * hooks and keeps the first non-null view. onViewCreated binds that view with ButterKnife, then
 * calls five setup hooks with the view's context in a fixed order.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tablet fragments. The subclasses name their template hooks in several ways; each
 * hook has an empty default, so a subclass overrides only the names it uses.
 * The view comes from the first creation hook that returns one. ButterKnife binds it before the
 * setup hooks run, and unbinds it in onDestroyView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set only between bind and onDestroyView. Null means nothing is bound.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both hooks run after super.onCreate, readArguments first, so either can read
        // getArguments().
        readArguments();
        onReadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This order decides which hook wins when a subclass overrides more than one. Later hooks
        // are not called once an earlier one returns a view.
        View view = createView(inflater, container);
        if (view == null) {
            view = createContentView(inflater, container);
        }
        if (view == null) {
            view = inflateView(inflater, container);
        }
        if (view == null) {
            view = inflateLayout(inflater, container);
        }
        if (view == null) {
            // This two-argument overload is a separate method from the framework's three-argument
            // onCreateView, so it does not recurse.
            view = onCreateView(inflater, container);
        }
        // If no hook returns a view, the fragment has no UI, and onViewCreated and the setup hooks
        // never run.
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so that bound fields are set before any setup hook touches them.
        unbinder = ButterKnife.bind(this, view);
        Context context = view.getContext();
        setupViews(context);
        initView(context);
        initContent(context);
        onViewReady(context);
        onAttachContext(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check and reset make a second onDestroyView, or one after a view-less creation, do
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void setupViews(Context context) {
    }

    protected void initView(Context context) {
    }

    protected void initContent(Context context) {
    }

    protected void onViewReady(Context context) {
    }

    protected void onAttachContext(Context context) {
    }

    protected void readArguments() {
    }

    protected void onReadArguments() {
    }
}

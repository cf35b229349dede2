/*
 * Tablet fragment that inflates the readability layout, builds a ReadabilityUiHelper on it, starts
 * its layout observation, and records a screen view once its activity is created.
 */
package extras;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ramanet.retekalabria.R;

import base.BaseFragment;

import app.util.AnalyticsEvents;

import it.allerio.android.LaCApplication;
import it.allerio.android.views.helpers.ReadabilityUiHelper;

/**
 * Tablet readability settings: text size and dark tone, with a live preview. ReadabilityUiHelper
 * does the work, bound to this fragment's view.
 */
public class ReadabilityFragment extends BaseFragment {

    private ReadabilityUiHelper readabilityUiHelper;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_extra_readability, parent, false);
        // Built on each new root view, so a recreated view gets a fresh helper.
        readabilityUiHelper = new ReadabilityUiHelper(inflater.getContext(), rootView);
        // The preferences are applied on the first layout of the new view.
        readabilityUiHelper.observeLayout();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs while attached, so getActivity is non-null. It is tracked again each time the
        // activity is recreated.
        AnalyticsEvents.trackScreen("Migliora lettura", (LaCApplication) getActivity().getApplication());
    }
}

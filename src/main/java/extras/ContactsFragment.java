/*
 * Tablet fragment that inflates the contacts layout, builds a ContactsHelper on it, and records a
 * screen view once its activity is created.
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
import it.allerio.android.views.helpers.ContactsHelper;

/**
 * Tablet contact form. ContactsHelper validates and sends it, bound to this fragment's view.
 */
public class ContactsFragment extends BaseFragment {

    private ContactsHelper contactsHelper;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_extra_contacts, parent, false);
        // Built on each new root view, so a recreated view gets a fresh helper.
        contactsHelper = new ContactsHelper(inflater.getContext(), rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs while the fragment is attached, so getActivity is non-null here. It is tracked
        // again on every activity recreation.
        AnalyticsEvents.trackScreen("Contatti", (LaCApplication) getActivity().getApplication());
    }
}

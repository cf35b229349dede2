/*
 * Lets the user pick a file of any type through the system ACTION_GET_CONTENT picker and passes
 * the chosen Uri to a ReportHelper built over the inflated layout. A click on the choose-file view
 * starts the picker with request code 100. onActivityResult accepts only an OK result for that
 * same code that carries a non-null Uri.
 */
package it.allerio.android.fragments.extra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.views.helpers.ReportHelper;

import app.util.AnalyticsEvents;

import base.BaseFragment;

public class ReportFragment extends BaseFragment {

    ReportHelper reportHelper;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_extra_report, parent, false);
        reportHelper = new ReportHelper(inflater.getContext(), rootView);
        return rootView;
    }

    @Override
    protected void onAttachContext(Context context) {
        ButterKnife.bind(getActivity());
    }

    @OnClick
    public void onChooseFileClicked() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsEvents.trackScreen("Contatti", (LaCApplication) getActivity().getApplication());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns a result other than RESULT_OK and is ignored, as is a result
        // for any request code other than 100.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode != 100) {
            return;
        }

        // data is read only after both checks pass. A pick that returns no Uri leaves the helper
        // untouched.
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }

        reportHelper.attachFile(uri);
    }
}

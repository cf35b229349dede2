/*
 * Shows a static text page: the layout's content TextView receives the who_we_are_content string,
 * formatted with a fixed argument and parsed as HTML. A screen view is sent to analytics once the
 * activity is created.
 */
package it.allerio.android.fragments.extra;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;

import app.util.AnalyticsEvents;

import base.BaseFragment;

public class WhoWeAreFragment extends BaseFragment {

    @BindView(R.id.content)
    TextView mContent;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_extra_who_we_are, parent, false);
    }

    @Override
    protected void onAttachContext(Context context) {
        // LinkMovementMethod makes links in the parsed HTML respond to taps; without it they are
        // drawn but do nothing.
        mContent.setMovementMethod(new LinkMovementMethod());
        // The string resource is a format string. "3.1.6" fills its placeholder before
        // Html.fromHtml turns the markup into styled text.
        mContent.setText(Html.fromHtml(getString(R.string.who_we_are_content, "3.1.6")));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsEvents.trackScreen("Chi siamo", (LaCApplication) getActivity().getApplication());
    }

}

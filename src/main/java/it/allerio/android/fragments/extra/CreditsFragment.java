/*
 * Fills the credits screen with the HTML string resource credits_content, rendered as styled text.
 */
package it.allerio.android.fragments.extra;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseFragment;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

/**
 * This class shows static content inflated from resources
 */
public class CreditsFragment extends BaseFragment {

    @BindView(R.id.content)
    TextView mContent;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_extra_credits, parent, false);
    }

    @Override
    protected void setupViews(Context context) {
        // Html.fromHtml turns the markup in the string resource into spans, including link spans.
        mContent.setText(Html.fromHtml(getString(R.string.credits_content)));
        // Without LinkMovementMethod the link spans would render but not respond to taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

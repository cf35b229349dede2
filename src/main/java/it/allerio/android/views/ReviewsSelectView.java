/*
 * A FrameLayout that inflates the review popup layout and reports which review was tapped. A
 * tapped review view reaches onReviewClick, which passes that view's tag as a string to the
 * listener given at construction. With a null listener, taps do nothing.
 */
package it.allerio.android.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

public class ReviewsSelectView extends FrameLayout {

    public interface ReviewSelectListener {
        void onReviewSelected(String tag);
    }

    ReviewSelectListener mListener;

    public ReviewsSelectView(Context context, ReviewSelectListener listener) {
        super(context);
        mListener = listener;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_reviews_popup, this);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onReviewClick(View view) {
        if(mListener!=null) {
            mListener.onReviewSelected(view.getTag().toString());
        }
    }

}

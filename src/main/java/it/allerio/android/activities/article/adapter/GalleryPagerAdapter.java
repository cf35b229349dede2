/*
 * Supplies ViewPager pages that each show one image from a URL list, and reports taps on a page
 * with its URL and position. instantiateItem builds a fresh FrameLayout page, inflates the gallery
 * image layout into it, binds its image view, loads the URL, adds the page to the container and
 * returns the page itself as its key. Because the key is the view, isViewFromObject compares by
 * identity and destroyItem removes that same view. getCount reads the held list's size on each
 * call.
 */
package it.allerio.android.activities.article.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import java.util.List;

import app.util.ImageUtils;

public class GalleryPagerAdapter extends PagerAdapter {

    public interface OnImageClickListener {
        void onImageClick(String imageUrl, int position);
    }

    private Context context;
    private List<String> imageUrls;
    private OnImageClickListener listener;

    public GalleryPagerAdapter(Context context, List<String> imageUrls, OnImageClickListener listener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new page is built for every instantiateItem call, and nothing is reused between
        // positions.
        ImageView imageView = new ImageView(context);
        imageView.setImageUrl(imageUrls.get(position));
        container.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the list again when the tap happens, using the captured
                // position, so it reflects the list's contents at that moment.
                listener.onImageClick(imageUrls.get(position), position);
            }
        });
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    protected class ImageView extends FrameLayout {

        @BindView(R.id.image)
        SimpleDraweeView mImage;

        public ImageView(Context context) {
            super(context);
            inflateLayout();
        }

        private void inflateLayout() {
            // The layout is inflated with this frame as its root before ButterKnife.bind, because
            // binding needs the image view to exist under the frame; setImageUrl depends on mImage
            // being bound by then.
            inflate(getContext(), R.layout.view_article_gallery_image, this);
            ButterKnife.bind(this);
        }

        public void setImageUrl(String imageUrl) {
            mImage.setImageURI(ImageUtils.toUri(imageUrl));
        }
    }

}

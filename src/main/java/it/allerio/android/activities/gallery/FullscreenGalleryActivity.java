/*
 * Shows a swipeable set of images whose URLs arrive in the intent, opening on a given index.
 * onCreate binds the pager, reads the extras, then sets the adapter and current page, in that
 * order. The adapter creates a page view on demand for each position and removes it when the pager
 * destroys it. Each page loads its image through Fresco, resized to at most the GL maximum texture
 * size on each side, with a progress bar, tap to retry and a zoom controller.
 */
package it.allerio.android.activities.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import it.allerio.android.views.TouchDraweeView;

import java.util.ArrayList;
import java.util.List;

import app.util.GlHelper;
import app.util.ImageUtils;

import zoomable.ZoomController;

public class FullscreenGalleryActivity extends BaseActivity {

    /**
     * The same list object read from the intent is handed to the adapter, which indexes into it
     * for each page.
     */
    private ArrayList<String> imageUrls;
    /**
     * Defaults to 0, the first image, when the intent has no index extra.
     */
    private int startIndex;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        // Extras must be read before setupViewPager, which uses both fields.
        readIntentExtras();
        setupViewPager();
    }

    private void setupViewPager() {
        viewPager.setAdapter(new ViewPagerAdapter(this, imageUrls));
        // The adapter is set first so the pager knows the page count when asked to jump to
        // startIndex.
        viewPager.setCurrentItem(startIndex);
    }

    private void readIntentExtras() {
        imageUrls = getIntent().getStringArrayListExtra("key_images");
        startIndex = getIntent().getIntExtra("key_index", 0);
    }

    /**
     * Each page object is the page view itself, which keeps isViewFromObject a plain identity
     * test.
     */
    protected static class ViewPagerAdapter extends PagerAdapter {

        private List<String> images;

        private Context context;

        public ViewPagerAdapter(Context context, List<String> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built for every instantiation and nothing is reused between pages.
            ImageView imageView = new ImageView(context);
            imageView.setImage(images.get(position));
            container.addView(imageView);
            // The returned view is the key the pager later passes to destroyItem and
            // isViewFromObject.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the ImageView that instantiateItem added, so it can be removed directly.
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view,  Object object) {
            return view == object;
        }

        /**
         * Page view that inflates the gallery image layout into itself and binds its zoomable
         * drawee.
         */
        protected class ImageView extends FrameLayout {

            @BindView(R.id.image)
            TouchDraweeView mImage;

            public ImageView(Context context) {
                super(context);
                inflateView();
            }

            private void inflateView() {
                // Passing this as the root attaches the layout's children to this FrameLayout, so
                // the bind that follows finds R.id.image.
                View.inflate(getContext(), R.layout.view_fullscreen_gallery_image, this);
                ButterKnife.bind(this);
            }

            public void setImage(String url) {
                // 1. Get texture max size
                int maxTextureSize = GlHelper.maxTextureSize();
                // 2. Resize options
                ResizeOptions resizeOptions = new ResizeOptions(maxTextureSize, maxTextureSize);
                // 3. Setup requested image
                ImageRequest imageRequest =
                        ImageRequestBuilder.newBuilderWithSource(ImageUtils.toUri(url))
                                .setResizeOptions(resizeOptions)
                                .setProgressiveRenderingEnabled(true)
                                .build();
                // 4. Gesture controller
                ZoomController zoomableController = ZoomController.newInstance();
                // The zoom controller caps gestures at a scale factor of 7.
                zoomableController.setMaxScaleFactor(7.0f);
                // 5. Setup controller
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                        .setImageRequest(imageRequest)
                                        .setTapToRetryEnabled(true)
                                        .build();
                // 6. Setup hierarchy
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                                                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                                                            .setProgressBarImage(new ProgressBarDrawable())
                                                            .build();
                // 7. Setup view
                mImage.setZoomableController(zoomableController);
                // FIT_CENTER makes the whole image fit in the view before any zoom, and the
                // progress bar image shows while the request loads.
                mImage.setHierarchy(hierarchy);
                // The controller carries the resized progressive request; with tap to retry
                // enabled, a failed load can be restarted by tapping the image.
                mImage.setController(controller);
            }
        }
    }
}

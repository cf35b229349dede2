/*
 * Stand-in for com.github.stfalcon:frescoimageviewer (ImageViewer), which the package registry
 * does not serve in a form usable with Fresco 2 and AndroidX. Only the members the app calls. It
 * shows the images in a full-screen dialog: a ViewPager of SimpleDraweeViews opened at the start
 * position, over the background colour given.
 */
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {

    private final Builder<?> builder;

    protected ImageViewer(Builder<?> builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(ContextCompat.getColor(context, builder.backgroundColorRes));
        pager.setAdapter(new ImagesAdapter(builder.images));
        pager.setCurrentItem(builder.startPosition);

        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        dialog.show();
    }

    private static class ImagesAdapter extends PagerAdapter {
        private final List<String> urls;

        ImagesAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // These are plain drawee views with no zoom, whereas the real viewer's pages support
            // pinch zoom and swipe-to-dismiss.
            SimpleDraweeView image = new SimpleDraweeView(container.getContext());
            image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            image.setImageURI(Uri.parse(urls.get(position)));
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<String> images = new ArrayList<>();
        private int startPosition;
        private int backgroundColorRes = android.R.color.black;

        public Builder(Context context, List<T> images) {
            this.context = context;
            for (T image : images) {
                this.images.add(String.valueOf(image));
            }
        }

        public Builder<T> setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> setBackgroundColorRes(@ColorRes int color) {
            this.backgroundColorRes = color;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.show();
            return viewer;
        }
    }
}

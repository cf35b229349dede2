/*
 * Declares an abstract flexible list item whose holder shows two blog entries, a top one and a
 * bottom one. Each entry has an age, a title, an image, an optional author thumbnail and name, and
 * a bookmark icon. The field annotations give the layout ids the binder looks up, and the @OnClick
 * methods are what its debounced listeners call.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import items.AbstractFlexibleItem;

import viewholders.FlexibleViewHolder;

public abstract class BlogsItem extends AbstractFlexibleItem<BlogsItem.ViewHolder> {
    static void handleBottomClick(BlogsItem item) {
        throw null;
    }

    static void handleTopClick(BlogsItem item) {
        throw null;
    }

    public static class ViewHolder extends FlexibleViewHolder {
        /**
         * Top entry views. The binder looks up the author thumbnail and name as optional, so these
         * two fields may stay null when the layout lacks them.
         */
        @BindView(R.id.blog_top_bookmark_icon)
        public View mBlogTopBookmarkIcon;
        @BindView(R.id.blog_item_top)
        public View mBlogTop;
        @BindView(R.id.blog_top_age)
        public TextView mBlogTopAge;
        @BindView(R.id.blog_top_title)
        public TextView mBlogTopTitle;
        @BindView(R.id.blog_top_image)
        public SimpleDraweeView mBlogTopThumbnail;
        @BindView(R.id.blog_top_author_thumbnail)
        public SimpleDraweeView mAuthorTopThumbnail;
        @BindView(R.id.blog_top_author_name)
        public TextView mAutorTopName;

        /**
         * The bottom entry views match the top group one for one, bound through the blog_bottom
         * ids.
         */
        @BindView(R.id.blog_bottom_bookmark_icon)
        public View mBlogBottomBookmarkIcon;
        @BindView(R.id.blog_item_bottom)
        public View mBlogBottom;
        @BindView(R.id.blog_bottom_age)
        public TextView mBlogBottomAge;
        @BindView(R.id.blog_bottom_title)
        public TextView mBlogBottomTitle;
        @BindView(R.id.blog_bottom_image)
        public SimpleDraweeView mBlogBottomThumbnail;
        @BindView(R.id.blog_bottom_author_thumbnail)
        public SimpleDraweeView mAuthorBottomThumbnail;
        @BindView(R.id.blog_bottom_author_name)
        public TextView mAutorBottomName;

        /**
         * Runs only through the binder's listener on blog_item_top, so it cannot fire before bind
         * has attached that listener.
         */
        @OnClick(R.id.blog_item_top)
        public void onBlogItemTopClick() {
            BlogsItem.handleTopClick(null);
        }

        /**
         * Runs through the binder's listener on blog_item_bottom, the counterpart of the top
         * handler.
         */
        @OnClick(R.id.blog_item_bottom)
        public void onBlogItemBottomClick() {
            BlogsItem.handleBottomClick(null);
        }

        protected ViewHolder() {
            super(null, null);
        }
    }
}

/*
 * A list row that shows the blogs section header and forwards taps on its go_to_blogs view to the
 * GoToBlogsListener given at construction. The adapter calls createViewHolder to inflate
 * adapter_item_main_blog_header and bind the view, then calls bindViewHolder to attach the click
 * handler. The stored listener is the item's only state and is read only when a tap happens.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import java.util.List;
import viewholders.FlexibleViewHolder;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;

public class BlogsHeader extends AbstractFlexibleItem<BlogsHeader.ViewHolder> {

    private GoToBlogsListener listener;

    public BlogsHeader(GoToBlogsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_blog_header;
    }

    @Override
    public boolean equals(Object o) {
        // Any two BlogsHeader instances compare equal, whatever listener each holds; null and
        // items of other classes never match.
        if (o instanceof BlogsHeader)
            return true;
        return false;
    }

    @Override
    public void bindViewHolder(final BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Each bind sets a new handler that replaces the old one, so a recycled holder always
        // calls this item's listener.
        holder.mGoToBlogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is not checked, so a header built with null throws only when tapped,
                // not when built or bound.
                listener.onGoToBlogs();
            }
        });
    }

    @Override
    public BlogsHeader.ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the inflated row out of viewGroup and leaves attaching it to the
        // adapter.
        return new ViewHolder(layoutInflater.inflate(getLayoutResId(), viewGroup, false), adapter);
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.go_to_blogs)
        View mGoToBlogs;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    public interface GoToBlogsListener {
        void onGoToBlogs();
    }
}

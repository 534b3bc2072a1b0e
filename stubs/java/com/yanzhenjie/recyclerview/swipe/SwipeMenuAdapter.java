// Stand-in for the swipe-menu 1.0 API, which is not served in the form the app calls; listed in README.md.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A stand-in for the swipe-menu 1.0 API, written from the app's calls (Adapter/OnewFragmentAdapter,
 * Adapter/TwoFragmentAdapter): an adapter that builds each row in two steps, the content view and
 * then its holder.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * No screen sets a swipe menu, so the content view is the row itself, with nothing wrapped
     * around it.
     */
    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        return onCompatCreateViewHolder(contentView, viewType);
    }

    /**
     * The row's own view, not attached to parent.
     */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /**
     * The holder of the view that onCreateContentView returned.
     */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);
}

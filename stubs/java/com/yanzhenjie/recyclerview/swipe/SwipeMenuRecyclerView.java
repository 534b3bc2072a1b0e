// Stand-in for the swipe-menu 1.0 API, which is not served in the form the app calls; listed in README.md.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A stand-in for the swipe-menu 1.0 API, written from the app's calls (OneFragment, TwoFragment and
 * the one_fragment and two_fragment layouts): a RecyclerView whose rows may have swipe menus.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Opens the right-hand menu of the row at position where that row has one. No screen sets a
     * menu, so no row has one and this does nothing here.
     */
    public void openRightMenu(int position) {
    }
}

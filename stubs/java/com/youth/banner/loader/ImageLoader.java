// Stand-in for the banner 1.4 API, which is not served in the form the app calls; listed in README.md.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * A stand-in for the banner 1.4 API, written from the app's calls (HomeFragment,
 * UI/Java/GlideImageLoader): fills one banner page.
 */
public abstract class ImageLoader {
    /**
     * path is the list element that Banner.setImages was given for this page.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

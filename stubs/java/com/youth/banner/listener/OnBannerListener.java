// Stand-in for the banner 1.4 API, which is not served in the form the app calls; listed in README.md.
package com.youth.banner.listener;

/**
 * A stand-in for the banner 1.4 API, written from the app's calls (HomeFragment): called on a tap
 * of a banner page.
 */
public interface OnBannerListener {
    /**
     * position is the tapped page's index in the list given to Banner.setImages, from 0.
     */
    void OnBannerClick(int position);
}

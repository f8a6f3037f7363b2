/*
 * The callback that network wrappers use to report a failed banner or interstitial load.
 */
package com.ads.bbnnads;

import android.widget.LinearLayout;

public interface AdsLoadingListener {


    int BANNER = 1;
    int INTERSTITIAL = 2;

    void onAdsLoadFailed(AdsType adsType, int adsFormat, LinearLayout layout);

}

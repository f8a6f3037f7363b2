/*
 * The common contract each network wrapper implements, so AdsManager can switch between them.
 */
package com.ads.bbnnads;

import android.widget.LinearLayout;

public interface Ads {

    void loadBanner(LinearLayout layout);

    void showInterstitial();

    void destroy();

    void setAdsLoadingListener(AdsLoadingListener listener);

}

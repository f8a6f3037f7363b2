/*
 * Wraps the StartApp SDK behind the Ads interface, initializing it with the app id and turning off
 * its splash ad. Banners are views added straight to the layout, and interstitials are requested
 * and shown in the same call. Only receive failures are forwarded to the AdsLoadingListener tagged
 * STARTAPP, and AdsManager answers them by moving to Unity.
 */
package com.ads.bbnnads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;

class Startapp implements Ads {

    private Activity activity;
    private StartAppAd startAppAd;
    private AdsLoadingListener listener;

    Startapp(Activity activity, String appId) {
        this.activity = activity;
        StartAppSDK.init(activity, appId, true);
        StartAppAd.disableSplash();
        startAppAd = new StartAppAd(activity);
    }

    @Override
    public void loadBanner(final LinearLayout layout) {
        // The banner is added without an explicit load call. Its listener only reports failures,
        // passing the layout so the next network can add its own view there.
        Banner banner = new Banner(activity);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {
                listener.onAdsLoadFailed(AdsType.STARTAPP, AdsLoadingListener.BANNER, layout);
            }

            @Override
            public void onClick(View view) {

            }
        });

        layout.addView(banner);
    }

    @Override
    public void showInterstitial() {
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                listener.onAdsLoadFailed(AdsType.STARTAPP,AdsLoadingListener.INTERSTITIAL,null);
            }
        });
        // Called right after loadAd starts, without waiting for onReceiveAd.
        startAppAd.showAd();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setAdsLoadingListener(AdsLoadingListener listener) {
        this.listener = listener;
    }
}

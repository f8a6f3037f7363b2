/*
 * Wraps the Facebook Audience Network SDK behind the Ads interface. One interstitial is created in
 * the constructor and starts loading. Its listener shows it as soon as it loads, so
 * showInterstitial only has to start a load. Banners are 50dp-high views added to the given
 * layout. Errors from either format are reported to the AdsLoadingListener tagged FACEBOOK.
 */
package com.ads.bbnnads;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookAds implements Ads {

    private Context context;
    private String bannerId;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdsLoadingListener listener;

    FacebookAds(Context context, String bannerId, String interstitialId) {
        this.context = context;
        this.bannerId = bannerId;
        // Registers a test device id in the SDK's global settings before any ad is created.
        AdSettings.addTestDevice("4a0cf02df23b4e27f1429ece39cf6a37");
        interstitialAd = new InterstitialAd(context, interstitialId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fires for the constructor's load as well as later ones; the null layout is used
                // because an interstitial has no container.
                listener.onAdsLoadFailed(AdsType.FACEBOOK, AdsLoadingListener.INTERSTITIAL, null);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Because it shows on every load, the constructor's first load also displays an
                // interstitial, not only calls to showInterstitial.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void loadBanner(final LinearLayout layout) {
        adView = new AdView(context, bannerId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onAdsLoadFailed(AdsType.FACEBOOK, AdsLoadingListener.BANNER, layout);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        layout.addView(adView);
        adView.loadAd();

    }

    @Override
    public void showInterstitial() {
        // the ad is shown from onAdLoaded once loading finishes
        interstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The interstitial is always created in the constructor, so only the banner view needs a
        // null check.
        interstitialAd.destroy();
    }

    @Override
    public void setAdsLoadingListener(AdsLoadingListener listener) {
        this.listener = listener;
    }
}

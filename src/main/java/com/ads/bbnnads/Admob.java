/*
 * Wraps the Google Mobile Ads SDK behind the Ads interface. The constructor initializes the SDK,
 * builds one shared request and starts an interstitial load, and loadBanner adds a smart banner to
 * the given layout. Load failures go to the AdsLoadingListener tagged ADMOB, so the listener must
 * be set before any load fails.
 */
package com.ads.bbnnads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

class Admob extends AdListener implements Ads {

    private static final int INTERSTITIAL_COUNTER = 2;
    /**
     * Static, so it is shared by every Admob instance and kept across AdsManager.destroy();
     * starting at 0 lets the first call show an ad.
     */
    private static int counter = 0;

    private Context context;
    private String bannerId;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdsLoadingListener listener;
    private AdRequest adRequest;

    Admob(Context context, String appId, String bannerId, String interstitialId) {
        this.context = context;
        this.bannerId = bannerId;
        MobileAds.initialize(context, appId);
        // Reused for the banner and for every interstitial load.
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("5BB43421055BD9F2434591AFD127F07E")
                .build();
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads as soon as an ad is closed, so a later showInterstitial can find one
                // loaded.
                interstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdsLoadFailed(AdsType.ADMOB, AdsLoadingListener.INTERSTITIAL, null);
            }
        });
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void loadBanner(final LinearLayout layout) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(bannerId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdsLoadFailed(AdsType.ADMOB, AdsLoadingListener.BANNER, layout);
            }
        });
        layout.addView(adView);
        adView.loadAd(adRequest);
    }

    @Override
    public void showInterstitial() {
        // only every INTERSTITIAL_COUNTER-th request actually shows an ad
        counter--;
        // With INTERSTITIAL_COUNTER 2, the first call makes counter -1, shows and resets it to 2;
        // the second makes it 1 and only reloads; the third makes it 0 and shows. While no ad is
        // loaded the counter keeps falling, so the next call that finds one loaded shows it.
        if (counter <= 0 && interstitialAd.isLoaded()) {
            interstitialAd.show();
            counter = INTERSTITIAL_COUNTER;
        } else {
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void setAdsLoadingListener(AdsLoadingListener listener) {
        this.listener = listener;
    }
}

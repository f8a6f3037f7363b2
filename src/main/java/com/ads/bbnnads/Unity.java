/*
 * Wraps the Unity Ads SDK behind the Ads interface; it serves only interstitials, and loadBanner
 * adds nothing to the layout. The class passes itself as the SDK listener and forwards only SDK
 * errors, reporting each as an interstitial failure tagged UNITY.
 */
package com.ads.bbnnads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Unity implements Ads, IUnityAdsListener {

    private Activity activity;
    private AdsLoadingListener listener;

    Unity(Activity activity, String gameId) {
        this.activity = activity;
        UnityAds.initialize(activity, gameId, this);
    }

    @Override
    public void loadBanner(LinearLayout layout) {
    }

    @Override
    public void showInterstitial() {
        // If no ad is ready, the call does nothing and reports no failure.
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setAdsLoadingListener(AdsLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        // Reports a null layout because an interstitial has no container.
        listener.onAdsLoadFailed(AdsType.UNITY, AdsLoadingListener.INTERSTITIAL, null);
    }
}

/*
 * A singleton that builds one wrapper per network from AdsSetting and forwards banner and
 * interstitial calls to whichever network adsHolder currently holds. Each wrapper reports its
 * failures back here. This class then moves to the next network and retries the same format there.
 */
package com.ads.bbnnads;

import android.widget.LinearLayout;

public class AdsManager implements AdsLoadingListener {

    private static AdsManager instance;

    private static Ads admob;
    private static Ads facebook;
    private static Ads unity;
    private static Ads startapp;

    private static Ads adsHolder;


    /**
     * Reads AdsSetting when built, so the activity and all ids must be set before the first
     * getInstance(), and again before the first one after destroy().
     */
    private AdsManager() {
        admob = new Admob(AdsSetting.getActivity(),
                AdsSetting.getAdmobAppId(),
                AdsSetting.getAdmobBannerId(),
                AdsSetting.getAdmobInterId());
        admob.setAdsLoadingListener(this);

        facebook = new FacebookAds(AdsSetting.getActivity(),
                AdsSetting.getFacebookBannerId(),
                AdsSetting.getFacebookInterId());
        facebook.setAdsLoadingListener(this);

        unity = new Unity(AdsSetting.getActivity(),
                AdsSetting.getUnityInterId());
        unity.setAdsLoadingListener(this);

         startapp = new Startapp(AdsSetting.getActivity(),
                 AdsSetting.getStartappAppId());
         startapp.setAdsLoadingListener(this);

    }

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        // Runs on every call, not only on creation, so each getInstance() makes Facebook current
        // again and undoes any earlier fallback.
        adsHolder = facebook;
        return instance;
    }

    public void loadBanner(LinearLayout layout) {
        adsHolder.loadBanner(layout);
    }

    public void showInterstitial() {
        adsHolder.showInterstitial();
    }

    @Override
    public void onAdsLoadFailed(AdsType adsType, int adsFormat, LinearLayout layout) {
        // switch to the next network in the fallback chain and retry the failed format
        switch (adsType) {
            // The chain runs from AdMob to Facebook, Facebook to StartApp and StartApp to Unity. A
            // Unity failure matches no case, so Unity stays current.
            case ADMOB:
                adsHolder = facebook;
                break;
            case FACEBOOK:
                adsHolder=startapp;
                break;
            case STARTAPP:
                adsHolder = unity;
                break;
        }

        switch (adsFormat) {
            // The retry uses the same layout, and the failed network's view is not removed, so the
            // new network's view is appended after it.
            case BANNER:
                loadBanner(layout);
                break;
            case INTERSTITIAL:
                showInterstitial();
                break;
        }
    }

    public void destroy() {
        admob.destroy();
        facebook.destroy();
        unity.destroy();
        // Clearing instance makes the next getInstance() build fresh wrappers; until then the
        // static network fields still point at the old ones.
        instance = null;
    }
}

package com.ads.bbnnads;

import android.app.Activity;

/**
 * Static holder for the activity and network ids. AdsManager reads these only when it is created,
 * at first and after each destroy(). Changing them in between does not affect networks that are
 * already built. The activity is kept in a static field for as long as the class is loaded.
 */
public class AdsSetting {

    private static Activity activity;

    private static String admobAppId;
    private static String admobBannerId;
    private static String admobInterId;

    private static String facebookBannerId;
    private static String facebookInterId;

    private static String unityInterId;

    private static String startappAppId;

    public static void setActivity(Activity activity) {
        AdsSetting.activity = activity;
    }

    public static void setAdmobAppId(String admobAppId) {
        AdsSetting.admobAppId = admobAppId;
    }

    public static void setAdmobBannerId(String admobBannerId) {
        AdsSetting.admobBannerId = admobBannerId;
    }

    public static void setAdmobInterstitialId(String admobInterId) {
        AdsSetting.admobInterId = admobInterId;
    }

    public static void setFacebookBannerId(String facebookBannerId) {
        AdsSetting.facebookBannerId = facebookBannerId;
    }

    public static void setFacebookInterstitialId(String facebookInterId) {
        AdsSetting.facebookInterId = facebookInterId;
    }

    public static void setUnityInterId(String unityInterId) {
        AdsSetting.unityInterId = unityInterId;
    }

    public static void setStartappAppId(String startappAppId) {
        AdsSetting.startappAppId = startappAppId;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static String getAdmobAppId() {
        return admobAppId;
    }

    public static String getAdmobBannerId() {
        return admobBannerId;
    }

    public static String getAdmobInterId() {
        return admobInterId;
    }

    public static String getFacebookBannerId() {
        return facebookBannerId;
    }

    public static String getFacebookInterId() {
        return facebookInterId;
    }

    public static String getUnityInterId() {
        return unityInterId;
    }

    public static String getStartappAppId() {
        return startappAppId;
    }
}

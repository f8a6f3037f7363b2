// Stand-in for the Audience Network (Facebook) ads SDK: no ad server can be reached here.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

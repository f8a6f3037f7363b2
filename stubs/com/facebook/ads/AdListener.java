// Stand-in for the Audience Network (Facebook) ads SDK: no ad server can be reached here.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}

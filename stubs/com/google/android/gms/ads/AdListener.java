// Stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

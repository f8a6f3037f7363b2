// Stand-in for the Unity Ads SDK: no ad server can be reached here. It shows a plain placeholder
// dialog once an ad is ready.
package com.unity3d.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    /** Fill switch of this stand-in: off, initializing fails; a test turns it on. */
    public static boolean fill;

    private static boolean ready;

    /** Only named by the listener: this stand-in never finishes an ad. */
    public enum FinishState {
    }

    /**
     * Only one value here; the SDK lists many kinds of error.
     */
    public enum UnityAdsError {
        INITIALIZE_FAILED
    }

    public static void initialize(Activity activity, final String gameId,
                                  final IUnityAdsListener listener) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = fill;
                if (ready) {
                    listener.onUnityAdsReady(gameId);
                } else {
                    listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No fill");
                }
            }
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (ready) {
            new AlertDialog.Builder(activity).setMessage("Ad").show();
        }
    }
}

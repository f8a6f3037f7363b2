// Stand-in for the StartApp ads SDK: no ad server can be reached here.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    /** Fill switch of this stand-in: off, every load fails; a test turns it on. */
    public static boolean fill;

    /**
     * Empty; nothing is initialized here.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}

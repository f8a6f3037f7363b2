// Stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Fill switch of this stand-in: off, every load fails; a test turns it on. */
    public static boolean fill;

    /**
     * Empty here; nothing is initialized.
     */
    public static void initialize(Context context, String appId) {
    }
}

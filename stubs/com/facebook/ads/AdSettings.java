// Stand-in for the Audience Network (Facebook) ads SDK: no ad server can be reached here.
package com.facebook.ads;

public class AdSettings {

    /** Fill switch of this stand-in: off, every load fails; a test turns it on. */
    public static boolean fill;

    /**
     * Ignores the hash here.
     */
    public static void addTestDevice(String deviceHash) {
    }
}

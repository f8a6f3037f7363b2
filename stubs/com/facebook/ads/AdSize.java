// Stand-in for the Audience Network (Facebook) ads SDK: no ad server can be reached here.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}

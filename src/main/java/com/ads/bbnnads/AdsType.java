/*
 * Identifies which network reported a failure, so AdsManager can pick the next one.
 */
package com.ads.bbnnads;

public enum  AdsType {
    ADMOB,FACEBOOK,UNITY,STARTAPP
}

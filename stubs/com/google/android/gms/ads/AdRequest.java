// Stand-in for the Google Mobile Ads SDK: no ad server can be reached here.
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        /**
         * Ignores the id; the SDK records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads (AdMob): no real ads are served and no network is used.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        /**
         * startMuted is dropped, unlike in the SDK, which applies it to video ads.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

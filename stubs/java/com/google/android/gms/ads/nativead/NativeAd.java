// Stand-in for Google Mobile Ads (AdMob): no real ads are served and no network is used.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A plain native ad; assets it lacks (price, store, star rating) are null. */
public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final MediaContent mediaContent;
    private final String advertiser;

    /**
     * Unlike the SDK's abstract NativeAd, this is built directly, as AdLoader does.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon,
            MediaContent mediaContent, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    /** Holds nothing beyond its fields, so there is nothing to release. */
    public void destroy() {
    }

    /**
     * Only a drawable is held; the SDK's image also gives a URI and a scale.
     */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

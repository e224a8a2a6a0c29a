// Stand-in for Google Mobile Ads (AdMob): no real ads are served and no network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads one plain native ad made from the requesting app's own label and icon. */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Unlike the SDK, there is no network fetch and the request is ignored: one posted main-thread
     * task fails a null or empty ad unit ID with ERROR_CODE_INVALID_REQUEST, else delivers the
     * built ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = builder.adListener != null ? builder.adListener : new AdListener() {};
            if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit ID"));
                return;
            }
            ApplicationInfo app = builder.context.getApplicationInfo();
            CharSequence label = app.loadLabel(builder.context.getPackageManager());
            Drawable icon = app.loadIcon(builder.context.getPackageManager());
            NativeAd ad = new NativeAd(
                    label.toString(),
                    "Test ad for ad unit " + builder.adUnitId,
                    "Open",
                    new NativeAd.Image(icon),
                    () -> icon,
                    builder.context.getPackageName());
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(ad);
            }
            listener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /**
         * The options are dropped, unlike in the SDK.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

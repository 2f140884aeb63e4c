// Stand-in for the ad service (Google Mobile Ads SDK): an ad with no content, which
// only records that it was destroyed.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

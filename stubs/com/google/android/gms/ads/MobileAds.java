// Stand-in for the ad service (Google Mobile Ads SDK): no network, nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}

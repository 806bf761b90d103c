/*
 * Stand-in for the ad SDK's initialiser, not the SDK itself: there is nothing to initialise here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}

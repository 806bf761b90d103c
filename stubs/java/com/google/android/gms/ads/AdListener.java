/*
 * Stand-in for the ad SDK's ad listener, not the SDK itself: onAdLoaded() hears of a loaded ad,
 * onAdFailedToLoad(int) of a failed load. Both do nothing unless overridden.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

/*
 * Stand-in for the ad SDK's ad listener, not the SDK itself: a() hears of a loaded ad, a(int) of a
 * failed load. Both do nothing unless overridden.
 */
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }
}

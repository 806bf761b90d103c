/*
 * Stand-in for the ad SDK's interstitial ad, not the SDK itself: there is no ad network here, so
 * every request loads at once and showing only logs. Holds just the members that Activity2 calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class h {
    private String adUnitId;
    private a_2 listener;

    public h(Context context) {
    }

    /*keeps the ad unit id*/
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /*keeps the listener that hears of the load*/
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /*loads: reports a loaded ad to the listener once the current call has returned*/
    public void a(c_2 adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    /*shows: there is no ad to show, so it only logs that it was asked to*/
    public void a() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}

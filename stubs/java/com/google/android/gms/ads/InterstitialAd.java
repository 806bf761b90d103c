/*
 * Stand-in for the ad SDK's interstitial ad, not the SDK itself: there is no ad network here, so
 * every request loads at once and showing only logs. Holds just the members that Activity2 calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /*keeps the ad unit id*/
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /*keeps the listener that hears of the load*/
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /*loads: reports a loaded ad to the listener once the current call has returned*/
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /*shows: there is no ad to show, so it only logs that it was asked to*/
    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}

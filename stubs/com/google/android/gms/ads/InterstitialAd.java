// Stand-in for the Google Mobile Ads SDK (not served here): only the members this plug-in calls.
// An ad loads on the main looper, as a network answer would arrive later; show() logs one line.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored, and loading always succeeds on the next main looper turn, whereas
     * the SDK fetches the ad over the network and may fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed and onAdClosed is never called, unlike the SDK, where the listener
     * hears of the close once the user dismisses the ad.
     */
    public void show() {
        loaded = false;
        Log.i("InterstitialAd", "interstitial shown, ad unit " + adUnitId);
    }
}

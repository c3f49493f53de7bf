/*
 * Sets the FullPageAdmob ad unit on a caller-supplied interstitial, waits 90 seconds, then loads
 * one ad and shows it from the onAdLoaded callback. mInterstitialAd must be assigned before
 * InitialinterstitialAd runs.
 */
package com.selbelio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Ads {

    public InterstitialAd mInterstitialAd;


    public void InitialinterstitialAd(Context context) {

        mInterstitialAd.setAdUnitId(context.getString(R.string.FullPageAdmob));

          Handler timeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                startInterestialAd();
            }
        };
        // 90000 ms is 90 seconds; only the delay matters, since the message code 1 is never read.
        timeHandler.sendEmptyMessageDelayed(1, 90000);
    }

    public void startInterestialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    /**
     * Guarded by isLoaded, so a call made before the load finishes shows nothing.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}

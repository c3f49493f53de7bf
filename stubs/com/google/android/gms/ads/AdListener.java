// Stand-in for the Google Mobile Ads SDK (not served here): only the members this plug-in calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}

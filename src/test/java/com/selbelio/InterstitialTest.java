/*
 * Drives each of the three ad classes through the same sequence on a Robolectric activity, using
 * the stubbed InterstitialAd, whose show() writes one log line under the tag InterstitialAd, so
 * the number of such lines is the number of ads shown. The main looper is paused, so nothing
 * posted or delayed runs until a helper advances its clock. Each test calls the helpers in order,
 * and their counts add up.
 */
package com.selbelio;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

/**
 * Each class as the game joins it: displayInterstitial with no loaded ad shows nothing,
 * InitialinterstitialAd shows one ad, with the id of R.string.FullPageAdmob, at its delay and not
 * before, and startInterestialAd shows one as soon as it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private List<LogItem> shown() {
        return ShadowLog.getLogsForTag("InterstitialAd");
    }

    private void idle(long time, TimeUnit unit) {
        shadowOf(Looper.getMainLooper()).idleFor(time, unit);
    }

    /**
     * Clock time adds up from when InitialinterstitialAd was called. For 25000, the check at 24999
     * ms sees no ad, the next millisecond brings exactly one, and ten more minutes prove it is not
     * repeated.
     */
    private void assertShownOnceAt(long delayMillis) {
        idle(delayMillis - 1, MILLISECONDS);
        assertEquals(0, shown().size());
        idle(1, MILLISECONDS);
        assertEquals(1, shown().size());
        assertTrue(shown().get(0).msg.endsWith(activity.getString(R.string.FullPageAdmob)));
        idle(10, MINUTES);
        assertEquals(1, shown().size());
    }

    /**
     * idle() runs only work already due, without moving the clock, which is enough for the load
     * that loadAd posts. The count includes the ad shown earlier, hence 2 in the tests.
     */
    private void assertShownNow(int count) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, shown().size());
    }

    @Test
    public void admobAds() {
        AdmobAds ads = new AdmobAds();
        ads.mInterstitialAd = new InterstitialAd(activity);
        ads.displayInterstitial();
        ads.InitialinterstitialAd(activity);
        assertShownOnceAt(25000);
        ads.startInterestialAd();
        assertShownNow(2);
    }

    @Test
    public void ads() {
        Ads ads = new Ads();
        ads.mInterstitialAd = new InterstitialAd(activity);
        ads.displayInterstitial();
        ads.InitialinterstitialAd(activity);
        assertShownOnceAt(90000);
        ads.startInterestialAd();
        assertShownNow(2);
    }

    @Test
    public void fullPage() {
        FullPage ads = new FullPage();
        ads.mInterstitialAd = new InterstitialAd(activity);
        ads.displayInterstitial();
        ads.InitialinterstitialAd(activity);
        assertShownOnceAt(180000);
        ads.startInterestialAd();
        assertShownNow(2);
    }
}

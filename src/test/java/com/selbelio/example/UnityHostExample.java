/*
 * Builds a plain activity as the game and wires AdmobAds, Ads and FullPage to it, each with its
 * own InterstitialAd. It then starts ReviewClass and prints the dialog's message and button
 * labels. Finally it advances the main looper one second at a time and prints each new
 * InterstitialAd log line with the second in which it appeared.
 */
package com.selbelio.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.selbelio.AdmobAds;
import com.selbelio.Ads;
import com.selbelio.FullPage;
import com.selbelio.ReviewClass;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

/**
 * Does the Unity game's part, which is not here: joins the plug-in as the game does, lets three
 * minutes pass and prints what a player would see. It clicks nothing. Run it with
 * {@code mvn -q test -Dtest=UnityHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        AdmobAds admobAds = new AdmobAds();
        admobAds.mInterstitialAd = new InterstitialAd(game);
        admobAds.InitialinterstitialAd(game);
        Ads ads = new Ads();
        ads.mInterstitialAd = new InterstitialAd(game);
        ads.InitialinterstitialAd(game);
        FullPage fullPage = new FullPage();
        fullPage.mInterstitialAd = new InterstitialAd(game);
        fullPage.InitialinterstitialAd(game);

        Robolectric.buildActivity(ReviewClass.class, new Intent(game, ReviewClass.class)).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("0 s: dialog \"" + shadowOf(dialog).getMessage() + "\" ["
                + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");

        // printed indexes the next unprinted log line, so each ad is printed once, in the first
        // whole second at or after its delay; an ad due at 25000 ms prints as 25 s.
        int printed = 0;
        // 180 steps reach the 180000 ms delay that InterstitialTest expects of FullPage, the
        // longest of the three.
        for (int second = 1; second <= 180; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            List<LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
            for (; printed < shown.size(); printed++) {
                System.out.println(second + " s: " + shown.get(printed).msg);
            }
        }
    }
}

/*
 * Shows a rating prompt as soon as the activity is created. Either button closes the activity, and
 * the positive button first opens the app's store page.
 */
package com.selbelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class ReviewClass extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Not cancelable, so the back key or an outside tap cannot dismiss it; only the two
        // buttons end the activity.
        alert.setCancelable(false);
        alert.setMessage("Love Drifting? Rating helps us add features and grow! Thanks :)");
        alert.setPositiveButton("RATE 5 STARS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.selbelio"));
                ReviewClass.this.startActivity(i);
                ReviewClass.this.finish();
            }
        });
        alert.setNegativeButton("Next Time", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReviewClass.this.finish();
            }
        });
        alert.show();
        // The "rated" flag is stored as true right after the dialog appears, whichever button is
        // later chosen; commit writes it synchronously.
        prefs.edit().putBoolean("rated", true).commit();
    }
}

/*
 * Shows the rate prompt on a private preferences file: the positive button records the rated flag
 * and opens the store page for this package, while the negative button has a null listener, so it
 * only dismisses and writes nothing.
 */
package com.alroro.clashofclans;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to rate the app on its store page. Once the user has chosen to rate, the dialog is
 * not shown again; "Later" only closes it until the next call.
 */
public class AppRating {

    private static final String PREFS = "app_rating";
    private static final String RATED = "rated";

    public static void showRateDialog(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as false, so on fresh preferences the dialog shows.
        if (prefs.getBoolean(RATED, false)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is set before startActivity, so it stays set even if no app
                        // handles the market URI and the start throws.
                        prefs.edit().putBoolean(RATED, true).apply();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }
}

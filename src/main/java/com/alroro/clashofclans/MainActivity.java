/*
 * Shows four buttons labelled with the names of the asset files under "data", in an order shuffled
 * on each creation. A click stores the chosen file's path in the static PageActivity.loadUrl and
 * starts PageActivity, which reads that field. Buttons two to four start disabled, and each click
 * enables the next one, so the pages unlock one after another. Ad settings are filled in before
 * the interstitial and banner calls.
 */
package com.alroro.clashofclans;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ads.bbnnads.AdsManager;
import com.ads.bbnnads.AdsSetting;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This activity and the ad-unit IDs from string resources are handed to AdsSetting before
        // the first AdsManager call below.
        AdsSetting.setActivity(this);
        AdsSetting.setAdmobAppId(getString(R.string.admob_app_id));
        AdsSetting.setAdmobBannerId(getString(R.string.admob_banner_id));
        AdsSetting.setAdmobInterstitialId(getString(R.string.admob_interstitial_id));

        AdsSetting.setFacebookBannerId(getString(R.string.facebook_banner_id));
        AdsSetting.setFacebookInterstitialId(getString(R.string.facebook_interstitial_id));

        AdsSetting.setUnityInterId(getString(R.string.unity_ad_id));

        AdsSetting.setStartappAppId(getString(R.string.startapp_app_id));

        AdsManager.getInstance().showInterstitial();
        LinearLayout adBanner = findViewById(R.id.bannerAdView);
        AdsManager.getInstance().loadBanner(adBanner);

        final String[] pages;
        String[] assets = null;
        try {
            // The list holds names relative to "data", so each click puts "data/" in front again
            // before opening a page.
            assets = getAssets().list("data");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Arrays.asList is backed by the same array, so shuffling the list reorders assets in
        // place, and pages takes that shuffled order.
        Collections.shuffle(Arrays.asList(assets));
        pages = assets;

        // One Intent is shared by all four buttons; which page opens depends only on
        // PageActivity.loadUrl, set just before each startActivity.
        final Intent intent = new Intent(this, PageActivity.class);

        Button button1 = findViewById(R.id.button1);
        final Button button2 = findViewById(R.id.button2);
        final Button button3 = findViewById(R.id.button3);
        final Button button4 = findViewById(R.id.button4);


        // Labels drop every ".eb" from the file name, e.g. "x.eb" becomes "x"; pages must hold at
        // least four names because indices 0 to 3 are read.
        button1.setText(pages[0].replace(".eb", ""));
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // loadUrl must be set before startActivity, since PageActivity reads it in its own
                // onCreate.
                PageActivity.loadUrl = "data/" +pages[0];
                startActivity(intent);
                // Clearing button2's compound drawables and enabling it unlocks the next page.
                button2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                button2.setEnabled(true);
            }
        });

        button2.setText(pages[1].replace(".eb", ""));
        // Disabled until button1 is clicked.
        button2.setEnabled(false);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageActivity.loadUrl = "data/" +pages[1];
                startActivity(intent);
                button3.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                button3.setEnabled(true);
            }
        });

        button3.setText(pages[2].replace(".eb", ""));
        button3.setEnabled(false);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageActivity.loadUrl = "data/" +pages[2];
                startActivity(intent);
                button4.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                button4.setEnabled(true);
            }
        });

        button4.setText(pages[3].replace(".eb", ""));
        button4.setEnabled(false);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last button unlocks no further button.
                PageActivity.loadUrl = "data/" +pages[3];
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // AdsManager is destroyed before the superclass teardown runs.
        AdsManager.getInstance().destroy();
        super.onDestroy();
    }

}

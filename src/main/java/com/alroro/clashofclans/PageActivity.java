/*
 * Shows one page. It opens the asset at the path MainActivity left in the static loadUrl, reads it
 * as text, Base64-decodes it into HTML and renders that in a WebView, with an interstitial and a
 * banner requested first.
 */
package com.alroro.clashofclans;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ads.bbnnads.AdsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PageActivity extends AppCompatActivity {
    /**
     * Static and shared with MainActivity; it must hold a path relative to the assets root, such
     * as "data/name.eb", before this activity starts.
     */
    public static String loadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.getInstance().showInterstitial();
        setContentView(R.layout.page_activity);
        LinearLayout adView = findViewById(R.id.bannerAdView);
        AdsManager.getInstance().loadBanner(adView);
        WebView myWebView = findViewById(R.id.webview);
        String file = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(loadUrl)));
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are rejoined with "\n"; Android's Base64 decoder skips line breaks, so
            // splitting the text into lines does not change the decoded bytes.
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }
            reader.close();
            file = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The decoded bytes are turned into text with the platform default charset.
        String html = new String(Base64.decode(file, Base64.DEFAULT));
        // With a null base URL, the decoded HTML is loaded as a standalone page.
        myWebView.loadDataWithBaseURL(null, html, "text/html", null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

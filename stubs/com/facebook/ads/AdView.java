// Stand-in for the Audience Network (Facebook) ads SDK: a banner that shows a plain placeholder
// once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private AdListener listener;
    private boolean destroyed;

    /**
     * The placement id and size are ignored here; the SDK's banner uses them for its request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(57, 73, 171));
        setVisibility(GONE);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (AdSettings.fill) {
                    setVisibility(VISIBLE);
                    listener.onAdLoaded(AdView.this);
                } else {
                    setVisibility(GONE);
                    listener.onError(AdView.this, new AdError());
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        setVisibility(GONE);
    }
}

// Stand-in for the StartApp ads SDK: a banner that loads itself once attached to a window and
// shows a plain placeholder once loaded.
package com.startapp.android.publish.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

public class Banner extends TextView {

    private BannerListener listener;

    public Banner(Activity activity) {
        super(activity);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(251, 140, 0));
        setVisibility(GONE);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (StartAppSDK.fill) {
                    setVisibility(VISIBLE);
                    listener.onReceiveAd(Banner.this);
                } else {
                    setVisibility(GONE);
                    listener.onFailedToReceiveAd(Banner.this);
                }
            }
        });
    }
}

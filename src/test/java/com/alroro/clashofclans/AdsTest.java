/*
 * Runs the app's activities under Robolectric against the stubbed ad SDKs and checks which banners
 * and interstitials end up on screen. Every stub loads through a task posted to the main looper
 * and succeeds only when its static fill switch is on, so a test sets the switches it wants before
 * it creates an activity. newAdsManager runs before each test, here and in ScreensTest, so no
 * manager or fill state carries over between tests. Dialogs are read back through ShadowDialog,
 * which is reset wherever an earlier dialog would hide the one under test.
 */
package com.alroro.clashofclans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ads.bbnnads.AdsManager;
import com.ads.bbnnads.AdsSetting;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Ad setup, banner, interstitial, fallback and clean-up, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** AdsManager is a singleton for the life of its class: each test starts with a new one. */
    static void newAdsManager() throws Exception {
        // The field is static, so set takes null as its receiver; clearing it drops the manager
        // left by the previous test.
        Field instance = AdsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // All switches off: a test that turns none on sees every load fail.
        MobileAds.fill = false;
        AdSettings.fill = false;
        UnityAds.fill = false;
        StartAppSDK.fill = false;
    }

    @Before
    public void setUp() throws Exception {
        newAdsManager();
    }

    /**
     * Every network fills, so every stub load succeeds.
     */
    private static void fillAll() {
        MobileAds.fill = true;
        AdSettings.fill = true;
        UnityAds.fill = true;
        StartAppSDK.fill = true;
    }

    @Test
    public void setupHandsTheStringIdsOn() {
        // Setting up MainActivity alone hands AdsSetting the activity and each id read from the
        // app's string resources.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        assertSame(main, AdsSetting.getActivity());
        assertEquals(main.getString(R.string.admob_app_id), AdsSetting.getAdmobAppId());
        assertEquals(main.getString(R.string.admob_banner_id), AdsSetting.getAdmobBannerId());
        assertEquals(main.getString(R.string.admob_interstitial_id), AdsSetting.getAdmobInterId());
        assertEquals(main.getString(R.string.facebook_banner_id), AdsSetting.getFacebookBannerId());
        assertEquals(main.getString(R.string.facebook_interstitial_id),
                AdsSetting.getFacebookInterId());
        assertEquals(main.getString(R.string.unity_ad_id), AdsSetting.getUnityInterId());
        assertEquals(main.getString(R.string.startapp_app_id), AdsSetting.getStartappAppId());
    }

    @Test
    public void bannerShowsOnMainAndPageScreens() {
        fillAll();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((Button) main.findViewById(R.id.button1)).performClick();
        PageActivity page = Robolectric.buildActivity(PageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        for (LinearLayout banners : new LinearLayout[] {
                (LinearLayout) main.findViewById(R.id.bannerAdView),
                (LinearLayout) page.findViewById(R.id.bannerAdView)}) {
            // With every network filled, each container holds only the Facebook AdView and it is
            // visible; no fallback banner is added.
            assertEquals(1, banners.getChildCount());
            assertTrue(banners.getChildAt(0) instanceof AdView);
            assertEquals(View.VISIBLE, banners.getChildAt(0).getVisibility());
        }
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        fillAll();
        Robolectric.setupActivity(MainActivity.class);

        // Some network's placeholder dialog is showing right after setup.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noFillFallsBackToStartappBannerInSameContainer() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        LinearLayout banners = (LinearLayout) main.findViewById(R.id.bannerAdView);
        // With no fill anywhere, the Facebook banner fails and a StartApp Banner is appended after
        // it in the same container; that banner stays GONE, and no dialog appears at all.
        assertEquals(2, banners.getChildCount());
        assertTrue(banners.getChildAt(0) instanceof AdView);
        assertTrue(banners.getChildAt(1) instanceof Banner);
        assertEquals(View.GONE, banners.getChildAt(1).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedInterstitialFallsThroughToReadyUnity() {
        // Only Unity fills, so the showing dialog can only come from UnityAds.show after the other
        // interstitial networks have failed.
        UnityAds.fill = true;
        Robolectric.setupActivity(MainActivity.class);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void destroyHidesBannerAndStopsFacebookInterstitial() {
        fillAll();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        View banner = ((LinearLayout) controller.get().findViewById(R.id.bannerAdView))
                .getChildAt(0);
        // Kept from before destroy so that showInterstitial can be called on it afterwards.
        AdsManager ads = AdsManager.getInstance();

        controller.pause().stop().destroy();
        // Drops the dialog shown at setup, so only a dialog shown after destroy would be found.
        ShadowDialog.reset();
        ads.showInterstitial();
        // Runs whatever showInterstitial posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The banner went GONE on destroy, and showInterstitial after destroy brings up no dialog.
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void recreatedMainScreenGetsNetworksBuiltOnIt() {
        fillAll();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // Reset so the check below sees only a dialog shown by the recreated activity.
        ShadowDialog.reset();

        controller.recreate();

        View banner = ((LinearLayout) controller.get().findViewById(R.id.bannerAdView))
                .getChildAt(0);
        // The banner's context is the new activity, so the networks were built again on it rather
        // than kept from the destroyed one.
        assertSame(controller.get(), banner.getContext());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

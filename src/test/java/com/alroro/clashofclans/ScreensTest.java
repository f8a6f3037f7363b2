/*
 * Walks the app's screens under Robolectric: the welcome screen and its AppRating prompt, the page
 * list on MainActivity, where buttons unlock one after another, and PageActivity loading a page's
 * asset into a WebView. Each test resets the ad manager as AdsTest does. Screens are driven by
 * clicking buttons, reading the intent that Robolectric recorded and building the next activity
 * from it. Preferences last for the whole of one test, so a second WelcomeScreen in the same test
 * sees what the first one wrote.
 */
package com.alroro.clashofclans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

/** The welcome screen, its rate prompt, the page list, unlocking in order, a page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Page buttons in list order; on a fresh start only index 0 is unlocked.
     */
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

    @Before
    public void setUp() throws Exception {
        AdsTest.newAdsManager();
    }

    @Test
    public void welcomeTapStartsMainAndFinishesWelcome() {
        WelcomeScreen welcome = Robolectric.setupActivity(WelcomeScreen.class);
        Button button = (Button) welcome.findViewById(R.id.welcomebutton);
        assertEquals("Start", button.getText().toString());

        button.performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // WelcomeScreen finishes itself after starting MainActivity.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void ratePromptOpensStorePageOnceRated() {
        WelcomeScreen welcome = Robolectric.setupActivity(WelcomeScreen.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent market = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The package name fills the id, as AppRating builds it.
        assertEquals("market://details?id=com.alroro.clashofclans", market.getDataString());
        ShadowDialog.reset();
        // A new welcome screen reads the rated flag and shows no prompt.
        Robolectric.setupActivity(WelcomeScreen.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterClosesPromptUntilNextWelcome() {
        Robolectric.setupActivity(WelcomeScreen.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Later only dismisses and writes no flag, so the next WelcomeScreen shows a fresh dialog.
        assertFalse(dialog.isShowing());
        Robolectric.setupActivity(WelcomeScreen.class);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
    }

    @Test
    public void pageListShowsAssetNamesWithOnlyFirstUnlocked() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        HashSet<String> labels = new HashSet<>();
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = (Button) main.findViewById(BUTTONS[i]);
            // Each label plus .eb must name a file under assets/data; comparing the sets checks
            // that the four labels match the asset files exactly, in any order.
            labels.add(button.getText() + ".eb");
            // A locked button is disabled and carries a left compound drawable; the first button
            // has neither.
            assertEquals(i == 0, button.isEnabled());
            assertEquals(i == 0, button.getCompoundDrawables()[0] == null);
        }
        assertEquals(new HashSet<>(Arrays.asList(main.getAssets().list("data"))), labels);
    }

    @Test
    public void openingPageUnlocksNextButton() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Button first = (Button) main.findViewById(R.id.button1);
        Button second = (Button) main.findViewById(R.id.button2);

        first.performClick();

        // The click stores the asset path in the static PageActivity.loadUrl, here data/ plus the
        // label plus .eb.
        assertEquals("data/" + first.getText() + ".eb", PageActivity.loadUrl);
        assertEquals(PageActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening page 1 unlocks only page 2; page 3 stays locked.
        assertTrue(second.isEnabled());
        assertNull(second.getCompoundDrawables()[0]);
        assertFalse(((Button) main.findViewById(R.id.button3)).isEnabled());
    }

    @Test
    public void pageShowsDecodedHtmlOfItsAsset() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Button first = (Button) main.findViewById(R.id.button1);
        first.performClick();

        PageActivity page = Robolectric.buildActivity(PageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // The HTML reaches the WebView through loadDataWithBaseURL, which Robolectric's shadow
        // records.
        String html = shadowOf((WebView) page.findViewById(R.id.webview))
                .getLastLoadDataWithBaseURL().data;
        assertNotNull(html);
        // The HTML built from the asset begins with the button's label as its heading.
        assertTrue(html, html.startsWith("<html><body><h1>" + first.getText() + "</h1><p>"));

        // The page's own % and # signs reach the WebView as they are.
        PageActivity.loadUrl = "data/Resources.eb";
        // An activity set up without any intent still loads, because the page comes from the
        // static loadUrl, not from the intent.
        page = Robolectric.setupActivity(PageActivity.class);
        html = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // loadDataWithBaseURL takes the data as it is, so % is not read as an escape and # is not
        // read as a fragment.
        assertTrue(html, html.contains("a storage at 100% is target #1 for every attacker."));
    }
}

/*
 * Robolectric tests that start Main afresh for each test and check, through the WebView's shadow,
 * which page it loads and what JavaScript pause and back run.
 */
package com.quamevio.propertyroyale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set-up activity.
     */
    Main main = Robolectric.setupActivity(Main.class);
    WebView game = ReflectionHelpers.getField(main, "game");

    @Test
    public void launchLoadsPage() {
        assertEquals("file:///android_asset/PropertyRoyale.html", shadowOf(game).getLastLoadedUrl());
    }

    @Test
    public void pauseCoversHand() {
        main.onPause();
        assertEquals("window.coverHand && window.coverHand()", shadowOf(game).getLastEvaluatedJavascript());
    }

    @Test
    public void backExitsOnlyAtHome() {
        main.onBackPressed();
        assertEquals("window.goBack && window.goBack()", shadowOf(game).getLastEvaluatedJavascript());
        assertFalse(main.isFinishing());
        // After this load, the second back press is expected to finish the activity instead of
        // calling goBack.
        game.loadUrl("Royale · Home");
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

/*
 * Shows an HTML game from the app's assets in a full-screen WebView, and passes pause and back-key
 * events to JavaScript hooks in the page.
 */
package com.quamevio.propertyroyale;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Main extends Activity {
    private WebView game;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        // Keeps content inset by the system bars instead of drawn beneath them.
        getWindow().getDecorView().setFitsSystemWindows(true);

        game = new WebView(this);
        WebSettings s = game.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setBlockNetworkLoads(true);    // no network loads at runtime
        s.setAllowContentAccess(false);
        s.setAllowFileAccess(false);

        setContentView(game);
        game.loadUrl("file:///android_asset/PropertyRoyale.html");
    }

    /** Covers the hand when the app leaves the foreground. */
    @Override
    protected void onPause() {
        // The && guard makes this a no-op if the page defines no coverHand.
        game.evaluateJavascript("window.coverHand && window.coverHand()", null);
        super.onPause();
    }

    /** Back key walks the menu stack (in-page goBack) and only exits at Home. */
    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // Exit depends on this exact page title; any other title sends Back to the page instead.
        if ("Royale · Home".equals(game.getTitle())) {
            super.onBackPressed();
        } else {
            game.evaluateJavascript("window.goBack && window.goBack()", null);
        }
    }
}

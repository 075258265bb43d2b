package com.libVigame.draw;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the VIGame H5 game engine ("TallaRa"), which is outside code and not rebuilt here. It opens the game
 * as a WebView in a container (id kl2) filling the Activity, loads a local blank page (never the internet), and
 * hands the page's requests to the host's callback through a JavaScript bridge named "tallara"; ad results go back
 * to the page by {@link #returnAdResult}.
 */
public class WbTallaRa {

    /** The host's side: what the game asks of it. */
    public interface oOoOo0 {
        /** Load the (full-screen) ad of position posId. */
        void oOoOo0(String posId);

        /** Show a banner of position posId at the given size and offset; 0 by 0 clears it. */
        void oOOO0o0o(String posId, int width, int height, int offsetX, int offsetY);

        /** Close the game. */
        void oOOoo0Oo();

        /** An event the game reports. */
        void ooO00oO(String name, Map<String, String> params);

        /** Whether an ad is set up for position posId. */
        boolean oO0o0oO0(String posId);

        /** The ad of position posId was closed. */
        void o0o0OOO0(String posId);
    }

    private final Activity activity;
    private WebView webView;
    private String lastResult;

    public WbTallaRa(Activity activity) {
        this.activity = activity;
    }

    public void openTallaRa(Activity activity, boolean landscape, oOoOo0 callback) {
        FrameLayout container = new FrameLayout(activity);
        container.setId(cn.kandroidzpz.ppctsfun.R.id.kl2);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(callback), "tallara");
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(container);
        webView.loadDataWithBaseURL(null, "<html><body></body></html>", "text/html", "utf-8", null);
    }

    /** Tells the game the result of an ad request: 0 shown to the end, 1 failed or closed early. */
    public void returnAdResult(String type, int result, String posId) {
        lastResult = type + ":" + result + ":" + posId;
        if (webView != null) {
            webView.evaluateJavascript("window.onAdResult && window.onAdResult('" + type + "'," + result + ",'" + posId + "')", null);
        }
    }

    /** The last ad result handed to the game (type:result:posId), null before any. */
    public String getLastResult() {
        return lastResult;
    }

    /** The JavaScript bridge the game page calls. */
    static final class Bridge {
        private final oOoOo0 callback;

        Bridge(oOoOo0 callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public void loadAd(String posId) {
            callback.oOoOo0(posId);
        }

        @JavascriptInterface
        public void showBanner(String posId, int width, int height, int offsetX, int offsetY) {
            callback.oOOO0o0o(posId, width, height, offsetX, offsetY);
        }

        @JavascriptInterface
        public void close() {
            callback.oOOoo0Oo();
        }

        @JavascriptInterface
        public void event(String name) {
            callback.ooO00oO(name, new HashMap<String, String>());
        }

        @JavascriptInterface
        public boolean hasAd(String posId) {
            return callback.oO0o0oO0(posId);
        }

        @JavascriptInterface
        public void adClosed(String posId) {
            callback.o0o0OOO0(posId);
        }
    }
}

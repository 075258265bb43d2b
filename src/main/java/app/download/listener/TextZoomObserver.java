/*
 * Applies the saved text size level as a text zoom on the activity's web view each time the
 * observed value changes. The emitted KeyedValue only triggers the update; the level is read from
 * PrefsManager, not from the value.
 */
package app.download.listener;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.media.item.KeyedValue;
import app.ui.base.binding.BaseBindingActivity;
import app.client.ui.main.databinding.ActivityWebPageBinding;
import app.codec.text.impl.bytes.DeviceIdStringDecoder;

import common.data.local.prefs.PrefsManager;
import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

/**
 * 观测文字缩放信息。
 *
 * 当数据发生变化时，将按文字大小设置网页视图中的文本缩放值。
 */
public final class TextZoomObserver implements Observer {
    /**
     * 观测拥有者
     */
    public final WebPageActivity owner;

    /**
     * @param owner 观测拥有者
     */
    public TextZoomObserver(WebPageActivity owner) {
        this.owner = owner;
    }

    /**
     * 当数据变化时，设置缩放值。
     * {@inheritDoc}
     */
    @Override
    public final void onChanged(Object object) {
        BaseBindingActivity webPageActivity = this.owner;
        KeyedValue result = (KeyedValue) object;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // Intrinsics throws NullPointerException if the owner is null.
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[0], 185));
        PrefsManager prefsManager = PrefsManager.INSTANCE;
        int textSizeLevel = PrefsManager.getPrefs().getTextSizeLevel();
        /**
         * 配置持有器
         */
        WebContentViewModel configHolder = (WebContentViewModel) webPageActivity.getViewModel();
        WebView webView = ((ActivityWebPageBinding) webPageActivity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, DeviceIdStringDecoder.decode(new byte[0], 246));
        // A null view model throws NullPointerException here, before the settings are touched.
        Objects.requireNonNull(configHolder);
        Intrinsics.checkNotNullParameter(webView, DeviceIdStringDecoder.decode(new byte[0], 207));
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, StringDecoder.decode(new byte[0], 159));
        // 100 percent is the zoom for level 0, for negative levels and for any level above 2.
        int zoom = 100;
        // Level 1 gives 120 percent and level 2 gives 140 percent; the break statements stop later
        // cases from overwriting these values.
        switch (textSizeLevel) {
            case 1: {
                zoom = 120;
                break;
            }
            case 2: {
                zoom = 140;
                break;
            }
        }
        // setTextZoom takes a percentage of the normal text size, so 140 makes web page text 1.4
        // times larger.
        webSettings.setTextZoom(zoom);
    }
}

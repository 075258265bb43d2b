/*
 * Reloads a page when its view is clicked. The owner's view model both supplies the current URL
 * and performs the load into the binding's web view.
 */
package app.download.listener;

import android.view.View;
import android.webkit.WebView;

import app.client.ui.main.databinding.ActivityWebPageBinding;
import app.codec.text.impl.bytes.DeviceIdStringDecoder;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

/**
 * 使用 Url 打开的点击监听器。
 *
 * 点击后，它将在网页视图中加载当前链接地址；没有当前链接时使用页面的默认链接地址。
 */
public final class OpenUrlClickListener implements View.OnClickListener {
    /**
     * 监听器拥有者
     */
    public final WebPageActivity owner;

    /**
     * @param owner 监听器拥有者
     */
    public OpenUrlClickListener(WebPageActivity owner) {
        this.owner = owner;
    }

    /**
     * 处理点击，重新加载链接地址。
     */
    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.owner;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // Intrinsics throws NullPointerException if the owner is null.
        Intrinsics.checkNotNullParameter(webPageActivity, DeviceIdStringDecoder.decode(new byte[0], 10));
        /**
         * 配置持有器
         */
        WebContentViewModel configHolder = (WebContentViewModel) webPageActivity.getViewModel();
        // The web view comes from the activity binding and is checked as non-null before it is
        // handed to the view model.
        WebView webView = ((ActivityWebPageBinding) webPageActivity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[0], 225));
        /**
         * link address
         */
        String url = ((WebContentViewModel) webPageActivity.getViewModel()).getCurrentUrl();
        // Only a null current URL falls back to the activity's url field; an empty string is kept
        // and loaded as is.
        if (url == null) {
            /**
             * link address
             */
            url = webPageActivity.url;
        }
        // The fallback field itself is not checked, so a null URL can still reach the view model's
        // loadUrl.
        configHolder.loadUrl(webView, url);
    }
}

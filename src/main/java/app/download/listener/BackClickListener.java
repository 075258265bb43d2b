/*
 * Forwards a click on its view to the owning web page activity's handleFinishClick, so the
 * activity alone decides what the click does.
 */
package app.download.listener;

import android.view.View;

import app.codec.text.impl.bytes.DeviceIdStringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

/**
 * 返回点击监听器。
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * 监听器拥有者
     */
    public final WebPageActivity owner;

    /**
     * @param owner 监听器拥有者
     */
    public BackClickListener(WebPageActivity owner) {
        this.owner = owner;
    }

    /**
     * 尝试回退或是结束页面。
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.owner;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // Intrinsics throws NullPointerException if the owner is null, before any delegation
        // happens.
        Intrinsics.checkNotNullParameter(webPageActivity, DeviceIdStringDecoder.decode(new byte[0], 238));
        webPageActivity.handleFinishClick();
    }
}

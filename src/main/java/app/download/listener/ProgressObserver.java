/*
 * Copies each observed progress value into the web page activity's progress bar.
 */
package app.download.listener;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.ui.base.binding.BaseBindingActivity;
import app.client.ui.main.databinding.ActivityWebPageBinding;
import app.codec.text.impl.bytes.DeviceIdStringDecoder;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

/**
 * 观测加载进度信息。
 */
public final class ProgressObserver implements Observer {
    /**
     * 观测拥有者
     */
    public final WebPageActivity owner;

    /**
     * @param owner 观测拥有者
     */
    public ProgressObserver(WebPageActivity owner) {
        this.owner = owner;
    }

    /**
     * 当数据变化时，设置进度信息值。
     * {@inheritDoc}
     */
    @Override
    public final void onChanged(Object object) {
        BaseBindingActivity webPageActivity = this.owner;
        Integer progress = (Integer) object;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // Intrinsics throws NullPointerException for a null owner.
        Intrinsics.checkNotNullParameter(webPageActivity, DeviceIdStringDecoder.decode(new byte[0], 221));
        ProgressBar progressBar = ((ActivityWebPageBinding) webPageActivity.getBinding()).progressBar;
        // A null Integer throws here, so intValue() below never unboxes null.
        Intrinsics.checkNotNullExpressionValue(progress, StringDecoder.decode(new byte[]{9, 125}, 96));
        // ProgressBar clamps the value to its range, so with a maximum of 100, a value of 150
        // shows as full.
        progressBar.setProgress(progress.intValue());
    }
}

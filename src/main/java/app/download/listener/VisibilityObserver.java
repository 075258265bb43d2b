/*
 * Shows or hides the web page activity's progress bar according to an observed Boolean.
 */
package app.download.listener;

import androidx.lifecycle.Observer;

import app.ui.base.binding.BaseBindingActivity;
import app.client.ui.main.databinding.ActivityWebPageBinding;
import app.codec.flag.impl.BooleanMatcher;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

/**
 * 观测进度条的可视性状态。
 */
public final class VisibilityObserver implements Observer {
    /**
     * 观测拥有者
     */
    public final WebPageActivity owner;

    /**
     * @param owner 观测拥有者
     */
    public VisibilityObserver(WebPageActivity owner) {
        this.owner = owner;
    }

    /**
     * 当数据变化时，对进度条的可视性进行设置。
     * {@inheritDoc}
     */
    @Override
    public final void onChanged(Object object) {
        BaseBindingActivity webPageActivity = this.owner;
        Boolean visible = (Boolean) object;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // Intrinsics throws NullPointerException if the owner is null.
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[0], 32));
        // The Boolean is passed to BooleanMatcher still boxed, so any null is left to the matcher.
        // A match makes the bar VISIBLE (0), and anything else makes it GONE (8).
        if (BooleanMatcher.matches(new byte[0], 44, visible)) {
            ((ActivityWebPageBinding) webPageActivity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((ActivityWebPageBinding) webPageActivity.getBinding()).progressBar.setVisibility(8);
        }
    }
}

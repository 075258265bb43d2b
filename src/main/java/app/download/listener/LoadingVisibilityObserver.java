/*
 * Shows or hides the status layout container of a web page activity whenever an observed Boolean
 * changes, working through the activity's view binding.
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
 * 观测状态布局的可视性信息。
 */
public final class LoadingVisibilityObserver implements Observer {
    /**
     * 观测拥有者
     */
    public final WebPageActivity owner;

    /**
     * @param owner 观测拥有者
     */
    public LoadingVisibilityObserver(WebPageActivity owner) {
        this.owner = owner;
    }

    /**
     * 当数据变化时，设置状态布局的可视性。
     * {@inheritDoc}
     */
    @Override
    public final void onChanged(Object object) {
        BaseBindingActivity webPageActivity = this.owner;
        Boolean hidden = (Boolean) object;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[0], 141));
        // The emitted Boolean goes to BooleanMatcher without unboxing, so a null value is handled
        // by the matcher. A match sets the container GONE (8); anything else sets it VISIBLE (0),
        // the opposite mapping from the progress bar observer.
        if (BooleanMatcher.matches(new byte[0], 208, hidden)) {
            ((ActivityWebPageBinding) webPageActivity.getBinding()).statusLayout.container.setVisibility(8);
        } else {
            ((ActivityWebPageBinding) webPageActivity.getBinding()).statusLayout.container.setVisibility(0);
        }
    }
}

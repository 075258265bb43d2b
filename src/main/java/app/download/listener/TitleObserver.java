/*
 * Writes each observed title string into the title view of the web page activity.
 */
package app.download.listener;

import androidx.lifecycle.Observer;

import app.ui.base.binding.BaseBindingActivity;
import app.client.ui.main.databinding.ActivityWebPageBinding;
import app.codec.text.impl.bytes.DeviceIdStringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

/**
 * 观测标题信息。
 *
 * 负责把获取的标题信息设置到页面的标题视图中。
 */
public final class TitleObserver implements Observer {
    /**
     * 观测拥有者
     */
    public final WebPageActivity owner;

    /**
     * @param owner 观测拥有者
     */
    public TitleObserver(WebPageActivity owner) {
        this.owner = owner;
    }

    /**
     * 当数据变化时，对标题值进行设置。
     * {@inheritDoc}
     */
    @Override
    public final void onChanged(Object object) {
        BaseBindingActivity webPageActivity = this.owner;
        String title = (String) object;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // Intrinsics throws NullPointerException if the owner is null.
        Intrinsics.checkNotNullParameter(webPageActivity, DeviceIdStringDecoder.decode(new byte[0], 250));
        // A null title leaves the previous text in place, while an empty string clears the view.
        if (title != null) {
            ((ActivityWebPageBinding) webPageActivity.getBinding()).titleView.setText(title);
        }
    }
}

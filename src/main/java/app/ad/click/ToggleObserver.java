/*
 * Callback that receives a Boolean, logs it, and then asks the card binder's page callbacks to
 * bind the binder's news item in the binder's context. ClickListener creates it with the same
 * binder it used to start the web page.
 */
package app.ad.click;

import app.logging.tree.AdLogger;
import app.navigation.fragment.DefaultTagLogTree;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

import app.core.strings.TextDecoder;
import app.media.item.Callback;
import app.page.model.PageCallbacks;

public final class ToggleObserver implements Callback {

    public final News360Impl.NewsCardBinder fragment;

    public ToggleObserver(News360Impl.NewsCardBinder baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        News360Impl.NewsCardBinder baseDialogFragment = this.fragment;
        // A non-Boolean argument throws ClassCastException here. A null passes the cast and is
        // appended to the log message as text.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(baseDialogFragment, TextDecoder.decode(new byte[]{}, 136));
        AdLogger.LogHelper.info(DefaultTagLogTree.INSTANCE, TextDecoder.decode(new byte[]{}, 14),
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 208), bool));
        PageCallbacks value = baseDialogFragment.getFactory();
        // With no factory, only the log line is written.
        if (value != null) {
            value.bindPage(baseDialogFragment.getContext(), baseDialogFragment.getNewsItem());
        }
    }
}

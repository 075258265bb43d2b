package app.ad.click;

import app.logging.tree.AdLogger;
import app.navigation.fragment.DefaultTagLogTree;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

import app.core.strings.TextDecoder;
import app.media.item.Callback;
import app.page.model.PageCallbacks;

public final class ToggleObserver implements Callback {

    public final BaseDialogFragment fragment;

    public ToggleObserver(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(baseDialogFragment, TextDecoder.decode(new byte[]{}, 136));
        AdLogger.LogHelper.info(DefaultTagLogTree.instance, TextDecoder.decode(new byte[]{}, 14),
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 208), bool), (Throwable) null, 4, (Object) null);
        PageCallbacks value = (PageCallbacks) baseDialogFragment.pageCallbacks.getValue();
        if (value != null) {
            value.bindPage(baseDialogFragment.context, baseDialogFragment.pageInfo);
        }
    }
}

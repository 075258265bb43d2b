package app.ad.click;

import android.content.Context;
import android.view.View;

import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

import app.page.model.PageCallbacks;
import app.page.model.PageInfo;

public final class ClickListener implements View.OnClickListener {

    public final BaseDialogFragment fragment;

    public ClickListener(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseDialogFragment, StringDecoder.decode(new byte[]{}, 146));
        WebPageActivity.Companion companion = WebPageActivity.companion;
        Context context = baseDialogFragment.context;
        PageInfo iBasicFeedItem = baseDialogFragment.pageInfo;
        String str = iBasicFeedItem.subtitle;
        if (str == null) {
            str = "";
        }
        String str2 = iBasicFeedItem.summary;
        if (str2 == null) {
            str2 = "";
        }
        companion.startActivity(context, str, str2, 1, new ToggleObserver(baseDialogFragment));
        PageCallbacks value = (PageCallbacks) baseDialogFragment.pageCallbacks.getValue();
        if (value != null) {
            value.loadPage(baseDialogFragment.context, baseDialogFragment.pageInfo);
        }
    }
}

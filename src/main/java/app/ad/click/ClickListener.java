/*
 * Handles a click on a news card by opening a web page screen for the card's item, then asking the
 * card's page callbacks to load that same item. The card binder is captured at construction and
 * read again on each click. A ToggleObserver built from the same binder is handed to startActivity
 * as its callback.
 */
package app.ad.click;

import android.content.Context;
import android.view.View;

import app.webpage.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

import app.page.model.PageCallbacks;
import app.page.model.PageInfo;

public final class ClickListener implements View.OnClickListener {

    public final News360Impl.NewsCardBinder fragment;

    public ClickListener(News360Impl.NewsCardBinder baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        News360Impl.NewsCardBinder baseDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseDialogFragment, StringDecoder.decode(new byte[]{}, 146));
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Context context = baseDialogFragment.getContext();
        PageInfo iBasicFeedItem = baseDialogFragment.getNewsItem();
        String str = iBasicFeedItem.getSubtitle();
        // A null subtitle or summary becomes an empty string, so startActivity never receives null
        // text.
        if (str == null) {
            str = "";
        }
        String str2 = iBasicFeedItem.getSummary();
        if (str2 == null) {
            str2 = "";
        }
        companion.startActivity(context, str, str2, 1, new ToggleObserver(baseDialogFragment));
        // The factory may be null, in which case the click only opens the web page.
        PageCallbacks value = baseDialogFragment.getFactory();
        if (value != null) {
            value.loadPage(baseDialogFragment.getContext(), baseDialogFragment.getNewsItem());
        }
    }
}

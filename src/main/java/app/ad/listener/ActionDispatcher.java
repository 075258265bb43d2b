/*
 * Routes ad load results to page callbacks for one activity. Each accepted AdLoadResult is
 * dispatched on the ordinal of its status to preparePage, hidePage or showPage, with the result's
 * value passed as AdInfo. Other ordinals are ignored, and so is every result when the callbacks
 * are null.
 */
package app.ad.listener;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ad.media.render.nativead.model.AdLoadResult;
import app.ad.state.model.AdInfo;
import app.core.strings.TextDecoder;
import app.media.item.Callback;
import app.page.model.PageCallbacks;

public final class ActionDispatcher implements Callback {

    public final PageCallbacks listener;

    public final FragmentActivity activity;

    public ActionDispatcher(PageCallbacks pageCallbacks, FragmentActivity fragmentActivity) {
        this.listener = pageCallbacks;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        PageCallbacks iRewardVideoAdInteractionListener = this.listener;
        FragmentActivity activity = this.activity;
        AdLoadResult result = (AdLoadResult) obj;
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 215));
        // Dispatch depends on enum position, so reordering the status constants changes which
        // callback runs. For example, ordinal 3 calls preparePage, 4 calls hidePage and 7 calls
        // showPage.
        int ordinal = result.getStatus().ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && iRewardVideoAdInteractionListener != null) {
                    // The value is cast to AdInfo only on these three branches, so results with
                    // other statuses may carry any value.
                    iRewardVideoAdInteractionListener.showPage(activity, (AdInfo) result.getValue());
                }
            } else if (iRewardVideoAdInteractionListener != null) {
                iRewardVideoAdInteractionListener.hidePage(activity, (AdInfo) result.getValue());
            }
        } else if (iRewardVideoAdInteractionListener != null) {
            iRewardVideoAdInteractionListener.preparePage(activity, (AdInfo) result.getValue());
        }
    }
}

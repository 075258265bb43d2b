/*
 * Registers the views of a rendered page with an ad data object so the SDK can handle interaction
 * on them. When a PageViews holder arrives, its header becomes the ad's root view and its left and
 * right lists become the click and creative views. A status callback is built from the header's
 * context, the holder's title and the stored page info.
 */
package app.ad.listener;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

import app.core.strings.TextDecoder;
import app.media.item.Callback;
import app.page.model.PageInfo;
import app.page.model.PageViews;

public final class ViewInteractionBinder implements Callback {

    public final IBasicCPUData cpuData;

    public final PageInfo listener;

    public ViewInteractionBinder(IBasicCPUData iBasicCPUData, PageInfo pageInfo) {
        this.cpuData = iBasicCPUData;
        this.listener = pageInfo;
    }

    @Override
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        PageInfo iBasicFeedItem = this.listener;
        PageViews pageViewContainerHolder = (PageViews) obj;
        // Both captured values are checked on every call, so a null passed to the constructor
        // fails here rather than inside the SDK.
        Intrinsics.checkNotNullParameter(iBasicCPUData, StringDecoder.decode(new byte[]{}, 129));
        Intrinsics.checkNotNullParameter(iBasicFeedItem, TextDecoder.decode(new byte[]{}, 66));
        // The header's context feeds the status callback and is checked for null first, so a
        // header without a context stops registration.
        View view = pageViewContainerHolder.getHeader();
        List<View> clickViews = pageViewContainerHolder.getLeftViews();
        List<View> creativeViews = pageViewContainerHolder.getRightViews();
        Context adContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(adContext, TextDecoder.decode(new byte[]{}, 144));
        String adTitle = pageViewContainerHolder.getTitle();
        // The left list goes in the click-view slot and the right list in the creative-view slot,
        // so swapping them in PageViews changes which views the SDK treats as clickable.
        iBasicCPUData.registerViewForInteraction(view, clickViews, creativeViews, new CpuAdHelper.NativeStatusCallback(adContext, adTitle, iBasicFeedItem));
    }
}

/*
 * Passes one ad load result first to the wrapped callback and then to each callback in
 * RouteBuilder's shared pending list, in that order.
 */
package app.ads.loader;

import app.ad.media.render.nativead.model.AdLoadResult;
import app.ad.state.model.AdInfo;
import app.media.item.Callback;
import app.text.codec.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回调结果包装:通知外部的同时,通知[AppLog]全局
 */
public final class ListenerNotifier implements Callback<AdLoadResult<AdInfo>> {

  public final Callback target;

  public ListenerNotifier(Callback target) {
    this.target = target;
  }

  @Override
  public final void accept(AdLoadResult<AdInfo> o) {
    Callback target = this.target;
    AdLoadResult result = (AdLoadResult) o;
    // A null wrapped callback throws here, before any shared listener is notified.
    Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{
    }, 180));

    target.accept(result);

    // The list is fetched from the singleton on every call, so listeners added after construction
    // are reached too.
    for (Callback<AdLoadResult<AdInfo>> exist : RouteBuilder.Companion.getInstance().getPendingNavigations()) {
      exist.accept(result);
    }
  }
}

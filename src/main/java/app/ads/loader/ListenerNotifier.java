package app.ads.loader;

import app.ad.media.render.nativead.model.AdLoadResult;
import app.core.base.ads.loader.model.AdPayload.AdInfo;
import app.media.item.Callback;
import app.text.codec.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回调结果包装:通知外部的同时,通知[AppLog]全局
 */
public final class ListenerNotifier implements Callback {

  public final Callback target;

  public ListenerNotifier(Callback target) {
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    Callback target = this.target;
    AdLoadResult result = (AdLoadResult) o;
    Intrinsics.oO0o0oO0(target, StringDecoder.decode(new byte[]{
    }, 180));

    target.accept(result);

    for (Callback<AdLoadResult<AdInfo>> exist : AppLog.configSource.registry().listeners) {
      exist.accept(result);
    }
  }
}

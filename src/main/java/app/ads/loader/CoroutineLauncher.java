/*
 * Stateless callback that only logs each ad load result, with its string form appended to a
 * message; it forwards nothing.
 */
package app.ads.loader;

import app.ad.media.render.nativead.model.AdLoadResult;
import app.ad.state.model.AdInfo;
import app.media.item.Callback;
import app.text.codec.bytes.StringDecoder;

import oo00oooO.oOOO0OO0.ooOOooO0;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineLauncher implements Callback<AdLoadResult<AdInfo>> {

  /**
   * Shared single instance; the class has no fields, so reusing it across loads carries no state.
   */
  public static final CoroutineLauncher INSTANCE = new CoroutineLauncher();

  @Override
  public final void accept(AdLoadResult<AdInfo> o) {
    AdLoadResult result = (AdLoadResult) o;

    AdConfig.INSTANCE.info(ooOOooO0.ooooOoO0(new byte[]{
    }, 53), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{
    }, 29),result),null);
  }
}

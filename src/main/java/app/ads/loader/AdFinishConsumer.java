/*
 * Reacts to a finished ad load inside the ad activity. It logs the result, then returns if the
 * activity is finishing or destroyed. Otherwise it forwards the result to the outer callback held
 * in the activity's static soft reference, and acts on the status ordinal: it finishes the
 * activity for some statuses and hides the ad view for another.
 */
package app.ads.loader;

import app.ad.media.render.nativead.model.AdLoadResult;
import app.ad.state.model.AdInfo;
import app.logging.tree.LogHelper;
import app.core.base.binding.HostBinding;
import app.media.item.Callback;
import app.storage.StorageLog;
import app.text.codec.bytes.StringDecoder;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import oo00oooO.oOOO0OO0.ooOOooO0;

import kotlin.jvm.internal.Intrinsics;

public final class AdFinishConsumer implements Callback<AdLoadResult<AdInfo>> {

  public final AdActivity activity;
  public final AdActivity.AdRequest params;

  public AdFinishConsumer(AdActivity activity, AdActivity.AdRequest params) {
    this.activity = activity;
    this.params = params;
  }

  @Override
  public final void accept(AdLoadResult<AdInfo> o) {
    AdActivity activity = this.activity;
    AdActivity.AdRequest params = this.params;
    AdLoadResult result = (AdLoadResult) o;
    AdActivity.Companion launcher = AdActivity.Companion;
    // A null activity throws here, before the result is logged or forwarded.
    Intrinsics.checkNotNullParameter(activity,StringDecoder.decode(new byte[]{
    },166));

    StorageLog.INSTANCE.info(
        ooOOooO0.ooooOoO0(new byte[]{
        },152), Intrinsics.stringPlus(
        ooOOooO0.ooooOoO0(new byte[]{
        },198),result),
        null);

    // Once the activity is going away, the result is logged but neither forwarded nor acted on, so
    // no view of a dead activity is touched.
    if (activity.isFinishing() || activity.isDestroyed()) return;

    // The outer callback sits behind a static soft reference that may be cleared or collected;
    // either null case skips forwarding silently.
    SoftReference<Callback<AdLoadResult<AdInfo>>> callbackRef = AdActivity.callbackRef;
    if (callbackRef != null) {
      Callback<AdLoadResult<AdInfo>> callback = callbackRef.get();
      if (callback != null) {
        callback.accept(result);
      }
    }

    // Dispatch depends on the status enum's ordinal, so reordering that enum's constants changes
    // which branch runs.
    int code = result.getStatus().ordinal();

    switch (code) {
      // Ordinals 6 and 7 drop the static callback, so later results are not forwarded through it,
      // then close the activity.
      case 6:
      case 7: {
        AdActivity.callbackRef = null;

        activity.finish();
        break;
      }

      // Ordinal 3 hides the ad view (8 is View.GONE) and marks the request closed but keeps the
      // activity open; other ordinals do nothing.
      case 3: {
        ((HostBinding) activity.getBinding()).adView.setVisibility(8);

        params.closed = true;
        break;
      }
    }
  }
}

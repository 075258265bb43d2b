package app.ads.loader;

import app.core.base.ads.loader.model.AdPayload.AdInfo;
import app.media.item.Callback;

import com.vellafen.api.biz.ad.AdActivity;

import oo00oooO.ooO00oO.oo0Oooo.o0o00oo;

public final class AdLinkConsumer implements Callback {

  public final AdActivity.AdRequest info;

  public AdLinkConsumer(AdActivity.AdRequest info) {
    this.info = info;
  }

  @Override
  public final void accept(Object o) {
    AdActivity.AdRequest source = info;
    AdInfo target = (AdInfo) o;
    AdActivity.Launcher launcher = AdActivity.Companion;

    target.linked = new o0o00oo();

    String name = source.name, link = source.title;
    boolean check1 = name == null || name.length() == 0;
    boolean check2 = link == null || link.length() == 0;

    if (!check1 && !check2) {
      target.putExtra(name, link);
    }
  }
}

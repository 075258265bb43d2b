/*
 * Prepares a loaded ad from its request by attaching a new load listener and copying the request's
 * name and title as one extra entry.
 */
package app.ads.loader;

import app.ad.state.model.AdInfo;
import app.media.item.Callback;

import com.vellafen.api.biz.ad.AdActivity;

import app.module.news.feature.page.ad.AdLoadListener;

public final class AdLinkConsumer implements Callback<AdInfo> {

  public final AdActivity.AdRequest info;

  public AdLinkConsumer(AdActivity.AdRequest info) {
    this.info = info;
  }

  @Override
  public final void accept(AdInfo o) {
    AdActivity.AdRequest source = info;
    AdInfo target = (AdInfo) o;
    AdActivity.Companion launcher = AdActivity.Companion;

    target.setLinked(new AdLoadListener());

    String name = source.name, link = source.title;
    boolean check1 = name == null || name.length() == 0;
    boolean check2 = link == null || link.length() == 0;

    // If the name or title is null or empty, no extra is stored; the listener is attached in every
    // case.
    if (!check1 && !check2) {
      target.putExtra(name, link);
    }
  }
}

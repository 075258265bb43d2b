/*
 * Callback that tells the DetailFragment's DetailViewModel to stop loading, passing along the
 * second element of the fragment's current page pair.
 */
package app.list.observe;

import app.page.model.PagePair;

import oo00oooO.oOOO0OO0.ooOOooO0;
import oo00oooO.ooO00oO.oo0Oooo.o000O0o.oOOO0o0o;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class StopLoadingAction implements oOOO0o0o {
    public final DetailFragment observer;

    @Override
    public final void oOoOo0() {
        DetailFragment refreshObserver = this.observer;
        DetailFragment.Companion companion = DetailFragment.companion;
        o0oOoO.oO0o0oO0(refreshObserver, ooOOooO0.ooooOoO0(new byte[]{}, 3));
        DetailViewModel adNoticeDialogFragment = (DetailViewModel) refreshObserver.getViewModel();
        PagePair pagePair = refreshObserver.pagePair;
        // A missing pagePair passes null as the second argument instead of skipping the call, so
        // loading is cleared either way.
        adNoticeDialogFragment.setLoading(false, pagePair == null ? null : pagePair.second);
    }

    public StopLoadingAction(DetailFragment observer) {
        this.observer = observer;
    }
}

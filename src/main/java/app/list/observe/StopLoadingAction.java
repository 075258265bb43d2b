package app.list.observe;

import app.page.model.PagePair;

import oo00oooO.oOOO0OO0.ooOOooO0;
import oo00oooO.ooO00oO.oo0Oooo.o000O0o.oOOO0o0o;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class StopLoadingAction implements oOOO0o0o {
    public final RefreshObserver observer;

    @Override
    public final void oOoOo0() {
        RefreshObserver refreshObserver = this.observer;
        RefreshObserver.Companion companion = RefreshObserver.INSTANCE;
        o0oOoO.oO0o0oO0(refreshObserver, ooOOooO0.ooooOoO0(new byte[]{}, 3));
        AdNoticeDialogFragment adNoticeDialogFragment = (AdNoticeDialogFragment) refreshObserver.getHolder();
        PagePair pagePair = refreshObserver.pagePair;
        adNoticeDialogFragment.setLoading(false, pagePair == null ? null : pagePair.second);
    }

    public StopLoadingAction(RefreshObserver observer) {
        this.observer = observer;
    }
}

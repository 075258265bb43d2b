/*
 * Closes the tabs screen on click by calling close on the fragment given to the constructor; the
 * clicked view is ignored.
 */
package app.main.ui.feature.screens.content.tabs;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final TabsFragment fragment;

    @Override
    public final void onClick(View view) {
        TabsFragment tabsFragment = this.fragment;
        TabsFragment.Companion companion = TabsFragment.companion;
        tabsFragment.close();
    }

    public CloseClickListener(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }
}

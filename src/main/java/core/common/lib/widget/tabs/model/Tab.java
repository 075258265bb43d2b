package core.common.lib.widget.tabs.model;

import androidx.fragment.app.Fragment;

/** One bottom tab: its type id, the title shown (set by the host from the tab config), its icon and page. */
public abstract class Tab {
    /** The title shown under the icon. */
    public String title;

    public abstract int getType();

    /** The title used when the tab config gives none. */
    public abstract String defaultTitle();

    public abstract int getIconRes();

    /** The page the tab shows. */
    public abstract Fragment fragment();

    /** Called when the user taps the tab. */
    public void onClick() {
    }

    /** Called when the tab becomes the selected one. */
    public void onTabSelected() {
    }
}

package core.common.lib.widget.tabs.model;

/** Look of the bottom tabs, set by the host before the tabs are built. */
public class TabConfig {
    /** Colour resource of the selected tab's title; 0: the TabLayout's own. */
    public static int TAB_TEXT_SELECTED_COLOR = 0;
    /** Title text size in sp. */
    public static float TAB_TEXT_SIZE = 12f;
}

package lib.picker.city.ui.kit.util;

/** The screen's sizes, read once by the first page that needs them. */
public final class Screen {
    public static int statusBarHeight;
    public static int screenWidth;
}

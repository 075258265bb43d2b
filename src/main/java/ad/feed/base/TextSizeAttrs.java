/*
 * Holds a one-element attribute array for reading the platform text size.
 */
package ad.feed.base;

public final class TextSizeAttrs {
    public static final int[] textSizeAttr = new int[]{android.R.attr.textSize};
}

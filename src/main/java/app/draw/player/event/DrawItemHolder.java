package app.draw.player.event;

/** A draw-video page's holder: the item it shows ({@link #info}). */
public class DrawItemHolder {
    public final Info info = new Info();

    /** The shown item: the text its copy action puts on the clipboard. */
    public static class Info {
        public String copyText;
    }
}

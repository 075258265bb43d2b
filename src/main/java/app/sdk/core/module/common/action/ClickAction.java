package app.sdk.core.module.common.action;

/** A click's action on a draw-video item: subclasses run their work in {@link #onExecute()} after this one's. */
public class ClickAction {
    public void onExecute() {
    }
}

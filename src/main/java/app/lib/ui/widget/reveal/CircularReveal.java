package app.lib.ui.widget.reveal;

/** A view that reveals itself in a growing circle: told when the reveal animation starts and ends. */
public interface CircularReveal {
    void notifyRevealStart();

    void notifyRevealEnd();
}

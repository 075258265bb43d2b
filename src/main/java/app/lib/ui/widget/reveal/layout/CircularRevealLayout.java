/*
 * A BaseLayout that implements the CircularReveal interface, with drawing and opacity handed
 * straight to the base layout.
 */
package app.lib.ui.widget.reveal.layout;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.lib.ui.widget.base.BaseLayout;
import app.lib.ui.widget.reveal.CircularReveal;

public class CircularRevealLayout extends BaseLayout implements CircularReveal {
    /**
     * Overridden only to pass through, so rendering is the same as BaseLayout's.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public CircularReveal.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setRevealInfo(CircularReveal.RevealInfo revealInfo) {
        throw null;
    }

    @Override
    public void notifyRevealStart() {
        throw null;
    }

    @Override
    public void notifyRevealEnd() {
        throw null;
    }

    /**
     * Opacity likewise comes from BaseLayout without change.
     */
    @Override
    public boolean isOpaque() {
        return super.isOpaque();
    }
}

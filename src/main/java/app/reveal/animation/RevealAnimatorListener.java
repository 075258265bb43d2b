/*
 * Links an Animator's lifecycle to a CircularReveal target, calling notifyRevealStart when the
 * animation starts and notifyRevealEnd when it ends.
 */
package app.reveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.lib.ui.widget.reveal.CircularReveal;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularReveal target;

    public RevealAnimatorListener(CircularReveal circularReveal) {
        target = circularReveal;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.notifyRevealStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator also reports its end after cancel, so a cancelled reveal still sends the end
        // notice.
        target.notifyRevealEnd();
    }
}

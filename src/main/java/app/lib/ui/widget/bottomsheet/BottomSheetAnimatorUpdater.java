/*
 * Passes each float value produced by a ValueAnimator to the SheetCallback held by a
 * BottomSheetBehavior, so the sheet's progress follows the animation.
 */
package app.lib.ui.widget.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.lib.ui.widget.sheet.SheetCallback;

public class BottomSheetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;
    public BottomSheetAnimatorUpdater(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects the animator to produce Float values.
        float value = (float) animation.getAnimatedValue();
        SheetCallback sheetCallback = behavior.oo0Oooo;
        // With no callback set, the update is dropped.
        if (sheetCallback != null) {
            sheetCallback.setProgress(value);
        }
    }
}

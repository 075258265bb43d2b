/*
 * Copies the bottom window inset into a BottomSheetBehavior field each time insets are applied,
 * then calls a behavior method with false, and hands the insets back unchanged.
 */
package app.lib.ui.widget.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.lib.ui.widget.util.BadgeBinding;
import app.lib.ui.widget.util.SuspendAction;

import support.view.insets.InsetsCompat;

public class BottomSheetInsetsListener implements BadgeBinding {
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, SuspendAction paddingProvidingViewPadding) {
        // Only the bottom edge is kept.
        behavior.o00oOo0O_2 = insets.impl.getInsets().bottom;
        // Called after the field is written so the behavior works with the new inset value.
        behavior.oOO00ooO(false);
        return insets;
    }
}

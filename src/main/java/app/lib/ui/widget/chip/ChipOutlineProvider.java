/*
 * Gives a chip view the outline of its chip drawable, so its shadow and clipping take the
 * drawable's shape.
 */
package app.lib.ui.widget.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        if (chip.getChipDrawable() != null) {
            chip.getChipDrawable().getOutline(outline);
        } else {
            // With no drawable, alpha 0 makes any shadow cast from this outline invisible.
            outline.setAlpha(0.0f);
        }
    }
}

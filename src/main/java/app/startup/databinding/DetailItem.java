/*
 * Binds the single-ad page layout by looking up its three views by id into public fields and
 * tagging the root so the binding can be found from it. The layout has no variables or
 * expressions, so a rebind does nothing.
 */
package app.startup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/zxg.xml: a page that shows one ad. */
public class DetailItem extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }

    @NonNull public final View backgroundView;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final AppCompatImageView imageView;

    public DetailItem(DataBindingComponent component, View root) {
        // Four slots: the root plus the three ids above.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private DetailItem(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        backgroundView = (View) b[1];
        adContainer = (FrameLayout) b[2];
        imageView = (AppCompatImageView) b[3];
        ((FrameLayout) b[0]).setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Schedules a rebind, which only runs the empty executeBindings.
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Returns false because the layout declares no variables to set.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

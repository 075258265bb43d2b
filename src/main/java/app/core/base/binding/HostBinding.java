/*
 * Binds the ad page layout's two FrameLayouts and its ProgressBar to typed fields. The public
 * constructor has mapBindings fill a four-slot array using sViewsWithIds, with slot 0 as the root.
 * The private constructor casts slots 1 to 3 into the fields, clears the root's tag and registers
 * itself on the root. No variables are declared, so rebinding does nothing.
 */
package app.core.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/oog.xml: the ad page (AdActivity). */
public class HostBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
    }

    @NonNull public final FrameLayout adView;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ProgressBar placeholder;

    public HostBinding(DataBindingComponent component, View root) {
        // 4 counts the root plus the three mapped views. Adding a view to sViewsWithIds means
        // raising this number.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private HostBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        adView = (FrameLayout) b[1];
        adContainer = (FrameLayout) b[2];
        placeholder = (ProgressBar) b[3];
        ((FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

/*
 * Binds a layout whose LinearLayout root holds a nested toolbar view and a FrameLayout content
 * area. The constructor reads the id-mapped views from the array mapBindings fills, wraps the
 * toolbar view in a ContainerToolbarBinding and keeps the frame. There are no variables or
 * expressions, so binding passes do nothing.
 */
package app.cache.lifecycle;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/a2o.xml (a toolbar over a content frame). */
public class ContainerTitleBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array the private constructor reads. Slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    @NonNull public final ContainerToolbarBinding toolbarLayout;
    @NonNull public final FrameLayout contentFrame;

    public ContainerTitleBinding(DataBindingComponent component, View root) {
        // An array size of 3 covers the root plus the two id-mapped views.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ContainerTitleBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        toolbarLayout = new ContainerToolbarBinding(component, (View) b[1]);
        contentFrame = (FrameLayout) b[2];
        ((LinearLayout) b[0]).setTag(null);
        // Tags the root with this binding so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

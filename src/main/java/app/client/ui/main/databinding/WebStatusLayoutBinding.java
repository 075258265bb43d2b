/*
 * Binds the web page's load-failed layout, whose only exposed view is its root FrameLayout.
 * ActivityWebPageBinding creates it for its included status layout, and it has no variables,
 * observers or bound expressions.
 */
package app.client.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** In the shape of a data-binding generated class, for layout/web_status_layout.xml (the web page's load-failed state). */
public class WebStatusLayoutBinding extends ViewDataBinding {
    /**
     * Empty, because no child view has a slot and the array holds only the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull public final FrameLayout container;

    public WebStatusLayoutBinding(DataBindingComponent component, View root) {
        // One slot: index 0 is the root, which becomes container.
        this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
    }

    private WebStatusLayoutBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        container = (FrameLayout) b[0];
        // Clears the layout tag string before setRootTag stores the binding under the library's
        // own key.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

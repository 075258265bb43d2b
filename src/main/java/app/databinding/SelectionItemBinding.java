/*
 * Binds the nnn layout's single ImageView, bd4, to the field icon. mapBindings yields a two-slot
 * array with the root first, and the constructor casts slot 1, clears the root's tag and stores
 * this binding on the root. There are no static inflate or bind helpers, only the public
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/nnn.xml (a selectable icon cell). */
public class SelectionItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bd4, 1);
    }

    @NonNull public final ImageView icon;

    public SelectionItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private SelectionItemBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // The root is cast only to View, so any root class passes; only the icon slot must hold an
        // ImageView.
        icon = (ImageView) b[1];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

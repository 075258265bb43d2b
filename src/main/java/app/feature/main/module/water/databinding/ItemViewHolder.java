/*
 * Binds the row layout rm4, exposing its LinearLayout root and two text views for a position and a
 * date. A caller gets it by inflating, with or without a parent, or by binding an already inflated
 * view. Both inflate forms go through DataBindingUtil, and the constructor then takes the slots
 * that mapBindings filled. No variables exist, so rebinding does nothing.
 */
package app.feature.main.module.water.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Hand-written in the shape of a data-binding generated class for layout/rm4.xml. */
public class ItemViewHolder extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.position_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
    }

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView positionText;
    @NonNull public final TextView dateText;

    public ItemViewHolder(DataBindingComponent component, View root) {
        // Three slots: the root in slot 0 plus the two ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemViewHolder(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        rootLayout = (LinearLayout) b[0];
        positionText = (TextView) b[1];
        dateText = (TextView) b[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull public static ItemViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rm4, root, attachToRoot);
    }

    @NonNull public static ItemViewHolder inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params; the
        // three-argument form with a parent and false keeps them without attaching.
        return DataBindingUtil.inflate(inflater, R.layout.rm4, null, false);
    }

    public static ItemViewHolder bind(@NonNull View view) {
        // Returns the binding for an already inflated rm4 view; if that layout maps to another
        // binding class, the cast throws ClassCastException.
        return (ItemViewHolder) bind(null, view, R.layout.rm4);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

/*
 * Holds typed references to the root LinearLayout and the amount_view, desc_view and date_view
 * text views of layout yaw. The public constructor has mapBindings collect them into a four-slot
 * array with the root at 0, and the private one casts each slot into its field. The layout has no
 * variables, so there is nothing to rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/yaw.xml. */
public class DetailBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 for the three ids; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount_view, 1);
        sViewsWithIds.put(R.id.desc_view, 2);
        sViewsWithIds.put(R.id.date_view, 3);
    }

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView amountView;
    @NonNull public final TextView descView;
    @NonNull public final TextView dateView;

    public DetailBinding(DataBindingComponent component, View root) {
        // 4 is the highest slot, 3, plus one.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        rootLayout = (LinearLayout) b[0];
        amountView = (TextView) b[1];
        descView = (TextView) b[2];
        dateView = (TextView) b[3];
        setRootTag(root);
        // invalidateAll only asks for a rebind, and executeBindings is empty, so this sets no view
        // content.
        invalidateAll();
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.yaw, root, attachToRoot);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its XML layout params are dropped.
        return DataBindingUtil.inflate(inflater, R.layout.yaw, null, false);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

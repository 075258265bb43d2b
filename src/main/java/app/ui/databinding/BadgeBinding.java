/*
 * Holds typed references to the root and two text views of layout qms. mapBindings fills an array
 * of three slots, with the root at 0 and the ids from sViewsWithIds at 1 and 2. The private
 * constructor keeps all three as fields, the root as backgroundView. There are no variables, so
 * executeBindings has nothing to do.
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

/** In the shape of a data-binding generated class, for layout/qms.xml. */
public class BadgeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count_view, 1);
        sViewsWithIds.put(R.id.label_view, 2);
    }

    @NonNull public final LinearLayout backgroundView;
    @NonNull public final TextView countView;
    @NonNull public final TextView labelView;

    public BadgeBinding(DataBindingComponent component, View root) {
        // 3 slots: the root plus count_view and label_view.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private BadgeBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // The root must be a LinearLayout and both ids TextViews, or construction throws
        // ClassCastException.
        backgroundView = (LinearLayout) b[0];
        countView = (TextView) b[1];
        labelView = (TextView) b[2];
        // Lets DataBindingUtil.getBinding find this binding from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil uses its default component.
        return DataBindingUtil.inflate(inflater, R.layout.qms, root, attachToRoot);
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.qms, null, false);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

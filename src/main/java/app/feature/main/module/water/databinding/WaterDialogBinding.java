/*
 * Binds the dialog layout s3n, which has a LinearLayout root and three text views used as confirm,
 * close and cancel buttons. mapBindings fills a four-slot array, root first, then each view at the
 * index that sViewsWithIds gives its id. The private constructor casts those slots into the final
 * fields and then stores the binding on the root. Callers reach it through the inflate pair or
 * bind. Nothing is bound by expression, so requestRebind ends in an empty executeBindings.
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

/** Hand-written in the shape of a data-binding generated class for layout/s3n.xml. */
public class WaterDialogBinding extends ViewDataBinding {
    /**
     * Each id's number is its slot in the array the private constructor reads, so
     * R.id.cancel_button must stay at 3 for cancelButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView confirmButton;
    @NonNull public final TextView closeButton;
    @NonNull public final TextView cancelButton;

    public WaterDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private WaterDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        rootLayout = (LinearLayout) b[0];
        confirmButton = (TextView) b[1];
        closeButton = (TextView) b[2];
        cancelButton = (TextView) b[3];
        setRootTag(root);
        // Through the override below, this only schedules a rebind, which has no work to do.
        invalidateAll();
    }

    @NonNull public static WaterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.s3n, root, attachToRoot);
    }

    @NonNull public static WaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.s3n, null, false);
    }

    public static WaterDialogBinding bind(@NonNull View view) {
        return (WaterDialogBinding) bind(null, view, R.layout.s3n);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

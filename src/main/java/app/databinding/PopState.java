/*
 * Binds the oc3 layout's single ImageView, spinner_view, to a field. The root is a FrameLayout,
 * which is checked by the cast but not kept. mapBindings fills a two-slot array with the root in
 * slot 0 and the image in slot 1. The constructor clears the root's tag before storing this
 * binding on it. Every binding hook is inert because the layout declares no variables.
 */
package app.databinding;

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

/** In the shape of a data-binding generated class, for layout/oc3.xml. */
public class PopState extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner_view, 1);
    }

    @NonNull public final android.widget.ImageView spinnerView;

    public PopState(DataBindingComponent component, View root) {
        // The count 2 is the root plus spinner_view, and it must grow with every entry added to
        // sViewsWithIds.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private PopState(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        spinnerView = (android.widget.ImageView) b[1];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PopState inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument is the DataBindingComponent, so none is supplied.
        return DataBindingUtil.inflate(inflater, R.layout.oc3, root, attachToRoot, null);
    }

    @NonNull
    public static PopState inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oc3, null, false, null);
    }

    @NonNull
    public static PopState bind(@NonNull View view) {
        return (PopState) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

/*
 * Binds layout y9n: a FrameLayout root with amount, progress and max texts, a close text, a close
 * image and a CashProgressLayout. mapBindings fills seven slots, with the root at 0 and the ids at
 * the slots that sViewsWithIds lists. The private constructor casts them into fields, clears the
 * root's tag and stores the binding on the root. No variables exist, so rebinding does nothing.
 */
package app.lib.common.ui.databinding;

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

/** In the shape of a data-binding generated class, for layout/y9n.xml. */
public class SuspendAction extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.progress_text, 2);
        sViewsWithIds.put(R.id.max_text, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.close_view, 5);
        sViewsWithIds.put(R.id.progress_layout, 6);
    }

    @NonNull public final android.widget.TextView amountText;
    @NonNull public final android.widget.TextView progressText;
    @NonNull public final android.widget.TextView maxText;
    @NonNull public final android.widget.TextView closeButton;
    @NonNull public final android.widget.ImageView closeView;
    @NonNull public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout;

    public SuspendAction(DataBindingComponent component, View root) {
        // Seven slots: the root plus six ids; the root gets no field and is used only to reset its
        // tag.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private SuspendAction(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        amountText = (android.widget.TextView) b[1];
        progressText = (android.widget.TextView) b[2];
        maxText = (android.widget.TextView) b[3];
        closeButton = (android.widget.TextView) b[4];
        closeView = (android.widget.ImageView) b[5];
        progressLayout = (com.mc.cpyr.lib_common.widgets.CashProgressLayout) b[6];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SuspendAction inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument passes no DataBindingComponent instead of the default one; with
        // an empty executeBindings, nothing uses it.
        return DataBindingUtil.inflate(inflater, R.layout.y9n, root, attachToRoot, null);
    }

    @NonNull
    public static SuspendAction inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.y9n, null, false, null);
    }

    @NonNull
    public static SuspendAction bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already stored on the view if there is one.
        // Otherwise it picks the binding class from the view's layout tag, so the cast throws if
        // that class is not this one.
        return (SuspendAction) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

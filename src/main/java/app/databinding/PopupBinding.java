/*
 * Binds the c52 layout's image, message text and close text to typed fields. mapBindings fills a
 * four-slot array with the root first and the rest in the slots sViewsWithIds assigns. The private
 * constructor casts them, clears the root's tag and tags the root with this binding. The layout
 * has no variables, so setVariable refuses every id and executeBindings has nothing to run.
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

/** In the shape of a data-binding generated class, for layout/c52.xml. */
public class PopupBinding extends ViewDataBinding {
    /**
     * R.id.close_button is shared with other layouts, but its slot number here matters only within
     * this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    @NonNull public final android.widget.ImageView emptyView;
    @NonNull public final android.widget.TextView messageText;
    @NonNull public final android.widget.TextView closeButton;

    public PopupBinding(DataBindingComponent component, View root) {
        // The count 4 is the root plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private PopupBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        emptyView = (android.widget.ImageView) b[1];
        messageText = (android.widget.TextView) b[2];
        closeButton = (android.widget.TextView) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.c52, root, attachToRoot, null);
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.c52, null, false, null);
    }

    @NonNull
    public static PopupBinding bind(@NonNull View view) {
        // Because setRootTag stored the binding on the root, a second bind call for the same view
        // gets the same instance back.
        return (PopupBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

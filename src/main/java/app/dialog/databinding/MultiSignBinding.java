package app.dialog.databinding;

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

/** In the shape of a data-binding generated class, for layout/dialog_sign_notts.xml. */
public class MultiSignBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.sign_button, 3);
        sViewsWithIds.put(R.id.cancel_view, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.ImageView closeView;
    @NonNull public final android.widget.TextView signButton;
    @NonNull public final android.widget.TextView cancelView;
    @NonNull public final android.widget.FrameLayout adContainer;

    public MultiSignBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private MultiSignBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) b[1];
        closeView = (android.widget.ImageView) b[2];
        signButton = (android.widget.TextView) b[3];
        cancelView = (android.widget.TextView) b[4];
        adContainer = (android.widget.FrameLayout) b[5];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MultiSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sign_notts, root, attachToRoot, null);
    }

    @NonNull
    public static MultiSignBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sign_notts, null, false, null);
    }

    @NonNull
    public static MultiSignBinding bind(@NonNull View view) {
        return (MultiSignBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

package app.module.main.biz.databinding;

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

/** In the shape of a data-binding generated class, for layout/m9z.xml. */
public class DialogAdBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.close_image, 2);
    }

    @NonNull public final android.widget.FrameLayout frame;
    @NonNull public final android.widget.ImageView closeImage;

    public DialogAdBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private DialogAdBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        frame = (android.widget.FrameLayout) b[1];
        closeImage = (android.widget.ImageView) b[2];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.m9z, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAdBinding bind(@NonNull View view) {
        return (DialogAdBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

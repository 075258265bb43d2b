package app.feature.core.ui.binding.ad;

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

/** In the shape of a data-binding generated class, for layout/ad_fragment.xml. */
public class AdFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.bottom_container, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    @NonNull public final android.widget.FrameLayout topContainer;
    @NonNull public final android.widget.FrameLayout bottomContainer;
    @NonNull public final android.widget.ImageView closeButton;

    public AdFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private AdFragmentBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        topContainer = (android.widget.FrameLayout) b[1];
        bottomContainer = (android.widget.FrameLayout) b[2];
        closeButton = (android.widget.ImageView) b[3];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_fragment, root, attachToRoot, null);
    }

    @NonNull
    public static AdFragmentBinding bind(@NonNull View view) {
        return (AdFragmentBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

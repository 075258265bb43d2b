package app.core.lib.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

/** In the shape of a data-binding generated class, for layout/zdu.xml (includes tmh as content). */
public class ModuleScratchersFragmentScratchersBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.fly_container, 3);
    }

    @NonNull public final CommonToolbar toolbar;
    @NonNull public final ModuleScratchersContentBinding content;
    @NonNull public final FrameLayout flyContainer;

    public ModuleScratchersFragmentScratchersBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ModuleScratchersFragmentScratchersBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        toolbar = (CommonToolbar) b[1];
        content = (ModuleScratchersContentBinding) DataBindingUtil.bind((View) b[2], component);
        flyContainer = (FrameLayout) b[3];
        ((FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ModuleScratchersFragmentScratchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.zdu, root, attachToRoot);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

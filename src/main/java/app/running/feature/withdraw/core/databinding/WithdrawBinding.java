package app.running.feature.withdraw.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/guo.xml (CommonWithdrawView's content). */
public class WithdrawBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.action_view, 2);
    }

    @NonNull public final ConstraintLayout container;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView actionView;

    public WithdrawBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private WithdrawBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        container = (ConstraintLayout) b[0];
        recyclerView = (RecyclerView) b[1];
        actionView = (TextView) b[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

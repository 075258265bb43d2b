package app.running.withdraw.databinding;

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

/** In the shape of a data-binding generated class, for layout/zd_fragment_withdraw_coin.xml. */
public class ZdFragmentWithdrawCoinBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_coin, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    @NonNull public final ZdWithdrawCoinHeaderBinding layoutCoin;
    @NonNull public final ZdWithdrawCoinContentBinding content;

    public ZdFragmentWithdrawCoinBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ZdFragmentWithdrawCoinBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        layoutCoin = (ZdWithdrawCoinHeaderBinding) DataBindingUtil.bind((View) b[1], component);
        content = (ZdWithdrawCoinContentBinding) DataBindingUtil.bind((View) b[2], component);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ZdFragmentWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.zd_fragment_withdraw_coin, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

package app.running.module.wallet.purse.databinding;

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

/** In the shape of a data-binding generated class, for layout/module_wallet_fragment_purse.xml. */
public class ModuleWalletFragmentPurseBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.balance_card, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
    }

    @NonNull public final ModuleWalletPurseHeaderBinding header;
    @NonNull public final ModuleWalletPurseBalanceBinding balanceCard;
    @NonNull public final android.widget.FrameLayout adContainer;

    public ModuleWalletFragmentPurseBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ModuleWalletFragmentPurseBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        header = (ModuleWalletPurseHeaderBinding) DataBindingUtil.bind((View) b[1], component);
        balanceCard = (ModuleWalletPurseBalanceBinding) DataBindingUtil.bind((View) b[2], component);
        adContainer = (android.widget.FrameLayout) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ModuleWalletFragmentPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_wallet_fragment_purse, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

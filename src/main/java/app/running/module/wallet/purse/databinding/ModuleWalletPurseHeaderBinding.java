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

/** In the shape of a data-binding generated class, for layout/module_wallet_purse_header.xml. */
public class ModuleWalletPurseHeaderBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.login_tip, 3);
        sViewsWithIds.put(R.id.login_layout, 4);
        sViewsWithIds.put(R.id.withdraw_layout, 5);
        sViewsWithIds.put(R.id.record_layout, 6);
        sViewsWithIds.put(R.id.rule_layout, 7);
        sViewsWithIds.put(R.id.header_ad_container, 8);
        sViewsWithIds.put(R.id.task_layout, 9);
        sViewsWithIds.put(R.id.task_list, 10);
        sViewsWithIds.put(R.id.service_list, 11);
    }

    @NonNull public final android.widget.ImageView avatar;
    @NonNull public final android.widget.TextView nickname;
    @NonNull public final android.widget.TextView loginTip;
    @NonNull public final android.widget.FrameLayout loginLayout;
    @NonNull public final android.widget.FrameLayout withdrawLayout;
    @NonNull public final android.widget.FrameLayout recordLayout;
    @NonNull public final android.widget.FrameLayout ruleLayout;
    @NonNull public final android.widget.FrameLayout headerAdContainer;
    @NonNull public final android.widget.LinearLayout taskLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView taskList;
    @NonNull public final androidx.recyclerview.widget.RecyclerView serviceList;

    public ModuleWalletPurseHeaderBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private ModuleWalletPurseHeaderBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        avatar = (android.widget.ImageView) b[1];
        nickname = (android.widget.TextView) b[2];
        loginTip = (android.widget.TextView) b[3];
        loginLayout = (android.widget.FrameLayout) b[4];
        withdrawLayout = (android.widget.FrameLayout) b[5];
        recordLayout = (android.widget.FrameLayout) b[6];
        ruleLayout = (android.widget.FrameLayout) b[7];
        headerAdContainer = (android.widget.FrameLayout) b[8];
        taskLayout = (android.widget.LinearLayout) b[9];
        taskList = (androidx.recyclerview.widget.RecyclerView) b[10];
        serviceList = (androidx.recyclerview.widget.RecyclerView) b[11];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ModuleWalletPurseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_wallet_purse_header, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

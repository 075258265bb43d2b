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

/** In the shape of a data-binding generated class, for layout/zd_withdraw_coin_content.xml. */
public class ZdWithdrawCoinContentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.withdraw_btn, 2);
        sViewsWithIds.put(R.id.ad_button, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.progress_item_view, 5);
        sViewsWithIds.put(R.id.adver_loayout, 6);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView withdrawBtn;
    @NonNull public final android.widget.TextView adButton;
    @NonNull public final android.view.View view2;
    @NonNull public final com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView progressItemView;
    @NonNull public final android.widget.FrameLayout adverLoayout;

    public ZdWithdrawCoinContentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ZdWithdrawCoinContentBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) b[1];
        withdrawBtn = (android.widget.TextView) b[2];
        adButton = (android.widget.TextView) b[3];
        view2 = (android.view.View) b[4];
        progressItemView = (com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView) b[5];
        adverLoayout = (android.widget.FrameLayout) b[6];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ZdWithdrawCoinContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.zd_withdraw_coin_content, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

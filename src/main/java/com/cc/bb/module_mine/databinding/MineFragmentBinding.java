/*
 * Binds the Mine page layout. mapBindings walks the inflated tree and fills an array of three
 * slots: the root goes in slot 0, and the views whose ids are listed in sViewsWithIds go in slots
 * 1 and 2. The constructor then casts each slot into a field. The layout has no variables, so
 * nothing is ever bound with data.
 */
package com.cc.bb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/mine_fragment.xml (includes mine_money_card as mineInc). */
public class MineFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must stay below the array size 3 that is passed to mapBindings; a higher
        // slot would not fit in the array.
        sViewsWithIds.put(R.id.mine_inc, 1);
        sViewsWithIds.put(R.id.mine_withdraw_history, 2);
    }

    @NonNull public final MineMoneyCardBinding mineInc;
    @NonNull public final TextView mineWithdrawHistory;

    public MineFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // Slot 1 is the root of the included card. Binding it goes back through the mapper by its
        // tag and yields a MineMoneyCardBinding.
        mineInc = (MineMoneyCardBinding) DataBindingUtil.bind((View) b[1], component);
        mineWithdrawHistory = (TextView) b[2];
        ((LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        // invalidateAll only requests a rebind. executeBindings is empty, so the rebind leaves the
        // views as they are.
        invalidateAll();
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_fragment, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

/*
 * Binds the withdraw card layout. The three views with ids land in slots 1 to 3 of a four-slot
 * array, with the root LinearLayout in slot 0, and the constructor casts them into fields. The
 * inflate and bind helpers all go through DataBindingUtil, which finds this class through the
 * app's mapper by layout id and tag.
 */
package com.cc.bb.module_mine.databinding;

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

/** In the shape of a data-binding generated class, for layout/mine_money_card.xml. */
public class MineMoneyCardBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The array size 4 passed in the constructor is the highest slot here, 3, plus one for the
        // root.
        sViewsWithIds.put(R.id.mine5_money_lyt, 1);
        sViewsWithIds.put(R.id.mine5_money_withdraw_btn, 2);
        sViewsWithIds.put(R.id.mine5_money_finger, 3);
    }

    @NonNull public final android.widget.LinearLayout mine5MoneyLyt;
    @NonNull public final android.widget.TextView mine5MoneyWithdrawBtn;
    @NonNull public final android.widget.ImageView mine5MoneyFinger;

    public MineMoneyCardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private MineMoneyCardBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        mine5MoneyLyt = (android.widget.LinearLayout) b[1];
        mine5MoneyWithdrawBtn = (android.widget.TextView) b[2];
        mine5MoneyFinger = (android.widget.ImageView) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        // The root's layout tag has just been cleared. setRootTag then stores this binding on the
        // root, so a later lookup of the root finds this object rather than reading a tag.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MineMoneyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_money_card, root, attachToRoot, null);
    }

    @NonNull
    public static MineMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params are applied to the card's root.
        return DataBindingUtil.inflate(inflater, R.layout.mine_money_card, null, false, null);
    }

    @NonNull
    public static MineMoneyCardBinding bind(@NonNull View view) {
        // If the view already carries a binding, that binding is returned. Otherwise the view's
        // tag must be a known layout tag, or the call throws.
        return (MineMoneyCardBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    /**
     * Always false, and executeBindings does nothing, so executePendingBindings never changes
     * these views.
     */
    @Override public boolean hasPendingBindings() { return false; }
}

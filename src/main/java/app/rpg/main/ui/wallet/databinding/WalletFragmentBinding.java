/*
 * Binds the wallet layout's views to typed fields. A static table gives each view id a slot,
 * mapBindings fills an array of nine views from the root, and the private constructor casts each
 * slot into its field. The layout has no variables or watched fields, so setVariable and
 * onFieldChange return false and executeBindings does nothing. Callers get an instance from the
 * inflate methods, which go through DataBindingUtil.
 */
package app.rpg.main.ui.wallet.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.rpg.main.ui.widget.TitleBar;
import cn.kandroidzpz.ppctsfun.R;
import com.vellafen.baselib.view.state.StateLayout;

/** In the shape of a data-binding generated class, for layout/wdu.xml. */
public class WalletFragmentBinding extends ViewDataBinding {
    /**
     * Gives each view id a slot in the array that mapBindings fills. Slot 0 is left for the root,
     * so the eight ids take slots 1 to 8, which fits the count of 9 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.red_ticket_text, 3);
        sViewsWithIds.put(R.id.balance_text, 4);
        sViewsWithIds.put(R.id.state_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.reward_container, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
    }

    /**
     * Slot 0, which the constructor's cast takes to be a LinearLayout.
     */
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TitleBar titleBar;
    @NonNull public final TextView closeButton;
    @NonNull public final TextView redTicketText;
    @NonNull public final TextView balanceText;
    @NonNull public final StateLayout stateLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout rewardContainer;
    @NonNull public final Button confirmButton;

    public WalletFragmentBinding(DataBindingComponent component, View root) {
        // mapBindings walks the views under root and puts each view with an id in sViewsWithIds
        // into its slot. The null means no included layouts, and 9 is the array size, so a further
        // id also needs a larger count here.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private WalletFragmentBinding(DataBindingComponent component, View root, Object[] b) {
        // The 0 is the number of observable fields this binding watches, which fits onFieldChange
        // always returning false.
        super(component, root, 0);
        // Each cast assumes the view in that slot has this type in the layout; a view of another
        // type throws ClassCastException here.
        rootLayout = (LinearLayout) b[0];
        titleBar = (TitleBar) b[1];
        closeButton = (TextView) b[2];
        redTicketText = (TextView) b[3];
        balanceText = (TextView) b[4];
        stateLayout = (StateLayout) b[5];
        recyclerView = (RecyclerView) b[6];
        rewardContainer = (FrameLayout) b[7];
        confirmButton = (Button) b[8];
        // Tags the root with this binding, so DataBindingUtil can look the binding up again from
        // the same view.
        setRootTag(root);
        // This schedules a rebind, but executeBindings is empty, so no view changes.
        invalidateAll();
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.wdu, root, attachToRoot);
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.wdu, null, false);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

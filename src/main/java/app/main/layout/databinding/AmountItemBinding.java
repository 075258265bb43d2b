/*
 * Binds one amount cell of a grid: the view with id ogg, a selection mark, and the money and coin
 * texts. mapBindings fills five slots, and the private constructor casts slots 1 to 4 into fields.
 * No variables exist, so rebinding does nothing.
 */
package app.main.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/hdo.xml (an amount of the coin-withdraw grid). */
public class AmountItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ogg, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvCoins, 4);
    }

    @NonNull public final RelativeLayout itemLayout;
    @NonNull public final ImageView ivSelected;
    @NonNull public final TextView tvMoney;
    @NonNull public final TextView tvCoins;

    public AmountItemBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus four ids. itemLayout is not the root but the RelativeLayout
        // found by R.id.ogg in slot 1.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private AmountItemBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        itemLayout = (RelativeLayout) b[1];
        ivSelected = (ImageView) b[2];
        tvMoney = (TextView) b[3];
        tvCoins = (TextView) b[4];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

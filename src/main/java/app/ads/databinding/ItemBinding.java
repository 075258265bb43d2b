/*
 * Binds one list entry's layout to an AdSlot. setItem stores the slot and requests a rebind, and
 * executeBindings then writes the slot's icon, name and unit id into the three mapped views. The
 * views come from mapBindings, which puts each listed id at its index in an array with the root at
 * index 0. The slot can be set only through setItem, since setVariable accepts no id.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ads.model.AdSlot;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/item.xml (variable item: icon, name, text of one entry). */
public class ItemBinding extends ViewDataBinding {
    /**
     * Three ids take slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvDesc;
    /**
     * The bound slot: null until setItem, and with null a rebind leaves the views as they were.
     */
    @Nullable private AdSlot mItem;

    public ItemBinding(DataBindingComponent component, View root) {
        // Four slots: the three mapped ids plus the root.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        ivIcon = (ImageView) b[1];
        tvName = (TextView) b[2];
        tvDesc = (TextView) b[3];
        ((LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal uses the data-binding mapper for R.layout.item to build this class.
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, root, attachToRoot, null);
    }

    public void setItem(@Nullable AdSlot item) {
        mItem = item;
        // The rebind is scheduled, not run here, so the views change after this call returns.
        requestRebind();
    }

    @Nullable
    public AdSlot getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        AdSlot item = mItem;
        if (item != null) {
            // The ad type is used as a drawable resource id: a non-zero value is loaded as the
            // icon, and 0 clears the image, so a slot with ad type 0 shows no icon.
            if (item.getAdType() != 0) ivIcon.setImageResource(item.getAdType());
            else ivIcon.setImageDrawable(null);
            tvName.setText(item.getAdName());
            tvDesc.setText(item.getUnitId());
        }
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Every variable id is refused, and no pending work is reported even after setItem.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

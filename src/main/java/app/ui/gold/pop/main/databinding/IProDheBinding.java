package app.ui.gold.pop.main.databinding;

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

/** In the shape of a data-binding generated class, for layout/i_pro_dhe.xml. */
public class IProDheBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gold_info_tip, 1);
        sViewsWithIds.put(R.id.pop_title, 2);
        sViewsWithIds.put(R.id.add_gold, 3);
        sViewsWithIds.put(R.id.gold_button, 4);
        sViewsWithIds.put(R.id.lava_layout, 5);
        sViewsWithIds.put(R.id.bottom_ad_view_cl, 6);
        sViewsWithIds.put(R.id.close_cl, 7);
    }

    @NonNull public final android.widget.TextView goldInfoTip;
    @NonNull public final android.widget.TextView popTitle;
    @NonNull public final android.widget.TextView addGold;
    @NonNull public final android.widget.TextView goldButton;
    @NonNull public final app.ui.gold.pop.main.LavaLayout lavaLayout;
    @NonNull public final android.widget.FrameLayout bottomAdViewCl;
    @NonNull public final android.widget.FrameLayout closeCl;

    public IProDheBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private IProDheBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        goldInfoTip = (android.widget.TextView) b[1];
        popTitle = (android.widget.TextView) b[2];
        addGold = (android.widget.TextView) b[3];
        goldButton = (android.widget.TextView) b[4];
        lavaLayout = (app.ui.gold.pop.main.LavaLayout) b[5];
        bottomAdViewCl = (android.widget.FrameLayout) b[6];
        closeCl = (android.widget.FrameLayout) b[7];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IProDheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.i_pro_dhe, root, attachToRoot, null);
    }

    @NonNull
    public static IProDheBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.i_pro_dhe, null, false, null);
    }

    @NonNull
    public static IProDheBinding bind(@NonNull View view) {
        return (IProDheBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

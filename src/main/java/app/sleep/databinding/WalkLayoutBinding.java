package app.sleep.databinding;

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

/** In the shape of a data-binding generated class, for layout/rri.xml. */
public class WalkLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.walk_inc, 1);
        sViewsWithIds.put(R.id.content_lyt, 2);
        sViewsWithIds.put(R.id.fly_icon, 3);
        sViewsWithIds.put(R.id.gold_view, 4);
        sViewsWithIds.put(R.id.walk_setting, 5);
    }

    @NonNull public final WalkIncBinding walkInc;
    @NonNull public final android.widget.RelativeLayout contentLyt;
    @NonNull public final android.widget.ImageView flyIcon;
    @NonNull public final com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView goldView;
    @NonNull public final android.widget.ImageView walkSetting;

    public WalkLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private WalkLayoutBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        walkInc = (WalkIncBinding) DataBindingUtil.bind((View) b[1], component);
        contentLyt = (android.widget.RelativeLayout) b[2];
        flyIcon = (android.widget.ImageView) b[3];
        goldView = (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) b[4];
        walkSetting = (android.widget.ImageView) b[5];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WalkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rri, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

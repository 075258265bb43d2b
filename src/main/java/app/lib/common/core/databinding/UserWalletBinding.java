package app.lib.common.core.databinding;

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

/** In the shape of a data-binding generated class, for layout/bzc.xml (CommonUserWalletView: the balance). */
public class UserWalletBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.gold_text, 2);
        sViewsWithIds.put(R.id.gold_icon, 3);
    }

    @NonNull public final android.widget.LinearLayout container;
    @NonNull public final android.widget.TextView goldText;
    @NonNull public final android.widget.ImageView goldIcon;

    public UserWalletBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private UserWalletBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        container = (android.widget.LinearLayout) b[1];
        goldText = (android.widget.TextView) b[2];
        goldIcon = (android.widget.ImageView) b[3];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static UserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bzc, root, attachToRoot, null);
    }

    @NonNull
    public static UserWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bzc, null, false, null);
    }

    @NonNull
    public static UserWalletBinding bind(@NonNull View view) {
        return (UserWalletBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

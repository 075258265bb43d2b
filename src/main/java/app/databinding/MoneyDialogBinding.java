/*
 * Binds the money_dialog layout's text, OK button and frame holder to typed fields. mapBindings
 * walks the inflated tree into a four-slot array, with the root in slot 0 and the three ids in the
 * slots sViewsWithIds gives them. The private constructor casts those slots, clears the root's tag
 * and registers itself on the root. With no variables, every binding hook is inert.
 */
package app.databinding;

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

/** In the shape of a data-binding generated class, for layout/money_dialog.xml. */
public class MoneyDialogBinding extends ViewDataBinding {
    /**
     * Adding a view needs three matching changes: a new id entry here, a larger count in the
     * public constructor and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view9, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
        sViewsWithIds.put(R.id.fl_ad_holder, 3);
    }

    @NonNull public final android.widget.TextView textView9;
    @NonNull public final android.widget.TextView okButton;
    @NonNull public final android.widget.FrameLayout flAdHolder;

    public MoneyDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private MoneyDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        textView9 = (android.widget.TextView) b[1];
        okButton = (android.widget.TextView) b[2];
        // The FrameLayout cast ties this field to the layout's view class; a different class there
        // throws ClassCastException while the binding is built.
        flAdHolder = (android.widget.FrameLayout) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MoneyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The last argument is the DataBindingComponent, and null means none is supplied.
        return DataBindingUtil.inflate(inflater, R.layout.money_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static MoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.money_dialog, null, false, null);
    }

    @NonNull
    public static MoneyDialogBinding bind(@NonNull View view) {
        return (MoneyDialogBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

/*
 * Binds the money_body layout's two texts and close image to typed fields. mapBindings fills a
 * four-slot array with the root in slot 0 and the others in the slots sViewsWithIds assigns. The
 * private constructor casts each slot, clears the root's tag and then registers this binding on
 * the root. There are no variables or expressions, so the binding hooks do nothing.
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

/** In the shape of a data-binding generated class, for layout/money_body.xml. */
public class MoneyBodyBinding extends ViewDataBinding {
    /**
     * These slot numbers must match the casts in the private constructor: item_money goes to 1,
     * text_view6 to 2 and close_button to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_money, 1);
        sViewsWithIds.put(R.id.text_view6, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    @NonNull public final android.widget.TextView itemMoney;
    @NonNull public final android.widget.TextView textView6;
    @NonNull public final android.widget.ImageView closeButton;

    public MoneyBodyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private MoneyBodyBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        itemMoney = (android.widget.TextView) b[1];
        textView6 = (android.widget.TextView) b[2];
        closeButton = (android.widget.ImageView) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        // Stores this binding on the root view, which lets bind(View) return this same instance
        // for that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MoneyBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument is the DataBindingComponent, so no custom component is supplied.
        return DataBindingUtil.inflate(inflater, R.layout.money_body, root, attachToRoot, null);
    }

    @NonNull
    public static MoneyBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.money_body, null, false, null);
    }

    @NonNull
    public static MoneyBodyBinding bind(@NonNull View view) {
        return (MoneyBodyBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

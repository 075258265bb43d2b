/*
 * Binds the red_packet layout's close image, sub-title text and open text to typed fields. The
 * public constructor has mapBindings collect the root and the three mapped views into a four-slot
 * array. The private constructor casts each slot into its field, clears the root's tag and marks
 * the root as bound. No variables or expressions exist, so invalidateAll only asks for a rebind,
 * and executeBindings does nothing.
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

/** In the shape of a data-binding generated class, for layout/red_packet.xml. */
public class RedPacketBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // close_button takes slot 1 here while other layouts give it other slots; each map is read
        // only by its own binding.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.red_packet_sub_title, 2);
        sViewsWithIds.put(R.id.open_button, 3);
    }

    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.TextView redPacketSubTitle;
    @NonNull public final android.widget.TextView openButton;

    public RedPacketBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private RedPacketBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // The casts follow the slot order: slot 1 is an ImageView and slots 2 and 3 are TextViews.
        // A layout with other classes in those slots fails here.
        closeButton = (android.widget.ImageView) b[1];
        redPacketSubTitle = (android.widget.TextView) b[2];
        openButton = (android.widget.TextView) b[3];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.red_packet, root, attachToRoot, null);
    }

    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.red_packet, null, false, null);
    }

    @NonNull
    public static RedPacketBinding bind(@NonNull View view) {
        return (RedPacketBinding) DataBindingUtil.bind(view);
    }

    /**
     * onFieldChange returns false because no observable fields are tracked.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

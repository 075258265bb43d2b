package app.fontscale.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/qd7.xml (a news item that can be marked read: texts, pictures and a mark). */
public class ItemFontScaleBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.urlView, 4);
        sViewsWithIds.put(R.id.nameView, 5);
        sViewsWithIds.put(R.id.extraImageView, 6);
        sViewsWithIds.put(R.id.toggleButton, 7);
        sViewsWithIds.put(R.id.markView, 8);
    }

    @NonNull public final TextView subtitle;
    @NonNull public final ImageView iconView;
    @NonNull public final View dividerView;
    @NonNull public final TextView urlView;
    @NonNull public final View nameView;
    @NonNull public final ImageView extraImageView;
    @NonNull public final TextView toggleButton;
    @NonNull public final View markView;

    public ItemFontScaleBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private ItemFontScaleBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        subtitle = (TextView) b[1];
        iconView = (ImageView) b[2];
        dividerView = (View) b[3];
        urlView = (TextView) b[4];
        nameView = (View) b[5];
        extraImageView = (ImageView) b[6];
        toggleButton = (TextView) b[7];
        markView = (View) b[8];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemFontScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.qd7, root, attachToRoot);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

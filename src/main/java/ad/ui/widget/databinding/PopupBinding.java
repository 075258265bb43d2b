package ad.ui.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;

/** In the shape of a data-binding generated class, for layout/jbn.xml (the lock screen's native ad). */
public class PopupBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.preview_image, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.action_view, 6);
        sViewsWithIds.put(R.id.action_text, 7);
    }

    @NonNull public final FrameLayout container;
    @NonNull public final ImageView previewImage;
    @NonNull public final ImageView closeIcon;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final FrameLayout actionView;
    @NonNull public final TextView actionText;

    public PopupBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private PopupBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        container = (FrameLayout) b[1];
        previewImage = (ImageView) b[2];
        closeIcon = (ImageView) b[3];
        titleText = (TextView) b[4];
        subtitleText = (TextView) b[5];
        actionView = (FrameLayout) b[6];
        actionText = (TextView) b[7];
        ((LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

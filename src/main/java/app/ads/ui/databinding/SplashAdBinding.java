package app.ads.ui.databinding;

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

/** In the shape of a data-binding generated class, for layout/i5z.xml. */
public class SplashAdBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.container_view, 4);
    }

    @NonNull public final android.widget.ImageView coverImage;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.ImageView iconImage;
    @NonNull public final android.widget.FrameLayout containerView;

    public SplashAdBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private SplashAdBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        coverImage = (android.widget.ImageView) b[1];
        titleText = (android.widget.TextView) b[2];
        iconImage = (android.widget.ImageView) b[3];
        containerView = (android.widget.FrameLayout) b[4];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.i5z, root, attachToRoot, null);
    }

    @NonNull
    public static SplashAdBinding bind(@NonNull View view) {
        return (SplashAdBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

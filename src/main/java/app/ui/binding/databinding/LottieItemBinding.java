/*
 * Holds typed references to seven views of layout npk, a Lottie animation view among them, so
 * callers reach them without lookups. The public constructor has mapBindings walk the view tree
 * into an array laid out by sViewsWithIds. The private constructor casts each slot into a field,
 * and the root, slot 0, only has its tag cleared. No variables are bound, so a requested rebind
 * has nothing to run.
 */
package app.ui.binding.databinding;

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

/** In the shape of a data-binding generated class, for layout/npk.xml. */
public class LottieItemBinding extends ViewDataBinding {
    /**
     * View id to array slot; slots 1 to 7 here, with 0 kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_root_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.badge_image, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.subtitle_view, 6);
        sViewsWithIds.put(R.id.lottie_view, 7);
    }

    @NonNull public final android.widget.LinearLayout adRootView;
    @NonNull public final android.widget.ImageView imageView;
    @NonNull public final android.widget.FrameLayout container;
    @NonNull public final android.widget.ImageView badgeImage;
    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.TextView subtitleView;
    @NonNull public final com.airbnb.lottie.LottieAnimationView lottieView;

    public LottieItemBinding(DataBindingComponent component, View root) {
        // 8 is the highest slot, 7, plus one; a new id needs a new slot and this size raised to
        // match.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private LottieItemBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        adRootView = (android.widget.LinearLayout) b[1];
        imageView = (android.widget.ImageView) b[2];
        container = (android.widget.FrameLayout) b[3];
        badgeImage = (android.widget.ImageView) b[4];
        titleView = (android.widget.TextView) b[5];
        subtitleView = (android.widget.TextView) b[6];
        // LottieAnimationView comes from the Lottie library, so the view at lottie_view must be
        // that class or this cast throws.
        lottieView = (com.airbnb.lottie.LottieAnimationView) b[7];
        ((android.widget.FrameLayout) b[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.bind and getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LottieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.npk, root, attachToRoot, null);
    }

    @NonNull
    public static LottieItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout params from the XML are not
        // applied.
        return DataBindingUtil.inflate(inflater, R.layout.npk, null, false, null);
    }

    @NonNull
    public static LottieItemBinding bind(@NonNull View view) {
        return (LottieItemBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

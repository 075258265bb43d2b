/*
 * Binds the popularity page layout: a FrameLayout root holding a back button, count and score
 * texts, a content text, a Lottie animation view, and an image with text for an action. The public
 * constructor has mapBindings gather eight views into an array, with the root at slot 0 and each
 * listed id at the slot sViewsWithIds gives it. The private constructor casts each slot to its
 * field type. Only the two inflate forms are offered, and since nothing is bound by expression,
 * each rebind does nothing.
 */
package app.home.base.feature.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.kandroidzpz.ppctsfun.R;
import com.airbnb.lottie.LottieAnimationView;

/** In the shape of a data-binding generated class, for layout/fragment_popularity.xml. */
public class DetailBinding extends ViewDataBinding {
    /**
     * Id-to-slot table: R.id.animation_view at 5 means b[5] must be a LottieAnimationView, or the
     * cast throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.score_text, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
        sViewsWithIds.put(R.id.action_image, 6);
        sViewsWithIds.put(R.id.action_text, 7);
    }

    @NonNull public final FrameLayout rootLayout;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView countText;
    @NonNull public final TextView scoreText;
    @NonNull public final TextView contentView;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final ImageView actionImage;
    @NonNull public final TextView actionText;

    public DetailBinding(DataBindingComponent component, View root) {
        // Eight slots: the root plus the seven ids above.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        rootLayout = (FrameLayout) b[0];
        backButton = (ImageView) b[1];
        countText = (TextView) b[2];
        scoreText = (TextView) b[3];
        contentView = (TextView) b[4];
        animationView = (LottieAnimationView) b[5];
        actionImage = (ImageView) b[6];
        actionText = (TextView) b[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_popularity, root, attachToRoot);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from its layout_
        // attributes.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_popularity, null, false);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

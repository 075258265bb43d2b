package app.chat.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.module.home.viewmodel.HomeViewModel;
import cn.kandroidzpz.ppctsfun.R;
import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.view.state.StateLayout;

/** In the shape of a data-binding generated class, for layout/hrb.xml (the conversation list). */
public class BadgeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.message_count_text, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.entry_button, 5);
        sViewsWithIds.put(R.id.badge_view, 6);
        sViewsWithIds.put(R.id.hint_view, 7);
    }

    @NonNull public final StateLayout stateLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView messageCountText;
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final ImageView entryButton;
    @NonNull public final TextView badgeView;
    @NonNull public final LottieAnimationView hintView;
    @Nullable protected HomeViewModel mViewModel;

    public BadgeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private BadgeBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        stateLayout = (StateLayout) b[1];
        recyclerView = (RecyclerView) b[2];
        messageCountText = (TextView) b[3];
        lottieView = (LottieAnimationView) b[4];
        entryButton = (ImageView) b[5];
        badgeView = (TextView) b[6];
        hintView = (LottieAnimationView) b[7];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) { this.mViewModel = viewModel; }

    @Nullable public HomeViewModel getViewModel() { return mViewModel; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

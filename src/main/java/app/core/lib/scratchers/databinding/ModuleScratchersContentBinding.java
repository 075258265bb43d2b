package app.core.lib.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.game.award.AwardViewModel;
import cn.kandroidzpz.ppctsfun.R;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

/** In the shape of a data-binding generated class, for layout/tmh.xml (the scratch card's content). */
public class ModuleScratchersContentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.marquee_view, 1);
        sViewsWithIds.put(R.id.scratch_anim, 2);
        sViewsWithIds.put(R.id.reward_icon, 3);
        sViewsWithIds.put(R.id.start_button, 4);
        sViewsWithIds.put(R.id.auto_play_check_box, 5);
    }

    @NonNull public final FrameLayout rootLayout;
    @NonNull public final MarqueeView marqueeView;
    @NonNull public final LottieAnimationView scratchAnim;
    @NonNull public final AppCompatImageView rewardIcon;
    @NonNull public final AppCompatImageButton startButton;
    @NonNull public final CheckBox autoPlayCheckBox;
    @Nullable protected AwardViewModel mViewModel;

    public ModuleScratchersContentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ModuleScratchersContentBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        rootLayout = (FrameLayout) b[0];
        marqueeView = (MarqueeView) b[1];
        scratchAnim = (LottieAnimationView) b[2];
        rewardIcon = (AppCompatImageView) b[3];
        startButton = (AppCompatImageButton) b[4];
        autoPlayCheckBox = (CheckBox) b[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AwardViewModel viewModel) { mViewModel = viewModel; }

    @Nullable public AwardViewModel getViewModel() { return mViewModel; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

package app.feature.module.step.ui.databinding;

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

/** In the shape of a data-binding generated class, for layout/step_reward.xml. */
public class StepRewardBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count_text, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.finish_button, 3);
        sViewsWithIds.put(R.id.rule_button, 4);
        sViewsWithIds.put(R.id.reward_anim, 5);
        sViewsWithIds.put(R.id.anim_view, 6);
        sViewsWithIds.put(R.id.layout_idle, 7);
        sViewsWithIds.put(R.id.layout_loading, 8);
        sViewsWithIds.put(R.id.layout_ready, 9);
        sViewsWithIds.put(R.id.layout_done, 10);
        sViewsWithIds.put(R.id.layout_failed, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
    }

    @NonNull public final android.widget.TextView countText;
    @NonNull public final android.widget.ProgressBar progress;
    @NonNull public final android.widget.TextView finishButton;
    @NonNull public final android.widget.TextView ruleButton;
    @NonNull public final com.airbnb.lottie.LottieAnimationView rewardAnim;
    @NonNull public final com.airbnb.lottie.LottieAnimationView animView;
    @NonNull public final android.widget.FrameLayout layoutIdle;
    @NonNull public final android.widget.FrameLayout layoutLoading;
    @NonNull public final android.widget.FrameLayout layoutReady;
    @NonNull public final android.widget.FrameLayout layoutDone;
    @NonNull public final android.widget.FrameLayout layoutFailed;
    @NonNull public final android.widget.FrameLayout adContainer;

    public StepRewardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private StepRewardBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        countText = (android.widget.TextView) b[1];
        progress = (android.widget.ProgressBar) b[2];
        finishButton = (android.widget.TextView) b[3];
        ruleButton = (android.widget.TextView) b[4];
        rewardAnim = (com.airbnb.lottie.LottieAnimationView) b[5];
        animView = (com.airbnb.lottie.LottieAnimationView) b[6];
        layoutIdle = (android.widget.FrameLayout) b[7];
        layoutLoading = (android.widget.FrameLayout) b[8];
        layoutReady = (android.widget.FrameLayout) b[9];
        layoutDone = (android.widget.FrameLayout) b[10];
        layoutFailed = (android.widget.FrameLayout) b[11];
        adContainer = (android.widget.FrameLayout) b[12];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static StepRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.step_reward, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

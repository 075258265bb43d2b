package com.app.news.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.clock.datetime.ClockViewModel;
import cn.kandroidzpz.ppctsfun.R;
import com.airbnb.lottie.LottieAnimationView;

/** In the shape of a data-binding generated class, for layout/au7.xml (variable viewModel: the clock's texts). */
public class FragmentProgressBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.percent_text, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
    }

    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvWeek;
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final TextView percentText;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvCountdown;
    @Nullable private ClockViewModel mViewModel;
    private boolean mDirty;

    public FragmentProgressBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FragmentProgressBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        tvTime = (TextView) b[1];
        tvDate = (TextView) b[2];
        tvWeek = (TextView) b[3];
        lottieView = (LottieAnimationView) b[4];
        percentText = (TextView) b[5];
        adContainer = (FrameLayout) b[6];
        ivIcon = (ImageView) b[7];
        tvCountdown = (TextView) b[8];
        ((FrameLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ClockViewModel viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public ClockViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        ClockViewModel viewModel = mViewModel;
        mDirty = false;
        if (viewModel != null) {
            tvTime.setText(viewModel.getTimeText().getValue());
            tvDate.setText(viewModel.getDateText().getValue());
            tvWeek.setText(viewModel.getWeekdayText().getValue());
        }
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override public void invalidateAll() { mDirty = true; requestRebind(); }
    @Override public boolean hasPendingBindings() { return mDirty; }
}

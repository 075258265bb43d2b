package app.sleep.feature.main.databinding;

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

/** In the shape of a data-binding generated class, for layout/f6t.xml. */
public class NewNineSleepFragmentHomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_sleep_time1, 2);
        sViewsWithIds.put(R.id.tv_sleep_time2, 3);
        sViewsWithIds.put(R.id.tv_sleep_time_colon, 4);
        sViewsWithIds.put(R.id.tv_sleep_time3, 5);
        sViewsWithIds.put(R.id.tv_sleep_time4, 6);
        sViewsWithIds.put(R.id.sign_in_btn, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    @NonNull public final com.mc.cpyr.running.common.widgets.TextToolbar titleBar;
    @NonNull public final android.widget.TextView tvSleepTime1;
    @NonNull public final android.widget.TextView tvSleepTime2;
    @NonNull public final android.widget.TextView tvSleepTimeColon;
    @NonNull public final android.widget.TextView tvSleepTime3;
    @NonNull public final android.widget.TextView tvSleepTime4;
    @NonNull public final androidx.appcompat.widget.AppCompatButton signInBtn;
    @NonNull public final android.widget.FrameLayout adContainer;
    @Nullable protected app.sleep.vm.TimerViewModel mViewModel;

    public NewNineSleepFragmentHomeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private NewNineSleepFragmentHomeBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        titleBar = (com.mc.cpyr.running.common.widgets.TextToolbar) b[1];
        tvSleepTime1 = (android.widget.TextView) b[2];
        tvSleepTime2 = (android.widget.TextView) b[3];
        tvSleepTimeColon = (android.widget.TextView) b[4];
        tvSleepTime3 = (android.widget.TextView) b[5];
        tvSleepTime4 = (android.widget.TextView) b[6];
        signInBtn = (androidx.appcompat.widget.AppCompatButton) b[7];
        adContainer = (android.widget.FrameLayout) b[8];
        ((android.view.ViewGroup) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable app.sleep.vm.TimerViewModel viewModel) { this.mViewModel = viewModel; }

    @Nullable public app.sleep.vm.TimerViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static NewNineSleepFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.f6t, root, attachToRoot, null);
    }

    @NonNull
    public static NewNineSleepFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.f6t, null, false, null);
    }

    @NonNull
    public static NewNineSleepFragmentHomeBinding bind(@NonNull View view) {
        return (NewNineSleepFragmentHomeBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

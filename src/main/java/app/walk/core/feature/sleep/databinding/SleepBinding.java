package app.walk.core.feature.sleep.databinding;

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

/** In the shape of a data-binding generated class, for layout/v82.xml. */
public class SleepBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.overview_btn, 3);
    }

    @NonNull public final com.mc.cpyr.running.common.widgets.TextToolbar titleBar;
    @NonNull public final android.widget.FrameLayout adLayout;
    @NonNull public final androidx.appcompat.widget.AppCompatButton overviewBtn;
    @Nullable protected app.sleep.vm.TimerViewModel mVm;

    public SleepBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private SleepBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        titleBar = (com.mc.cpyr.running.common.widgets.TextToolbar) b[1];
        adLayout = (android.widget.FrameLayout) b[2];
        overviewBtn = (androidx.appcompat.widget.AppCompatButton) b[3];
        ((android.view.ViewGroup) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(@Nullable app.sleep.vm.TimerViewModel vm) { this.mVm = vm; }

    @Nullable public app.sleep.vm.TimerViewModel getVm() { return mVm; }

    @NonNull
    public static SleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.v82, root, attachToRoot, null);
    }

    @NonNull
    public static SleepBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.v82, null, false, null);
    }

    @NonNull
    public static SleepBinding bind(@NonNull View view) {
        return (SleepBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

package app.sleep.databinding;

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

/** In the shape of a data-binding generated class, for layout/walk_inc.xml. */
public class WalkIncBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.walk_root_lyt, 1);
        sViewsWithIds.put(R.id.walk_step_count, 2);
        sViewsWithIds.put(R.id.walk_kilometer, 3);
        sViewsWithIds.put(R.id.walk_progress, 4);
        sViewsWithIds.put(R.id.walk_step_num_tv, 5);
        sViewsWithIds.put(R.id.walk_calories, 6);
        sViewsWithIds.put(R.id.walk_morning_btn, 7);
        sViewsWithIds.put(R.id.walk_sleep_btn, 8);
        sViewsWithIds.put(R.id.walk_water_btn, 9);
        sViewsWithIds.put(R.id.walk_sports_btn, 10);
        sViewsWithIds.put(R.id.walk_body_data_btn, 11);
    }

    @NonNull public final android.widget.RelativeLayout walkRootLyt;
    @NonNull public final android.widget.TextView walkStepCount;
    @NonNull public final android.widget.TextView walkKilometer;
    @NonNull public final com.mc.cpyr.running.common.widgets.ProgressBarView walkProgress;
    @NonNull public final android.widget.TextView walkStepNumTv;
    @NonNull public final android.widget.TextView walkCalories;
    @NonNull public final android.view.View walkMorningBtn;
    @NonNull public final android.view.View walkSleepBtn;
    @NonNull public final android.view.View walkWaterBtn;
    @NonNull public final android.view.View walkSportsBtn;
    @NonNull public final android.view.View walkBodyDataBtn;

    public WalkIncBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private WalkIncBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        walkRootLyt = (android.widget.RelativeLayout) b[1];
        walkStepCount = (android.widget.TextView) b[2];
        walkKilometer = (android.widget.TextView) b[3];
        walkProgress = (com.mc.cpyr.running.common.widgets.ProgressBarView) b[4];
        walkStepNumTv = (android.widget.TextView) b[5];
        walkCalories = (android.widget.TextView) b[6];
        walkMorningBtn = (android.view.View) b[7];
        walkSleepBtn = (android.view.View) b[8];
        walkWaterBtn = (android.view.View) b[9];
        walkSportsBtn = (android.view.View) b[10];
        walkBodyDataBtn = (android.view.View) b[11];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WalkIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.walk_inc, root, attachToRoot, null);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

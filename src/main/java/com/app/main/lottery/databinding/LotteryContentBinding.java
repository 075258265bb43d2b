package com.app.main.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.kandroidzpz.ppctsfun.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** In the shape of a data-binding generated class, for layout/lottery_content.xml (the turntable, its counts and slots). */
public class LotteryContentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_pointer, 1);
        sViewsWithIds.put(R.id.iv_start, 2);
        sViewsWithIds.put(R.id.guide_view, 3);
        sViewsWithIds.put(R.id.tv_times_tip, 4);
        sViewsWithIds.put(R.id.residue_degree_view, 5);
        sViewsWithIds.put(R.id.rv_slot, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
    }

    @NonNull public final ImageView ivPointer;
    @NonNull public final ImageView ivStart;
    @NonNull public final View guideView;
    @NonNull public final TextView tvTimesTip;
    @NonNull public final ResidueDegreeView residueDegreeView;
    @NonNull public final RecyclerView rvSlot;
    @NonNull public final FrameLayout flAdContainer;

    public LotteryContentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private LotteryContentBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        ivPointer = (ImageView) b[1];
        ivStart = (ImageView) b[2];
        guideView = (View) b[3];
        tvTimesTip = (TextView) b[4];
        residueDegreeView = (ResidueDegreeView) b[5];
        rvSlot = (RecyclerView) b[6];
        flAdContainer = (FrameLayout) b[7];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

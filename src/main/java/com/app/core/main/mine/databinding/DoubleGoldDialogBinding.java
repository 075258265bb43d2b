package com.app.core.main.mine.databinding;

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

/** In the shape of a data-binding generated class, for layout/ct3.xml. */
public class DoubleGoldDialogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.tv_coin, 4);
        sViewsWithIds.put(R.id.btn_entrance, 5);
        sViewsWithIds.put(R.id.rv_award, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.btn_receive, 8);
        sViewsWithIds.put(R.id.rv_menu, 9);
    }

    @NonNull public final android.widget.ImageView ivAvatar;
    @NonNull public final android.widget.TextView tvNickname;
    @NonNull public final android.widget.TextView tvUserId;
    @NonNull public final android.widget.TextView tvCoin;
    @NonNull public final android.widget.TextView btnEntrance;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvAward;
    @NonNull public final android.widget.TextView tvCount;
    @NonNull public final android.widget.TextView btnReceive;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvMenu;

    public DoubleGoldDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private DoubleGoldDialogBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        ivAvatar = (android.widget.ImageView) b[1];
        tvNickname = (android.widget.TextView) b[2];
        tvUserId = (android.widget.TextView) b[3];
        tvCoin = (android.widget.TextView) b[4];
        btnEntrance = (android.widget.TextView) b[5];
        rvAward = (androidx.recyclerview.widget.RecyclerView) b[6];
        tvCount = (android.widget.TextView) b[7];
        btnReceive = (android.widget.TextView) b[8];
        rvMenu = (androidx.recyclerview.widget.RecyclerView) b[9];
        ((android.widget.LinearLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DoubleGoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ct3, root, attachToRoot, null);
    }

    @NonNull
    public static DoubleGoldDialogBinding bind(@NonNull View view) {
        return (DoubleGoldDialogBinding) DataBindingUtil.bind(view);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

package app.game.core.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.kandroidzpz.ppctsfun.R;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

/** In the shape of a data-binding generated class, for layout/fjg.xml (the phrase quiz page). */
public class PhraseViews extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.excess_text, 3);
        sViewsWithIds.put(R.id.remaining_text, 4);
        sViewsWithIds.put(R.id.phrase_list, 5);
        sViewsWithIds.put(R.id.item_list, 6);
        sViewsWithIds.put(R.id.claim_button, 7);
        sViewsWithIds.put(R.id.fly_end_view, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    @NonNull public final FrameLayout flyStartView;
    @NonNull public final CommonToolbar toolbar;
    @NonNull public final TextView countText;
    @NonNull public final TextView excessText;
    @NonNull public final TextView remainingText;
    @NonNull public final RecyclerView phraseList;
    @NonNull public final RecyclerView itemList;
    @NonNull public final Button claimButton;
    @NonNull public final View flyEndView;
    @NonNull public final FrameLayout adContainer;

    public PhraseViews(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private PhraseViews(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        flyStartView = (FrameLayout) b[0];
        toolbar = (CommonToolbar) b[1];
        countText = (TextView) b[2];
        excessText = (TextView) b[3];
        remainingText = (TextView) b[4];
        phraseList = (RecyclerView) b[5];
        itemList = (RecyclerView) b[6];
        claimButton = (Button) b[7];
        flyEndView = (View) b[8];
        adContainer = (FrameLayout) b[9];
        flyStartView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
}

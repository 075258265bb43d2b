/*
 * Concrete binding with no variables. mapBindings gathers the layout's views into a five-slot
 * array, and the private constructor hands them to RecyclerBinding and tags the root.
 * invalidateAll and executeBindings only set and clear one dirty bit, so no view is updated from
 * data.
 */
package app.binding.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.kandroidzpz.ppctsfun.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class RecyclerItemBinding extends RecyclerBinding {

  /**
   * Maps layout view IDs to slots 1–4 of the mapBindings array; slot 0 holds the root
   * ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.kt4, 1);
    viewIdMap.put(R.id.uhv, 2);
    viewIdMap.put(R.id.i_a, 3);
    viewIdMap.put(R.id.e5, 4);
  }

  public final ConstraintLayout rootLayout;
  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to
   * 0.
   */
  public long dirtyFlags = -1L;

  public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  /**
   * Slot order must match the ID map: 3 is the header view, 4 the RecyclerView, 1 the
   * AutoInsetView and 2 the toolbar.
   */
  private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (RecyclerView) bindings[4],
        (AutoInsetView) bindings[1], (TextToolbar) bindings[2]);

    rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);

    // Storing this binding on the root under R.id.dataBinding lets data binding find it again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Accepts any variable ID and reports it handled without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch ((localFieldId)) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}

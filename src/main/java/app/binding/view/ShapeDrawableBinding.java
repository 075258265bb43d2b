/*
 * Concrete binding over BaseBinding whose only work is giving the content layout a
 * rounded-rectangle background. The constructor maps six view slots, clears view tags, tags the
 * root and calls invalidateAll. That sets dirty bit 1, so the next executeBindings builds the
 * drawable. Later passes without a new invalidation leave the background alone.
 */
package app.binding.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.base.util.ViewBindingUtilsKt;
import androidx.databinding.DataBindingComponent;
import common.strings.StringDecoder;

@SuppressWarnings("all")
public class ShapeDrawableBinding extends BaseBinding {

  /**
   * Slots 2–5 come from view IDs; slot 0 is the root layout and slot 1 the content layout passed
   * to the base.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.fre, 2);
    viewIdMap.put(R.id.bx1, 3);
    viewIdMap.put(R.id.e1e, 4);
    viewIdMap.put(R.id.cli, 5);
  }

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  public ShapeDrawableBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  /**
   * Slots 4, 5, 1, 3 and 2 become the button, image, content layout and the two text views, in the
   * base constructor's order.
   */
  private ShapeDrawableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatImageView) bindings[5],
        (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);

    rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);

    // Tag cleared once the view has been collected into the array.
    contentLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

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
    // Flags are copied and cleared under the lock, so an invalidation arriving during this pass is
    // kept for the next one instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // --- computation block code start ---
    if ((dirtyFlags & 0x1L) != 0) {
      ConstraintLayout contentLayout = this.contentLayout;
      // The radius of 10 and the decoded color are fixed, so each full invalidation rebuilds the
      // same background.
      DrawableLoader.Builder builder = new DrawableLoader.Builder(Shape.RECTANGLE);
      builder.radius(10.0F);
      builder.color(StringDecoder.decode(new byte[]{}, 154));
      ViewBindingUtilsKt.applyDrawableBackground(contentLayout, builder);
    }
    // --- computation block code end ---
  }
}

/*
 * Abstract data-binding base that keeps typed references to a button, an image view and a
 * ConstraintLayout from one inflated layout. A concrete subclass finds those views and passes them
 * to the constructor, and ViewDataBinding supplies the rebind machinery.
 */
package app.binding.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class BaseBinding extends ViewDataBinding {

  public static final int resourceIndex = 0;

  public final AppCompatButton actionButton;
  public final AppCompatImageView iconView;
  public final ConstraintLayout contentLayout;

  /**
   * Subclasses pass views already taken from the layout; the root view and local field count go
   * straight to ViewDataBinding.
   */
  public BaseBinding(Object bindingComponent, View root,
      int localFieldCount, AppCompatButton actionButton, AppCompatImageView iconView, ConstraintLayout contentLayout, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
  }
}

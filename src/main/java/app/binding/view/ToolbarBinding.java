/*
 * Abstract binding for R.layout.module_signin_home that keeps the frame container, name text,
 * submit button and toolbar, plus a ClockViewModel reference. ToolbarContentBinding implements
 * setViewModel and the rebind logic, and inflate is the usual entry point.
 */
package app.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signin.vm.ClockViewModel;
import cn.kandroidzpz.ppctsfun.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

@SuppressWarnings("all")
public abstract class ToolbarBinding extends ViewDataBinding {

  public static final int bindingIndex = 0;

  public final FrameLayout frameContainer;
  public final AppCompatButton submitButton;
  public final TextToolbar toolbar;

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(ClockViewModel viewModel);

  /**
   * Read by the subclass at the start of each executeBindings pass; when it is null, the bound
   * texts are set to null.
   */
  public ClockViewModel mViewModel;

  public ClockViewModel getViewModel() {
    return mViewModel;
  }
  public final AppCompatTextView nameText;
  public ToolbarBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout frameContainer, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView nameText, AutoInsetView scrollView, AppCompatButton submitButton, AppCompatTextView hintText, AppCompatTextView captionText, TextToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.frameContainer = frameContainer;
    this.nameText = nameText;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Creates the view hierarchy and its binding in one call through DataBindingUtil, with no
   * binding component.
   */
  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.module_signin_home, root, attachToRoot, null);
  }
}

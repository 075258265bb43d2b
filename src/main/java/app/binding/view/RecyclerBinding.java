/*
 * Abstract binding for the layout R.layout.module_signin_history that exposes its RecyclerView and
 * toolbar and offers a static inflate entry point; RecyclerItemBinding finds the views and fills
 * these fields.
 */
package app.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import cn.kandroidzpz.ppctsfun.R;

@SuppressWarnings("all")
public abstract class RecyclerBinding extends ViewDataBinding {

  public static final int resourceIndex = 0;

  public final RecyclerView recyclerView;
  public final TextToolbar toolbar;

  public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      View header, RecyclerView recyclerView, AutoInsetView scrollView, TextToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Inflates that layout through DataBindingUtil with no binding component and returns the binding
   * created for it; attachToRoot decides whether the new view is added to root.
   */
  public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.module_signin_history, root, attachToRoot, null);
  }
}

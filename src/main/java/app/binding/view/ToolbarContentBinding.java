/*
 * Shows a ClockViewModel's title and display text, draws a rounded card background and wires the
 * submit button. setViewModel or a LiveData change sets a dirtyFlags bit and requests a rebind:
 * bit 1 is displayText, bit 2 titleText, bit 4 the model and bit 8 a full invalidation.
 * executeBindings snapshots the bits, re-reads only the affected values and registers the LiveData
 * objects so later changes come back through onFieldChange. The nested ClickHandler decides on
 * each tap whether to show a toast or set the model's visible value to true.
 */
package app.binding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.kandroidzpz.ppctsfun.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import java.util.Calendar;

import app.signin.vm.ClockViewModel;
import app.base.util.ViewBindingUtilsKt;
import app.ui.util.ToastUtils;
import app.util.text.codec.bytes.ByteStringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import common.state.MutableValue;
import common.strings.StringDecoder;

@SuppressWarnings("all")
public class ToolbarContentBinding extends ToolbarBinding {

  /**
   * Maps view IDs to slots 5–11; the constructor takes slots 0–4 as the root, card, name text,
   * submit button and subtitle text.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.kt4, 5);
    viewIdMap.put(R.id.uhv, 6);
    viewIdMap.put(com.qq.e.R.id.title, 7);
    viewIdMap.put(R.id.f3a, 8);
    viewIdMap.put(R.id.uec, 9);
    viewIdMap.put(R.id.zc, 10);
    viewIdMap.put(R.id.hx_, 11);
  }

  public final ConstraintLayout rootLayout;
  public final ConstraintLayout cardLayout;
  public final AppCompatTextView subtitleText;

  /**
   * Cached listener, created on the first pass with a non-null model and then reused with its
   * model replaced.
   */
  public ClickHandler clickHandler;
  public long dirtyFlags = -1L;

  public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count: one slot each for the displayText and titleText LiveData
    // registrations, numbered 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2, (FrameLayout) bindings[11], (AppCompatImageView) bindings[9],
        (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (AutoInsetView) bindings[5],
        (AppCompatButton) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
        (TextToolbar) bindings[6]);

    nameText.setTag(null);
    rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);

    cardLayout = ((ConstraintLayout) bindings[1]);
    cardLayout.setTag(null);

    subtitleText = ((AppCompatTextView) bindings[4]);
    subtitleText.setTag(null);

    submitButton.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable ID 8, the view model, is accepted; any other ID returns false.
    if (8 == variableId) {
      setViewModel((ClockViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 alone selects every branch in executeBindings, because each mask there includes it.
      dirtyFlags = 8L;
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
    case 0 : {
      return onChangeViewModelDisplayText((MutableValue) object, fieldId);
    }
    case 1 : {
      return onChangeViewModelTitleText((MutableValue) object, fieldId);
    }
    }
    return false;
  }
  /**
   * Field ID 0 marks a change of the whole value; other field IDs are ignored and return false.
   */
  private boolean onChangeViewModelDisplayText(MutableValue displayText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(MutableValue titleText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelTitleTextValue = null;
    ClockViewModel viewModel = mViewModel;

    String viewModelDisplayTextValue = null;
    ClickHandler clickHandler = null;
    // Mask 0xf covers all four bits. Inside, 0xd (1|4|8) reloads displayText, 0xc (4|8) the click
    // handler and 0xe (2|4|8) titleText. For example, a titleText change sets only bit 2, so only
    // the 0xe branch runs: nameText is updated and subtitleText keeps its text.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        // viewModel.displayText
        LiveData<String> viewModelDisplayText = null;
        if (viewModel != null) {
          viewModelDisplayText = viewModel.getDisplayText();
        }
        // Slot 0 ties this LiveData to onFieldChange case 0; with a null argument nothing stays
        // registered in that slot.
        updateLiveDataRegistration(0, viewModelDisplayText);

        if (viewModelDisplayText != null) {
          // read viewModel.displayText.getValue()
          viewModelDisplayTextValue = viewModelDisplayText.getValue();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

        // With a null model, clickHandler stays null, and the later setOnClickListener call
        // removes any listener.
        if (viewModel != null) {
          clickHandler = this.clickHandler;
          if (clickHandler == null) {
            clickHandler = new ClickHandler();
            this.clickHandler = clickHandler;
          }
          clickHandler.viewModel = viewModel;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        // viewModel.titleText
        LiveData<String> viewModelTitleText = null;
        if (viewModel != null) {
          viewModelTitleText = viewModel.getTitleText();
        }
        updateLiveDataRegistration(1, viewModelTitleText);

        if (viewModelTitleText != null) {
          // read viewModel.titleText.getValue()
          viewModelTitleTextValue = viewModelTitleText.getValue();
        }
      }
    }
    // --- computation block code start ---
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(nameText, viewModelTitleTextValue);
    }
    // The card background is built only on a full invalidation, not when the model or its texts
    // change.
    if ((dirtyFlags & 0x8L) != 0) {
      ConstraintLayout cardLayout = this.cardLayout;
      DrawableLoader.Builder builder = new DrawableLoader.Builder(Shape.RECTANGLE);
      builder.radius(20.0F);
      builder.color(StringDecoder.decode(new byte[]{}, 60));
      ViewBindingUtilsKt.applyDrawableBackground(cardLayout, builder);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(subtitleText, viewModelDisplayTextValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      submitButton.setOnClickListener(clickHandler);
    }
    // --- computation block code end ---
  }

  @Override
  public void setViewModel(ClockViewModel mViewModel) {
    this.mViewModel = mViewModel;
    synchronized (this) {
      // Bit 4 makes the next pass re-read both LiveData values and rebind the click handler.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  public static class ClickHandler implements View.OnClickListener {
    public ClockViewModel viewModel;
    @Override
    public void onClick(android.view.View arg0) {
      ClockViewModel viewModel = this.viewModel;
      boolean clockedIn = viewModel.getState().getRunning();
      int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
      // Clicks between 0 and 5 o'clock are rejected
      if (hour < 0 || 5 < hour) {
        // From 6 o'clock on, a running state gives one toast and not running after 8 gives
        // another. Only when not running at 6, 7 or 8 is visible set to true; for example, a tap
        // at 7 with no run active.
        if (clockedIn) {
          ToastUtils.show(StringDecoder.decode(new byte[]{}, 79));
        } else if (!clockedIn && hour > 8) {
          ToastUtils.show(StringDecoder.decode(new byte[]{}, 250));
        } else {
          viewModel.getVisible().setValue(Boolean.TRUE);
        }
      } else {
        ToastUtils.show(ByteStringDecoder.decode(new byte[]{}, 171));
      }
    }
  }
}

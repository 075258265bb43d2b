/*
 * Resolves data-binding objects for four layouts of this module and names three dependency
 * mappers. A layout resource id becomes a local index from 1 to 4 through layoutIds.
 * getDataBinderFromView then requires the root view's tag to equal one fixed string per index
 * before it builds a binding. getLayoutId reverses the lookup, going from a tag to a resource id
 * through LayoutLookup.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.modules.pipe.databinding.FileStore;
import app.ui.modules.pipe.databinding.AdNoticeDialogFragment;
import app.ui.modules.pipe.databinding.AdStatusChecker;
import app.ui.modules.pipe.databinding.LayoutBinding;
import app.util.format.codec.BuilderStringDecoder;
import app.util.text.codec.StringDecoder;

import support.binding.AppState;
import androidx.databinding.DataBindingComponent;
import support.text.TextDecoder;

public class DataBinderMapperImpl extends AppState {
  /**
   * Holds local indexes 1 to 4. A missing id reads as 0, which every caller below treats as "not
   * handled here".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.m5r, 1);
    layoutIds.put(R.layout.at9, 2);
    layoutIds.put(R.layout.p2h, 3);
    layoutIds.put(R.layout.w0t, 4);
  }

  @Override
  public ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only a known layout with at least one view has its first view's tag checked.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 135));
      }
    }
    // A known layout with a tagged first view also reaches this line, so this method yields null
    // whenever it does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from LayoutLookup yield 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> getDataBinderMappers() {
    // Capacity 3 matches the three mappers added. A new list is returned on every call.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinderFromView(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.p2h maps to 3, which builds FileStore if the tag matches. R.layout.w0t
    // maps to 4, which builds AdNoticeDialogFragment.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // An untagged view cannot be checked against the expected tag, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 229));
      }
      // Each case either returns its binding or throws. No known index falls through to the final
      // return.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new AdStatusChecker(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // This case and case 3 build the message with decodeAndAppend, while cases 2 and 4 use
          // decodeInto. Each call receives the offending tag.
          throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 95, builder, tag));
        }
        case 2: {
          if(StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
            return new LayoutBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(BuilderStringDecoder.decodeInto(new byte[]{}, 143, builder, tag));
        }
        case 3: {
          if(TextDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new FileStore(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 170, builder, tag));
        }
        case 4: {
          if(TextDecoder.decode(new byte[]{}, 102).equals(tag)) {
            return new AdNoticeDialogFragment(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(BuilderStringDecoder.decodeInto(new byte[]{}, 9, builder, tag));
        }
      }
    }
    // Reached only when layoutId is not among the four layouts in layoutIds.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutLookup {
    /**
     * Holds four entries, one per layout in layoutIds. The keys come from two different decoders.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(4);

    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 238), R.layout.m5r);
      idsByName.put(StringDecoder.decode(new byte[]{}, 6), R.layout.at9);
      idsByName.put(TextDecoder.decode(new byte[]{}, 150), R.layout.p2h);
      idsByName.put(TextDecoder.decode(new byte[]{}, 34), R.layout.w0t);
    }
  }
}

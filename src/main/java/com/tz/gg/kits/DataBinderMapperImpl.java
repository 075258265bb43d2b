/*
 * Resolves data-binding objects for two layouts of this module and lists the mappers of its
 * dependencies. layoutIds turns a layout resource id into a local index. getDataBinderFromView
 * switches on that index, checks the root view's tag and constructs the matching binding class.
 * getLayoutId maps a tag string back to a resource id through LayoutLookup. Both tables are filled
 * once in static initializers.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.modules.kits.databinding.AdStatusChecker;
import app.ui.modules.kits.databinding.LayoutBinding;
import app.util.format.codec.BuilderStringDecoder;
import app.util.text.codec.StringDecoder;

import support.binding.AppState;
import androidx.databinding.DataBindingComponent;
import support.text.TextDecoder;

public class DataBinderMapperImpl extends AppState {
  /**
   * Holds local indexes 1 and 2. SparseIntArray.get returns 0 for an id never put here, so 0 means
   * "not this mapper's layout".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.uj9, 1);
    layoutIds.put(R.layout.sw2, 2);
  }

  @Override
  public ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array, or an unknown id, skips the tag check.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 175));
      }
    }
    // A known layout whose first view has a tag also reaches this line, so every call that does
    // not throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unlisted tag both give 0. The Integer is unboxed only after its null
    // check.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> getDataBinderMappers() {
    // A fresh list is built on each call. The capacity of 7 matches the seven mappers added.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinderFromView(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.sw2 gives 2, which selects the AdStatusChecker case. An unknown id
    // gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 163));
      }
      switch(localizedLayoutId) {
        case  1: {
          if(TextDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new LayoutBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // The unexpected tag is handed to the decoder with the builder, so it can form part of
          // the exception message.
          throw new IllegalArgumentException(BuilderStringDecoder.decodeInto(new byte[]{}, 156, builder, tag));
        }
        case 2: {
          if(TextDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new AdStatusChecker(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(BuilderStringDecoder.decodeInto(new byte[]{}, 64, builder, tag));
        }
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutLookup {
    /**
     * Has one entry per layout in layoutIds and is read only by getLayoutId.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put(TextDecoder.decode(new byte[]{}, 35), R.layout.uj9);
      idsByName.put(StringDecoder.decode(new byte[]{}, 195), R.layout.sw2);
    }
  }
}

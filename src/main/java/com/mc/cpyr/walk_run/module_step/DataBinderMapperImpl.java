/*
 * Maps two layouts to their binding classes for the data binding framework, using the same scheme
 * as the sleep module mapper. layoutIdMap gives each resource id an index of 1 or 2, the
 * single-view getDataBinder checks the root view's tag against a decoded string before creating
 * AdStatusChecker or AppState, and LayoutIdLookup answers tag-to-id queries for getLayoutId. Both
 * tables are static and filled when the class loads.
 */
package com.mc.cpyr.walk_run.module_step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.feature.walkrun.modules.step.databinding.AdStatusChecker;
import shared.feature.walkrun.modules.step.databinding.AppState;
import shared.util.message.codec.impl.BuilderStringDecoder;
import shared.util.text.codec.impl.TextDecoder;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import support.strings.StringDecoder;

public class DataBinderMapperImpl extends LayoutKey {

  // Maps layout resource ids to this module's internal binding index.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.hho, 1);
    layoutIdMap.put(R.layout.pjc, 2);
  }

  /**
   * Throws only when a known layout's first view lacks a tag; otherwise, including null or empty
   * arrays, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view != null && view.length != 0 && layoutIdMap.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 152));
      }
    }
    return null;
  }

  /**
   * Yields 0 when the tag is null or has no entry, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list of the same sixteen dependency mappers, in the same order, as the sleep
   * module mapper.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    List<androidx.databinding.DataBinderMapper> list = new ArrayList<>(16);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    list.add(new com.dn.vi.ext.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    list.add(new com.vellafen.admodule.DataBinderMapperImpl());
    list.add(new com.vellafen.api.DataBinderMapperImpl());
    list.add(new com.vellafen.openlib.DataBinderMapperImpl());
    list.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    list.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    list.add(new com.tz.gg.kits.DataBinderMapperImpl());
    list.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return list;
  }

  /**
   * Unmapped ids return null without touching view, but a mapped id dereferences view to read its
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 78));
      }
      // Case 1 needs R.layout.hho and a tag equal to its decoded string to return AdStatusChecker;
      // a mismatched tag throws IllegalArgumentException carrying the tag in a message built by
      // BuilderStringDecoder.
      switch(localizedLayoutId) {
        case  1: {
          if(TextDecoder.decode(new byte[]{}, 220).equals(tag)) {
            return new AdStatusChecker(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeMessage(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new AppState(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decode(new byte[]{}, 19, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * Holds the reverse table for getLayoutId; its two decoded keys point at the same two resource
   * ids that layoutIdMap holds.
   */
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 198), R.layout.hho);
      nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 102), R.layout.pjc);
    }
  }
}

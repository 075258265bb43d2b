/*
 * Resolves this module's four data-bound layouts into their binding classes. A static
 * SparseIntArray turns a layout resource id into a local index from 1 to 4. getDataBinder switches
 * on that index, compares the root view's tag with a decoded expected string and constructs the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. Both tables are filled in static initializers, so they are ready before any
 * method runs, and collectDependencies supplies the mappers of the libraries this module builds
 * on.
 */
package com.mc.cpyr.amazing.module_water;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.water.ui.databinding.impl.AdStatusChecker;
import app.feature.water.ui.databinding.impl.AppState;
import app.feature.water.ui.databinding.impl.FileStore;
import app.feature.water.ui.databinding.impl.WaterViewBinding;
import app.util.codec.bytes.basic.TextDecoder;
import app.util.format.builder.BuilderStringDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.strings.StringDecoder;

public class DataBinderMapperImpl extends support.binding.LayoutKey {
  // Maps layout resource ids to this module's local layout indexes (1..4)
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // The local indexes here must stay in step with the case labels in getDataBinder; a layout
    // left out of this table is treated as foreign and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.ad_status_checker, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.app_state, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.file_store, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.water_view, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array ends the lookup with null before views[0] is read.
    if(views == null || views.length == 0)    {
      return null;
    }
    // SparseIntArray.get returns 0 for an id that was never put, so only this module's four
    // layouts pass the greater-than-zero test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding, so this
        // throws instead of returning null.
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 40));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unlike the array overload, this one has no null check, so a known layout id with a null view
    // fails at getTag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 38));
      }
      // Each case accepts the view only when its tag equals that layout's decoded string; any
      // other tag throws IllegalArgumentException with a message built from the tag. For example,
      // the water_view id maps to 4 and yields a WaterViewBinding only when the tag matches.
      switch(localizedLayoutId)  {
        case  1: {
          if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new AdStatusChecker(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeTo(new byte[]{}, 122, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new AppState(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeTo(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  3: {
          if (TextDecoder.decode(new byte[]{}, 42).equals(tag)) {
            return new FileStore(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeInto(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new WaterViewBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeTo(new byte[]{}, 219, new StringBuilder(), tag));
        }
      }
    }
    // Layout ids that are not in the table fall through to null without touching the view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list of new mapper instances; the capacity of 16 matches the
    // sixteen entries added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag string to layout resource id, holding the same four layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 111), cn.kandroidzpz.ppctsfun.R.layout.ad_status_checker);
      sKeys.put(StringDecoder.decode(new byte[]{}, 186), cn.kandroidzpz.ppctsfun.R.layout.app_state);
      sKeys.put(TextDecoder.decode(new byte[]{}, 126), cn.kandroidzpz.ppctsfun.R.layout.file_store);
      sKeys.put(TextDecoder.decode(new byte[]{}, 230), cn.kandroidzpz.ppctsfun.R.layout.water_view);
    }
  }
}

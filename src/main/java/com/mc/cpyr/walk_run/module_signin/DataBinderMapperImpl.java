/*
 * Maps three layout resources to binding classes for Android data binding. layoutIdMap turns a
 * layout resource id into a local constant. getDataBinder then checks the root view's tag and
 * constructs the matching binding. LayoutNameMap and getLayoutId resolve a tag string back to its
 * layout id. collectDependencies lists the mappers of sixteen other modules, so bindings from
 * those modules also resolve.
 */
package com.mc.cpyr.walk_run.module_signin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.feature.signin.ui.databinding.FirstLayoutBinding;
import app.modules.feature.signin.ui.databinding.SecondLayoutBinding;
import app.modules.feature.signin.ui.databinding.ThirdLayoutBinding;

import app.util.format.message.MessageFormatter;
import app.util.text.codec.strings.StringDecoder;
import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import lib.text.TextDecoder;

public class DataBinderMapperImpl extends LayoutKey {

  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for an unmapped key, and callers
   * treat 0 as "not this mapper's layout".
   */
  private static final int LAYOUT_FIRST = 1;

  private static final int LAYOUT_SECOND = 2;

  private static final int LAYOUT_THIRD = 3;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.n3y, LAYOUT_FIRST);
    layoutIdMap.put(R.layout.fjb, LAYOUT_SECOND);
    layoutIdMap.put(R.layout.asp, LAYOUT_THIRD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // For an owned layout, only a null tag on the first view is rejected. Otherwise this
      // overload falls through to null, so it never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 130));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    // HashMap.get returns null for unknown names, and the null check avoids an unboxing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the number of mappers added below.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(16);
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
    // Layouts not registered in layoutIdMap skip every check and yield null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = v.getTag();
      // A binding needs the tag set on the inflated root. Without one, the layout cannot be
      // matched and a RuntimeException is thrown.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 91));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FIRST: {
          // The tag must equal the expected layout string exactly. A different tag throws
          // IllegalArgumentException, whose message combines a decoded prefix with the tag.
          if(StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
            return new FirstLayoutBinding(component, v);
          }
          throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  LAYOUT_SECOND: {
          if(TextDecoder.decode(new byte[]{}, 21).equals(tag)) {
            return new SecondLayoutBinding(component, v);
          }
          throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_THIRD: {
          if(TextDecoder.decode(new byte[]{}, 195).equals(tag)) {
            return new ThirdLayoutBinding(component, v);
          }
          throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 77, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class LayoutNameMap {
    /**
     * Keys are decoded layout names, and each maps to one of the same three layout ids registered
     * in layoutIdMap.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(3);

    static {
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 252), R.layout.n3y);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 3), R.layout.fjb);
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 70), R.layout.asp);
    }
  }
}

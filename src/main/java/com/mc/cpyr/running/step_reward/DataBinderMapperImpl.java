/*
 * Builds Android data binding objects for six layouts of this module. A layout resource id is
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is
 * checked against the tag expected for that index, and the matching binding class is constructed.
 * getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup.sKeys. collectDependencies returns mappers from other modules, and both
 * lookup tables are static and filled once when their class is initialized.
 */
package com.mc.cpyr.running.step_reward;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.module.step.databinding.layout.LayoutBinding5;
import app.ui.module.step.databinding.layout.LayoutBinding6;
import app.ui.module.step.databinding.layout.LayoutBinding3;
import app.ui.module.step.databinding.layout.LayoutBinding4;
import app.feature.running.modules.sign.databinding.Tb5Binding;
import app.feature.running.modules.sign.databinding.PyzBinding;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import oo00oooO.text.StringDecoder;

public class DataBinderMapperImpl extends LayoutKey {
  // Maps layout resource ids to the index of the binding that handles them.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not handled here; for example, an unknown id yields 0 and fails the
    // greater-than-zero checks at both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.tb5, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.pyz, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.tvs, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.jqv, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.sg3, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.kandroidzpz.ppctsfun.R.layout.os2, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only the first view's tag is examined: for a known layout whose first view has no tag this
    // throws, and in every other case the method falls through without constructing a binding.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 113));
      }
    }
    // Reached for a null or empty array, an unknown layout id, or a first view that carries a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag absent from the map, so callers cannot tell
    // the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is mapped to 0 here rather than unboxed, avoiding
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 equals the number of mappers added below, and the list keeps them
    // in this insertion order.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not registered in this module gives 0, which skips the whole block and returns
    // null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a null tag throws RuntimeException before
      // any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.text.codec.bytes.ByteDecoder.decode(new byte[] {}, 27));
      }
      // The view tag must match the layout the binding was generated for.
      switch(localizedLayoutId) {
        // Each case compares the decoded expected tag with the view tag using equals; on a match
        // it wraps the view in that layout's binding, for example tb5 maps to index 1 and yields a
        // Tb5Binding, and on a mismatch it throws IllegalArgumentException with a message built
        // from the actual tag.
        case  1: {
          if(app.util.text.codec.bytes.ByteDecoder.decode(new byte[] {}, 143).equals(tag)) {
            return new Tb5Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[] {}, 246, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[] {}, 177).equals(tag)) {
            return new PyzBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.compose(new byte[] {}, 8, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decode(new byte[] {}, 203).equals(tag)) {
            return new LayoutBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.compose(new byte[] {}, 240, new StringBuilder(), tag));
        }
        case  4: {
          if(app.util.text.codec.bytes.ByteDecoder.decode(new byte[] {}, 7).equals(tag)) {
            return new LayoutBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[] {}, 8, new StringBuilder(), tag));
        }
        case  5: {
          if(app.util.text.codec.bytes.ByteDecoder.decode(new byte[] {}, 98).equals(tag)) {
            return new LayoutBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.compose(new byte[] {}, 233, new StringBuilder(), tag));
        }
        case  6: {
          if(StringDecoder.decode(new byte[] {}, 172).equals(tag)) {
            return new LayoutBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[] {}, 180, new StringBuilder(), tag));
        }
      }
    }
    // Only reached when the local index is 0, since every index from 1 to 6 either returns or
    // throws inside the switch.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by decoded tag strings; if two decoded keys were equal, the later put would replace
     * the earlier mapping and leave fewer than six entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(6);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, 104), cn.kandroidzpz.ppctsfun.R.layout.tb5);
      sKeys.put(StringDecoder.decode(new byte[] {}, 192), cn.kandroidzpz.ppctsfun.R.layout.pyz);
      sKeys.put(app.util.text.codec.bytes.ByteDecoder.decode(new byte[] {}, 206), cn.kandroidzpz.ppctsfun.R.layout.tvs);
      sKeys.put(StringDecoder.decode(new byte[] {}, 7), cn.kandroidzpz.ppctsfun.R.layout.jqv);
      sKeys.put(app.util.text.codec.bytes.ByteDecoder.decode(new byte[] {}, 225), cn.kandroidzpz.ppctsfun.R.layout.sg3);
      sKeys.put(StringDecoder.decode(new byte[] {}, 150), cn.kandroidzpz.ppctsfun.R.layout.os2);
    }
  }
}

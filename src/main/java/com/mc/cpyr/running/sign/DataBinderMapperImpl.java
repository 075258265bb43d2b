/*
 * Resolves data bindings for five layout resources of the sign module. layoutIds gives each
 * resource a local index from 1 to 5. The single-view getDataBinder switches on that index and
 * requires the root view's tag to equal the string decoded for that case. It then builds
 * S65Binding, Tb5Binding, PyzBinding, Cd3Binding or CountdownBinding, while resource ids not in
 * the table return null. getLayoutId maps a tag back to a resource id through LayoutIdLookup, and
 * collectDependencies supplies the mappers of seventeen other modules.
 */
package com.mc.cpyr.running.sign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.running.modules.sign.databinding.S65Binding;
import app.feature.running.modules.sign.databinding.PyzBinding;
import app.feature.running.modules.sign.databinding.Tb5Binding;
import app.feature.running.modules.sign.databinding.Cd3Binding;
import app.dialog.databinding.CountdownBinding;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import support.text.StringDecoder;

/**
 * 绑定数据 -- 辅助类
 */
public class DataBinderMapperImpl extends LayoutKey {

  /**
   * Size 5 matches the five entries, and indices begin at 1 because absent keys read as 0. The t11
   * layout takes index 5 and is bound by CountdownBinding from the dialog package.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.s65, 1);
    layoutIds.put(R.layout.tb5, 2);
    layoutIds.put(R.layout.pyz, 3);
    layoutIds.put(R.layout.cd3, 4);
    layoutIds.put(R.layout.t11, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is touched.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a known layout whose first view has no tag reaches the throw; a tagged first view or an
    // unknown layout returns null instead.
    if (localizedLayoutId <= 0 || views[0].getTag() != null) {
      return null;
    }
    // A known layout whose first root view carries no tag cannot be bound
    throw new RuntimeException(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 102));
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags missing from the table return 0, the same value used for a null tag, and the null check
    // avoids unboxing a missing entry.
    Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below; each call builds fresh instances.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A non-null tag is required only for layouts in layoutIds; any other resource id goes
    // straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 184));
      }
      // Each case accepts exactly one tag string. For instance, a tb5 root (index 2) whose tag
      // differs from its expected string throws IllegalArgumentException, with a message built
      // from the actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new S65Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.text.format.messages.MessageDecoder.decodeTagged(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
            return new Tb5Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.text.format.messages.MessageDecoder.decodeInto(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new PyzBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.text.format.messages.MessageDecoder.decodeTagged(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  4: {
          if(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new Cd3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.text.format.messages.MessageDecoder.decodeTagged(new byte[]{}, 85, new StringBuilder(), tag));
        }
        // Index 5 comes from R.layout.t11, yet the binding built is CountdownBinding, so this tag
        // check is what guards the t11 layout.
        case  5: {
          if(StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new CountdownBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.text.format.messages.MessageDecoder.decodeInto(new byte[]{}, 208, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(5);

    static {
      // The five keys are decoded once, when this class loads, and point to the same five resource
      // ids listed in layoutIds, so getLayoutId and getDataBinder agree on which layouts this
      // mapper handles.
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 210), R.layout.s65);
      nameToLayoutId.put(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 125), R.layout.tb5);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 93), R.layout.pyz);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 238), R.layout.cd3);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 216), R.layout.t11);
    }
  }
}

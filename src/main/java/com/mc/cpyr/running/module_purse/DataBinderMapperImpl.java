/*
 * Maps this module's two layout resources to their generated binding classes. layoutIds turns a
 * resource id into a small local index. The single-view getDataBinder switches on that index,
 * checks the root view's tag against an expected string and builds KgkBinding or XplBinding. Any
 * layout not in the table yields null. getLayoutId goes the other way, from a tag string to a
 * resource id, through LayoutIdLookup, and collectDependencies lists the mappers of other modules
 * so that bindings for their layouts can be resolved by them.
 */
package com.mc.cpyr.running.module_purse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.running.modules.purse.databinding.KgkBinding;
import app.feature.running.modules.purse.databinding.XplBinding;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import support.text.StringDecoder;

/**
 * 绑定数据 -- 辅助类
 */
public class DataBinderMapperImpl extends LayoutKey {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so an index
   * of 0 means the layout does not belong to this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.kgk, 1);
    layoutIds.put(R.layout.xpl, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // For example, R.layout.xpl gives 2 and passes the check below, while a resource id from
    // another module gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId <= 0 || views[0].getTag() != null) {
      return null;
    }
    // A known layout whose first root view carries no tag cannot be bound
    throw new RuntimeException(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 50));
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table gives null here, and that null is checked before unboxing so a
    // missing entry returns 0 instead of throwing NullPointerException.
    Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the eighteen mappers added below, and a new instance of each is created
    // on every call.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.test.withdraw.DataBinderMapperImpl());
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
    // Layouts outside layoutIds skip the tag checks and fall through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 241));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the decoded string exactly; any other tag on a kgk root is
          // rejected, and the actual tag value is passed into the exception message.
          if(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new KgkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.text.format.messages.MessageDecoder.decodeInto(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  2: {
          if(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new XplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.text.format.messages.MessageDecoder.decodeTagged(new byte[]{}, 27, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      // Keys are decoded once, when this nested class is first loaded, and each maps to one of the
      // two resource ids that layoutIds also holds.
      nameToLayoutId.put(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 199), R.layout.kgk);
      nameToLayoutId.put(app.text.codec.bytes.simple.ByteStringDecoder.decode(new byte[]{}, 39), R.layout.xpl);
    }
  }
}

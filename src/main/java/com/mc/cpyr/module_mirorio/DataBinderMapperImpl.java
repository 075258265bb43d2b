/*
 * Maps this module's two layout resources to their generated binding classes for the data binding
 * framework. layoutIds turns a resource id into a small index, getDataBinder(View) checks the root
 * view's tag against a decoded expected tag and builds the matching binding, and getLayoutId works
 * the other way, from a tag name to a resource id, through MirorioLayoutNames. collectDependencies
 * hands back the mappers of other modules, which the framework can ask about layouts that this
 * class answers with null or 0.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.plain.codec.StringDecoder;
import app.strings.builder.codec.BuilderStringDecoder;
import app.core.lib.scratchers.databinding.ModuleScratchersFragmentScratchersBinding;
import app.core.lib.scratchers.databinding.ModuleScratchersContentBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import oo00oooO.oOOO0OO0.ooOOooO0;

public class DataBinderMapperImpl extends support.binding.LayoutKey {

  // Layout resource id -> internal binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
    // this module" in both getDataBinder overloads; these values must match the switch cases
    // below.
    layoutIds.put(R.layout.zdu, 1);
    layoutIds.put(R.layout.tmh, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For a layout of this module, only the first view's tag is checked, and a null tag throws;
    // after that the method returns null for every input, including a null or empty array and
    // unknown layouts.
    if (views != null && views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException(StringDecoder.decode(new byte[]{}, 229));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unregistered tag gives 0; for example, the first name put into MirorioLayoutNames
    // gives R.layout.zdu.
    Integer tmpVal = MirorioLayoutNames.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 fits the sixteen mappers added; the list is returned in this insertion order.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and falls through to return null; view must be non-null once
    // the id is known.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ooOOooO0.ooooOoO0(new byte[]{}, 225));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly, otherwise an IllegalArgumentException
          // is thrown with the tag in its message.
          if(StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
            return new ModuleScratchersFragmentScratchersBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  2: {
          if(ooOOooO0.ooooOoO0(new byte[]{}, 191).equals(tag)) {
            return new ModuleScratchersContentBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildTaggedMessage(new byte[]{}, 20, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is not a key of layoutIds.
    return null;
  }

  // Layout tag name -> layout resource id
  public static class MirorioLayoutNames {
    /**
     * Keys are the decoded tag names, and the values are the same resource ids that layoutIds
     * indexes, so the two tables must be kept in step.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 228), R.layout.zdu);
      nameToLayoutId.put(ooOOooO0.ooooOoO0(new byte[]{}, 234), R.layout.tmh);
    }
  }
}

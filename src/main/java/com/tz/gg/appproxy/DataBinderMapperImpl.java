/*
 * Resolves four layout resources to their generated binding classes for the Android data binding
 * framework. A resource id passes through layoutIds to a local constant from 1 to 4. The
 * single-view getDataBinder switches on that constant and accepts only one decoded tag per layout,
 * building L2qBinding, WqcBinding, FileStore or M0rBinding. getLayoutId maps a tag name back to a
 * resource id through InnerLayoutIdLookup. collectDependencies returns six other module mappers.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.kandroidzpz.ppctsfun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.proxy.core.databinding.FileStore;
import app.ui.proxy.core.databinding.L2qBinding;
import app.ui.proxy.core.databinding.M0rBinding;
import app.ui.proxy.core.databinding.WqcBinding;
import app.util.message.codec.internal.BuilderStringDecoder;
import app.util.text.codec.internal.ByteStringDecoder;

import androidx.databinding.DataBindingComponent;
import support.binding.LayoutKey;
import lib.strings.StringDecoder;

public class DataBinderMapperImpl extends LayoutKey {

  /**
   * The constants 1 to 4 must stay distinct and above zero, because SparseIntArray reports an
   * absent key as 0, which the switch treats as not owned.
   */
  private static final int LAYOUT_L2Q = 1;

  private static final int LAYOUT_WQC = 2;

  private static final int LAYOUT_P92 = 3;

  private static final int LAYOUT_M0R = 4;

  /**
   * Each resource id maps to exactly one constant, and that constant selects a case in the switch
   * below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.l2q, LAYOUT_L2Q);
    layoutIds.put(R.layout.wqc, LAYOUT_WQC);
    layoutIds.put(R.layout.p92, LAYOUT_P92);
    layoutIds.put(R.layout.m0r, LAYOUT_M0R);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // A known layout with an untagged first root throws; a tagged one still ends in null, since
    // this overload builds no binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 165));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name returns 0, the same as a name absent from idsByName.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 :tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.p92 gives LAYOUT_P92 (3), whose case returns FileStore when the tag
    // matches the decoded string.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root of an owned layout cannot be told apart from other variants, so it throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 35));
      }
      // Each case either returns its binding or throws IllegalArgumentException whose message
      // includes the actual tag, so no owned layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_L2Q: {
          if (StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            return new L2qBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_WQC: {
          if (ByteStringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            return new WqcBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.concatDecoded(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  LAYOUT_P92: {
          if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new FileStore(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.concatDecoded(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_M0R: {
          if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new M0rBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 144, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for resource ids that are absent from layoutIds.
    return null;
  }

  // Maps layout names to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Its four entries pair decoded names with the same four resource ids held in layoutIds, which
     * gives the reverse lookup used by getLayoutId.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(4);

    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 230), Integer.valueOf(R.layout.l2q));
      idsByName.put(ByteStringDecoder.decode(new byte[]{}, 31), Integer.valueOf(R.layout.wqc));
      idsByName.put(StringDecoder.decode(new byte[]{}, 42), Integer.valueOf(R.layout.p92));
      idsByName.put(StringDecoder.decode(new byte[]{}, 183), Integer.valueOf(R.layout.m0r));
    }
  }
}
